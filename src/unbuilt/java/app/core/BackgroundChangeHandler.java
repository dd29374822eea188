package app.core;

import app.core.ej2;
import app.core.g17;
import app.core.j45;
import app.core.ng8;
import app.core.qi6;
import app.core.rb4;
import app.core.vqd;

public final class BackgroundChangeHandler extends g17 implements j45 {
    public final ng8<Boolean> loading;
    public final GroupChatStateHolder state;
    public final ej2 scope;

    public BackgroundChangeHandler(ej2 scope, GroupChatStateHolder state, ng8<Boolean> loading) {
        super(1);
        this.scope = scope;
        this.state = state;
        this.loading = loading;
    }

    /**
     * Each chosen background creates a new ImagePickerUploader with the group state and the
     * loading flag. It is started through rb4.Q on the held scope.
     */
    @Override
    public final Object invoke(Object obj) {
        ChatBackground newBackground = (ChatBackground) obj;
        qi6.d(newBackground, "newBackground");
        rb4.Q(this.scope, null, null, new ImagePickerUploader(this.state, newBackground, this.loading, null), 3);
        return vqd.a;
    }
}
