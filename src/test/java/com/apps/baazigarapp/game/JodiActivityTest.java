package com.apps.baazigarapp.game;

import static com.apps.baazigarapp.game.ContestActivityTest.playRunningContest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.databinding.ViewQuickJodiBinding;
import com.apps.baazigarapp.game.adapter.JodiAdapter;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

public class JodiActivityTest extends AppHarness {

    /**
     * Waits until the RecyclerView has bound a holder for this adapter position. The one-element
     * array lets the lambda hand the found holder back, since a lambda may only capture
     * effectively final locals. Position and jodi number coincide: position 5 shows "05".
     */
    static JodiAdapter.JodiHolder cell(JodiActivity jodi, int number) {
        JodiAdapter.JodiHolder[] found = new JodiAdapter.JodiHolder[1];
        waitFor(() -> (found[0] = (JodiAdapter.JodiHolder) jodi.binding.recyclerViewJodi.findViewHolderForAdapterPosition(number)) != null);
        return found[0];
    }

    /**
     * Only sets the two texts of the quick row at index `row` and clicks nothing. An empty number
     * and empty points leave the row blank.
     */
    static void quick(JodiActivity jodi, int row, String number, String points) {
        ViewQuickJodiBinding quick = (ViewQuickJodiBinding) jodi.bindings.get(row);
        quick.editNumber.setText(number);
        quick.editPoints.setText(points);
    }

    /**
     * Blanking the error first means the returned text comes from this click alone. An empty
     * string means no message was shown at once. A refusal that arrives later from the server is
     * not caught here, which is why the second test uses `waitForText`.
     */
    static String submit(JodiActivity jodi) {
        jodi.binding.snackError.txtError.setText("");
        jodi.binding.btnSubmit.performClick();
        return jodi.binding.snackError.txtError.getText().toString();
    }

    @Test
    public void sendsGridAndQuickJodiBidsAndUpdatesBalance() throws Exception {
        // 200 is the starting balance that the last assertion relies on: 200 − 45 bid = 155.
        playRunningContest(200);
        ContestActivity contest = start(ContestActivity.class);
        contest.binding.btnJodi.performClick();
        // Starting from the intent that the contest screen launched carries the chosen contest
        // across, giving the title "MR" and the `ct_id` "1" checked below.
        JodiActivity jodi = start(JodiActivity.class, nextStarted(contest));
        assertEquals("MR", jodi.binding.tvContestTitle.getText().toString());
        // 100 grid cells cover 00 to 99, beside 9 quick-entry rows.
        assertEquals(100, jodi.jodiAdapter.getItemCount());
        assertEquals(9, jodi.binding.llQuickJodi.getChildCount());
        assertEquals("05", cell(jodi, 5).binding.txtNumber.getText().toString());
        // Points are typed into `editNumber` of the grid cell. Cells 12 and 5 with 10 each give
        // the total 20.
        cell(jodi, 12).binding.editNumber.setText("10");
        cell(jodi, 5).binding.editNumber.setText("10");
        assertEquals("20", jodi.binding.txtAmount.getText().toString());
        // Two quick rows, both for 05, add 15 + 10. The total becomes 20 + 25 = 45.
        quick(jodi, 0, "05", "15");
        quick(jodi, 1, "05", "10");
        assertEquals("45", jodi.binding.txtAmount.getText().toString());

        jodi.binding.btnSubmit.performClick();
        waitFor(jodi::isFinishing);
        // `lastRequest` returns the form fields of the call, and "data" holds the JSON text the
        // app posted.
        JSONObject sent = new JSONObject(ApiServer.lastRequest("join_game").get("data"));
        assertEquals("1", sent.getString("ct_id"));
        assertEquals(0, sent.getInt("game_type"));
        assertEquals(2, sent.getInt("jodi_type"));
        assertEquals(45, sent.getInt("jodi_total"));
        // "jodi" is JSON text nested inside data. Grid and quick points for the same number are
        // merged under its unpadded key: "5" gets 10 + 15 + 10 = 35 and "12" keeps 10, so only two
        // keys remain.
        JSONObject bids = new JSONObject(sent.getString("jodi"));
        assertEquals(2, bids.length());
        assertEquals("35", bids.getString("5"));
        assertEquals("10", bids.getString("12"));
        assertEquals("Contest joined successfully", ShadowToast.getTextOfLatestToast());
        // The contest screen, still open underneath, shows the balance left after the bid.
        assertEquals("₹ 155", contest.binding.txtBalance.getText().toString());
    }

    /** Each invalid entry is refused before sending; a bid above the balance is refused by the server. */
    @Test
    public void refusesInvalidBidsAndBidsAboveTheBalance() throws Exception {
        playRunningContest(100);
        JodiActivity jodi = start(JodiActivity.class);
        EditText grid = cell(jodi, 12).binding.editNumber;
        // 3 is below the 5-point minimum, while 12 passes the minimum but is not a multiple of 5.
        grid.setText("3");
        assertEquals("Please enter minimum 5 points", submit(jodi));
        grid.setText("12");
        assertEquals("Please enter points like 5, 10, 15, 20", submit(jodi));
        // A failing grid entry leaves the pager on page 0; a failing quick row below moves it to
        // page 1.
        assertEquals(0, jodi.binding.viewPager.getCurrentItem());
        // The grid is emptied so that validation reaches the quick row.
        grid.setText("");
        // 120 is outside 0 to 99, so the number itself is refused before its points are looked at.
        quick(jodi, 0, "120", "10");
        assertEquals("Please enter a number between 0 and 99", submit(jodi));
        assertEquals(1, jodi.binding.viewPager.getCurrentItem());
        quick(jodi, 0, "12", "3");
        assertEquals("Please enter minimum 5 points", submit(jodi));
        quick(jodi, 0, "12", "7");
        assertEquals("Please enter points like 5, 10, 15, 20", submit(jodi));
        // With the grid and every quick row empty there is nothing to send.
        quick(jodi, 0, "", "");
        assertEquals("Please enter at least one number", submit(jodi));

        // 500 passes every local check, being a multiple of 5 and above the minimum, but exceeds
        // the balance of 100. The refusal arrives asynchronously from the server, hence the wait.
        quick(jodi, 0, "12", "500");
        submit(jodi);
        waitForText(jodi.binding.snackError.txtError, "Insufficient balance");
        // After a refusal the screen stays open and the stored balance is untouched.
        assertFalse(jodi.isFinishing());
        assertTrue(PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 100);
    }
}
