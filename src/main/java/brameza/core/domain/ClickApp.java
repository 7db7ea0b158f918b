/*
 * Pairs a name with an int count through plain accessors; the count starts at zero.
 */
package brameza.core.domain;

public class ClickApp {
	
	//名称
	private String Name;	
	//次数
	private int Count;

	public int getCount() {
		return Count;
	}

	public String getName() {
		return Name;
	}

	public void setCount(int value) {
		this.Count = value;
	}

	public void setName(String value) {
		this.Name = value;
	}
}
