/*
 * Asks the server for the latest upgrade for a school code and type, and maps the reply into an
 * UpdateVesionInfo inside a ComResult. Any exception, including a missing field, becomes a failed
 * result with the network-error message.
 */
package brameza.core.api;

import android.content.Context;

import org.json.JSONObject;

import brameza.common.net.HttpDelegate;
import brameza.common.text.StringUtils;
import brameza.core.api2.ApiBase;
import brameza.core.domain.ComResult;
import brameza.core.domain.UpdateVesionInfo;

/**
 * 检查升级
 */
public final class UpgradeApi extends ApiBase {

    public UpgradeApi(String baseUrl, Context context) {
        super(baseUrl, context);
    }

    public final ComResult checkUpgrade(String schoolCode, String type) {
        ComResult result;
        try {
            httpClient = new HttpDelegate(context);

            httpClient.addParam("schoolcode", schoolCode);
            httpClient.addParam("type", type);

            // The URL is rebuilt on every call from the inherited baseUrl.
            final String getLatestUpgradeUrl = baseUrl
                    + "/Api/BocPay/GetLatestUpgrade";
            String response = httpClient.doRequest(getLatestUpgradeUrl, method,
                    contentType);

            if (StringUtils.isEmpty(response)) {
                // 网络异常
                result = new ComResult(false, "网络异常，请稍后再试");
            } else {
                JSONObject json = new JSONObject(response);

                boolean success = json.getBoolean("success");
                if (success) {
                    // json.get throws when obj is missing, which sends control to the catch. A
                    // JSON null reads as the text null and gives a success result with an
                    // empty-data message.
                    Object obj = json.get("obj");
                    if (obj == null || obj.toString().equalsIgnoreCase("null")) {
                        // 数据为空
                        result = new ComResult(success, "获取数据为空");
                    } else {
                        // 成功
                        JSONObject jsObj = json.getJSONObject("obj");
                        // An obj that is not a JSON object makes getJSONObject above throw. Every
                        // field read next is required, and Size is read as a long.
                        UpdateVesionInfo versionInfo = new UpdateVesionInfo();
                        versionInfo.setVesion(jsObj.getString("Vesion"));
                        versionInfo.setFunVesion(jsObj.getInt("FunVesion"));
                        versionInfo.setServerUrl(jsObj.getString("ServerUrl"));
                        versionInfo.setName(jsObj.getString("Name"));
                        versionInfo.setIsMustUpgrade(jsObj
                                .getBoolean("IsMustUpgrade"));
                        versionInfo.setRemark(jsObj.getString("Remark"));
                        versionInfo.setSize(jsObj.getLong("Size"));
                        // The success result carries an empty message.
                        result = new ComResult(success, "", versionInfo);
                    }
                } else {
                    // 解析错误信息并附在返回值
                    String message = json.getString("msg");
                    result = new ComResult(success, message);
                }
            }
        } catch (Exception ex) {
            // The exception is dropped without printing a stack trace.
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }
}
