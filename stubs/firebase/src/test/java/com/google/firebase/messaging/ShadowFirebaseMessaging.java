// Stand-in for Firebase Cloud Messaging's token service (Play services on the device, which firebase-messaging asks;
// a Robolectric shadow, registered in robolectric.properties, since firebase-messaging itself is served):
// FirebaseMessaging.getInstance().getToken() issues this install's token, kept in the app's data (so for the process,
// and a new one once the app's data is cleared), and hands a new token to the app's FirebaseMessagingService through
// onNewToken, as Play services does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences store = app.getSharedPreferences("fcm-stand-in", Context.MODE_PRIVATE);
        synchronized (ShadowFirebaseMessaging.class) {
            String token = store.getString("token", null);
            if (token == null) {
                String issued = "fcm-" + UUID.randomUUID().toString().substring(0, 8);
                store.edit().putString("token", issued).commit();
                new Handler(Looper.getMainLooper()).post(() -> onNewToken(app, issued));
                token = issued;
            }
            return Tasks.forResult(token);
        }
    }

    /** The app's messaging service (the first to take MESSAGING_EVENT) gets [token] as the SDK hands it on. */
    @SuppressWarnings("unchecked")
    private static void onNewToken(Context app, String token) {
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        try {
            ServiceController<? extends FirebaseMessagingService> controller = Robolectric.buildService(
                    (Class<? extends FirebaseMessagingService>) Class.forName(service.serviceInfo.name)).create();
            controller.get().handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
            controller.destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
