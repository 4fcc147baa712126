/*
 * Exercises the deposit screen: the amount checks against the configured minimum, the Razorpay
 * checkout, crediting after a successful payment, and the WhatsApp fallback when no Razorpay key
 * is configured. Each test signs in and calls loadConfig before starting DepositActivity, so the
 * config values are stored when the screen reads them. The checkout's outcome is observed through
 * the log tag that onPaymentError writes. Server effects are read from the deposit request that
 * ApiServer records.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.razorpay.PaymentData;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

public class DepositActivityTest extends AppHarness {

    /** The checkout's answer reaches onPaymentError, which logs it under this tag. */
    static boolean checkoutAnswered() {
        // True once any line has been logged under the tag; waitFor polls this to learn that the
        // checkout has answered.
        return !ShadowLog.getLogsForTag("TAGRR").isEmpty();
    }

    @Test
    public void checkoutAnswersUnpaidThenAPaidDepositIsCreditedAndListed() throws Exception {
        signIn(newPhone());
        loadConfig();
        DepositActivity deposit = start(DepositActivity.class);
        deposit.binding.editNumber.setText("150");
        deposit.binding.btnDeposit.performClick();
        waitFor(DepositActivityTest::checkoutAnswered);
        // Here the checkout answers with a cancellation, so the balance must still read zero
        // before a success is simulated.
        assertEquals("Payment cancelled ", ShadowLog.getLogsForTag("TAGRR").get(0).msg);
        assertEquals("₹ 0", deposit.binding.includedTool.txtBalance.getText().toString());

        // Calls the success callback directly with the ids pay_1 and order_1; the screen must then
        // post the deposit and refresh the balance and the list.
        deposit.onPaymentSuccess("pay_1", new PaymentData("pay_1", "order_1", "sig_1"));
        assertEquals("Transaction successful", ShadowToast.getTextOfLatestToast());
        // The new balance comes back from the server, hence waiting for the text rather than
        // asserting at once.
        waitForText(deposit.binding.includedTool.txtBalance, "₹ 150");
        View row = row(deposit.binding.rvTransactions, 0);
        assertEquals("Deposit", ((TextView) row.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals("₹ 150", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        JSONObject sent = new JSONObject(ApiServer.lastRequest("deposit").get("data"));
        assertEquals("150", sent.getString("amount"));
        assertEquals("pay_1", sent.getString("paymentId"));
        assertEquals("order_1", sent.getString("orderId"));
    }

    @Test
    public void withoutRazorpayKeysAsksToContactOnWhatsApp() throws Exception {
        signIn(newPhone());
        // An empty razorKey before loadConfig leaves the stored config without a key, and finally
        // puts a key back on the server for later tests even if loading throws.
        ApiServer.setConfig("razorKey", "");
        try {
            loadConfig();
        } finally {
            ApiServer.setConfig("razorKey", "rzp_test_standin");
        }
        DepositActivity deposit = start(DepositActivity.class);
        deposit.binding.editNumber.setText("150");
        deposit.binding.btnDeposit.performClick();
        TextView message = dialogView(R.id.txtError);
        assertEquals("To add money to your wallet, please contact us on WhatsApp.", message.getText().toString());
        dialogView(R.id.btnSubmit).performClick();
        // The dialog's submit opens a VIEW intent on the WhatsApp send URL built from the
        // configured number.
        Intent chat = nextStarted(deposit);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+919000000001", chat.getDataString());
    }

    @Test
    public void amountMustBeEnteredAndReachMinDeposit() throws Exception {
        signIn(newPhone());
        loadConfig();
        DepositActivity deposit = start(DepositActivity.class);
        TextView error = deposit.binding.snackError.txtError;
        // An empty amount fails first, 99 then fails the minimum of 100, and 100 passes, so the
        // bound is inclusive.
        deposit.binding.btnDeposit.performClick();
        assertEquals("Please enter amount", error.getText().toString());
        deposit.binding.editNumber.setText("99");
        deposit.binding.btnDeposit.performClick();
        assertEquals("Minimum deposit amount is 100", error.getText().toString());
        deposit.binding.editNumber.setText("100");
        deposit.binding.btnDeposit.performClick();
        // A valid amount clears the error and goes on to checkout, which the wait below confirms
        // by its answer.
        assertEquals("", error.getText().toString());
        waitFor(DepositActivityTest::checkoutAnswered);
    }
}
