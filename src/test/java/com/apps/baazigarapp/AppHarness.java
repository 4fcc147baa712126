package com.apps.baazigarapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.baazigarapp.activity.HomeActivity;
import com.apps.baazigarapp.activity.SplashActivity;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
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

    protected static ApiServer server;
    static int users;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(ApiServer.DEFAULT_PORT);
        }
        // A device creates the manifest's providers before the app starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Lets this test's calls in flight answer within this test, and drops its EventBus
     * subscribers (activities Robolectric never destroys), so neither reaches the next test.
     */
    @After
    public void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        return String.valueOf(9000000000L + (++users));
    }

    /** Signs a new user in as Splash and OtpActivity leave the app after a verified OTP. */
    protected static JSONObject signIn(String phone) throws Exception {
        JSONObject user = new JSONObject(ApiServer.signUp(phone, "Tester"));
        Constant.saveUser(user);
        Constant.saveGreeting("Good Day");
        Constant.saveDate(LocalDate.now().toString());
        PowerPreference.getDefaultFile().putBoolean("isLoggedIn", true);
        PowerPreference.getDefaultFile().putBoolean("isFirstTime", true);
        return user;
    }

    /** Fetches app_config as SplashActivity does at start (it stores the config, then opens Home). */
    protected static void loadConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        splash.getAppConfig();
        nextStarted(splash);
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

    /** The view of a list's row once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens Home (notifications allowed), waits for its main tab to cache the contests, then taps a tab. */
    protected static <F extends Fragment> F openTab(int tabId, Class<F> type) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> PowerPreference.getDefaultFile().getString("mListContests").length() > 2);
        home.findViewById(tabId).performClick();
        waitFor(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.main_frame)));
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.main_frame));
    }

    /** Waits until the text view shows this text. */
    protected static void waitForText(TextView view, String text) {
        waitFor(() -> text.contentEquals(view.getText()));
    }
}
