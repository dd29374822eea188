/*
 * Header content that draws Title for the ChatMember held in roomState, skipping the draw when the
 * composer reports it can skip; ChatRowItem builds one only for rows whose showHeader flag is set.
 */
package fm.here.ui.features.chats.chat;

import app.core.ChatMember;
import app.core.Composer;
import app.core.Function2;
import app.core.Lambda;
import app.core.TitleKt;
import app.core.Unit;

public final class ChatTitleComposable extends Lambda implements Function2 {
    public final ChatMember roomState;

    public ChatTitleComposable(ChatMember chatMember) {
        super(2);
        this.roomState = chatMember;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TitleKt.Title(this.roomState, null, 0.0f, 0L, null, null, composer, 0, 62);
        }
        return Unit.INSTANCE;
    }
}
