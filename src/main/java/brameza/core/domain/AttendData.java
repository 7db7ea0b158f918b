/*
 * Three-string record of a name, a remark and a time. The time stays as text, so any sorting or
 * formatting is done by whoever reads it.
 */
package brameza.core.domain;

public class AttendData {
	private String Name;
	private String Remark;
	private String Time;

	public String getName() {
		return this.Name;
	}

	public String getRemark() {
		return this.Remark;
	}

	public String getTime() {
		return this.Time;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setRemark(String remark) {
		this.Remark = remark;
	}

	public void setTime(String time) {
		this.Time = time;
	}
}
