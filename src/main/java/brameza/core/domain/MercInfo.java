/*
 * Holds a total amount as a string and an admin flag, which stays false until setAdmin is called.
 */
package brameza.core.domain;

public class MercInfo {

	/**总计*/
	private String totalAmt;
	private boolean isAdmin;
	
	
	public String getTotalAmt() {
		return totalAmt;
	}
	public boolean isAdmin() {
		return isAdmin;
	}
	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}
	
	
}
