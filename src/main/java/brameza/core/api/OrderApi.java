/*
 * Client for fee and order queries on the BocPay endpoints. Each call sends the session token as
 * iPlanetDirectoryPro and maps the JSON reply to a ComResult through the shared parsers.
 * getFeeList, getFeeDetail and queryUnicornJournal turn exceptions into a failed result, while
 * getOrderList lets them reach the caller.
 */
package brameza.core.api;

import android.content.Context;

import brameza.common.net.HttpDelegate;
import brameza.core.api2.ApiBase;
import brameza.core.download.JsonResultParser;
import brameza.core.domain.ComResult;
import brameza.core.domain.bocpay.FeeBase;
import brameza.core.domain.bocpay.FeeDetail;
import brameza.core.domain.newtrunk.PaymentQuerySub;

public final class OrderApi extends ApiBase {

    private final String orderListUrl;
    private final String unicornJournalUrl;
    private final String feeListUrl; // 缴费项目列表
    private final String feeDetailUrl; // 缴费项目详细

    public OrderApi(String baseUrl, Context context) {
        super(baseUrl, context);
        // 给出所有的url地址
        this.orderListUrl = this.baseUrl + "/Api/BocPay/GetMyOrderLists";
        this.unicornJournalUrl = this.baseUrl + "/Api/BocPay/GetUnicornJnl";
        this.feeListUrl = this.baseUrl + "/Api/BocPay/GetMyFeeList";
        this.feeDetailUrl = this.baseUrl + "/Api/BocPay/GetFeeDetail";
    }

    /**
     * 获取用户缴费项目列表
     */
    public final ComResult getFeeList(String sessionId) {
        // A local delegate is used here, so the inherited httpClient field is left as it was.
        HttpDelegate client = new HttpDelegate(context);
        client.addParam("iPlanetDirectoryPro", sessionId);
        ComResult result;
        try {
            String json = client.doRequest(feeListUrl, method, contentType);
            result = JsonResultParser.parseListResult(json, FeeBase.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 获取某个缴费项目详细
     */
    public final ComResult getFeeDetail(String sessionId, int itemId) {
        HttpDelegate client = new HttpDelegate(context);
        client.addParam("iPlanetDirectoryPro", sessionId);
        client.addParam("ItemID", itemId);
        ComResult result;
        try {
            String json = client.doRequest(feeDetailUrl, method, contentType);
            // The reply is parsed as a single FeeDetail object instead of a list.
            result = JsonResultParser.parseObjectResult(json,
                    FeeDetail.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 获取订单列表
     */
    public final ComResult getOrderList(String startDate, String endDate, int pageIndex, int pageSize,
                                        String sessionId) {
        // This method and queryUnicornJournal store their delegate in the inherited httpClient
        // field, unlike the two fee queries.
        httpClient = new HttpDelegate(context);
        httpClient.addParam("iPlanetDirectoryPro", sessionId);
        httpClient.addParam("startDate", startDate);
        httpClient.addParam("endDate", endDate);
        // pageIndex and pageSize are passed as ints, and the date strings are sent unchanged in
        // whatever format the caller gives.
        httpClient.addParam("pageIndex", pageIndex);
        httpClient.addParam("pageSize", pageSize);
        // Without a try, network and parse exceptions propagate to the caller.
        String json = httpClient.doRequest(orderListUrl, method, contentType);
        return JsonResultParser.parseListResult(json, PaymentQuerySub.class);
    }

    /**
     * 按缴费项目和金额获取流水
     */
    public final ComResult queryUnicornJournal(String itemId, String amountString,
                                               String sessionId) {
        ComResult result;
        httpClient = new HttpDelegate(context);
        httpClient.addParam("iPlanetDirectoryPro", sessionId);
        // clientType is always Android.
        httpClient.addParam("itemID", itemId);
        httpClient.addParam("amt", amountString);
        httpClient.addParam("clientType", "Android");
        try {
            String json = httpClient.doRequest(unicornJournalUrl, method, contentType);
            result = parseResult(json);
        } catch (Exception ex) {
            // The failure message is the exception's own message, which may be null, not the fixed
            // network-error text, and nothing is printed.
            result = new ComResult(false, ex.getMessage());
        }
        return result;
    }
}
