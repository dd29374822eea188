/*
 * Zero-argument function over Compose state that says whether a room name may be submitted. It
 * returns false while the enabled state is false or the busy state is true, and otherwise checks
 * the current name.
 */
package app.core;

import android.text.TextUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RoomNameValidFunction extends Lambda implements Function0 {
    public final State<Boolean> $enabled;
    public final MutableState<Boolean> $isBusy;
    public final MutableState<String> $name;

    public RoomNameValidFunction(MutableState<Boolean> mutableState, MutableState<String> mutableState2, State<Boolean> stateHolder) {
        super(0);
        this.$enabled = stateHolder;
        this.$isBusy = mutableState;
        this.$name = mutableState2;
    }

    /**
     * A null name counts as valid. A non-null name must be non-blank, at most 50 characters, and
     * have no leading or trailing characters at or below space. For example, " Room" has length 5
     * but trimmed length 4, so it fails.
     */
    @Override
    public final Object invoke() {
        if (!this.$enabled.getValue().booleanValue() || this.$isBusy.getValue().booleanValue()) {
            return false;
        }
        String name = this.$name.getValue();
        return name == null
                || (!StringsKt.isBlank(name) && name.length() <= 50
                && name.length() == TextUtils.getTrimmedLength(name));
    }
}
