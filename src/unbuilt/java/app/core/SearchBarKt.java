/*
 * Draws a search bar as a Compose function. SearchBar first records, in the dirty and dirty1 bit
 * sets, which arguments changed since the last composition, and skips its body when none did.
 * Otherwise it fills in defaults for omitted arguments and passes SurfaceBox a content lambda.
 * That lambda lays out a SearchTextField around the caller's content. Last, it stores a restart
 * lambda so the composer can run SearchBar again with the resolved arguments.
 */
package app.core;

public final class SearchBarKt {


    /**
     * changed and changed1 hold three bits per parameter in declaration order (14 for enabled, 112
     * for query, and so on, with textStyle starting again at 14 in changed1). defaults holds one
     * bit per parameter, from 1 for enabled up to 8192 for content.
     */
    public static final void SearchBar(boolean enabled, final TextFieldValue query, final Function1<? super TextFieldValue, Unit> onQueryChange, final Function0<Unit> onSearchAction, final Function0<Unit> onSearchCloseClick, androidx.compose.ui.d modifier, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, TextStyle textStyle, AlignmentDefaults.Alignment alignment, boolean active, final TripleFunction<? super ContentScope, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(onSearchAction, "onSearchAction");
        Intrinsics.checkNotNullParameter(onSearchCloseClick, "onSearchCloseClick");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = composer.startRestartGroup(-1189079976);
        // Each parameter slot follows the same pattern. A defaulted parameter gets the marker 6
        // shifted into its slot. A slot the caller left at zero is filled by asking the composer:
        // 4 if the value differs from the last composition, 2 if it does not. A slot the caller
        // already filled is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(query) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onQueryChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onSearchAction) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSearchCloseClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        if (modifierDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        int containerColorDefault = defaults & 64;
        if (containerColorDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(containerColor) ? 1048576 : 524288;
        }
        // contentColor never gets the static marker, because its default is read from
        // LocalContentColor. A defaulted contentColor is recorded as 4194304, the unchanged value,
        // and that slot is cleared again once the default is resolved.
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composerImpl.changed(contentColor) ? 8388608 : 4194304;
        }
        int elevationDefault = defaults & 256;
        if (elevationDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changed(elevation) ? 67108864 : 33554432;
        }
        int paddingDefault = defaults & 512;
        if (paddingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 536870912 : 268435456;
        }
        int textStyleDefault = defaults & 1024;
        if (textStyleDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.changed(textStyle) ? 4 : 2);
        }
        int alignmentDefault = defaults & 2048;
        if (alignmentDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.changed(alignment) ? 32 : 16;
        }
        int activeDefault = defaults & 4096;
        if (activeDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= !composerImpl.changed(active) ? 128 : 256;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= !composerImpl.changedInstance(content) ? 1024 : 2048;
        }
        androidx.compose.ui.d modifier2;
        PaddingValues paddingValues;
        TextStyle textStyle2;
        AlignmentDefaults.Alignment alignment2;
        // The pattern 306783378 is the sum of the unchanged values of all ten slots:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456. For dirty1 it is
        // 2+16+128+1024 = 1170. The mask keeps only two bits per slot, so a static 6 still
        // matches, because 6 masked gives 2. A set bit 0 never matches, so it forces the body to
        // run.
        if ((1533916891 & dirty) == 306783378 && (dirty1 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            paddingValues = contentPadding;
            textStyle2 = textStyle;
            alignment2 = alignment;
        } else {
            composerImpl.startDefaults();
            boolean active2;
            // When the restart lambda re-invokes the function with bit 0 set and defaults are
            // still valid, the captured values are reused without recomputing them.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                paddingValues = contentPadding;
                textStyle2 = textStyle;
                active2 = active;
                // The mask -29360129 is the complement of 29360128, so only contentColor's slot is
                // cleared.
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
                alignment2 = alignment;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.d.a.b;
                } else {
                    modifier2 = modifier;
                }
                containerColor = containerColorDefault != 0 ? Color2.Unspecified : containerColor;
                if ((defaults & 128) != 0) {
                    contentColor = ((Color2) composerImpl.consume(Theme.LocalContentColor)).value;
                    dirty &= -29360129;
                }
                // active2 stays false only when active was defaulted; otherwise the check below
                // replaces it with the caller's value.
                active2 = false;
                if (elevationDefault != 0) {
                    elevation = 0;
                }
                paddingValues = paddingDefault != 0 ? ScreenComponents.ContentPadding : contentPadding;
                textStyle2 = textStyleDefault != 0 ? TextStyleDefaults.Default : textStyle;
                alignment2 = alignmentDefault != 0 ? AlignmentDefaults.Default : alignment;
                if (activeDefault == 0) {
                    active2 = active;
                }
            }
            composerImpl.endDefaults();
            final PaddingValues paddingValues3 = paddingValues;
            final AlignmentDefaults.Alignment alignment4 = alignment2;
            final boolean z5 = active2;
            final class SearchBarContent extends Lambda implements Function2 {
                SearchBarContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    // The group is skipped only when the passed flags masked with 11 equal 2 and
                    // the composer reports it may skip.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.d searchModifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0F), paddingValues3), ScreenComponents.TopBarHeight);
                        TextFieldColors textColors = ((SearchBarDefaults.Colors) null).textColors;
                        // The resolved alignment and active flag are captured here, not the raw
                        // arguments, so the inner content sees the same defaults as the surface.
                        SearchTextField.show(enabled, searchModifier, AnimatedContentTransform2.INSTANCE, textColors, "search", null, ComposableLambdas.composableLambda(1134422943, composer2, new AnimatedContentLambda2(alignment4, content, query, onQueryChange, onSearchAction, z5, onSearchCloseClick)), composer2, 1600896, 32);
                    }
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda2 searchContent = ComposableLambdas.composableLambda(-1461235300, composerImpl, new SearchBarContent());
            // Each shift moves one caller slot to a new position for SurfaceBox. For example,
            // containerColor's 3670016 >> 18 = 14, contentColor's 29360128 >> 18 = 112, modifier's
            // 458752 >> 9 = 896, elevation's 234881024 >> 9 = 458752, and textStyle's 14 << 9 =
            // 7168.
            int flags18 = dirty >> 18;
            int flags9 = dirty >> 9;
            SurfaceBox.show(elevation, flags18 & 112 | (flags18 & 14 | 1572864) | flags9 & 896 | dirty1 << 9 & 7168 | flags9 & 458752, 16, containerColor, contentColor, null, composerImpl, modifier2, textStyle2, searchContent);
            // active is overwritten so that the restart lambda below captures the resolved value.
            active = active2;
        }
        // endRestartGroup returns null when nothing was recorded for restarting; in that case no
        // restart lambda is stored.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final androidx.compose.ui.d modifier3 = modifier2;
            final long j7 = containerColor;
            final long j8 = contentColor;
            final float f4 = elevation;
            final PaddingValues paddingValues4 = paddingValues;
            final TextStyle textStyle3 = textStyle2;
            final AlignmentDefaults.Alignment alignment5 = alignment2;
            final boolean z6 = active;
            final class SearchBarRestart extends Lambda implements Function2 {
                SearchBarRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The original defaults mask is passed again, but because changed carries bit
                    // 0, the branch that reuses the captured values is taken.
                    SearchBarKt.SearchBar(enabled, query, onQueryChange, onSearchAction, onSearchCloseClick, modifier3, j7, j8, f4, paddingValues4, textStyle3, alignment5, z6, content, composer2, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.block = new SearchBarRestart();
        }
    }
}
