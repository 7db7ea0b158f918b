/*
 * Holds four strings K, V, M and N on top of BaseModel, each with a plain getter and setter.
 */
package brameza.core.domain;

public class LookUpNormal extends BaseModel
{
	private String K;

	private String M;

	private String N;

	private String V;

	public LookUpNormal() {
		super();
	}

	/**
	 * Parameters come in the order K, V, M, N, not the field order K, M, N, V, so positional calls
	 * must follow this list.
	 */
	public LookUpNormal(String K, String V, String M, String N) {
		super();
		this.K = K;
		this.V = V;
		this.M = M;
		this.N = N;
	}

	public String getK() {
		return K;
	}

	public String getM() {
		return M;
	}

	public String getN() {
		return N;
	}

	public String getV() {
		return V;
	}

	public void setK(String value) {
		this.K = value;
	}

	public void setM(String value) {
		this.M = value;
	}

	public void setN(String value) {
		this.N = value;
	}

	public void setV(String value) {
		this.V = value;
	}
}
