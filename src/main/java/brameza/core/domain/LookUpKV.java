/*
 * Pairs a K string with a V string on top of BaseModel, set together by constructor or singly by
 * setters.
 */
package brameza.core.domain;

public class LookUpKV extends BaseModel
{
	public LookUpKV() {
		super();
	}

	public LookUpKV(String K, String V) {
		super();
		this.K = K;
		this.V = V;
	}

	private String K;

	private String V;

	public String getK() {
		return K;
	}

	public String getV() {
		return V;
	}

	public void setK(String value) {
		this.K = value;
	}

	public void setV(String value) {
		this.V = value;
	}
}
