/*
 * Walks the menu reached from Home's profile icon. The profile dialog shows the signed-in phone
 * and name, and the policy and terms entries open TextActivity with texts from config. The bank,
 * rate and help entries open their screens without closing the menu. Logout, once confirmed,
 * clears the session and restarts at Login with a cleared task. The open helper clicks a menu item
 * and checks which activity the next recorded intent targets.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuActivityTest extends AppHarness {

    /**
     * Clicks the item, takes the intent the menu started and asserts its target class; it returns
     * the intent so that the caller can start that screen from it.
     */
    static Intent open(MenuActivity menu, int item, Class<?> screen) {
        menu.findViewById(item).performClick();
        Intent intent = nextStarted(menu);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Home's profile icon opens the menu: profile, the screens it links, and logout. */
    @Test
    public void menuShowsProfileOpensScreensAndLogsOut() throws Exception {
        String phone = newPhone();
        signIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.ivProfile).performClick();
        MenuActivity menu = start(MenuActivity.class, nextStarted(home));
        // terms_info is stored by the menu's config fetch, and waiting for it means the policy and
        // terms texts exist before their screens open.
        waitFor(() -> !PowerPreference.getDefaultFile().getString("terms_info").isEmpty());

        menu.binding.llProfile.performClick();
        assertEquals(phone, this.<TextView>dialogView(R.id.txtMnumber).getText().toString());
        assertEquals("Tester", this.<TextView>dialogView(R.id.txtName).getText().toString());

        TextActivity policy = start(TextActivity.class, open(menu, R.id.llPolicy, TextActivity.class));
        assertEquals("We keep your name, phone number and bank details only to run your account.", policy.binding.txtInfo.getText().toString());
        TextActivity terms = start(TextActivity.class, open(menu, R.id.llTerms, TextActivity.class));
        assertEquals("Points are for play only. One account per phone number.", terms.binding.txtInfo.getText().toString());
        open(menu, R.id.llBankDetails, BankActivity.class);
        open(menu, R.id.llRate, GameRateActivity.class);
        open(menu, R.id.llHelp, HelpActivity.class);
        // Opening other screens leaves the menu running, unlike logout below.
        assertFalse(menu.isFinishing());

        menu.binding.llLogout.performClick();
        dialogView(R.id.btnYes).performClick();
        Intent login = nextStarted(menu);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(menu.isFinishing());
        // isLoggedIn must be explicitly false, since the default passed here is true.
        assertFalse(PowerPreference.getDefaultFile().getBoolean("isLoggedIn", true));
        // The stored token is emptied, so getToken yields only the Bearer prefix that the OTP test
        // shows it puts before the token.
        assertEquals("Bearer ", Constant.getToken());
    }
}
