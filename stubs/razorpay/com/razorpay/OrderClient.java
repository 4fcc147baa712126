// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// makes an order from the request: a new id, amount, currency and receipt, status "created".
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OrderClient {

    public Order create(JSONObject request) throws JSONException {
        JSONObject order = new JSONObject();
        order.put("id", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
        order.put("amount", request.get("amount"));
        order.put("currency", request.get("currency"));
        order.put("receipt", request.get("receipt"));
        order.put("status", "created");
        return new Order(order);
    }
}
