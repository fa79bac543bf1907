/*
 * A singleton that caches the list UserApi returns for type "vip" and filters it by type on
 * demand. A successful load swaps the cached list whole.
 */
package app.core.main.manager.shop;

import com.renverio.renverio.bean.ShopConfigBean;

import java.util.ArrayList;
import java.util.List;

import app.core.main.module.user.api.UserApi;
import app.log.Logger;

/**
 * The shop items on sale, loaded from the server and kept in memory.
 */
public class ShopManager {

    private static final ShopManager instance = new ShopManager();

    private List<ShopConfigBean> shops = new ArrayList<>();

    public static ShopManager getInstance() {
        return instance;
    }

    /**
     * Loads the "vip" items from the server and keeps them; a failure is logged and the items
     * kept before stay.
     */
    public void loadShops() {
        // The assignment runs on the main thread when the answer arrives; until then,
        // getShopsByType sees the previous list.
        UserApi.getInstance().getShopList("vip").subscribe(list -> shops = list, Logger::e);
    }

    /**
     * The kept items of the type, in the server's order; empty before they are loaded.
     */
    public List<ShopConfigBean> getShopsByType(String type) {
        List<ShopConfigBean> result = new ArrayList<>();
        for (ShopConfigBean shop : shops) {
            // type must be non-null. An item whose getType() is null never matches.
            if (type.equals(shop.getType())) {
                result.add(shop);
            }
        }
        return result;
    }
}
