// Stand-in for the Firebase Dynamic Links SDK (not served here). Nothing is looked up remotely: a dynamic
// link in its long form carries its deep link in the "link" query parameter, which is what this resolves.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The intent's dynamic link data, or null data when the intent carries no dynamic link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
