/*
 * Holds one product line, set once through the constructor and read through getters. Per the
 * tests, placeOrder writes each line as one object in the info_json array, together with its
 * seller's id and shop name.
 */
package unnamed;

/**
 * One product line of a CartOrder
 */
public class CartItem {

    /**
     * Sent as pid in info_json, not as productId.
     */
    int productId;

    String title;

    String logo;

    double price;

    /**
     * Quantity, sent as number; the tests order 2 cups at 12.5 each.
     */
    int number;

    int attributeId;

    public CartItem(int productId, String title, String logo, double price, int number, int attributeId) {
        this.productId = productId;
        this.title = title;
        this.logo = logo;
        this.price = price;
        this.number = number;
        this.attributeId = attributeId;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public double getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public int getAttributeId() {
        return attributeId;
    }
}
