/*
 * Message codes paired with user-facing texts. getCode returns the constant's name, so the code
 * string is the constant's exact spelling, for example "NoNetWork".
 */
package brameza.core.download;

/**
 * 客户端和服务器返回的消息代码，及其给用户看的文字
 */
public enum ResultCode {
	NeedLogin("请先登录"),
	NL("登录已失效，请重新登录"),
	NoNetWork("网络不可用，请检查网络设置"),
	ResponseError("服务器响应异常，请稍后再试"),
	RequestError("网络请求失败，请稍后再试");

	private final String text;

	ResultCode(String text) {
		this.text = text;
	}

	public static ResultCode[] all() {
		return values();
	}

	public String getCode() {
		return name();
	}

	public String getText() {
		return this.text;
	}
}
