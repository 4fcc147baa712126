/*
 * Drives the bank-details screen: it signs in a fresh number, starts BankActivity, fills its three
 * fields and clicks update. It then checks the update_user request recorded by ApiServer, the user
 * held by Constant, and the toast or inline error shown. The first test starts the screen a second
 * time to show that saved values are read back into the fields. The second test checks the order
 * of the field checks and that no request is sent.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import apistub.ApiServer;

public class BankActivityTest extends AppHarness {

    /** Updated details reach the server and the stored user, and fill the screen when it opens again. */
    @Test
    public void bankUpdateIsSavedAndPrefilled() throws Exception {
        signIn(newPhone());
        BankActivity bank = start(BankActivity.class);
        // A newly signed-in user has no account number, so the field starts empty, which makes the
        // later prefill check meaningful.
        assertEquals("", bank.binding.editAcNumber.getText().toString());
        bank.binding.editAcNumber.setText("123456789012");
        bank.binding.editIfsc.setText("SBIN0001234");
        bank.binding.editName.setText("Test Holder");
        bank.binding.btnUpdate.performClick();
        String done = bank.getString(R.string.ss_bank_details_successfully_updated);
        // The update goes through the server before the toast appears, so the test polls for the
        // toast instead of asserting right after the click.
        waitFor(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        // The comparison is string-exact, so it also fixes the key order ac_holder_name, ac_no,
        // ac_ifsc of the JSON the screen builds.
        assertEquals("{\"ac_holder_name\":\"Test Holder\",\"ac_no\":\"123456789012\",\"ac_ifsc\":\"SBIN0001234\"}",
                ApiServer.lastRequest("update_user").get("data"));
        assertEquals("SBIN0001234", Constant.getUser().getAc_ifsc());

        // A new instance has only the stored user to fill its fields from.
        BankActivity again = start(BankActivity.class);
        assertEquals("123456789012", again.binding.editAcNumber.getText().toString());
        assertEquals("SBIN0001234", again.binding.editIfsc.getText().toString());
        assertEquals("Test Holder", again.binding.editName.getText().toString());
    }

    /** A missing account number, IFSC or holder name is refused unsent, in that order. */
    @Test
    public void bankChecksRefuseMissingFields() throws Exception {
        signIn(newPhone());
        BankActivity bank = start(BankActivity.class);
        // Kept so that assertSame below can prove that no click replaced the recorded update_user
        // request.
        Map<String, String> before = ApiServer.lastRequest("update_user");
        // Rows are account number, IFSC, name and expected error, and each row fills every field
        // checked before its target. For example, row two has a number and a name but no IFSC, so
        // it expects the IFSC message.
        String[][] cases = {{"", "", "", bank.getString(R.string.ss_enter_account_number)},
                {"123456789012", "", "Test Holder", bank.getString(R.string.ss_enter_ifsc_code)},
                {"123456789012", "SBIN0001234", "", bank.getString(R.string.ss_enter_account_holder_name)}};
        for (String[] c : cases) {
            // Clearing the error first means each assertion sees only the message its own click
            // produced.
            bank.binding.snackError.txtError.setText("");
            bank.binding.editAcNumber.setText(c[0]);
            bank.binding.editIfsc.setText(c[1]);
            bank.binding.editName.setText(c[2]);
            bank.binding.btnUpdate.performClick();
            assertEquals(c[3], bank.binding.snackError.txtError.getText().toString());
        }
        // Waits 300 ms of wall time so that any request a click started would have reached the
        // server before the check.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        assertSame(before, ApiServer.lastRequest("update_user"));
        assertEquals("", Constant.getUser().getAc_no());
    }
}
