/*
 * Checks that each ApiRequest factory method yields the expected request code, URL and argument
 * list, without sending anything. assertRequest flattens params into name=value strings, so order
 * and values are compared in one list equality. Every request begins with act and cli_id, and
 * requests that carry a password use the secure service URL. placeOrder's item JSON is compared by
 * structure rather than as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ApiRequestTest {

    /**
     * assertEquals compares URLs exactly, so the trailing question mark must match too.
     */
    static final String SERVICE = "http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?";
    static final String SECURE_SERVICE = "https://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?";

    // Asserts the code, the URL and the arguments, as name=value in order
    static void assertRequest(ApiRequest request, int code, String url, String... arguments) {
        // Collected as strings so that one list equality catches a missing, extra or reordered
        // argument; the cast throws ClassCastException if params holds anything else.
        List actual = new ArrayList();
        for (int i = 0; i < request.params.size(); i++) {
            BasicNameValuePair pair = (BasicNameValuePair) request.params.get(i);
            actual.add(pair.getName() + "=" + pair.getValue());
        }
        assertEquals(code, request.code);
        assertEquals(url, request.url);
        assertEquals(Arrays.asList(arguments), actual);
    }

    @Test
    public void homeAdImage() {
        // The ad image request uses its own endpoint and sends the client id as cid, not cli_id.
        assertRequest(ApiRequest.adImage(), 1234, "http://www.mall.example/platform/admin-ad/image.php?",
                "cid=1619", "pingtai=android");
    }

    @Test
    public void categoryList() {
        assertRequest(ApiRequest.categoryList(7), 44, SERVICE, "act=_cate", "cli_id=1619", "pid=7");
    }

    @Test
    public void productListSorted() {
        // Arguments follow the method's parameter order: city 101, category 7, sort price, page 2.
        assertRequest(ApiRequest.productListSorted(101, 7, "price", 2), 4, SERVICE,
                "act=product_list", "cli_id=1619", "city_id=101", "pid=7", "orderby=price", "page=2");
    }

    @Test
    public void shopListByKeyword() {
        // Here page comes before keyword, the reverse of the parameter order.
        assertRequest(ApiRequest.shopListByKeyword("tea", 3), 25, SERVICE,
                "act=shop_list", "cli_id=1619", "page=3", "keyword=tea");
    }

    @Test
    public void newsByArticle() {
        assertRequest(ApiRequest.newsByArticle(12, 2), 9, SERVICE, "act=news", "cli_id=1619", "page=2", "aid=12");
    }

    @Test
    public void cityList() {
        assertRequest(ApiRequest.cityList(11), 34, SERVICE, "act=city", "cli_id=1619", "province_id=11");
    }

    @Test
    public void register() {
        // password comes before mobile in the arguments, although mobile is the second parameter.
        assertRequest(ApiRequest.register("alice", "13800000000", "secret", "retail"), 19, SECURE_SERVICE,
                "act=reg", "cli_id=1619", "username=alice", "password=secret", "mobile=13800000000", "hangye=retail");
        // Every request that carries a password goes over HTTPS
        assertEquals(SECURE_SERVICE, ApiRequest.login("alice", "secret").url);
        assertEquals(SECURE_SERVICE, ApiRequest.forgetPassword("alice", "secret").url);
    }

    @Test
    public void editAddress() {
        // zipcode has no parameter, yet it is still expected as the last argument.
        assertRequest(ApiRequest.editAddress(5, 9, 11, 101, 1001, "Alice", "1 Main Street", "13800000000"), 38, SERVICE,
                "act=edit_address", "cli_id=1619", "user_id=5", "address_id=9", "province_id=11", "city_id=101",
                "district_id=1001", "consignee=Alice", "address=1 Main Street", "mobile=13800000000", "zipcode=");
    }

    @Test
    public void placeOrderSendsEachItemWithItsSeller() {
        List items = new ArrayList();
        items.add(new CartItem(101, "Tea cup", "cup.jpg", 12.5, 2, 7));
        items.add(new CartItem(102, "Teapot", "pot.jpg", 88.0, 1, 0));
        ApiRequest request = ApiRequest.placeOrder(5, 9, new CartOrder(3, "Tea House", "ring first", items));

        // The JSON text is read back from the request itself because key order in serialized
        // objects is not fixed. assertRequest therefore only checks the position and name of
        // info_json.
        String infoJson = ((BasicNameValuePair) request.params.get(5)).getValue();
        assertRequest(request, 40, SERVICE, "act=xiadan", "cli_id=1619", "user_id=5", "address_id=9",
                "paymsg=ring first", "info_json=" + infoJson);

        // Each item object carries seller_id and shopname from the CartOrder, and pid instead of
        // productId.
        JSONArray expected = new JSONArray()
                .put(new JSONObject("{logo:'cup.jpg',number:2,pid:101,price:12.5,seller_id:3,shopname:'Tea House',title:'Tea cup',attribute_id:7}"))
                .put(new JSONObject("{logo:'pot.jpg',number:1,pid:102,price:88.0,seller_id:3,shopname:'Tea House',title:'Teapot',attribute_id:0}"));
        // similar compares the arrays element by element while ignoring key order; the raw JSON
        // text becomes the failure message.
        assertTrue(infoJson, expected.similar(new JSONArray(infoJson)));
    }

    @Test
    public void orderList() {
        assertRequest(ApiRequest.orderList(5, 1, 2, 3), 41, SERVICE,
                "act=order_list", "cli_id=1619", "user_id=5", "type=1", "status=2", "page=3");
    }

    @Test
    public void collectProduct() {
        assertRequest(ApiRequest.collectProduct(5, 101), 28, SERVICE, "act=pCollect", "cli_id=1619", "user_id=5", "pid=101");
    }

    @Test
    public void editShop() {
        ShopInfo shop = new ShopInfo(3, "Tea House", 11, 101, 1001, 4, "tea and cups", "1 Main Street", "Fine tea");
        // scope is sent as fanwei and hangyeId as hangye_id.
        assertRequest(ApiRequest.editShop(shop), 43, SERVICE, "act=shop_edit", "cli_id=1619", "sid=3",
                "shopname=Tea House", "province_id=11", "city_id=101", "area_id=1001", "hangye_id=4",
                "fanwei=tea and cups", "address=1 Main Street", "description=Fine tea");
    }

    @Test
    public void leaveMessage() {
        LeaveMessageForm form = new LeaveMessageForm("bob", "retail", "13800000000", "bob@mail.example", "Hello");
        assertRequest(ApiRequest.leaveMessage(form), 45, SERVICE, "act=leave_message", "cli_id=1619",
                "username=bob", "hangye=retail", "mobile=13800000000", "email=bob@mail.example", "content=Hello");
    }

    @Test
    public void withoutFormOrShopOnlyActAndClientAreSent() {
        // With a null form or shop, no field arguments are added and neither call throws.
        assertRequest(ApiRequest.leaveMessage(null), 45, SERVICE, "act=leave_message", "cli_id=1619");
        assertRequest(ApiRequest.editShop(null), 43, SERVICE, "act=shop_edit", "cli_id=1619");
    }
}
