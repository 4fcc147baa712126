/*
 * Tests the contest screen. playRunningContest is shared by the Jodi, Haruf and Fast Jodi tests.
 * It signs in a new user, credits both the stub and the local balance with the same amount, and
 * stores contest 1 as the selected contest. The test here checks the title, close time and
 * balance, and that each of the three bid buttons opens its screen.
 */
package com.apps.baazigarapp.game;

import static org.junit.Assert.assertEquals;

import com.apps.baazigarapp.AppHarness;
import com.preference.PowerPreference;

import org.junit.Test;

import apistub.ApiServer;

public class ContestActivityTest extends AppHarness {

    /** A new user with this balance who has tapped the running contest (id 1) on Home. */
    static String playRunningContest(double balance) throws Exception {
        String phone = newPhone();
        signIn(phone);
        ApiServer.credit(phone, balance);
        // The local balance is written too, because the screens assert it right after start
        // without waiting for a fetch.
        PowerPreference.getDefaultFile().putDouble("userBalance", balance);
        PowerPreference.getDefaultFile().putString("selectedContest", "{\"id\":\"1\",\"name\":\"Morning\",\"name_hi\":\"सुबह\","
                + "\"short_name\":\"MR\",\"start_time\":\"08:00 AM\",\"end_time\":\"11:30 PM\",\"ct_running\":1}");
        return phone;
    }

    @Test
    public void showsContestAndOpensTheThreeBidScreens() throws Exception {
        playRunningContest(120);
        ContestActivity contest = start(ContestActivity.class);
        assertEquals("Morning", contest.binding.tvTitle.getText().toString());
        assertEquals("Morning", contest.binding.txtName.getText().toString());
        // Only end_time is shown, after the Close : prefix.
        assertEquals("Close : 11:30 PM", contest.binding.txtTime.getText().toString());
        assertEquals("₹ 120", contest.binding.txtBalance.getText().toString());
        contest.binding.btnJodi.performClick();
        assertEquals(JodiActivity.class.getName(), nextStarted(contest).getComponent().getClassName());
        contest.binding.btnHaruf.performClick();
        assertEquals(HarufActivity.class.getName(), nextStarted(contest).getComponent().getClassName());
        contest.binding.btnFastJodi.performClick();
        assertEquals(FastJodiActivity.class.getName(), nextStarted(contest).getComponent().getClassName());
    }
}
