/*
 * Renders a scaffolded screen from a FriendsScreenState. It builds a search state from the item
 * count, the query and whether the search bar is active, then launches a remembered side effect
 * keyed on that search state. It picks a scale from the current origin and expanded mode and
 * passes content and item lambdas to ScreenScaffold. Before returning, it stores a lambda that
 * re-runs the call with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MediaStripKt {

    public static final void MediaStrip(FriendsScreenState screenState,
                                        Modifier modifier,
                                        Composer composer,
                                        int i,
                                        int i2) {
        // Bits masked by 14 in i describe screenState and bits masked by 112 describe modifier; i2
        // marks which arguments were left to their defaults.
        Composer composer2 = composer.startRestartGroup(1306017420);
        int value;
        if ((i2 & 1) != 0) {
            value = i | 6;
        } else if ((i & 14) == 0) {
            // The composer is asked about screenState only when the caller gave no answer. A
            // changed value adds 4 and an unchanged one adds 2.
            value = (composer2.changed(screenState) ? 4 : 2) | i;
        } else {
            value = i;
        }
        int defaultModifier = i2 & 2;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            value |= 48;
            actualModifier = modifier;
        } else if ((i & 112) == 0) {
            actualModifier = modifier;
            value |= composer2.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Mask 91 keeps the change bits of both slots. A result of 18 (2 for screenState plus 16
        // for modifier) means neither changed, so when the composer is skipping, the earlier
        // output is kept.
        if ((value & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            int size = screenState.items.size();
            boolean searchActive = screenState.searchBar.state instanceof FriendsContent.SearchState.Active;
            SearchState2 searchstate = FriendsTopBarKt.rememberFriendsSearchState(size, screenState.query, searchActive, composer2);
            composer2.startReplaceableGroup(1873787395);
            // The effect is rebuilt when the screenState slot equals 4 (changed) or when the
            // search state instance differs; otherwise the remembered effect is reused.
            boolean changed = (value & 14) == 4 | composer2.changed(searchstate);
            Object effect = composer2.rememberedValue();
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new SearchStateEffect(searchstate, screenState, null);
                composer2.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer2.endReplaceableGroup();
            SideEffects.launch(searchstate, effectBlock, composer2);
            // The scale is 1.0 on a primary origin or in expanded mode, and 0.75 in every other
            // case.
            float floatResult = !OriginKt.isPrimary((Origin) composer2.consume(OriginKt.LocalOrigin))
                    && !((Boolean) composer2.consume(ExpandedModeKt.LocalExpandedMode)).booleanValue() ? 0.75F : 1.0F;
            ScreenScaffoldKt.ScreenScaffold(ComposableLambdas.composableLambda(274350662, composer2, new ContentPaddingComposable(screenState, searchstate)), actualModifier, null, null, null, floatResult, 0L, null,
                    ComposableLambdas.composableLambda(1536559422, composer2, new ContentPaddingItem(screenState, searchstate)), composer2, value & 112 | 0x6000006, 220);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // When this scope must recompose, the stored lambda calls MediaStrip again with the
            // same state, modifier and flags.
            scope.updateScope(new MediaStripRestartLambda(screenState, actualModifier, i, i2));
        }
    }
}
