/*
 * Response that adds an untyped list payload to BasicBean's success flag and message.
 */
package brameza.core.domain.newtrunk;

import java.util.List;

/**
 * 签名类型
 */

public class SignType extends BasicBean {
	private List obj;

	public List getObj() {
		return obj;
	}

	public void setObj(List obj) {
		this.obj = obj;
	}

	
}
