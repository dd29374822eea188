package app.core;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeSurfaceKt {
    /**
     * Shows content in a modal sheet at the bottom or end. width holds the caller's change flags,
     * three bits per parameter.
     */
    public static final void SideAlignedContent(ComposeState alignment, ResultSupplier onDismissed, Function2 content, Composer composer, int width) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1716521270);
        int width2;
        // Flag 4 marks a parameter as changed and 2 as unchanged. Bits the caller already set are
        // kept as they are.
        if ((width & 0xe) == 0) {
            width2 = (composerImpl.changed(alignment) ? 4 : 2) | width;
        } else {
            width2 = width;
        }
        if ((width & 0x70) == 0) width2 |= composerImpl.changedInstance(onDismissed) ? 32 : 16;
        if ((width & 0x380) == 0) width2 |= composerImpl.changedInstance(content) ? 256 : 128;
        // 146 is 2|16|128, meaning all three parameters are unchanged, so the body may be skipped.
        if ((width2 & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SearchResultItem hiddenSheetState = SearchResultItem.Hidden;
            SheetState sheetState = ModalSheetKt.rememberSheetState(composerImpl);
            EffectsKt.LaunchedEffect(Unit.INSTANCE, new SheetDismissEffect(sheetState, onDismissed, null), composerImpl);
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object obj = composerImpl.rememberedValue();
            Object remembered = obj == Composer.Companion.Empty
                    ? RememberHelper.rememberCanceller(EffectsKt.createCompositionCoroutineScope(composerImpl), composerImpl)
                    : obj;
            composerImpl.end(false);
            CoroutineContextHolder coroutineScope = ((androidx.compose.runtime.a) remembered).a;
            composerImpl.end(false);
            // Back presses hide the sheet only while it is visible.
            BackHandlerKt.BackHandler(sheetState.isVisible(), new HideSheetOnBack(sheetState, coroutineScope), composerImpl, 0, 0);
            WindowInsets windowInsets = ImmutableMaps.windowInsets(composerImpl);
            composerImpl.startReplaceableGroup(-1822614656);
            ComposeState bottom = ComposeState.Bottom;
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d sheetModifier;
            // Bottom sheets get window insets padding, while End sheets fill the width with none.
            // Any other alignment throws.
            if (alignment == bottom) {
                androidx.compose.ui.d modifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);

                composerImpl.startReplaceableGroup(-49441252);

                WeakHashMap<View, InsetsHolder> viewInsets = InsetsHolder.viewInsets;
                InsetsHolder insetsHolder = InsetsHolder.Companion.current(composerImpl);
                composerImpl.end(false);
                sheetModifier = InsetsModifiers.paddingOnly(InsetsModifiers.windowInsetsPadding(modifier, insetsHolder.insets), windowInsets, 0x10 | InsetsSides.horizontal);
            } else {
                if (alignment != ComposeState.End) {
                    throw new NoWhenBranchMatchedException();
                }
                sheetModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);

            }
            composerImpl.end(false);
            // width2<<3 & 112 moves alignment's flags from bits 1-3 to bits 4-6, which is
            // ModalSheet's second slot. For example, 4 becomes 32.
            ModalSheetKt.ModalSheet(ComposableLambdas.composableLambda(-2029142957, composerImpl, new SheetContent(alignment, content)), alignment, sheetModifier, sheetState, null, 0L, windowInsets, SheetSingletons.dragHandle, composerImpl, 12582918 | (width2 << 3 & 112), 0x30);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Recomposition replays the call with the caller's original flags, not width2.
            restartScope.block = new SideAlignedContentRestart(alignment, onDismissed, content, width);
        }
    }
}
