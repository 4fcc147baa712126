/*
 * Checks the language switch from Home: the globe icon on MainFragment opens a dialog with a
 * language spinner. Submitting stores appLanguage and restarts HomeActivity with a cleared task.
 * The restarted Home, started from that intent, must show Hindi in its own labels and in the
 * contest list, and the contests request must carry the chosen language. The shows helper searches
 * a view tree for an exact text.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.adapter.ContestAdapter;
import com.apps.baazigarapp.fragment.MainFragment;
import com.preference.PowerPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

public class HomeActivityTest extends AppHarness {

    /**
     * Depth-first search of the tree. It returns true when this view is a TextView whose text
     * equals the string, or when any child subtree matches. It returns false for a non-text leaf
     * or an empty group.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The globe dialog stores Hindi and restarts Home, which then shows Hindi text. */
    @Test
    public void globeDialogRestartsHomeInHindi() throws Exception {
        signIn(newPhone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = start(HomeActivity.class);
        MainFragment main = (MainFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertTrue(shows(main.getView(), "Balance"));
        main.binding.ivGlobe.performClick();
        // Position 1 is the choice that leads to hi being stored below.
        this.<Spinner>dialogView(R.id.spinnerLanguage).setSelection(1);
        dialogView(R.id.btnSubmit).performClick();
        Intent restart = nextStarted(home);
        assertEquals("hi", PowerPreference.getDefaultFile().getString("appLanguage"));
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent must clear the task, and the old Home must be finishing.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());

        HomeActivity hindi = start(HomeActivity.class, restart);
        MainFragment mainHi = (MainFragment) hindi.getSupportFragmentManager().findFragmentById(R.id.main_frame);
        // The contest list fills after a server reply, so the test waits until the first holder is
        // bound before reading its name.
        waitFor(() -> mainHi.binding.rvContest.findViewHolderForAdapterPosition(0) != null);
        assertTrue(shows(mainHi.getView(), "बैलेंस"));
        assertEquals("सुबह", ((ContestAdapter.ContestHolder) mainHi.binding.rvContest
                .findViewHolderForAdapterPosition(0)).binding.txtName.getText().toString());
        assertEquals("hi", ApiServer.lastRequest("contests").get("app_lan"));
    }
}
