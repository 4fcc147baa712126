/*
 * Handles Firebase Cloud Messaging callbacks for the app, using the PowerPreference default file
 * as shared state ("fToken", "isLoggedIn", "userNumber", "userBalance", "appLanguage"). A
 * refreshed token is always stored, and it is sent to the server only for a logged-in user. The
 * server's reply can carry a greeting and a balance, which are saved and then announced through
 * EventBus as a BalanceEvent and a PassbookEvent. Incoming data messages are handled only while
 * logged in: they either apply a balance meant for this user's phone number or, when they name no
 * number, call Constant.getBalance, and may then post a notification through NotificationUtil.
 */
package com.apps.baazigarapp.utils;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.model.UserModel;
import com.apps.baazigarapp.network.RetroClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.preference.PowerPreference;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is saved before the login check, so "fToken" is updated even when nothing is
        // uploaded.
        PowerPreference.getDefaultFile().putString("fToken", s);
        if (PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false)) {
            updateToken(s);
        }
    }

    public void updateToken(String token) {
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        // The body is the JSON text {"token": "<token>"}, and the call is enqueued asynchronously,
        // so onNewToken returns before the server answers.
        RetroClient.getInstance().getApi().updateToken(Constant.getLanguage(), Constant.getToken(), object.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        // A reply without "data" changes nothing. If "greeting" or "balance" is
                        // missing, a JSONException reaches the catch below; a missing "balance"
                        // still leaves the greeting already saved.
                        if (object.has("data")) {
                            Constant.saveGreeting(object.getJSONObject("data").getString("greeting"));
                            double amount = object.getJSONObject("data").getDouble("balance");
                            PowerPreference.getDefaultFile().putDouble("userBalance", amount);
                            // The saved preference and the event carry the same parsed double, and
                            // PassbookEvent(true) follows every balance update.
                            EventBus.getDefault().post(new BalanceEvent(amount));
                            EventBus.getDefault().post(new PassbookEvent(true));
                        }
                    } catch (Exception e) {
                        Constant.showLog(e.getMessage());
                    }
                } else {
                    // Non-2xx responses are only logged, and no stored state changes.
                    Constant.showLog(Constant.getError(MyFirebaseMessagingService.this, response.errorBody()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Constant.showLog(t.getMessage());
            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        if (PowerPreference.getDefaultFile().getBoolean("isLoggedIn", false)) {
            try {
                // The payload is expected as a JSON string under the data key "message"; a message
                // without it is ignored.
                String data = message.getData().get("message");
                if (data != null) {
                    JSONObject object = new JSONObject(data);
                    boolean show;
                    // An absent "show_notify" defaults to showing the notification, and absent
                    // optional fields fall back to empty strings.
                    if (object.has("show_notify")) {
                        show = object.getBoolean("show_notify");
                    } else {
                        show = true;
                    }
                    String phoneNumber;
                    if (object.has("phone_number")) {
                        phoneNumber = object.getString("phone_number");
                    } else {
                        phoneNumber = "";
                    }
                    String balance;
                    if (object.has("balance")) {
                        balance = object.getString("balance");
                    } else {
                        balance = "";
                    }
                    String title;
                    String text;
                    // Any language other than "en" (case-insensitive) reads the "_hi" keys, and
                    // its fallback title is R.string.app_title instead of app_name.
                    if (PowerPreference.getDefaultFile().getString("appLanguage", "en").equalsIgnoreCase("en")) {
                        if (object.has("title")) {
                            title = object.getString("title");
                        } else {
                            title = getResources().getString(R.string.app_name);
                        }
                        if (object.has("text")) {
                            text = object.getString("text");
                        } else {
                            text = "";
                        }
                    } else {
                        if (object.has("title_hi")) {
                            title = object.getString("title_hi");
                        } else {
                            title = getResources().getString(R.string.app_title);
                        }
                        if (object.has("text_hi")) {
                            text = object.getString("text_hi");
                        } else {
                            text = "";
                        }
                    }
                    // A message with a phone number is acted on only if it matches the stored
                    // "userNumber", so other users' messages are dropped without a notification. A
                    // message without one takes the else branch.
                    if (!phoneNumber.isEmpty()) {
                        // Only apply the update when the message targets the signed-in user
                        if (PowerPreference.getDefaultFile().getString("userNumber", "").equalsIgnoreCase(phoneNumber)) {
                            // For example, balance "250.5" updates the saved UserModel, stores
                            // 250.5 under "userBalance" and posts both events.
                            if (!balance.equalsIgnoreCase("")) {
                                try {
                                    UserModel userModel = Constant.getUser();
                                    userModel.setBalance(balance);
                                    Constant.saveUser(userModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // A balance that does not parse as a double throws to the outer
                                // catch, skipping the events and the notification.
                                PowerPreference.getDefaultFile().putDouble("userBalance", Double.parseDouble(balance));
                                EventBus.getDefault().post(new BalanceEvent(Double.parseDouble(balance)));
                                EventBus.getDefault().post(new PassbookEvent(true));
                            }
                            if (show) {
                                NotificationUtil.notifyNormal(this, title, text);
                            }
                        }
                    } else {
                        // Messages without a phone number carry no balance for this user, so
                        // Constant.getBalance is called instead of reading one.
                        Constant.getBalance(this);
                        if (show) {
                            NotificationUtil.notifyNormal(this, title, text);
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON or parsing error drops the whole message after printing the stack
                // trace.
                e.printStackTrace();
            }
        }
    }
}
