/*
 * Tests the app's push service, with the Firebase base class replaced so the test calls
 * `onNewToken` and `onMessageReceived` itself. A new token must be stored as "fToken" and posted
 * to "update_token" with the user's bearer token, after which the local balance matches the
 * server's. Incoming messages carry one "message" field of JSON. A message for another phone must
 * change nothing, while one for this user sets the stored balance and user JSON and posts a
 * notification that opens the splash screen.
 */
package com.apps.baazigarapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.apps.baazigarapp.AppHarness;
import com.apps.baazigarapp.activity.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.preference.PowerPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Map;

import apistub.ApiServer;

public class MyFirebaseMessagingServiceTest extends AppHarness {

    /** Job 23: a new token is stored and sent; a message for this user sets the balance and notifies. */
    @Test
    public void tokenSentAndOwnMessageUpdatesBalanceAndNotifies() throws Exception {
        String phone = newPhone();
        // `signIn` returns the user JSON, whose "app_token" is checked later in the Authorization
        // header.
        String appToken = signIn(phone).getString("app_token");
        // The 30 is credited only on the server. The local balance reaching 30 after `onNewToken`
        // shows that sending the token also brings the server balance back.
        ApiServer.credit(phone, 30);
        // Robolectric creates the service through its lifecycle. The callbacks are then invoked
        // directly, since no push service delivers anything here.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        service.onNewToken("push-token-" + phone);
        assertEquals("push-token-" + phone, PowerPreference.getDefaultFile().getString("fToken"));
        waitFor(() -> PowerPreference.getDefaultFile().getDouble("userBalance", 0) == 30);
        Map<String, String> sent = ApiServer.lastRequest("update_token");
        assertEquals("Bearer " + appToken, sent.get("Authorization"));
        assertEquals("push-token-" + phone, new JSONObject(sent.get("data")).getString("token"));

        // The shadow records every notification the service posts, so they can be counted and read
        // back.
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        // A message for a different phone posts nothing, and the balance stays at 30 with zero
        // tolerance.
        service.onMessageReceived(message("9999999998", "999"));          // another user's
        assertEquals(0, notifications.size());
        assertEquals(30, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);

        // The message's balance replaces the stored one rather than adding to it: 150, not 30 +
        // 150.
        service.onMessageReceived(message(phone, "150"));
        assertEquals(150, PowerPreference.getDefaultFile().getDouble("userBalance", 0), 0);
        // The cached user JSON is updated too, with the balance kept as the text "150".
        assertEquals("150", new JSONObject(PowerPreference.getDefaultFile().getString("mUser")).getString("balance"));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Result", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You won 120", shown.extras.getString(Notification.EXTRA_TEXT));
        // `contentIntent` is a PendingIntent. Its shadow exposes the saved intent and whether it
        // targets an activity.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(shadowOf(shown.contentIntent).isActivityIntent());
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    /**
     * Builds the data map as a single "message" key holding JSON text with phone, balance, title
     * and text. `Map.of` makes it immutable.
     */
    static RemoteMessage message(String phone, String balance) throws Exception {
        JSONObject body = new JSONObject().put("phone_number", phone).put("balance", balance)
                .put("title", "Result").put("text", "You won 120");
        return new RemoteMessage(Map.of("message", body.toString()));
    }
}
