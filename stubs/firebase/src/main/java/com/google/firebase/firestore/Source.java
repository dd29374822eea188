// Stand-in for the Cloud Firestore SDK (not served here): where a read comes from; the in-memory store answers all alike.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
