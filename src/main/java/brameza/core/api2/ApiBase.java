/*
 * Base for the HTTP API wrappers. It holds the server root, endpoint URLs derived from it, the
 * default request method and content type, and a parser that turns the server's success/msg/obj
 * JSON envelope into a ComResult. Subclasses build an HttpDelegate for each call, post form
 * parameters to a URL built from baseUrl, and pass the returned text to parseResult or to
 * JsonResultParser.
 */
package brameza.core.api2;

import android.content.Context;

import org.json.JSONObject;

import brameza.common.net.HttpDelegate;
import brameza.common.text.StringUtils;
import brameza.core.domain.ComResult;

public class ApiBase {
	protected final String sessionKey = "iPlanetDirectoryPro";
	protected final String accountKey = "account";
	protected final String schoolCodeKey = "schoolcode";
	protected final String successKey = "success";
	protected final String messageKey = "msg";
	protected final String objectKey = "obj";
	protected final String nullText = "null";
	protected final String networkErrorMessage = "网络异常，请稍后再试";
	protected final String fetchErrorMessage = "获取信息失败，请联系管理员";
	protected final String systemErrorMessage = "系统异常，请稍后再试";
	protected final int maxRetries = 10;
	protected final String platform="Android";
	protected String extraParams = "";
	protected String method = "POST";
	protected String contentType = "application/x-www-form-urlencoded";
	protected String baseUrl;
	protected HttpDelegate httpClient;
	protected String upgradeUrl;
	protected String appListUrl;
	protected String appChildUrl;
	protected String cardUrl;
	protected String noticeUrl;
	protected Context context = null;

    public ApiBase(String host, Context ctx) {
        this.baseUrl = host;
        this.upgradeUrl = this.baseUrl + "/Api/system/GetLatestUpgrade";
        this.appListUrl = this.baseUrl + "/Api/System/GetAppList";
        this.appChildUrl = this.baseUrl + "/Api/System/GetAppChild";
        this.cardUrl = this.baseUrl + "/Api/Card/";
        this.noticeUrl = this.baseUrl + "/Api/SynNotice/";
        this.context = ctx;
    }

    /**
     * Empty input yields a failed result with the network-error text. Otherwise success and msg
     * are both required: a missing key or malformed JSON gives a failed result with the
     * parse-error text. obj is optional; when it is absent the exception is only printed and no
     * object is set.
     */
    protected static ComResult parseResult(String jsonText) {
        ComResult result;
        try {
            if (StringUtils.isEmpty(jsonText))
                result = new ComResult(false, "网络异常，请稍后再试");
            else {
                JSONObject json = new JSONObject(jsonText);
                result = new ComResult(json.getBoolean("success"),json.getString("msg"));
                try {
                    result.setObject(json.get("obj"));
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            result = new ComResult(false, "json数据解析错误");
        }
        return result;
    }
}
