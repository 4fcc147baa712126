/*
 * Tests the Home tab's contest list. The first test starts offline with a cached one-contest list
 * and result, then goes online and finds that stale contest reported as not found. It then uses
 * the network dialog's Retry to fetch the stub's three contests and fires the swipe-refresh
 * listener to reload the balance. It also checks the WhatsApp and YouTube links and the taps on
 * not-started, ended and running contests. The second test starts with nothing cached and waits
 * for the fetched list. row reads a contest holder by adapter position.
 */
package com.apps.baazigarapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.HomeActivity;
import com.apps.baazigarapp.adapter.ContestAdapter;
import com.apps.baazigarapp.game.ContestActivity;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import apistub.ApiServer;

public class MainFragmentTest extends AppHarness {

    /**
     * Returns null while the row at pos is not laid out, which is why callers wrap it in waitFor.
     */
    static ContestAdapter.ContestHolder row(MainFragment main, int pos) {
        return (ContestAdapter.ContestHolder) main.binding.rvContest.findViewHolderForAdapterPosition(pos);
    }

    /** Offline start shows the cached list; a stale contest is not found; Retry fetches today's. */
    @Test
    public void mainTabShowsCachedThenFetchedContestsAndChecksTappedOne() throws Exception {
        String phone = newPhone();
        signIn(phone);
        ApiServer.credit(phone, 150);
        // Declares 47 for contest 3; it appears on the third row after the fetch below.
        ApiServer.declareResult(3, 47);
        PowerPreference.getDefaultFile().putBoolean("isFirstTime", false);
        // A cached list holding only contest 9, with cached result 21. After the Retry fetch the
        // list shows the stub's three contests, and tapping contest 9 gives Contest not found.
        PowerPreference.getDefaultFile().putString("mListContests",
                "[{\"id\":\"9\",\"name\":\"Old\",\"name_hi\":\"पुराना\",\"short_name\":\"OL\",\"ct_running\":1}]");
        PowerPreference.getDefaultFile().putString("mListResults", "{\"9\":\"21\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept for later restoring; setting it to null makes the app see
        // no connection when it starts.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);

        HomeActivity home = start(HomeActivity.class);
        MainFragment main = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        waitFor(() -> row(main, 0) != null);
        assertEquals("Old", row(main, 0).binding.txtName.getText().toString());
        assertEquals("21", row(main, 0).binding.txtShortCode.getText().toString());
        waitForText(main.binding.txtNewsInfo, "Results are declared every day after each contest closes.");
        waitForText(main.binding.txtBalance, "₹ 150");
        assertEquals("Tester", main.binding.txtName.getText().toString());

        // Connectivity is restored before the tap, so the tap reaches the stub and gets Contest
        // not found for id 9.
        shadowOf(cm).setActiveNetworkInfo(online);
        row(main, 0).itemView.performClick();
        waitForText(main.binding.snackError.txtError, "Contest not found");
        // Constant.dialogNetwork is the network dialog left from the offline start; its Retry
        // loads the list from the stub.
        Constant.dialogNetwork.findViewById(R.id.txtRetry).performClick();
        // Waits for both three items and a bound third holder, since row returns null until
        // layout.
        waitFor(() -> main.adapter.getItemCount() == 3 && row(main, 2) != null);
        assertTrue(main.binding.txtGreeting.getText().toString().matches("Good (Morning|Afternoon|Evening)"));
        assertEquals("Morning", row(main, 0).binding.txtName.getText().toString());
        assertEquals("47", row(main, 2).binding.txtShortCode.getText().toString());

        // pull to refresh
        ApiServer.credit(phone, 50);
        SwipeRefreshLayout refresh = main.binding.refreshLayout;
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh directly, as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, so the isRefreshing check below shows the fragment
        // turned it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // 150 + 50 = ₹ 200 once the refresh fetch returns.
        waitForText(main.binding.txtBalance, "₹ 200");
        assertFalse(refresh.isRefreshing());

        main.binding.btnWA.performClick();
        // Each button's launched intent carries its link as the data string.
        assertEquals("https://api.whatsapp.com/send?phone=+919000000001", nextStarted(home).getDataString());
        main.binding.btnYT.performClick();
        assertEquals("https://www.youtube.com/", nextStarted(home).getDataString());

        // Rows 1 and 2 are refused with not-started and ended messages, while the running row 0
        // opens ContestActivity.
        row(main, 1).itemView.performClick();
        waitForText(main.binding.snackError.txtError, "This contest has not started yet");
        row(main, 2).itemView.performClick();
        waitForText(main.binding.snackError.txtError, "This contest has already ended");
        row(main, 0).itemView.performClick();
        Intent contest = nextStarted(home);
        assertEquals(ContestActivity.class.getName(), contest.getComponent().getClassName());
        // The tapped contest is stored as JSON under selectedContest, the key ContestActivityTest
        // fills before starting that screen.
        assertTrue(PowerPreference.getDefaultFile().getString("selectedContest").contains("\"Morning\""));
    }

    /** Not the first run, yet nothing cached: the contests are fetched and listed. */
    @Test
    public void mainTabWithNoCachedListFetchesContests() throws Exception {
        signIn(newPhone());
        PowerPreference.getDefaultFile().putBoolean("isFirstTime", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = start(HomeActivity.class);
        MainFragment main = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // With isFirstTime false and no cached list, the contests are still fetched: three items,
        // Morning first.
        waitFor(() -> main.adapter.getItemCount() == 3 && row(main, 0) != null);
        assertEquals("Morning", row(main, 0).binding.txtName.getText().toString());
    }
}
