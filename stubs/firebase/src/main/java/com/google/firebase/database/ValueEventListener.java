// Stand-in for the Firebase Realtime Database SDK (not served here): receives the value at a path after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
