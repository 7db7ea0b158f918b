/*
 * Carries an operation's outcome: a success flag, a message that may be a ResultCode code, an
 * optional payload and an image count; the two checks read the raw message, while getMessage turns
 * it into display text.
 */
package brameza.core.domain;

import java.io.Serializable;

import brameza.core.download.ResultCode;

public class ComResult implements Serializable{
	public ComResult() {
		super();
	}

	public ComResult(boolean success) {
		super();
		this.success = success;
	}

	public ComResult(boolean success, String message) {
		super();
		this.success = success;
		this.message = message;
	}

	public ComResult(boolean success, String message, Object object) {
		super();
		this.success = success;
		this.message = message;
		this.object = object;
	}

	public ComResult(boolean success, String message, Object object, int imageCount) {
		super();
		this.success = success;
		this.message = message;
		this.object = object;
		ImageCount = imageCount;
	}	

	public boolean IsNeedLogin() {
		// True only for a failed result whose raw message equals the NeedLogin or NL code exactly,
		// case included.
		if (!this.success && (ResultCode.NeedLogin.getCode().equals(message)||ResultCode.NL.getCode().equals(message))) {
			return true;
		}
		return false;
	}
	public boolean IsNoNetWork() {
		if (!this.success && ResultCode.NoNetWork.getCode().equals(message)) {
			return true;
		}
		return false;
	}
	
	/**
	 * A message matching any ResultCode code, ignoring case, is replaced by that code's text, and
	 * a null message passes through unchanged. With no payload and a result reading Y, a fixed
	 * empty-data notice is returned instead.
	 */
	public String getMessage() {
		String _msg=this.message;
		for(ResultCode item:ResultCode.all()){
			if(item.getCode().equalsIgnoreCase(_msg)){
				_msg=item.getText();
			}
		}
		if (this.object == null && "Y".equalsIgnoreCase(_msg)) {
			_msg = "获取数据为空";
		}
		return _msg;
	}
	
	private boolean success;	
	private String message;
	private Object object;
	private int ImageCount;
	
	
	public int getImageCount() {
		return ImageCount;
	}
	public Object getObject() {
		return object;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setImageCount(int imageCount) {
		ImageCount = imageCount;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setObject(Object object) {
		this.object = object;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
