/*
 * Tests the withdraw flow against the ApiServer stub. In the first test, a withdraw tap with no
 * bank details opens BankActivity instead of sending. Once the details are saved, a second tap
 * sends the request, lowers the balance and lists the request. The second test walks the empty,
 * minimum and maximum amount checks and the allowed values 100 and 5000. Both tests sign in a
 * fresh phone and call loadConfig before starting WithdrawActivity.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.utils.Constant;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Map;

import apistub.ApiServer;

public class WithdrawActivityTest extends AppHarness {

    @Test
    public void bankDetailsFirstThenTheRequestTakesTheBalanceAndIsListed() throws Exception {
        String phone = newPhone();
        ApiServer.signUp(phone, "Tester");
        ApiServer.credit(phone, 1000);
        signIn(phone);
        loadConfig();
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        assertEquals("₹ 1000", withdraw.binding.txtBal.getText().toString());
        withdraw.binding.editNumber.setText("300");
        withdraw.binding.btnWithdraw.performClick();

        // No account number is stored yet, so the tap opens the Bank screen. The opened intent is
        // passed to start so BankActivity gets the same extras.
        Intent opened = nextStarted(withdraw);
        assertEquals(BankActivity.class.getName(), opened.getComponent().getClassName());
        BankActivity bank = start(BankActivity.class, opened);
        bank.binding.editAcNumber.setText("123456789");
        bank.binding.editIfsc.setText("SBIN0000001");
        bank.binding.editName.setText("Tester");
        bank.binding.btnUpdate.performClick();
        // The bank update finishes asynchronously, so the test polls the stored user until the
        // account number appears; the next withdraw tap then sees it.
        waitFor(() -> Constant.getUser().getAc_no().equals("123456789"));

        withdraw.binding.btnWithdraw.performClick();
        // 1000 credited minus the 300 requested gives ₹ 700. The text changes only after the
        // server replies, hence waitForText rather than an immediate assert.
        waitForText(withdraw.binding.txtBal, "₹ 700");
        View row = row(withdraw.binding.rvTransactions, 0);
        assertEquals("In Process", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("₹ 300", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals(1, withdraw.adapter.getItemCount());
        // The request body is JSON under the data field, and the amount is sent as the typed
        // string "300".
        assertEquals("300", new JSONObject(ApiServer.lastRequest("withdraw").get("data")).getString("amount"));
    }

    @Test
    public void amountLimitsAndMissingBankDetails() throws Exception {
        signIn(newPhone());
        loadConfig();
        WithdrawActivity withdraw = start(WithdrawActivity.class);
        TextView error = withdraw.binding.snackError.txtError;
        // An empty field is refused before any limit check.
        withdraw.binding.btnWithdraw.performClick();
        assertEquals("Please enter amount", error.getText().toString());
        withdraw.binding.editNumber.setText("99");
        withdraw.binding.btnWithdraw.performClick();
        assertEquals("Minimum withdrawal amount limit is 100", error.getText().toString());
        withdraw.binding.editNumber.setText("5001");
        withdraw.binding.btnWithdraw.performClick();
        assertEquals("Maximum withdrawal amount limit is 5000", error.getText().toString());
        // Both limits are allowed; with no bank details the Bank screen opens instead of a request.
        for (String amount : new String[]{"100", "5000"}) {
            withdraw.binding.editNumber.setText(amount);
            withdraw.binding.btnWithdraw.performClick();
            // An allowed amount leaves the error text empty, so an empty string shows the limit
            // checks passed.
            assertEquals("", error.getText().toString());
            assertEquals(BankActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
        }
        Map<String, String> last = ApiServer.lastRequest("withdraw");
        // No withdraw request carrying this user's token may have reached the stub: either none
        // was recorded, or the last one carried another token.
        assertTrue(last == null || !Constant.getToken().equals(last.get("Authorization")));
    }
}
