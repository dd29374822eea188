// Stand-in for the Firebase Realtime Database SDK (not served here): placeholders the database replaces when it stores
// a write (TIMESTAMP becomes the write's time in epoch milliseconds).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
