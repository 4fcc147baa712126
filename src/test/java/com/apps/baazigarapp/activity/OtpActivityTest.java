/*
 * Tests OtpActivity, which gets a name and phone from Login, runs a 60-second resend timer and
 * checks a four-box code with the server. Setting the fourth box triggers verification, so the
 * type helper fills the boxes in order and its last setText is what submits. A right code stores
 * the user and token, sets isLoggedIn and opens Home. A missing name, a short code or a wrong code
 * stops with a message, and Delete in an empty box steps back.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.utils.Constant;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

public class OtpActivityTest extends AppHarness {

    /** The intent LoginActivity sends after the OTP request. */
    static Intent fromLogin(String name, String phone) {
        // Carries the same three extras Login sends, with an empty referral.
        return new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("name", name).putExtra("phone_number", phone).putExtra("referral", "");
    }

    /**
     * Puts one character in each of the first three boxes and the rest in the fourth. A
     * three-character code such as 123 leaves the fourth box untouched, so no verification starts.
     */
    static void type(OtpActivity otp, String code) {
        otp.binding.editOtp1.setText(code.substring(0, 1));
        otp.binding.editOtp2.setText(code.substring(1, 2));
        otp.binding.editOtp3.setText(code.substring(2, 3));
        if (code.length() > 3) otp.binding.editOtp4.setText(code.substring(3));
    }

    /** Job 4: Resend after the 60 s timer, the last digit submits, the user is stored, Home opens. */
    @Test
    public void resendAfterTimerThenCodeSignsInAndOpensHome() throws Exception {
        String phone = newPhone();
        OtpActivity otp = start(OtpActivity.class, fromLogin("Ravi", phone));
        assertFalse(otp.binding.btnResentCode.isEnabled());
        // Advances the main looper past the 60-second timer so that the resend button is enabled
        // and the countdown is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(otp.binding.btnResentCode.isEnabled());
        assertEquals(View.INVISIBLE, otp.binding.txtTimer.getVisibility());

        otp.binding.btnResentCode.performClick();
        // Resend disables the button again for a new timer, and waiting for that means the new OTP
        // was requested before its code is read.
        waitFor(() -> !otp.binding.btnResentCode.isEnabled());
        type(otp, ApiServer.lastOtp(phone));

        assertEquals(HomeActivity.class.getName(), nextStarted(otp).getComponent().getClassName());
        assertTrue(otp.isFinishing());
        assertTrue(PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false));
        assertEquals(phone, Constant.getUser().getPhoneNumber());
        assertEquals("Ravi", Constant.getUser().getUsername());
        JSONObject sent = new JSONObject(ApiServer.lastRequest("verify_otp").get("data"));
        // The code sent must be the latest OTP the server holds for this phone, and the
        // versionCode sent is 1.
        assertEquals(ApiServer.lastOtp(phone), sent.getString("otp"));
        assertEquals(1, sent.getInt("versionCode"));
        // The expected token comes from ApiServer.signUp for the same phone, so the stored token
        // must be the one verify_otp returned, with the Bearer prefix.
        assertEquals("Bearer " + new JSONObject(ApiServer.signUp(phone, "")).getString("app_token"), Constant.getToken());
    }

    /** Missing name, short code, the server's refusal of a wrong code; Delete steps back a box. */
    @Test
    public void refusesMissingNameShortCodeAndWrongCode() {
        OtpActivity noName = start(OtpActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("phone_number", newPhone()));
        type(noName, "1234");
        // Without a name extra, the fourth digit is refused before any request.
        assertEquals("Invalid name or phone number", noName.binding.snackError.txtError.getText().toString());

        OtpActivity otp = start(OtpActivity.class, fromLogin("Ravi", newPhone()));
        type(otp, "123");
        otp.binding.btnVerify.performClick();
        // Three digits fail the length check when Verify is clicked.
        assertEquals("Please enter a valid OTP", otp.binding.snackError.txtError.getText().toString());

        otp.binding.editOtp4.setText("4");              // no OTP was sent to this number
        // The refusal comes back from the server, hence the wait; no screen opens and the user
        // stays logged out.
        waitForText(otp.binding.snackError.txtError, "Invalid OTP");
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false));

        otp.binding.editOtp4.setText("");
        // With box four empty, Delete clears box three and leaves the earlier digits, so box two
        // still holds 2.
        otp.binding.editOtp4.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", otp.binding.editOtp3.getText().toString());
        assertEquals("2", otp.binding.editOtp2.getText().toString());
    }
}
