// Stand-in for Razorpay (com.razorpay), a billing service that is not rebuilt here:
// the server-side client; its orders are made here, in memory.
package com.razorpay;

public class RazorpayClient {

    public final OrderClient orders = new OrderClient();

    public RazorpayClient(String key, String secret) {
    }
}
