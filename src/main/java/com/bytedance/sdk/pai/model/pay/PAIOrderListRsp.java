/*
 * One page of the user's orders, with a flag for further pages and the overall total.
 */
package com.bytedance.sdk.pai.model.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's orders.
 */
public class PAIOrderListRsp {
    private final boolean hasMore;
    private final long total;
    private final List<PAIOrder> orders;

    public PAIOrderListRsp(boolean hasMore, long total, List<PAIOrder> orders) {
        this.hasMore = hasMore;
        this.total = total;
        // A null list becomes an empty one so getOrders never returns null; a given list is kept
        // as it is, not copied.
        this.orders = orders == null ? new ArrayList<PAIOrder>() : orders;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public long getTotal() {
        return total;
    }

    public List<PAIOrder> getOrders() {
        return orders;
    }
}
