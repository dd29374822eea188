/*
 * Draws a search text field in Compose on a rounded, surface-coloured container. SearchField first
 * works out which arguments changed and skips if none did. Otherwise it fills in defaults, keeps
 * one FocusHandle across recompositions, optionally requests focus, and hands everything to
 * SearchFieldContent inside StyledContainer. It then registers SearchFieldRestart so the runtime
 * can call it again with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFieldKt {
    public static final void SearchField(int changed, int defaults, Composer composer, Modifier modifier,
            LocaleConfig value, ResultSupplier onSearchAction, Function1 onValueChange, boolean enabled,
            boolean requestFocus) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onSearchAction, "onSearchAction");
        ComposerImpl composerImpl = composer.startRestartGroup(2075224817);
        int flags;
        // Each argument owns three bits of flags, in the order value, onValueChange,
        // onSearchAction, enabled, modifier, requestFocus, each field three bits above the last. A
        // defaulted argument gets both low bits set. An argument the caller left at zero is
        // compared here, giving 4 if changed or 2 if not, shifted to its field.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = changed | (composerImpl.changed(value) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= composerImpl.changedInstance(onSearchAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            flags |= 24576;
            currentModifier = modifier;
        } else if ((57344 & changed) == 0) {
            currentModifier = modifier;
            flags |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int focusDefault = defaults & 32;
        if (focusDefault != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= composerImpl.changed(requestFocus) ? 131072 : 65536;
        }
        // Skips only when bit 0 is clear and every field has its low bit set and its high bit
        // clear. For example, if value is unchanged (2) but onValueChange changed (32), bit 4 is
        // clear, so the field is drawn again.
        if ((flags & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path. The restart lambda still gets the original
            // defaults mask, so they are applied again on each restart.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (focusDefault != 0) {
                requestFocus = true;
            }
            composerImpl.startReplaceableGroup(-1460501910);
            Object rememberedValue = composerImpl.rememberedValue();
            // The handle is made on first composition only and read back from the slot table
            // afterwards, so focus requests keep targeting the same handle.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FocusHandle();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FocusHandle focusHandle = (FocusHandle) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            FocusController focusController = (FocusController) composerImpl.consume(CompositionLocals.focusManager);
            composerImpl.startReplaceableGroup(-1460501641);
            // Kept in its own replaceable group, so switching requestFocus on or off changes only
            // this group.
            if (requestFocus) {
                FocusEffects.requestFocus(focusHandle, null, composerImpl, 6, 2);
            }
            composerImpl.endReplaceableGroup(false);
            SurfaceShape shape = SurfaceShapes.rounded;
            StyledContainer.render(ContainerStyles.create(Palette.surface, shape),
                    ComposableLambdas.composableLambda(1801965105, composerImpl,
                            new SearchFieldContent(currentModifier, focusHandle, value, onValueChange, onSearchAction,
                                    focusController, enabled)),
                    composerImpl, 48);
        }
        ComposeNode endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.content = new SearchFieldRestart(changed, defaults, currentModifier, value, onSearchAction,
                    onValueChange, enabled, requestFocus);
        }
    }
}
