/*
 * Tests the History tab. In the first test, bids placed through the real Retrofit API against the
 * stub appear in the table by number, and a confirmed Delete leaves the game and restores the
 * balance. The second test overwrites the cached contest list and stored date before opening the
 * tab. It then checks that the game spinner is empty and that the day spinner selects today. cell
 * reads a TextView's text from a table row.
 */
package com.apps.baazigarapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.HomeActivity;
import com.apps.baazigarapp.network.RetroClient;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import apistub.ApiServer;

public class HistoryFragmentTest extends AppHarness {

    /**
     * Finds the view with the given id inside the row and reads its text; the cast fails if that
     * id is not a TextView.
     */
    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Today's bids of the first contest fill the table; Delete, confirmed, refunds them. */
    @Test
    public void historyTabShowsTodaysBidsAndDeleteRefunds() throws Exception {
        String phone = newPhone();
        signIn(phone);
        // The two bids below spend 30 + 10 = 40 of this 100, which is where the later balance of
        // 60 comes from.
        ApiServer.credit(phone, 100);
        // Two bids on contest 1: a jodi bid of 30 on number 25 with game_type 0, and an andar bid
        // of 10 on digit 3 with an empty bahar and game_type 1. The inner maps are JSON strings
        // nested inside the outer JSON.
        String[] bids = {"{\"ct_id\":1,\"game_type\":0,\"jodi_type\":0,\"jodi\":\"{\\\"25\\\":30}\",\"jodi_total\":30}",
                "{\"ct_id\":1,\"game_type\":1,\"andar\":\"{\\\"3\\\":10}\",\"bahar\":\"{}\",\"andar_total\":10,\"bahar_total\":0}"};
        for (String bid : bids) {
            // Each bid must succeed; otherwise the table would stay empty and the waits below
            // would time out.
            assertTrue(RetroClient.getInstance().getApi().sendGameBids("en", Constant.getToken(), bid).execute().isSuccessful());
        }
        HistoryFragment history = openTab(R.id.llHistory, HistoryFragment.class);
        LocalDate today = LocalDate.now();
        assertEquals("Morning", history.binding.spinnerGame.getSelectedItem());
        // Entry 0 is labelled Yesterday with a dd/MM/yyyy date. The selected position is 1, and
        // the request check below shows it is today that gets fetched.
        assertEquals("Yesterday - " + today.minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                history.binding.spinnerDay.getItemAtPosition(0));
        assertEquals(1, history.binding.spinnerDay.getSelectedItemPosition());

        history.binding.btnSubmit.performClick();
        waitFor(() -> history.binding.rvBids.getVisibility() == View.VISIBLE);
        // The fetch request carries the selected day as an ISO date, which is what LocalDate's
        // toString gives.
        assertTrue(ApiServer.lastRequest("user_game_bids").get("data").contains("\"selected_date\":\"" + today + "\""));
        // Table rows are indexed by number: row 25 holds the jodi amount 30, and row 3 holds andar
        // 10 and bahar 0.
        assertEquals("30", cell(row(history.binding.rvBids, 25), R.id.txtJodi));
        assertEquals("10", cell(row(history.binding.rvBids, 3), R.id.txtAnder));
        assertEquals("0", cell(row(history.binding.rvBids, 3), R.id.txtBahar));
        assertEquals(View.VISIBLE, history.binding.btnDelete.getVisibility());
        // 100 credited minus the 40 bid leaves 60 in the locally stored balance.
        assertEquals(60, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);

        history.binding.btnDelete.performClick();
        // Delete only opens a dialog; its Yes button confirms. The balance returns to 100 once the
        // leave call is answered.
        dialogView(R.id.btnYes).performClick();
        waitFor(() -> PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 100);
        assertEquals(View.GONE, history.binding.rvBids.getVisibility());
        assertEquals(View.GONE, history.binding.btnDelete.getVisibility());
        // The leave request sends ct_id as the string "1", unlike the numeric ct_id in the bids.
        assertEquals("{\"ct_id\":\"1\"}", ApiServer.lastRequest("leave_game").get("data"));
    }

    /** With no contest list and no date stored, the days are counted from today. */
    @Test
    public void historyTabWithNothingStoredOffersTodaysDays() throws Exception {
        signIn(newPhone());
        HomeActivity home = start(HomeActivity.class);
        // Waits until HomeActivity has stored a fetched list, longer than "[]", before overwriting
        // it. That way the empty list written next is the one the tab reads.
        waitFor(() -> PowerPreference.getDefaultFile().getString("mListContests").length() > 2);
        PowerPreference.getDefaultFile().putString("mListContests", "[]");
        PowerPreference.getDefaultFile().putString("current_date", "");
        home.findViewById(R.id.llHistory).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof HistoryFragment);
        HistoryFragment history = (HistoryFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // With an empty contest list the game spinner has no items. With no stored date the day
        // labels count from the device's today.
        assertEquals(0, history.binding.spinnerGame.getCount());
        assertEquals("Today - " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                history.binding.spinnerDay.getSelectedItem());
    }
}
