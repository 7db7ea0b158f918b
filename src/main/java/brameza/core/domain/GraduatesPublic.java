/*
 * Holds CreTime, DnoAmt, Grade and Name as strings with plain accessors; amounts and times stay
 * text, so any number or date handling falls to the caller.
 */
package brameza.core.domain;

public class GraduatesPublic {
	private String CreTime;
	private String DnoAmt;
	private String Grade;
	private String Name;

	public String getCreTime() {
		return CreTime;
	}

	public String getDnoAmt() {
		return DnoAmt;
	}

	public String getGrade() {
		return Grade;
	}

	public String getName() {
		return Name;
	}

	public void setCreTime(String CreTime) {
		this.CreTime = CreTime;
	}

	public void setDnoAmt(String DnoAmt) {
		this.DnoAmt = DnoAmt;
	}

	public void setGrade(String Grade) {
		this.Grade = Grade;
	}

	public void setName(String Name) {
		this.Name = Name;
	}
}
