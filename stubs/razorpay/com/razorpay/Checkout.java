// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// the checkout never takes a payment; open() answers the activity as cancelled (unpaid).
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int drawableId) {
    }

    public void open(Activity activity, JSONObject options) {
        ((PaymentResultWithDataListener) activity).onPaymentError(0, "Payment cancelled", new PaymentData(null, null, null));
    }
}
