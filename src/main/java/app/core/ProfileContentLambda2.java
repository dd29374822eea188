/*
 * A Compose content lambda that receives content padding and starts a launched effect bound to the
 * contacts state. It then renders ContactsContent with a remembered click callback and a modifier
 * built from the padding. Both the effect object and the callback are cached in the composer and
 * rebuilt only when the state instance reports a change or nothing is cached yet.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileContentLambda2 extends Lambda implements Function3 {
    public final ContactsState state;

    public ProfileContentLambda2(ContactsState contactsState) {
        super(3);
        this.state = contactsState;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object num) {
        PaddingValues paddingValues2 = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        // These are the caller's changed flags. When bits 14 are clear, the composer is asked
        // about the padding, adding 4 if it changed or 2 if not. With flags 16 and unchanged
        // padding this gives 18, and 18 & 91 is 18, so the body is skipped if the composer allows
        // it.
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(paddingValues2, "contentPadding");
        // Skip only when the padding is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? (composer2.changed(paddingValues2) ? 4 : 2) | intValue : intValue) & 91) != 18 || !composer2.getSkipping()) {
            Unit unit = Unit.INSTANCE;
            composer2.startReplaceableGroup(-1663131514);
            boolean changed = composer2.changed(this.state);
            ContactsState contactsState = this.state;
            Object cached = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || cached == empty) {
                cached = new ContactsLaunchedEffect(contactsState, null);
                composer2.updateRememberedValue(cached);
            }
            Function2 effect = (Function2) cached;
            composer2.endReplaceableGroup();
            // Because the key is Unit, the effect starts when this content enters composition and
            // later recompositions do not restart it.
            Effects.LaunchedEffect(unit, effect, composer2);
            Modifier modifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.c(Modifier.Companion, 1.0f), paddingValues2), 16, 0.0f, 2);
            ContactsState contactsState2 = this.state;
            composer2.startReplaceableGroup(-1663131205);
            boolean changed2 = composer2.changed(contactsState2);
            Object cached2 = composer2.rememberedValue();
            if (changed2 || cached2 == empty) {
                // ContactsContent therefore receives the same ClickLambda instance across
                // recompositions until the state changes.
                cached2 = new ClickLambda(contactsState2);
                composer2.updateRememberedValue(cached2);
            }
            ResultSupplier onClick = (ResultSupplier) cached2;
            composer2.endReplaceableGroup();
            ContactsContentKt.ContactsContent(this.state, onClick, modifier, composer2, 0, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
