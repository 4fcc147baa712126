/*
 * Drives the splash startup sequence: a connectivity check with Retry, the first-run language
 * choice, the notification permission, the app_config request, and routing to Login or, when
 * signed in, to Home. A failed config request offers Retry. A FORCE flag with a higher app_version
 * holds startup behind an update dialog that downloads an APK, then hands it to the installer
 * through a provider URI. Tests that skip the language dialog set isLanguageShown and grant the
 * permission in advance. Each test that changes server config or stops the server restores it in a
 * finally.
 */
package com.apps.baazigarapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;
import android.widget.TextView;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.R;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apistub.ApiServer;

public class SplashActivityTest extends AppHarness {

    /** Job 1: offline Retry, language, permission, config, Login; then signed in straight to Home. */
    @Test
    public void firstRunReachesLoginThenSignedInReachesHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, startup shows the offline dialog; the saved network info is put
        // back before Retry.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = start(SplashActivity.class);

        TextView retry = dialogView(R.id.txtRetry);
        assertEquals("No internet connection", ((TextView) dialogView(R.id.txtError)).getText().toString());
        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        Spinner language = dialogView(R.id.spinnerLanguage);
        // Position 1 is what makes hi the app language and the app_lan sent with app_config.
        language.setSelection(1);
        dialogView(R.id.btnSubmit).performClick();

        waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        // Discards the intent recorded for the permission request, so the next one read is the
        // route to Login.
        shadowOf(splash).getNextStartedActivity();              // the permission request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Request code 200 with a granted result continues startup as if the user had allowed
        // notifications.
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // Back raises an exit prompt, and answering No must keep the splash running.
        splash.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(splash.getString(R.string.ss_exit_msg_2), ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        dialogView(R.id.btnNo).performClick();
        assertFalse(splash.isFinishing());

        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("hi", ApiServer.lastRequest("app_config").get("app_lan"));
        assertEquals("hi", PowerPreference.getDefaultFile().getString("appLanguage"));

        String phone = newPhone();
        signIn(phone);
        // Crediting 40 before the second start checks that startup stores the server balance as
        // userBalance.
        ApiServer.credit(phone, 40);
        SplashActivity again = start(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        Map<String, String> request = ApiServer.lastRequest("app_config");
        assertEquals(again.getString(R.string.app_name), new JSONObject(request.get("data")).getString("app_name"));
        // A signed-in config request must carry the stored appToken in its Authorization header.
        assertTrue(request.get("Authorization").endsWith(PowerPreference.getDefaultFile().getString("appToken")));
        assertEquals(40, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);
    }

    /** A config request that fails offers Retry, which fetches it again and goes on to Login. */
    @Test
    public void failedConfigRequestOffersRetry() throws Exception {
        PowerPreference.getDefaultFile().putBoolean("isLanguageShown", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Stopping the server makes the config request fail; finally restarts it on the default
        // port, so Retry and later tests have a server even if an assertion throws.
        server.stop();
        SplashActivity splash;
        try {
            splash = start(SplashActivity.class);
            assertEquals("Something went wrong, please try again", ((TextView) dialogView(R.id.tvMessage)).getText().toString());
        } finally {
            server = ApiServer.start(ApiServer.DEFAULT_PORT);
        }
        TextView retry = dialogView(R.id.btnClose);
        assertEquals("Retry", retry.getText().toString());
        // The server is back by now, so Retry fetches config and routes to Login.
        retry.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Job 2: FORCE above the versionCode: update dialog, download with progress, Install. */
    @Test
    public void forcedUpdateDownloadsAndOpensInstaller() throws Exception {
        PowerPreference.getDefaultFile().putBoolean("isLanguageShown", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ApiServer.setConfig("flag", "FORCE");
        // Version 2 is above the versionCode of 1 that the app reports, so FORCE shows the update
        // dialog instead of routing.
        ApiServer.setConfig("app_version", 2);
        try {
            SplashActivity splash = start(SplashActivity.class);
            TextView button = dialogView(R.id.txtRetry);
            TextView message = dialogView(R.id.txtError);
            assertEquals("New Update Available", message.getText().toString());
            assertEquals("Update App", button.getText().toString());
            List<String> shown = new ArrayList<>();
            // Records every text the message takes, because progress lines are overwritten before
            // the test could read them.
            message.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                public void onTextChanged(CharSequence s, int a, int b, int c) {}
                public void afterTextChanged(Editable s) { shown.add(s.toString()); }
            });

            button.performClick();
            waitForText(button, "Install");
            assertTrue(shown.toString(), shown.contains("Downloading Please Wait..100 %"));
            assertEquals("Install Latest App", message.getText().toString());
            File apk = new File(splash.getExternalCacheDir(), splash.getString(R.string.app_name) + "/files/app.apk");
            // The APK sits under the external cache dir in a folder named after the app, and must
            // be complete at 8192 bytes.
            assertEquals(8192, apk.length());

            button.performClick();
            Intent install = nextStarted(splash);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer gets read permission on the URI so it can open a file private to the
            // app.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri uri = install.getData();
            assertEquals("com.apps.baazigarapp.provider", uri.getAuthority());
            // Querying the provider confirms that the URI resolves to app.apk with the same
            // 8192-byte size.
            try (Cursor file = splash.getContentResolver().query(uri, null, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertEquals("app.apk", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                assertEquals(8192, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
            }

            splash.getOnBackPressedDispatcher().onBackPressed();
            // Confirming exit from the update dialog must finish the splash.
            dialogView(R.id.btnYes).performClick();
            waitFor(splash::isFinishing);
        } finally {
            // Restores NORMAL and version 1 so that later tests start without the update dialog.
            ApiServer.setConfig("flag", "NORMAL");
            ApiServer.setConfig("app_version", 1);
        }
    }
}
