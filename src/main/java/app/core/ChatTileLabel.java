/*
 * Function of one argument that checks the ChatListItem is not null and always returns the fixed
 * label "chat tile"; INSTANCE is a shared instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTileLabel extends LambdaBase implements UnaryFunction {
    public static final ChatTileLabel INSTANCE = new ChatTileLabel(1);

    public ChatTileLabel(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ChatListItem tile = (ChatListItem) obj;
        Intrinsics.checkNotNullParameter(tile, "it");
        return "chat tile";
    }
}
