// Stand-in for the Cloud Firestore SDK (not served here): whether a set replaces the document or merges into it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
