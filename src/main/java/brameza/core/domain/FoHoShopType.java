/*
 * Holds an ID, a Name and an Order as strings; since Order is text, comparing two values directly
 * puts "10" before "9" unless they are parsed.
 */
package brameza.core.domain;

public class FoHoShopType {
	private String ID;
	private String Name;
	private String Order;

	public String getID() {
		return this.ID;
	}

	public String getName() {
		return this.Name;
	}

	public String getOrder() {
		return this.Order;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public void setName(String value) {
		this.Name = value;
	}

	public void setOrder(String value) {
		this.Order = value;
	}

}
