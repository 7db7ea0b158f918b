/*
 * Response with a success flag and a structured BasicInfoMsg payload. It does not extend
 * BasicBean, whose msg is plain text.
 */
package brameza.core.domain.newtrunk;

public class BasicInfo {
	private BasicInfoMsg msg;
	private boolean success;
	public BasicInfoMsg getMsg() {
		return msg;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setMsg(BasicInfoMsg msg) {
		this.msg = msg;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
