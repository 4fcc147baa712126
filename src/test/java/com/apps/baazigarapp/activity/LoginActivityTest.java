/*
 * Covers the login screen: a name and a ten-digit number send an OTP through the server and open
 * OtpActivity with the name, the phone and an empty referral as extras. Bad input is refused with
 * an inline error before any request. The checks run in a fixed order, so each failing case gives
 * valid values to every check ahead of the one it targets.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.apps.baazigarapp.AppHarness;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

public class LoginActivityTest extends AppHarness {

    /** Job 3: name and number, OTP sent, OtpActivity opened with them. */
    @Test
    public void sendsOtpAndOpensOtpScreen() throws Exception {
        // This number is the key for lastOtp and for the phone_number extra checked below.
        String phone = newPhone();
        LoginActivity login = start(LoginActivity.class);
        login.binding.editName.setText("Asha");
        login.binding.editNumber.setText(phone);
        login.binding.btnLogin.performClick();

        Intent otp = nextStarted(login);
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("Asha", otp.getStringExtra("name"));
        assertEquals(phone, otp.getStringExtra("phone_number"));
        assertEquals("", otp.getStringExtra("referral"));
        assertEquals("OTP sent successfully", ShadowToast.getTextOfLatestToast());
        assertNotNull(ApiServer.lastOtp(phone));
        // The name entered on screen must travel in the send_otp payload.
        assertEquals("Asha", new JSONObject(ApiServer.lastRequest("send_otp").get("data")).getString("name"));
        // A non-empty fToken must be stored once login has gone through.
        assertFalse(PowerPreference.getDefaultFile().getString("fToken", "").isEmpty());
    }

    /** The checks in order: name, number, exactly ten digits; none sends a request. */
    @Test
    public void refusesMissingNameAndNumberAndWrongLength() {
        LoginActivity login = start(LoginActivity.class);
        // Rows are name, number and expected message; nine and eleven digits both fail, so the
        // length must be exactly ten.
        String[][] cases = {
                {"", "9876543210", "Please enter your name"},
                {"Asha", "", "Please enter your number"},
                {"Asha", "987654321", "Please enter a valid number"},
                {"Asha", "98765432101", "Please enter a valid number"}};
        for (String[] c : cases) {
            login.binding.editName.setText(c[0]);
            login.binding.editNumber.setText(c[1]);
            login.binding.snackError.txtError.setText("");
            login.binding.btnLogin.performClick();
            assertEquals(c[2], login.binding.snackError.txtError.getText().toString());
        }
        // A half-second wait lets any request a click started arrive before the test checks that
        // no OTP was recorded and no screen was opened.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(ApiServer.lastOtp("987654321"));
        assertNull(ApiServer.lastOtp("9876543210"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
