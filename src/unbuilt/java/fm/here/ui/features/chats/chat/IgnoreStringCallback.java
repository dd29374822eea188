package fm.here.ui.features.chats.chat;

import app.core.Function1;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.RoomId;
import app.core.Unit;

/**
 * Shared no-op room callback. It only rejects a null token and always returns Unit.
 */
public final class IgnoreStringCallback extends Lambda implements Function1 {
    public static final IgnoreStringCallback INSTANCE = new IgnoreStringCallback(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(((RoomId) obj).token, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringCallback(int i) {
        super(i);
    }
}
