/*
 * Zero-argument supplier that reads the GroupSummary from the held StateHolder on every call, so
 * callers see the latest value rather than one captured at construction.
 */
package fm.here.ui.features.chats.chat;

import app.core.Function0;
import app.core.GroupSummary;
import app.core.Lambda;
import app.core.StateHolder;

public final class CurrentUserProvider extends Lambda implements Function0 {
    public final StateHolder<GroupSummary> userState;

    public CurrentUserProvider(StateHolder<GroupSummary> stateHolder) {
        super(0);
        this.userState = stateHolder;
    }

    @Override
    public final Object invoke() {
        return (GroupSummary) this.userState.getValue();
    }
}
