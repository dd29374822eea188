/*
 * Shared callback that accepts a RoomSettingsEvent, rejects null and otherwise does nothing;
 * ChatRoomState's static initializer passes it as send.
 */
package app.core;

public final class NoOpSendAction extends Lambda implements Function1 {
    public static final NoOpSendAction INSTANCE = new NoOpSendAction(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RoomSettingsEvent) o, "");
        return Unit.INSTANCE;
    }

    public NoOpSendAction(int arity) {
        super(arity);
    }
}
