/*
 * Holds a name plus CardBalance, EaccBalance and TmpBalance, all kept as strings with plain
 * accessors, so numeric parsing or formatting falls to whoever reads them.
 */
package brameza.core.domain;

public class CompusBalance {
	private String Name;
	
	private String CardBalance;
	
	private String EaccBalance;
	
	private String TmpBalance;

	public String getCardBalance() {
		return CardBalance;
	}
	
	public String getEaccBalance() {
		return EaccBalance;
	}
	
	public String getName() {
		return Name;
	}
	
	public String getTmpBalance() {
		return TmpBalance;
	}
	
	public void setCardBalance(String value) {
		this.CardBalance = value;
	}
	
	public void setEaccBalance(String value) {
		this.EaccBalance = value;
	}
	
	public void setName(String value) {
		this.Name = value;
	}
	
	public void setTmpBalance(String value) {
		this.TmpBalance = value;
	}
}
