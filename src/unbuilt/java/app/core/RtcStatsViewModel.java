/*
 * View model holding a ViewState, with construction passed to ViewModelBase2.
 */
package app.core;

import android.app.Application;

public final class RtcStatsViewModel extends ViewModelBase2<ViewState> {
    public ViewState state;

    public RtcStatsViewModel(Application  application) {
        super(application);
    }
}
