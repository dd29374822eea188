/*
 * Compose content lambda that takes a content padding, a Composer and a changed mask, and shows
 * the held invite state's friends in a ChatList padded from that content padding, or skips its
 * group when nothing changed.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class PaddedContentLambda4 extends LambdaBase implements TripleFunction {

    public final InviteState2 state;

    public PaddedContentLambda4(InviteState2 inviteState) {
        super(3);
        this.state = inviteState;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        PaddingValues contentPadding = (PaddingValues) object;
        Composer composer = (Composer) object2;
        int changedMask = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // With no change info for the padding in bits 0x2-0x8, the composer is asked, and the mask
        // gets 4 if the padding changed or 2 if not.
        if ((changedMask & 0xe) == 0) {
            changedMask |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, which needs the padding marked
        // unchanged (2) and the composer in skipping mode.
        if ((changedMask & 0x5b) != 18 || !composer.getSkipping()) {
            InviteState2 inviteState = this.state;
            ImmutableList<DisplayUser> rooms = inviteState.friends;
            Modifier modifier = androidx.compose.foundation.layout.g.e(Modifier.Companion, PaddingSides.only(contentPadding, 16));
            PaddingValues options = PaddingSides.only(contentPadding, 0x20 | PaddingSides.Horizontal);
            // Item content is built from the same invite state that supplies the list.
            ChatListKt.ChatList(rooms, py1.b(1153337665, composer, new ChatListContent(inviteState)), modifier, options, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
