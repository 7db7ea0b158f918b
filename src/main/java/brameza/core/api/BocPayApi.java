/*
 * Client for the BocPay account endpoints. Each method builds a fresh HttpDelegate, adds form
 * parameters, sends them with the inherited method and contentType to a URL fixed in the
 * constructor, and turns the JSON reply into a ComResult. The sign-in methods parse the user
 * object by hand into a SystemUser, and the rest hand the reply to a shared parser. Most methods
 * turn any exception into a failed result with a fixed network-error message, but changePassword
 * lets exceptions reach the caller.
 */
package brameza.core.api;

import android.content.Context;

import org.json.JSONObject;

import brameza.common.net.HttpDelegate;
import brameza.common.text.StringUtils;
import brameza.core.api2.ApiBase;
import brameza.core.download.JsonResultParser;
import brameza.core.domain.ComResult;
import brameza.core.domain.LoginInfo;
import brameza.core.domain.SystemUser;

public final class BocPayApi extends ApiBase {

    private final String getSignTypeUrl;
    private final String signInUrl;
    private final String autoSignInUrl;
    private final String bocAccUnbindUrl;
    private final String signOutUrl;
    private final String getUserInfoUrl;
    private final String isSignInUrl;
    private final String changePwdUrl;

    public BocPayApi(String baseUrl, Context context) {
        super(baseUrl, context);
        // 给出所有的url地址
        this.getSignTypeUrl = this.baseUrl + "/Api/BocPay/GetSignType";
        this.signInUrl = this.baseUrl + "/Api/BocPay/SignIn";
        this.autoSignInUrl = this.baseUrl + "/Api/BocPay/AutoSignIn";
        this.bocAccUnbindUrl = this.baseUrl + "/Api/BocPay/BocAccUnBind";
        this.signOutUrl = this.baseUrl + "/Api/BocPay/SignOut";
        this.getUserInfoUrl = this.baseUrl + "/Api/BocPay/GetUserInfo";
        this.isSignInUrl = this.baseUrl + "/Api/BocPay/IsSignIn";
        this.changePwdUrl = this.baseUrl + "/Api/BocPay/ChangePwd";
    }

    /**
     * 获取学校的登录方式
     */
    public final ComResult fetchLoginInfo(String schoolCode) {
        ComResult result;
        try {
            // Assigning to the inherited httpClient field replaces the delegate on every call
            // instead of reusing it.
            httpClient = new HttpDelegate(context);
            httpClient.addParam("schoolcode", schoolCode);

            String response = httpClient.doRequest(getSignTypeUrl, method, contentType);

            // The reply is parsed as a list of LoginInfo, and any parse or network exception lands
            // in the catch below.
            result = JsonResultParser.parseListResult(response, LoginInfo.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 自动登录
     */
    public final ComResult autoSignIn(String bocAccount, String password) {
        ComResult result;
        // The arguments are trimmed here, before the try, so a null bocAccount or password throws
        // NullPointerException to the caller instead of returning a failed result.
        httpClient = new HttpDelegate(context);
        httpClient.addParam("bocAccount", bocAccount.trim());
        httpClient.addParam("password", password.trim());
        String response;
        try {
            response = httpClient.doRequest(autoSignInUrl, method, contentType);
            if (StringUtils.isEmpty(response)) {
                // 服务器返回为空
                result = new ComResult(false, "获取信息失败，请联系管理员");
            } else {
                JSONObject json = new JSONObject(response);
                boolean success = json.getBoolean("success");
                if (success) {
                    // optJSONObject returns null when obj is absent or is not a JSON object. That
                    // gives a success result carrying only the server's msg and no user.
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj == null || "null".equals(obj) || "".equals(obj)) {
                        result = new ComResult(success, json.getString("msg"));
                    } else {
                        SystemUser userInfo = new SystemUser();
                        // name, account, idcardno, sno, email, phone and id are required. A
                        // missing one throws JSONException, which the outer catch turns into the
                        // network-error result even though the server reported success.
                        userInfo.setName(obj.getString("name"));
                        try {
                            // The fallback in the catch uses bocAccount as passed, before
                            // trimming.
                            userInfo.setWxh(obj.getString("bocAccount"));
                        } catch (Exception ex) {
                            // 未返回时使用传入的帐号
                            userInfo.setWxh(bocAccount);
                        }
                        userInfo.setAccount(obj.getString("account"));
                        userInfo.setCardNo(obj.getString("idcardno"));
                        userInfo.setSno(obj.getString("sno"));
                        userInfo.setEmail(obj.getString("email"));
                        userInfo.setPhone(obj.getString("phone"));
                        userInfo.setId(obj.getInt("id"));
                        result = new ComResult(success, json.getString("msg"),
                                userInfo);
                    }
                } else {
                    // A false success flag returns the server's msg, and a missing msg throws and
                    // becomes the network-error result.
                    result = new ComResult(false, json.getString("msg"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 改变密码
     */
    public final ComResult changePassword(String token, String oldPassword, String newPassword) {
        httpClient = new HttpDelegate(context);
        httpClient.addParam("iPlanetDirectoryPro", token);
        httpClient.addParam("oldpwd", oldPassword);
        httpClient.addParam("newpwd", newPassword);
        // There is no try here, so a network or parse exception from doRequest or parseResult
        // propagates to the caller.
        return JsonResultParser.parseResult(httpClient.doRequest(changePwdUrl, method, contentType));
    }

    /**
     * 登录
     */
    public final ComResult signIn(String cardNo, String password,
                                  String signType, String schoolCode, String wxh) {
        ComResult result;
        httpClient = new HttpDelegate(context);
        // cardNo, password and signType are trimmed and must be non-null, while schoolCode and wxh
        // are sent as given.
        httpClient.addParam("account", cardNo.trim());
        httpClient.addParam("password", password.trim());
        httpClient.addParam("signType", signType.trim());
        httpClient.addParam("schoolcode", schoolCode);
        httpClient.addParam("bocAccount", wxh);
        String response;
        try {
            response = httpClient.doRequest(signInUrl, method, contentType);

            // An empty reply here gets the network-error message, whereas autoSignIn reports a
            // contact-administrator message instead.
            if (StringUtils.isEmpty(response)) {
                // 服务器返回为空
                result = new ComResult(false, "网络异常，请稍后再试");
            } else {
                JSONObject json = new JSONObject(response);
                boolean success = json.getBoolean("success");
                if (success) {
                    JSONObject obj = json.optJSONObject("obj");
                    if (obj == null || "null".equals(obj) || "".equals(obj)) {
                        result = new ComResult(success, json.getString("msg"));
                    } else {
                        SystemUser userInfo = new SystemUser();
                        userInfo.setName(obj.getString("name"));
                        userInfo.setAccount(obj.getString("account"));
                        // The card number comes from cardno here but from idcardno in autoSignIn.
                        userInfo.setCardNo(obj.getString("cardno"));
                        userInfo.setSno(obj.getString("sno"));
                        userInfo.setEmail(obj.getString("email"));
                        userInfo.setPhone(obj.getString("phone"));
                        userInfo.setId(obj.getInt("id"));
                        try {
                            userInfo.setWxh(obj.getString("bocAccount"));
                        } catch (Exception ex) {
                            // 未返回时使用传入的帐号
                            userInfo.setWxh(wxh);
                        }
                        result = new ComResult(success, json.getString("msg"),
                                userInfo);
                    }
                } else {
                    result = new ComResult(false, json.getString("msg"));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 解除中行帐号绑定
     */
    public final ComResult unbindBocAccount(String sessionId) {
        ComResult result;
        httpClient = new HttpDelegate(context);
        httpClient.addParam("iPlanetDirectoryPro", sessionId);
        try {
            String response = httpClient.doRequest(bocAccUnbindUrl, method, contentType);
            // parseResult is inherited, and its exceptions, like those from doRequest, become the
            // network-error result.
            result = parseResult(response);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }

    /**
     * 退出登录
     */
    public final ComResult signOut(String sessionId) {
        ComResult result;
        // Same request shape as unbindBocAccount, sent to the sign-out URL with only the session
        // token.
        httpClient = new HttpDelegate(context);
        httpClient.addParam("iPlanetDirectoryPro", sessionId);

        try {
            String response = httpClient.doRequest(signOutUrl, method, contentType);
            result = parseResult(response);
        } catch (Exception ex) {
            ex.printStackTrace();
            result = new ComResult(false, "网络异常，请稍后再试");
        }
        return result;
    }
}
