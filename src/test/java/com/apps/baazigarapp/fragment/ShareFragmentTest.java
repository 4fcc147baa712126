/*
 * Tests the Share tab, which sends points to another user's phone number. openShare signs in a
 * fresh user, credits 100, opens the tab and waits for the error view shown while the transfer
 * list is empty. One test sends 25 to a signed-up receiver and checks the list row, balance and
 * cleared number field. The other feeds five invalid inputs and checks that each is refused, that
 * no request is sent and that the balance is unchanged.
 */
package com.apps.baazigarapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.preference.PowerPreference;

import org.junit.Test;

import java.util.Map;

import apistub.ApiServer;

public class ShareFragmentTest extends AppHarness {

    static ShareFragment openShare(String phone) throws Exception {
        signIn(phone);
        ApiServer.credit(phone, 100);
        ShareFragment share = openTab(R.id.llShare, ShareFragment.class);
        waitFor(() -> share.binding.includedError.llError.getVisibility() == View.VISIBLE);
        return share;
    }

    /** Points sent to another user leave the balance and head the transfer list. */
    @Test
    public void shareTabSendsPointsAndListsTransfer() throws Exception {
        String receiver = newPhone();
        ApiServer.signUp(receiver, "Friend");
        ShareFragment share = openShare(newPhone());
        share.binding.editNumber.setText(receiver);
        share.binding.editPoints.setText("25");
        share.binding.btnShare.performClick();
        waitFor(() -> share.adapter.getItemCount() == 1);
        View row = row(share.binding.rvPoints, 0);
        assertEquals(receiver, ((TextView) row.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals("₹ 25", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals(View.VISIBLE, share.binding.rvPoints.getVisibility());
        assertEquals(75, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);
        // Only the number field is cleared after a successful send.
        assertEquals("", share.binding.editNumber.getText().toString());
        assertTrue(ApiServer.lastRequest("share_point").get("data").contains("\"amount\":\"25\""));
    }

    /** A short number, no points, points not a multiple of 5 and one's own number are refused unsent. */
    @Test
    public void shareChecksRefuseBadInput() throws Exception {
        String phone = newPhone();
        ShareFragment share = openShare(phone);
        // This is the request recorded when the tab loaded its list. If the same object is still
        // the last one at the end, no share was sent.
        Map<String, String> listRequest = ApiServer.lastRequest("share_point");
        // Cases: a 9-digit number, no points, 12 (not a multiple of 5), an 11-digit amount that
        // gets the same multiple-of-5 message, and the user's own number.
        String[][] cases = {{"900000000", "25", share.getString(R.string.ss_please_enter_valid_number)},
                {"9000000001", "", share.getString(R.string.ss_please_enter_valid_points)},
                {"9000000001", "12", share.getString(R.string.ss_enter_points_like_5_10_15_20)},
                {"9000000001", "99999999999", share.getString(R.string.ss_enter_points_like_5_10_15_20)},
                {phone, "25", share.getString(R.string.ss_please_enter_valid_number)}};
        for (String[] c : cases) {
            // The error text is cleared first so each case's message is its own, not one left from
            // the previous case.
            share.binding.snackError.txtError.setText("");
            share.binding.editNumber.setText(c[0]);
            share.binding.editPoints.setText(c[1]);
            share.binding.btnShare.performClick();
            assertEquals(c[0] + "/" + c[1], c[2], share.binding.snackError.txtError.getText().toString());
            // On refusal the number stays in the field, unlike after a successful send.
            assertEquals(c[0], share.binding.editNumber.getText().toString());
        }
        // Waits 300 ms so that any request a refused case might have started would reach the stub
        // before the check.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        assertSame(listRequest, ApiServer.lastRequest("share_point"));
        assertEquals(100, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);
    }
}
