package brameza.core.domain;

/**
 * Extends BaseModel with a category name and a purchase count.
 */
public class OrderCate extends BaseModel{
    private String CategoryName;
    /**
     * Primitive int, so it defaults to 0 rather than null when never set.
     */
    private int BuiedCount;
    
    public int getBuiedCount() {
        return BuiedCount;
    }
    
    public String getCategoryName() {
        return CategoryName;
    }
    
    public void setBuiedCount(int buiedCount) {
        BuiedCount = buiedCount;
    }
    
    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
    
}
