/*
 * View model for AppState that only passes the application to its base.
 */
package app.core;

import android.app.Application;

public final class AppViewModel extends ViewModelBase2<AppState> {
    public AppViewModel(Application application) {
        super(application);
    }
}
