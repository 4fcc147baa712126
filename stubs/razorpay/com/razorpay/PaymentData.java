// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// a payment's ids; Checkout gives none, a test may build a paid one.
package com.razorpay;

public class PaymentData {

    private final String paymentId;
    private final String orderId;
    private final String signature;

    public PaymentData(String paymentId, String orderId, String signature) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }
}
