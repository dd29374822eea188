/*
 * Shared one-argument callback that passes the ChatAction2 it gets to qi6.d and otherwise does
 * nothing, returning vqd.a.
 */
package fm.here.ui.features.chats.chat;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;
import app.core.ChatAction2;

public final class IgnoreSendAction extends g17 implements j45 {
    public static final IgnoreSendAction instance = new IgnoreSendAction(1);
    @Override
    public final Object invoke(Object it) {
        qi6.d((ChatAction2) it, "it");
        return vqd.a;
    }
    public IgnoreSendAction(int arity) {
        super(arity);
    }
}
