/*
 * Groups one seller's cart lines into one order. placeOrder sends payMessage as paymsg, and copies
 * sellerId and shopName onto every item's JSON object instead of sending them as separate
 * arguments.
 */
package unnamed;

import java.util.List;

/**
 * One seller's part of the cart, placed as one order: the seller, its shop name, the buyer's message and the list of CartItem
 */
public class CartOrder {

    int sellerId;

    String shopName;

    String payMessage;

    /**
     * Raw list; the shown callers fill it with CartItem objects only.
     */
    List items;

    public CartOrder(int sellerId, String shopName, String payMessage, List items) {
        this.sellerId = sellerId;
        this.shopName = shopName;
        this.payMessage = payMessage;
        this.items = items;
    }

    public int getSellerId() {
        return sellerId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public List getItems() {
        return items;
    }
}
