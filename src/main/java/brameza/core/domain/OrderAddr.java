package brameza.core.domain;

/**
 * Extends BaseModel with a pickup address and a purchase count.
 */
public class OrderAddr extends BaseModel{
    private String TakeAddress;
    /**
     * An int, so it reads 0 until setBuiedCount is called.
     */
    private int BuiedCount;
    
    public int getBuiedCount() {
        return BuiedCount;
    }
    
    public String getTakeAddress() {
        return TakeAddress;
    }
    
    public void setBuiedCount(int buiedCount) {
        BuiedCount = buiedCount;
    }
    
    public void setTakeAddress(String takeAddress) {
        TakeAddress = takeAddress;
    }
}
