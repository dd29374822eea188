// Stand-in for the Firebase Realtime Database SDK (not served here): writes kept until the client goes offline (FirebaseDatabase.goOffline()).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class OnDisconnect {
    private final DatabaseReference reference;

    OnDisconnect(DatabaseReference reference) {
        this.reference = reference;
    }

    public Task<Void> setValue(Object value) {
        reference.database.onDisconnect(reference.path, value, true);
        return FirebaseDatabase.done();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<Void> cancel() {
        reference.database.onDisconnect(reference.path, null, false);
        return FirebaseDatabase.done();
    }
}
