/*
 * Tests the Fast Jodi screen, where numbers are ticked in a grid and one amount applies to each
 * ticked number. cell scrolls the grid to a number and waits for its holder; amount fills and
 * submits the amount dialog and returns the field error. The first test ticks 12 and 34 at 10 each
 * and checks the join_game request and the balance. The second test checks the local refusals and
 * that an over-balance bid leaves the screen open.
 */
package com.apps.baazigarapp.game;

import static com.apps.baazigarapp.game.ContestActivityTest.playRunningContest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.game.adapter.FastJodiAdapter;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;

import apistub.ApiServer;

public class FastJodiActivityTest extends AppHarness {

    /**
     * Grid positions equal the numbers, so position 34 shows 34. The one-element array lets the
     * lambda keep the holder it found.
     */
    static FastJodiAdapter.FastJodiHolder cell(FastJodiActivity fast, int number) {
        FastJodiAdapter.FastJodiHolder[] found = new FastJodiAdapter.FastJodiHolder[1];
        fast.binding.recyclerView.scrollToPosition(number);
        waitFor(() -> (found[0] = (FastJodiAdapter.FastJodiHolder) fast.binding.recyclerView.findViewHolderForAdapterPosition(number)) != null);
        return found[0];
    }

    /** Types the amount in the open amount dialog, submits it and returns the error it shows. */
    static CharSequence amount(String points) {
        EditText edit = dialogView(R.id.editNumber);
        edit.setText(points);
        // The old error is cleared first, so a null result means this submit raised none.
        edit.setError(null);
        dialogView(R.id.btnSubmit).performClick();
        return edit.getError();
    }

    @Test
    public void ticksNumbersAndSendsOneAmountForEach() throws Exception {
        playRunningContest(100);
        FastJodiActivity fast = start(FastJodiActivity.class);
        assertEquals("34", cell(fast, 34).binding.txtNumber.getText().toString());
        cell(fast, 12).binding.cbNumber.performClick();
        cell(fast, 34).binding.cbNumber.performClick();
        // Rebinding after the clicks and waiting for layout checks that the ticks are kept by the
        // adapter, not only by the recycled views.
        fast.adapter.notifyDataSetChanged();
        waitFor(() -> !fast.binding.recyclerView.isLayoutRequested());
        assertTrue(cell(fast, 12).binding.cbNumber.isChecked());

        fast.binding.btnSubmit.performClick();
        this.<EditText>dialogView(R.id.editNumber).setText("10");
        // The total is the amount times the ticked count: 10 × 2 = 20.
        assertEquals("20", this.<TextView>dialogView(R.id.tvTotal).getText().toString());
        dialogView(R.id.btnSubmit).performClick();
        waitFor(fast::isFinishing);
        JSONObject sent = new JSONObject(ApiServer.lastRequest("join_game").get("data"));
        // game_type 2 is sent here; the Haruf test expects 1 and the History test's jodi bid uses
        // 0.
        assertEquals(2, sent.getInt("game_type"));
        assertEquals(20, sent.getInt("jodi_total"));
        JSONObject bids = new JSONObject(sent.getString("jodi"));
        assertEquals(2, bids.length());
        assertEquals("10", bids.getString("12"));
        assertEquals("10", bids.getString("34"));
        // 100 − 20 leaves 80.
        assertTrue(PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 80);
    }

    /** No tick, no amount, too small, not a multiple of 5: refused; above the balance: the server's message. */
    @Test
    public void refusesInvalidBidsAndBidsAboveTheBalance() throws Exception {
        playRunningContest(100);
        FastJodiActivity fast = start(FastJodiActivity.class);
        fast.binding.btnSubmit.performClick();
        assertEquals("Please Check Any Number", fast.binding.snackError.txtError.getText().toString());
        cell(fast, 7).binding.cbNumber.performClick();
        fast.binding.btnSubmit.performClick();
        assertEquals("Please enter points", amount(""));
        assertEquals("Please enter minimum 5 points", amount("3"));
        assertEquals("Please enter points like 5, 10, 15, 20", amount("12"));

        // 500 passes the local checks, and the server refuses it as above the 100 balance. The
        // screen stays open and the balance is unchanged.
        amount("500");
        waitForText(fast.binding.snackError.txtError, "Insufficient balance");
        assertFalse(fast.isFinishing());
        assertTrue(PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 100);
    }
}
