package app.core;

import androidx.compose.ui.Modifier;

/**
 * Composable body that takes the content padding, starts the contacts effect and draws the
 * contacts content for the captured state.
 */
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
        int intValue = ((Number) num).intValue();
        Intrinsics.d(paddingValues2, "contentPadding");
        // Skip only when the padding is unchanged and the composer allows skipping
        if ((((intValue & 14) == 0 ? (composer2.J(paddingValues2) ? 4 : 2) | intValue : intValue) & 91) != 18 || !composer2.t()) {
            Unit unit = Unit.a;
            // The effect and click handler are remembered per state. A new instance is built only
            // when the state changes or nothing is cached yet.
            composer2.e(-1663131514);
            boolean changed = composer2.J(this.state);
            ContactsState contactsState = this.state;
            Object cached = composer2.g();
            Object empty = Composer.a.a;
            if (changed || cached == empty) {
                cached = new ContactsLaunchedEffect(contactsState, null);
                composer2.C(cached);
            }
            Function2 effect = (Function2) cached;
            composer2.G();
            LaunchedEffects.launch(unit, effect, composer2);
            Modifier modifier = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.c(Modifier.a.b, 1.0f), paddingValues2), 16, 0.0f, 2);
            ContactsState contactsState2 = this.state;
            composer2.e(-1663131205);
            boolean changed2 = composer2.J(contactsState2);
            Object cached2 = composer2.g();
            if (changed2 || cached2 == empty) {
                cached2 = new ClickLambda(contactsState2);
                composer2.C(cached2);
            }
            ResultSupplier onClick = (ResultSupplier) cached2;
            composer2.G();
            ContactsContentKt.ContactsContent(this.state, onClick, modifier, composer2, 0, 0);
        } else {
            // Skipped: the padding is unchanged, so the previous output stands.
            composer2.w();
        }
        return Unit.a;
    }
}
