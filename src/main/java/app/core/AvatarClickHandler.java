package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A tap on the chat top bar's avatar (written from its caller TopBarKt): hands the member's id to the avatar's click. */
public final class AvatarClickHandler extends Lambda<Unit> implements Function0<Unit> {
    private final String memberId;
    private final Function1<? super UserId, Unit> onAvatarClick;

    public AvatarClickHandler(String memberId, Function1<? super UserId, Unit> onAvatarClick) {
        super(0);
        this.memberId = memberId;
        this.onAvatarClick = onAvatarClick;
    }

    @Override
    public Unit invoke() {
        onAvatarClick.invoke(new UserId(memberId));
        return Unit.INSTANCE;
    }
}
