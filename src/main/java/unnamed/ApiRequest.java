/*
 * Builds request descriptors for a remote web service: each static factory pairs a fixed numeric
 * request code with a base URL ending in "?" and an ordered list of BasicNameValuePair arguments,
 * and returns them bundled in an ApiRequest. Nearly every factory adds an "act" pair naming the
 * server action and a "cli_id" pair of 1619 first, then its own arguments converted to strings.
 * The factories share no state; every call allocates a fresh buffer and list, so two returned
 * requests never share a params list. Only placeOrder does more than copy arguments: it serializes
 * cart items into a JSON array string, using sneakyThrow to let JSONException escape without a
 * throws clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request descriptor with three components: (1) a request code corresponding to the action, (2) the base URL and (3) a list of arguments
 */
public class ApiRequest {

    /**
     * Request code picked by the factory. The -1 default is always overwritten, because the only
     * constructor assigns this field. Codes are not unique across factories: newsPage and
     * newsByArticle both use 9, so a consumer that switches on the code alone cannot tell their
     * responses apart.
     */
    int code = -1;

    /**
     * Base URL with no query arguments embedded. Every factory here ends it with "?" and keeps all
     * arguments in params instead.
     */
    String url = "";

    /**
     * Raw List holding BasicNameValuePair objects in the order the factory added them. The
     * factories always pass a new ArrayList, but the constructor also accepts null or any other
     * list.
     */
    List params;

    /**
     * Stores the three references exactly as given, with no copying or validation. A caller that
     * keeps its own reference to the list and later adds to it also changes this request's
     * arguments.
     */
    public ApiRequest(int code, String url, List params) {
        this.code = code;
        this.url = url;
        this.params = params;
    }

    /**
     * Unlike the other factories, this uses a separate admin endpoint, sends the 1619 value under
     * "cid" rather than "cli_id", and adds no "act" pair. "pingtai" is always the fixed string
     * "android", and the code is 1234.
     */
    public static ApiRequest adImage() {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/admin-ad/image.php?");

        List params = new ArrayList();

        // Concatenating with "" turns the int into its decimal string, so 1619 becomes "1619". The
        // same idiom converts every int argument in this class, for example page 2 becomes "2" and
        // -1 becomes "-1".
        params.add(new BasicNameValuePair("cid", 1619 + ""));
        params.add(new BasicNameValuePair("pingtai", "android"));

        return new ApiRequest(1234, urlBuff.toString(), params);

    }

    //获取分类列表
    public static ApiRequest categoryList(int pid) {

        StringBuffer urlBuff = new StringBuffer();

        // Most factories use this same endpoint and the same "?" suffix. The server action is
        // chosen by the "act" pair, not by the path.
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");
        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "_cate"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));


        // pid is not range-checked, so 0 or a negative value is sent to the server as is. The
        // result carries code 44.
        params.add(new BasicNameValuePair("pid", pid + ""));

        return new ApiRequest(44, urlBuff.toString(), params);

    }

    /**
     * Product listing filtered by shop id "sid", one page at a time, with code 22. Several
     * factories share act "product_list" but send different argument sets under different codes
     * (1, 4, 7, 11, 12, 22, 26), and the code is what distinguishes which listing produced a
     * response.
     */
    public static ApiRequest productList(int sid, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("sid", sid + ""));
        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(22, urlBuff.toString(), params);

    }

    /**
     * Every argument is an int that is converted to text without interpretation. The meaning of
     * each type and status value is left to the server, and the code is 41.
     */
    public static ApiRequest orderList(int userId, int type, int status, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "order_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("user_id", userId + ""));
        params.add(new BasicNameValuePair("type", type + ""));

        params.add(new BasicNameValuePair("status", status + ""));
        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(41, urlBuff.toString(), params);

    }

    /**
     * Builds the same pairs as addAddress and adds an "address_id" after user_id, so the server
     * can tell which existing address to change. The code is 38 rather than 36.
     */
    public static ApiRequest editAddress(int userId, int addressId,

                                         int provinceId, int cityId,

                                         int areaId, String name,
                                         String street, String phone) {
        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "edit_address"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("user_id", "" + userId));

        params.add(new BasicNameValuePair("address_id", "" + addressId));
        params.add(new BasicNameValuePair("province_id", "" + provinceId));

        params.add(new BasicNameValuePair("city_id", "" + cityId));
        // The areaId parameter travels under the key "district_id". The server only sees that key
        // name, never "area".
        params.add(new BasicNameValuePair("district_id", "" + areaId));

        // String arguments are passed through without trimming or a null check. A null name,
        // street or phone is wrapped as-is in the pair.
        params.add(new BasicNameValuePair("consignee", name));
        params.add(new BasicNameValuePair("address", street));
        params.add(new BasicNameValuePair("mobile", phone));
        // No argument supplies a zip code, so this key is always sent with an empty value. The key
        // is present in every edit request, never left out.
        params.add(new BasicNameValuePair("zipcode", ""));

        return new ApiRequest(38,
                urlBuff.toString(), params);
    }

    /**
     * Creates a new shipping address. Its province, city and district ids match the values listed
     * by provinceListTyped, cityList and areaList. The pair order matches editAddress apart from
     * the missing address_id, and the code is 36.
     */
    public static ApiRequest addAddress(int userId, int provinceId, int cityId,
                                        int areaId, String name, String street, String phone) {
        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "add_address"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("user_id", "" + userId));

        params.add(new BasicNameValuePair("province_id", "" + provinceId));
        params.add(new BasicNameValuePair("city_id", "" + cityId));
        params.add(new BasicNameValuePair("district_id", "" + areaId));
        params.add(new BasicNameValuePair("consignee", name));
        params.add(new BasicNameValuePair("address", street));
        params.add(new BasicNameValuePair("mobile", phone));

        // Same fixed empty zip code as in editAddress.
        params.add(new BasicNameValuePair("zipcode", ""));

        return new ApiRequest(36,
                urlBuff.toString(), params);
    }

    /**
     * Submits a cart as an order. Scalar pairs come first, followed by one "info_json" pair whose
     * value is a JSON array with one object per cart item. A null cartOrder throws
     * NullPointerException at getPayMessage before any JSON is built. The code is 40.
     */
    public static ApiRequest placeOrder(int userId, int addressId, CartOrder cartOrder) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "xiadan"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("user_id", "" + userId));

        params.add(new BasicNameValuePair("address_id", "" + addressId));
        // The pay message from the order is sent as a separate top-level pair, not inside the
        // JSON.
        params.add(new BasicNameValuePair("paymsg", cartOrder.getPayMessage()));

        JSONArray jsArray = new JSONArray();

        // The size is read once before the loop. The loop then calls getItems again for each
        // index, so it expects the same list to come back every time.
        int count = cartOrder.getItems().size();

        for (int i = 0; i < count; i++) {

            // getItems returns an untyped list, so each element is cast. A list element that is
            // not a CartItem throws ClassCastException and stops building the request.
            CartItem item = (CartItem) cartOrder.getItems().get(i);

            JSONObject buff = new JSONObject();

            try {
                buff.put("logo", item.getLogo());
                buff.put("number", item.getNumber());
                buff.put("pid", item.getProductId());
                buff.put("price", item.getPrice());
                // seller_id and shopname come from the order, not the item, so every element of
                // the array repeats the same seller and shop values.
                buff.put("seller_id", cartOrder.getSellerId());
                buff.put("shopname", cartOrder.getShopName());
                buff.put("title", item.getTitle());
                buff.put("attribute_id", item.getAttributeId());

            } catch (JSONException e) {
                // Rethrows the JSONException unchanged as if it were unchecked, so placeOrder
                // needs no throws clause. Writing "throw" in front only satisfies the compiler,
                // because sneakyThrow never returns normally.
                throw sneakyThrow(e);
            }

            // Appends the object to the array, so the array order follows the cart's item order.
            jsArray.put(buff);

        }

        // The array is converted to text before it is wrapped. Two items produce a string like
        // "[{...},{...}]" and an empty cart produces "[]", and the pair is sent either way.
        params.add(new BasicNameValuePair("info_json", jsArray.toString()));

        return new ApiRequest(40,
                urlBuff.toString(), params);

    }

    /**
     * Product listing filtered by city and category pid and sorted by orderType, which is sent
     * verbatim. The code is 4.
     */
    public static ApiRequest productListSorted(int cityId, int pid,
                                               String orderType, int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("city_id", cityId + ""));
        params.add(new BasicNameValuePair("pid", "" + pid));

        params.add(new BasicNameValuePair("orderby", orderType));

        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(4,
                urlBuff.toString(), params);

    }

    /**
     * Updates a shop's contact details. The real name goes under "lxr" and the phone under
     * "mobile", and the code is 2345.
     */
    public static ApiRequest editShopContact(int sid, String realName,
                                             String phoneNumber, String email) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_lx_edit"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("sid", "" + sid));
        params.add(new BasicNameValuePair("lxr", realName));

        params.add(new BasicNameValuePair("mobile", phoneNumber));
        params.add(new BasicNameValuePair("email", email));

        return new ApiRequest(2345,
                urlBuff.toString(), params);
    }

    /**
     * Sends a message form with code 45. When form is null, only the act and cli_id pairs are
     * sent, so the server gets a request with no message fields instead of the client throwing.
     */
    public static ApiRequest leaveMessage(LeaveMessageForm form) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "leave_message"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        if (form != null) {

            // The five form fields are added only inside the null check. Each getter's value, null
            // included, is wrapped without checks.
            params.add(new BasicNameValuePair("username", form.getUsername()));
            params.add(new BasicNameValuePair("hangye", form.getIndustry()));
            params.add(new BasicNameValuePair("mobile", form.getMobile()));
            params.add(new BasicNameValuePair("email", form.getEmail()));
            params.add(new BasicNameValuePair("content", form.getContent()));

        }

        return new ApiRequest(45,
                urlBuff.toString(), params);
    }

    /**
     * Updates shop details with code 43. As in leaveMessage, a null shopInfo leaves only the act
     * and cli_id pairs, so no sid is sent.
     */
    public static ApiRequest editShop(ShopInfo shopInfo) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_edit"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        if (shopInfo != null) {

            params.add(new BasicNameValuePair("sid", shopInfo.getShopId() + ""));
            params.add(new BasicNameValuePair("shopname", shopInfo.getShopname()));

            // Logging only. These DebugLog calls read the same getters again and do not change
            // params.
            DebugLog.log("getShopname:" + shopInfo.getShopname());

            params.add(new BasicNameValuePair("province_id", shopInfo.getProvinceId() + ""));
            params.add(new BasicNameValuePair("city_id", shopInfo.getCityId() + ""));
            // The area id is sent under "area_id" here, while the address factories send the same
            // kind of id as "district_id".
            params.add(new BasicNameValuePair("area_id", shopInfo.getAreaId() + ""));

            DebugLog.log("ddd==Hangye_id:" + shopInfo.getHangyeId());

            params.add(new BasicNameValuePair("hangye_id", shopInfo.getHangyeId() + ""));

            // The scope text travels under the key "fanwei".
            params.add(new BasicNameValuePair("fanwei", shopInfo.getScope()));

            params.add(new BasicNameValuePair("address", shopInfo.getAddress()));

            DebugLog.log("getAddress:" + shopInfo.getAddress());

            params.add(new BasicNameValuePair("description", shopInfo.getDescription()));

        }

        return new ApiRequest(43,
                urlBuff.toString(), params);
    }

    /**
     * Requests a verification code for a phone number with "type" fixed at "2" and code 5555.
     * Unlike sendVerifyCodeByType, no cli_id pair is added.
     */
    public static ApiRequest sendVerifyCode(String phoneNumber) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "mobyz"));

        params.add(new BasicNameValuePair("mobile", phoneNumber));
        params.add(new BasicNameValuePair("type", "2"));

        return new ApiRequest(5555,
                urlBuff.toString(), params);

    }

    /**
     * Product listing sorted by orderType. "eachpage" is fixed at "3", so each page is limited to
     * three entries whatever page is requested. The code is 1.
     */
    public static ApiRequest productListPaged(String orderType, int page) {
        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("orderby", orderType));

        params.add(new BasicNameValuePair("eachpage", 3 + ""));

        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(1,
                urlBuff.toString(), params);
    }


    /**
     * Login uses the same path over https, while most other factories use http. The username and
     * password are added as given, and the code is 21.
     */
    public static ApiRequest login(String username, String password) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("https://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "login"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("username", username));
        params.add(new BasicNameValuePair("password", password));

        return new ApiRequest(21, urlBuff.toString(),
                params);
    }

    /**
     * Registration, also over https, with code 19. The arguments are added in the order username,
     * password, mobile, hangye, which differs from the parameter order of the method.
     */
    public static ApiRequest register(String username, String phoneNumber,
                                      String password, String hangye) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("https://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "reg"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));


        params.add(new BasicNameValuePair("username", username));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("mobile", phoneNumber));

        params.add(new BasicNameValuePair("hangye", hangye));

        return new ApiRequest(19,
                urlBuff.toString(), params);
    }

    /**
     * Province list with no filter, code 2. provinceListTyped sends the same action with an extra
     * "type" of "1" under code 33.
     */
    public static ApiRequest provinceList() {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "province"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(2,
                urlBuff.toString(), params);
    }

    /**
     * Shop listing by page only. "orderby" is always "3" here, and the caller cannot change it.
     * The code is 8.
     */
    public static ApiRequest shopList(int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("orderby", 3 + ""));

        return new ApiRequest(8,
                urlBuff.toString(), params);
    }

    /**
     * News items for one shop, paged. Compare newsPage, which sends the same action without sid.
     * The code is 23.
     */
    public static ApiRequest newsList(int shopId, int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "news"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("sid", shopId + ""));

        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(23,
                urlBuff.toString(), params);
    }

    /**
     * Records shipping details for an order with code 48. The last three arguments go to three
     * distinct keys: wuliu to "wuliu", wuliuCode to "wuliucode" and wuliu2 to "wuliu_code". The
     * two similar key names must not be swapped.
     */
    public static ApiRequest orderTransport(int orderId, String wuliu,
                                            String wuliuCode, String wuliu2) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "order_transport"));

        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("order_id", orderId + ""));

        params.add(new BasicNameValuePair("wuliu", wuliu));

        params.add(new BasicNameValuePair("wuliucode", wuliuCode));

        params.add(new BasicNameValuePair("wuliu_code", wuliu2));

        return new ApiRequest(48,
                urlBuff.toString(), params);

    }

    /**
     * Same action as sendVerifyCode, but with "type" set to "1", a cli_id pair and code 20.
     * Callers choose between the two factories to choose the type.
     */
    public static ApiRequest sendVerifyCodeByType(String phoneNumber) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "mobyz"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("mobile", phoneNumber));

        params.add(new BasicNameValuePair("type", "1"));

        return new ApiRequest(20,
                urlBuff.toString(), params);
    }

    /**
     * Product search by keyword, paged, with code 26. The keyword is sent unencoded in the pair,
     * so any encoding is left to whatever builds the HTTP request from params.
     */
    public static ApiRequest searchProducts(String searchKey, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));

        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("keyword", searchKey));
        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(26,
                urlBuff.toString(), params);

    }

    /**
     * Uploads an image sent as text under "photo_stream", together with the user id given as a
     * String. The whole encoded image sits inside the params list, so the list's size grows with
     * the image. The code is 30.
     */
    public static ApiRequest uploadImage(String userId, String image64) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "upload_img"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId));

        params.add(new BasicNameValuePair("photo_stream", image64));

        return new ApiRequest(30,
                urlBuff.toString(), params);

    }

    /**
     * Product category list with code 3. productCategoriesAlt builds the identical pairs under
     * code 5, so only the code tells their responses apart.
     */
    public static ApiRequest productCategories() {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "products_cate"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(3,
                urlBuff.toString(), params);
    }

    /**
     * Paged general news with no filter, code 9.
     */
    public static ApiRequest newsPage(int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "news"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(9,
                urlBuff.toString(), params);
    }

    /**
     * Same action and code 9 as newsPage, with an extra "aid" pair after page. The request code
     * alone cannot tell the two apart.
     */
    public static ApiRequest newsByArticle(int aId, int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "news"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("aid", aId + ""));

        return new ApiRequest(9,
                urlBuff.toString(), params);
    }

    /**
     * Payment goes to a different endpoint path from every other factory here. It sends only "act"
     * and "order_id", with no cli_id, and the order id is already a String. The code is 7007.
     */
    public static ApiRequest payOrder(String orderId) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/index_1619.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "pay"));

        params.add(new BasicNameValuePair("order_id", orderId));

        return new ApiRequest(7007, urlBuff.toString(), params);
    }

    /**
     * Product listing filtered by a city id given as a String, so it is passed through without
     * conversion. The code is 7.
     */
    public static ApiRequest productListByCity(String cityId, int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));

        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));

        params.add(new BasicNameValuePair("city_id", cityId));

        return new ApiRequest(
                7,
                urlBuff.toString(), params);

    }

    /**
     * Password reset over https with no cli_id pair. The username argument is sent under the key
     * "user_id", and the code is 31.
     */
    public static ApiRequest forgetPassword(String username, String newPassword) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("https://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "forget_pwd"));

        params.add(new BasicNameValuePair("user_id", username));
        params.add(new BasicNameValuePair("password", newPassword));

        return new ApiRequest(31,
                urlBuff.toString(), params);

    }

    /**
     * Combined province and city data in one request, code 6.
     */
    public static ApiRequest provinceCityList() {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "province_city"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(6,
                urlBuff.toString(), params);
    }

    /**
     * Details for one shop by id, code 24.
     */
    public static ApiRequest shopDetails(int shopId) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "shop_details"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("sid", shopId + ""));

        return new ApiRequest(24,
                urlBuff.toString(), params);
    }

    /**
     * Adds a product to the user's collection, sent as "pCollect" with user_id and pid. The code
     * is 28, and the matching list request is collectProductList.
     */
    public static ApiRequest collectProduct(int userId, int productId) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "pCollect"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId + ""));
        params.add(new BasicNameValuePair("pid", productId + ""));

        return new ApiRequest(28,
                urlBuff.toString(), params);
    }

    /**
     * Product listing filtered by a pid given as a String, code 11.
     */
    public static ApiRequest productListByPid(String productId, int page) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "product_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("pid", productId));

        return new ApiRequest(11,
                urlBuff.toString(), params);
    }

    /**
     * Identical arguments to productCategories but code 5, so the caller can route the same data
     * to a different handler.
     */
    public static ApiRequest productCategoriesAlt() {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "products_cate"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(5,
                urlBuff.toString(), params);
    }

    /**
     * Single product details. Note the key is "id", not "pid" as in the listing factories. The
     * code is 27.
     */
    public static ApiRequest itemDetails(int productId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "item_details"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("id", productId + ""));

        return new ApiRequest(27,
                urlBuff.toString(), params);
    }

    /**
     * Adds a shop to the user's collection ("sCollect", code 29). The matching list request is
     * collectShopList.
     */
    public static ApiRequest collectShop(int userId, int shopId) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "sCollect"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId + ""));
        params.add(new BasicNameValuePair("sid", shopId + ""));

        return new ApiRequest(29,
                urlBuff.toString(), params);
    }

    /**
     * Product listing sorted by orderType with the server's default page size, unlike
     * productListPaged, which fixes eachpage at 3. The code is 12.
     */
    public static ApiRequest productListByOrder(String orderType, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "product_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("orderby", orderType));
        return new ApiRequest(12,
                urlBuff.toString(), params);

    }

    /**
     * News category list, code 10.
     */
    public static ApiRequest newsCategories() {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "news_cate"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(10,
                urlBuff.toString(), params);

    }

    /**
     * Lists a user's saved addresses with act "address_in" and code 32.
     */
    public static ApiRequest addressList(int userId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "address_in"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId + ""));

        return new ApiRequest(32,
                urlBuff.toString(), params);
    }

    /**
     * Deletes an address with code 37. Here user_id is added before cli_id, so "act" is still
     * first but cli_id is not second as in most factories.
     */
    public static ApiRequest deleteAddress(int userId, int addressId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "del_address"));
        params.add(new BasicNameValuePair("user_id", userId + ""));

        params.add(new BasicNameValuePair("cli_id", 1619 + ""));
        params.add(new BasicNameValuePair("address_id", addressId + ""));

        return new ApiRequest(37,
                urlBuff.toString(), params);

    }

    /**
     * Shop listing filtered by a city id given as a String, code 13.
     */
    public static ApiRequest shopListByCity(String cityId, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("city_id", cityId));

        return new ApiRequest(13,
                urlBuff.toString(), params);
    }

    /**
     * Province list that also sends "type" "1". Its code 33 sits next to the codes of cityList
     * (34) and areaList (35), which follow it one level down.
     */
    public static ApiRequest provinceListTyped() {
        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "province"));
        params.add(new BasicNameValuePair("type", "1"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        return new ApiRequest(33,
                urlBuff.toString(), params);
    }

    /**
     * Cities for one province, code 34. The provinceId comes from a province list response and
     * feeds into areaList through the chosen city.
     */
    public static ApiRequest cityList(int provinceId) {
        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "city"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("province_id", provinceId + ""));

        return new ApiRequest(34,
                urlBuff.toString(), params);
    }

    /**
     * Closes an order with code 46. The closeType argument is sent under the key "status", which
     * orderList also uses for filtering.
     */
    public static ApiRequest closeOrder(int orderId, int closeType) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();
        params.add(new BasicNameValuePair("act", "order_close"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("order_id", orderId + ""));

        params.add(new BasicNameValuePair("status", closeType + ""));

        return new ApiRequest(46,
                urlBuff.toString(), params);
    }

    /**
     * Shop listing filtered by a pid given as a String, code 14.
     */
    public static ApiRequest shopListByProduct(String productId,
                                               int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("pid", productId));

        return new ApiRequest(14,
                urlBuff.toString(), params);
    }

    /**
     * Districts of one city, code 35. Their ids are what addAddress and editAddress send as
     * "district_id".
     */
    public static ApiRequest areaList(int cityId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "area"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("city_id", cityId + ""));

        return new ApiRequest(35,
                urlBuff.toString(), params);
    }

    /**
     * Shop listing sorted by a caller-chosen orderType, code 15, unlike shopList, which always
     * sends "3".
     */
    public static ApiRequest shopListByOrder(String orderType, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("orderby", orderType));

        return new ApiRequest(15,
                urlBuff.toString(), params);

    }

    /**
     * Reads one saved address by its id, code 39. No user_id is sent, unlike addressList and
     * deleteAddress.
     */
    public static ApiRequest addressInfo(int addressId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "address_info"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("address_id", addressId + ""));

        return new ApiRequest(39,
                urlBuff.toString(), params);
    }

    /**
     * Shop search by keyword, paged, code 25. It mirrors searchProducts but uses the shop_list
     * action.
     */
    public static ApiRequest shopListByKeyword(String shopKeyword, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "shop_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("keyword", shopKeyword));

        return new ApiRequest(25,
                urlBuff.toString(), params);
    }

    /**
     * User list for act "xin_list", by user id only with no paging, code 42.
     */
    public static ApiRequest wishList(int userId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "xin_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId + ""));

        return new ApiRequest(42,
                urlBuff.toString(), params);
    }

    /**
     * Paged list of shops the user collected, code 18. Here userId is a String and page is added
     * before user_id.
     */
    public static ApiRequest collectShopList(String userId, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "sCollect_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("page", page + ""));
        params.add(new BasicNameValuePair("user_id", userId));

        return new ApiRequest(18,
                urlBuff.toString(), params);
    }

    /**
     * Full details of one order, code 47.
     */
    public static ApiRequest orderDetails(int orderId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "order_details"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("order_id", orderId + ""));

        return new ApiRequest(47,
                urlBuff.toString(), params);
    }

    /**
     * Paged list of products the user collected, code 17. Here user_id comes before page, the
     * opposite of collectShopList.
     */
    public static ApiRequest collectProductList(String userId, int page) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "pCollect_list"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("user_id", userId));
        params.add(new BasicNameValuePair("page", page + ""));

        return new ApiRequest(17,
                urlBuff.toString(), params);
    }

    /**
     * Marks an order with the "order_success" action, code 49, with only the order id as an
     * argument.
     */
    public static ApiRequest orderSuccess(int orderId) {

        StringBuffer urlBuff = new StringBuffer();

        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "order_success"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("order_id", orderId + ""));

        return new ApiRequest(49,
                urlBuff.toString(), params);

    }

    /**
     * Reads shipping information for an order through act "wuliu", code 50. orderTransport is the
     * factory that sends those shipping fields.
     */
    public static ApiRequest logistics(int orderId) {

        StringBuffer urlBuff = new StringBuffer();
        urlBuff.append("http://www.mall.example/platform/webservices/v1.0/ios_index_1000_new.php?");

        List params = new ArrayList();

        params.add(new BasicNameValuePair("act", "wuliu"));
        params.add(new BasicNameValuePair("cli_id", 1619 + ""));

        params.add(new BasicNameValuePair("order_id", orderId + ""));

        return new ApiRequest(50,
                urlBuff.toString(), params);

    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred from the call site. Because of erasure, this cast is never checked at
        // runtime, so the original Throwable, including a checked JSONException, propagates
        // unchanged. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(e)". No value is ever returned.
        throw (T) thrown;
    }

}
