/*
 * Holds the shop fields that editShop turns into arguments, in the order sid, shopname,
 * province_id, city_id, area_id, hangye_id, fanwei, address, description. A null ShopInfo sends
 * only act and cli_id.
 */
package unnamed;

/**
 * The owner's shop as sent by ApiRequest.editShop
 */
public class ShopInfo {

    /**
     * Sent as sid.
     */
    int shopId;

    String shopname;

    /**
     * The province, city and area ids are sent as plain integers, for example 11, 101 and 1001 in
     * the tests.
     */
    int provinceId;

    int cityId;

    int areaId;

    int hangyeId;

    /**
     * Sent as fanwei, not as scope.
     */
    String scope;

    String address;

    String description;

    public ShopInfo(int shopId, String shopname, int provinceId, int cityId, int areaId,
                    int hangyeId, String scope, String address, String description) {
        this.shopId = shopId;
        this.shopname = shopname;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.hangyeId = hangyeId;
        this.scope = scope;
        this.address = address;
        this.description = description;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopname() {
        return shopname;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getHangyeId() {
        return hangyeId;
    }

    public String getScope() {
        return scope;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }
}
