package com.apps.baazigarapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Base of the app's tests: one API stand-in for the whole run (the app's api_base_url points at
 * it), a signed-in user on demand, and waits that run the main looper while the real HTTP calls
 * answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    static ApiServer server;
    static int users;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(ApiServer.DEFAULT_PORT);
        }
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.valueOf(9000000000L + (++users));
    }

    /** Signs a new user in as OtpActivity leaves the app after a verified OTP. */
    protected static JSONObject signIn(String phone) throws Exception {
        JSONObject user = new JSONObject(ApiServer.signUp(phone, "Tester"));
        Constant.saveUser(user);
        Constant.saveGreeting("Good Day");
        Constant.saveDate(LocalDate.now().toString());
        PowerPreference.getDefaultFile().putBoolean("isLoggedIn", true);
        return user;
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that this one started, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Waits for the dialog showing a view with this id, then returns that view. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V dialogView(int id) {
        Object[] found = new Object[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && (found[0] = dialog.findViewById(id)) != null;
        });
        return (V) found[0];
    }

    /** Waits until the text view shows this text. */
    protected static void waitForText(TextView view, String text) {
        waitFor(() -> text.contentEquals(view.getText()));
    }
}
