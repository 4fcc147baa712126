// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// an order; its text is its JSON.
package com.razorpay;

import org.json.JSONObject;

public class Order {

    private final JSONObject json;

    Order(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
