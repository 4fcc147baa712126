// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that is
// not rebuilt here: topics are ignored and the token is made once per install (per process).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }

    public void unsubscribeFromTopic(String topic) {
    }

    // A task that has succeeded with the token (its listeners run on the main thread).
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
