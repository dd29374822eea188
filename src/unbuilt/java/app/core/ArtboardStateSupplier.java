/*
 * Deferred supplier whose d() reads the owner's emojiStore at call time and observes the store's
 * own userId. It then returns whatever c8e.f builds from gq3.a and that observed value.
 */
package app.core;

import app.core.c8e;
import app.core.g17;
import app.core.gq3;
import app.core.h45;
import app.core.ihc;

public final class ArtboardStateSupplier extends g17 implements h45 {
    public final EmojiPickerPresenter owner;

    public ArtboardStateSupplier(EmojiPickerPresenter emojiPickerPresenter) {
        super(0);
        this.owner = emojiPickerPresenter;
    }

    @Override
    public final Object d() {
        final ihc flow = this.owner.emojiStore.observeUser(this.owner.emojiStore.userId);
        return c8e.f(gq3.a, flow);
    }
}
