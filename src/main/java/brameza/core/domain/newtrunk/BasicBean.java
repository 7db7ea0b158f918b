/*
 * Shared response status: a success flag plus a message code. It can detect a failed NeedLogin
 * reply and turn known codes into Chinese prompts.
 */
package brameza.core.domain.newtrunk;

public class BasicBean {
	private String msg;
	private boolean success;
	
	/**
	 * Reads the raw msg field, not getMsg, so the check compares the untranslated code.
	 */
	public boolean IsNeedLogin(){
		if (!success&& "NeedLogin".equals(msg))
			return true;
		else 
			return false;
	}
	public String getMsg() {
		//把后台返回的英文标识转成中文提示
		if (msg.equals("NeedLogin"))
			return "未登录或登陆已失效";
		else if (msg.equals("SystemError"))
			return "系统异常，请稍后再试";
		else
			return msg;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
}
