/*
 * Compose restart lambda that calls LobbyGroupsKt.LobbyConfigCard again with the captured config,
 * click handler, modifier and default flags, using the Composer it is handed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends LambdaBase implements Function2 {
    public final LobbyConfig model;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda5(LobbyConfig bonusCard, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.model = bonusCard;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the captured changed flags before updateChangedFlags normalises
        // them. For example, captured flags of 6 become 7 before the call, and the int argument
        // passed in is not used for this.
        int i = ComposeUtils.updateChangedFlags(changedFlags | 1);
        LobbyGroupsKt.LobbyConfigCard(this.model, this.onClick, this.modifier, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
