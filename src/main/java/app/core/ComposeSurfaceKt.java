/*
 * Shows content inside a modal sheet placed at the bottom or the end of the screen, chosen by
 * alignment. One remembered sheet state is shared by a one-time effect given onDismissed, a back
 * handler that hides the sheet through a composition-scoped coroutine scope, and the ModalSheet
 * call itself. When Compose reports no changed arguments the body is skipped, and the restart
 * scope reruns the function with the same arguments.
 */
package app.core;

import android.view.View;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeSurfaceKt {
    /**
     * width carries the caller's change flags, a bit group per parameter: 0xe for alignment, 0x70
     * for onDismissed, 0x380 for content. Where a group is zero the composer is asked, which sets
     * the changed bit (4, 32, 256) or the unchanged bit (2, 16, 128).
     */
    public static final void SideAlignedContent(ComposeState alignment, ResultSupplier onDismissed, Function2 content, Composer composer, int width) {
        Composer composerImpl = composer.startRestartGroup(-1716521270);
        int width2;
        if ((width & 0xe) == 0) {
            width2 = (composerImpl.changed(alignment) ? 4 : 2) | width;
        } else {
            width2 = width;
        }
        if ((width & 0x70) == 0) width2 |= composerImpl.changedInstance(onDismissed) ? 32 : 16;
        if ((width & 0x380) == 0) width2 |= composerImpl.changedInstance(content) ? 256 : 128;
        // If all three are unchanged, width2 is 2|16|128 = 146, which the 0x2db mask keeps as 146,
        // so the body is skipped while the composer is skipping.
        if ((width2 & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SheetValue hiddenSheetState = SheetValue.Hidden;
            SheetState sheetState = ModalSheetKt.rememberSheetState(composerImpl, 0);
            // Keyed on Unit.INSTANCE, the effect starts once when the function enters composition
            // and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new SheetDismissEffect(sheetState, onDismissed, null), composerImpl, 6);
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object obj = composerImpl.rememberedValue();
            // Empty means a first composition, so a canceller is created; later passes reuse the
            // remembered one and so keep the same coroutine scope.
            Object remembered = obj == Composer.Companion.getEmpty()
                    ? RememberHelper.rememberCanceller(vm3.g(composerImpl), composerImpl)
                    : obj;
            composerImpl.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
            composerImpl.endReplaceableGroup();
            BackHandlerKt.BackHandler(sheetState.isVisible(), new HideSheetOnBack(sheetState, coroutineScope), composerImpl, 0, 0);
            WindowInsets windowInsets = SystemInsets.current(composerImpl);
            composerImpl.startReplaceableGroup(-1822614656);
            ComposeState bottom = ComposeState.Bottom;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sheetModifier;
            // Bottom adds inset padding from the current InsetsHolder and limits the window insets
            // to the given sides; End takes the plain modifier, and any other value throws
            // NoWhenBranchMatchedException.
            if (alignment == bottom) {
                Modifier modifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);

                composerImpl.startReplaceableGroup(-49441252);

                WeakHashMap<View, InsetsHolder> viewInsets = InsetsHolder.viewInsets;
                InsetsHolder insetsHolder = InsetsHolder.Companion.current(composerImpl);
                composerImpl.endReplaceableGroup();
                sheetModifier = InsetsModifiers.paddingOnly(SystemInsets.padding(modifier, insetsHolder.insets), windowInsets, 0x10 | InsetsSides.horizontal);
            } else {
                if (alignment != ComposeState.End) {
                    throw new NoWhenBranchMatchedException();
                }
                sheetModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);

            }
            composerImpl.endReplaceableGroup();
            // width2 << 3 & 112 moves alignment's flags into the slot of ModalSheet's second
            // argument, where alignment is passed; for example the changed bit 4 becomes 32.
            ModalSheetKt.ModalSheet((Function2) ComposableLambdas.composableLambda(-2029142957, composerImpl, new AlignedSheetContent(alignment, content)), alignment, sheetModifier, sheetState, null, 0L, WindowInsetsKt.asPaddingValues(windowInsets, composerImpl, 0), SheetSingletons.dragHandle, composerImpl, 12582918 | (width2 << 3 & 112), 0x30);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SideAlignedContentRestart(alignment, onDismissed, content, width));
        }
    }
}
