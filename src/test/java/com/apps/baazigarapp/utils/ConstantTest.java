/*
 * Robolectric tests of the helpers in `Constant`. Four areas are covered: the session-expired path
 * triggered by a real refused request, the balance fetch after a stale "isFetching" flag, messages
 * drawn from error bodies into dialogs and text views, and date and number formatting. Sign-in
 * goes through `AppHarness`, and the tests read state back from the default PowerPreference file.
 */
package com.apps.baazigarapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.LoginActivity;
import com.apps.baazigarapp.activity.WalletActivity;
import com.preference.PowerPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.ZoneId;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ConstantTest extends AppHarness {

    /** Job 24: the API's BAD_LOGIN_REQUEST shows the session dialog, which clears and opens Login. */
    @Test
    public void expiredSessionShowsDialogClearsAndOpensLogin() throws Exception {
        // The saved token is replaced with one the server never issued, so the wallet screen's
        // first request is refused as a bad login.
        signIn(newPhone());
        Constant.saveToken("expired-token");
        WalletActivity wallet = start(WalletActivity.class);

        // `dialogView` looks a view up by id in the dialog currently shown.
        TextView message = dialogView(R.id.tvMessage);
        assertEquals("Your session has expired. Please login again.", message.getText().toString());
        TextView login = dialogView(R.id.btnClose);
        assertEquals("Login", login.getText().toString());
        login.performClick();

        Intent next = nextStarted(wallet);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK drops the old back stack, so Back cannot return to the
        // wallet.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The default of true makes a missing key fail the check; only an explicit false passes.
        // The token falls back to "Bearer " with nothing after it, and the stored number to "".
        assertFalse(PowerPreference.getDefaultFile().getBoolean("isLoggedIn", true));
        assertEquals("Bearer ", Constant.getToken());
        assertEquals("", PowerPreference.getDefaultFile().getString("userNumber"));
    }

    /** A balance request left pending when the process ended does not stop the next start's fetch. */
    @Test
    public void balanceFetchRunsAfterAnEndedProcessLeftItPending() throws Exception {
        signIn(newPhone());
        // The flag is set by hand as if a fetch had been left running when the process ended.
        // Calling the application's `onCreate` again stands for the next process start.
        PowerPreference.getDefaultFile().putBoolean("isFetching", true);
        RuntimeEnvironment.getApplication().onCreate();
        Constant.getBalance(RuntimeEnvironment.getApplication());
        // The test passes only once the fetch has written "mRates" with more than two characters
        // of text, which an empty array or object would not have.
        waitFor(() -> PowerPreference.getDefaultFile().getString("mRates").length() > 2);
    }

    /** A refusal's message is shown as sent; no message or no JSON falls back to the unknown error. */
    @Test
    public void refusalsShownAsMessages() {
        // An activity is started because the error dialogs need one to show in.
        Activity activity = start(LoginActivity.class);
        String unknown = "Something went wrong, please try again";
        // Three cases: a message is passed through as sent, an empty message falls back to the
        // unknown error, and a body that is not JSON does too.
        assertEquals("Minimum withdrawal is 100", Constant.getError(activity, body("{\"message\":\"Minimum withdrawal is 100\"}")));
        assertEquals(unknown, Constant.getError(activity, body("{\"message\":\"\"}")));
        assertEquals(unknown, Constant.getError(activity, body("<html>502</html>")));

        Constant.showApiError(activity, body("{\"message\":\"Contest not found\"}"));
        assertEquals("Contest not found", ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        assertEquals("OK", ((TextView) dialogView(R.id.btnClose)).getText().toString());

        TextView error = new TextView(activity);
        // With a null response body, the text view is given the unknown-error text.
        Constant.showError(activity, true, error, null);
        assertEquals(unknown, error.getText().toString());
    }

    /** Date conversions for display and for the server, and the number formats. */
    @Test
    public void convertsDatesAndFormatsNumbers() {
        // Converts 24-hour server time to day-month-year with a 12-hour clock: 14 becomes 02 PM,
        // 00 becomes 12 AM and 12 becomes 12 PM. Text that does not parse comes back unchanged.
        assertEquals("05-03-2024 02:07:09 PM", Constant.convertDate("2024-03-05 14:07:09"));
        assertEquals("05-03-2024 12:30:00 AM", Constant.convertDate("2024-03-05 00:30:00"));
        assertEquals("05-03-2024 12:00:00 PM", Constant.convertDate("2024-03-05 12:00:00"));
        assertEquals("not a date", Constant.convertDate("not a date"));

        // Day-month-year is turned into year-month-day. An empty input stays empty.
        assertEquals("2024-03-05", Constant.convertDateForServer("05-03-2024"));
        assertEquals("", Constant.convertDateForServer(""));
        // A full date is cut to year-month. "2024/12" does not match and is returned as given.
        assertEquals("2024-12", Constant.convertDateForResult("2024-12-31"));
        assertEquals("2024/12", Constant.convertDateForResult("2024/12"));

        // The time is built in the system default zone. At 23:59 it sits next to midnight, so a
        // conversion done in another zone could show a different day.
        long time = LocalDateTime.of(2024, 1, 9, 23, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("09/01/2024", Constant.convertToDate(time));
        assertEquals("2024-01-09", Constant.convertToDateforServer(time));

        // `format2Digit` never pads. `format2DigitOn` pads to two digits but does not cut 123.
        // `format2DigitDobule` rounds to two decimals and drops trailing zeros (3.456 → 3.46,
        // 12.50 → 12.5, 7.0 → 7), with no thousands separator.
        assertEquals("5", Constant.format2Digit(5));
        assertEquals("05", Constant.format2DigitOn(5));
        assertEquals("59", Constant.format2DigitOn(59));
        assertEquals("123", Constant.format2DigitOn(123));
        assertEquals("3.46", Constant.format2DigitDobule(3.456));
        assertEquals("12.5", Constant.format2DigitDobule(12.50));
        assertEquals("7", Constant.format2DigitDobule(7.0));
        assertEquals("1234.5", Constant.format2DigitDobule(1234.5));
        assertEquals("0", Constant.format2DigitDobule(0));
    }

    /**
     * Wraps any text, JSON or not, as a response body labelled as JSON, so the tests can feed
     * `Constant` malformed bodies too.
     */
    static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }
}
