// Stand-in for the SDK's billing and protocol backend: takes no payment, so every order stays unpaid and nobody is a member.
package com.elnevio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Protocols: one per id asked for, signed once sign_protocol named it. Orders: every trade number
 * asked about through query_order is recorded and listed by order_list, always with status 1
 * (created, unpaid); membership is always off.
 */
final class PayReplies {
    static final int TRADE_UNPAID = 1;
    private final Set<Long> signed = new LinkedHashSet<>();
    /** trade number -> time first asked about, in seconds. */
    private final Map<String, Long> orders = new LinkedHashMap<>();

    /** "1,2", "[1,2]" -> ids; null when empty or not numbers. */
    static List<Long> ids(String raw) {
        if (raw == null) return null;
        List<Long> out = new ArrayList<>();
        for (String part : raw.replace("[", "").replace("]", "").split(",")) {
            if (part.trim().isEmpty()) continue;
            try {
                out.add(Long.parseLong(part.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return out.isEmpty() ? null : out;
    }

    void queryProtocol(StandInServer.Call call) throws IOException {
        List<Long> ids = ids(call.param("protocol_types", "protocolTypes"));
        if (ids == null) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: protocol_types", "no_protocol"));
            return;
        }
        JsonArray list = new JsonArray();
        for (long id : ids) {
            JsonObject p = new JsonObject();
            p.addProperty("protocol_id", id);
            p.addProperty("protocol_name", "Protocol " + id);
            p.addProperty("protocol_type", id);
            p.addProperty("protocol_url", call.baseUrl() + "/p/" + id);
            synchronized (this) {
                p.addProperty("is_signed_protocol", signed.contains(id));
            }
            list.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        call.json(200, SdkReplies.ok(call, data.toString()));
    }

    void signProtocol(StandInServer.Call call) throws IOException {
        List<Long> ids = ids(call.param("protocol_ids", "protocolIds"));
        if (ids == null) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: protocol_ids", "no_protocol"));
            return;
        }
        synchronized (this) {
            signed.addAll(ids);
        }
        call.json(200, SdkReplies.ok(call, "{}"));
    }

    void queryOrder(StandInServer.Call call) throws IOException {
        String tradeNo = call.param("trade_no", "tradeNo");
        if (tradeNo == null) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: trade_no", "no_trade_no"));
            return;
        }
        synchronized (this) {
            orders.putIfAbsent(tradeNo, System.currentTimeMillis() / 1000);
        }
        call.json(200, SdkReplies.ok(call, "{\"trade_no\":" + SdkReplies.str(tradeNo) + ",\"trade_status\":" + TRADE_UNPAID + "}"));
    }

    /** Nothing renews (nobody is a member), so there is nothing to cancel; the product id is required. */
    void cancelAgreement(StandInServer.Call call) throws IOException {
        if (call.param("product_id", "productId") == null) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: product_id", "no_product"));
            return;
        }
        call.json(200, SdkReplies.ok(call, "{}"));
    }

    void memberRight(StandInServer.Call call) throws IOException {
        call.json(200, SdkReplies.ok(call, "{\"is_member\":false,\"combo_name\":\"\",\"start_time\":0,\"end_time\":0,"
                + "\"agreement_status\":0,\"agreement_id\":\"\",\"next_withhold_tIme\":0}"));
    }

    void orderList(StandInServer.Call call) throws IOException {
        long page = ChatReplies.parse(call.param("page"), 1);
        long num = ChatReplies.parse(call.param("num"), 10);
        if (page < 1 || num < 1 || num > 100) {
            call.json(200, SdkReplies.error(call, -7, "param illegal: page/num", "bad_page"));
            return;
        }
        List<Map.Entry<String, Long>> all;
        synchronized (this) {
            all = new ArrayList<>(orders.entrySet());
        }
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * num; i < Math.min(all.size(), page * num); i++) {
            Map.Entry<String, Long> e = all.get((int) i);
            JsonObject o = new JsonObject();
            o.addProperty("trade_no", e.getKey());
            o.addProperty("out_trade_no", e.getKey());
            o.addProperty("trade_name", "Order " + e.getKey());
            o.addProperty("trade_status", TRADE_UNPAID);
            o.addProperty("trade_time", e.getValue());
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("has_more", page * num < all.size());
        data.addProperty("total", all.size());
        data.add("list", list);
        call.json(200, SdkReplies.ok(call, data.toString()));
    }
}
