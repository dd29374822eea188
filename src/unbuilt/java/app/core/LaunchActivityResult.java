/*
 * Action that starts the held intent for a result with request code 2 on the given host. A null
 * intent makes it do nothing.
 */
package app.core;

import android.content.Intent;

public final class LaunchActivityResult extends ActivityAction {
    public final Intent intent;
    public final ActivityHost activity;

    public LaunchActivityResult(Intent intent, ActivityHost activityHost) {
        this.intent = intent;
        this.activity = activityHost;
    }

    @Override
    public final void launchForResult() {
        Intent intent = this.intent;
        if(intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
