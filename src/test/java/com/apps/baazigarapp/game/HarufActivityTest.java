/*
 * Tests the Haruf screen, which has ten rows, one per digit 0 to 9, each with an andar and a bahar
 * field. submit clears the error text, taps Submit and returns the message that appears. The first
 * test bids 10 andar on 3 and 25 bahar on 7, then checks the running total, the request and the
 * balance. The second test checks the local refusals and the server's insufficient-balance reply.
 */
package com.apps.baazigarapp.game;

import static com.apps.baazigarapp.game.ContestActivityTest.playRunningContest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apps.baazigarapp.AppHarness;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;

import apistub.ApiServer;

public class HarufActivityTest extends AppHarness {

    static String submit(HarufActivity haruf) {
        haruf.binding.snackError.txtError.setText("");
        haruf.binding.btnSubmit.performClick();
        return haruf.binding.snackError.txtError.getText().toString();
    }

    @Test
    public void sendsAndarAndBaharBids() throws Exception {
        playRunningContest(100);
        HarufActivity haruf = start(HarufActivity.class);
        assertEquals(10, haruf.binding.llHaruf.getChildCount());
        assertEquals("7", haruf.bindings.get(7).txtBNumber.getText().toString());
        haruf.bindings.get(3).editANumber.setText("10");
        haruf.bindings.get(7).editBNumber.setText("25");
        // The total follows the fields as they change: 10 + 25 = 35.
        assertEquals("35", haruf.binding.txtAmount.getText().toString());

        haruf.binding.btnSubmit.performClick();
        waitFor(haruf::isFinishing);
        JSONObject sent = new JSONObject(ApiServer.lastRequest("join_game").get("data"));
        assertEquals(1, sent.getInt("game_type"));
        // Each side is sent as a JSON string mapping digit to amount string, while the totals are
        // numbers.
        assertEquals("{\"3\":\"10\"}", sent.getString("andar"));
        assertEquals("{\"7\":\"25\"}", sent.getString("bahar"));
        assertEquals(10, sent.getInt("andar_total"));
        assertEquals(25, sent.getInt("bahar_total"));
        // 100 − 35 leaves 65.
        assertTrue(PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 65);
    }

    /** Each invalid amount is refused before sending; a bid above the balance is refused by the server. */
    @Test
    public void refusesInvalidBidsAndBidsAboveTheBalance() throws Exception {
        playRunningContest(100);
        HarufActivity haruf = start(HarufActivity.class);
        assertEquals("Please enter at least one number", submit(haruf));
        haruf.bindings.get(0).editANumber.setText("3");
        assertEquals("Please enter minimum 5 points", submit(haruf));
        // Clearing digit 0 leaves 12 as the only bid, so the multiple-of-5 message is the one
        // shown.
        haruf.bindings.get(0).editANumber.setText("");
        haruf.bindings.get(9).editBNumber.setText("12");
        assertEquals("Please enter points like 5, 10, 15, 20", submit(haruf));

        // 60 + 50 = 110 exceeds the 100 balance but passes the local checks, so only the server
        // refuses it.
        haruf.bindings.get(9).editBNumber.setText("60");
        haruf.bindings.get(0).editANumber.setText("50");
        submit(haruf);
        waitForText(haruf.binding.snackError.txtError, "Insufficient balance");
        assertFalse(haruf.isFinishing());
        assertTrue(PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 100);
    }
}
