package brameza.core.domain;

/**
 * Extends BaseModel with an SN, category name, purchase count, amount and pickup address. It
 * combines the fields held separately by OrderAddr and OrderCate.
 */
public class OrderInfo extends BaseModel{
    private String SN;
    private String CategoryName;
    /**
     * Primitive int, so it is 0 until set.
     */
    private int BuiedCount;
    /**
     * Primitive float, so it is 0.0f until setAmount is called.
     */
    private float Amount;
    private String TakeAddress;

    public float getAmount() {
        return Amount;
    }

    public String getSN() {
        return SN;
    }

    public String getCategoryName() {
        return CategoryName;
    }
    
    public int getBuiedCount() {
        return BuiedCount;
    }
    
    public String getTakeAddress() {
        return TakeAddress;
    }

    /**
     * Uses this.SN because the parameter has the same name as the field.
     */
    public void setSN(String SN) {
        this.SN = SN;
    }
    
    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
    
    public void setBuiedCount(int buiedCount) {
        BuiedCount = buiedCount;
    }
    
    public void setAmount(float amount) {
        Amount = amount;
    }
    
    public void setTakeAddress(String takeAddress) {
        TakeAddress = takeAddress;
    }
}
