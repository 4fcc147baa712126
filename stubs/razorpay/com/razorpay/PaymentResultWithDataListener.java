// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// the activity that opens Checkout hears the result through this.
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String paymentId, PaymentData paymentData);

    void onPaymentError(int code, String description, PaymentData paymentData);
}
