/*
 * Composes a clickable card for one chat member. The card's background comes from the member's
 * theme, it has an avatar slot and a title slot, and its content slot provides a theme-derived
 * content color. chatMember may be null; every use checks it, falling back to null texts, a
 * default background and the default color. The function runs inside a restart group whose end
 * registers a block that calls UserItem again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.h;
import androidx.compose.ui.d;

public final class UserItemKt {
    /**
     * Two shared styles that differ only in font size, 12sp and 16sp, and in font weight.
     */
    public static final TextStyle smallTextStyle = new TextStyle(0L, TextUnits.sp(12), FontWeight.smallTextWeight, null, null, 0L, null, 0, 0L, null, 16777209);
    public static final TextStyle largeTextStyle = new TextStyle(0L, TextUnits.sp(16), FontWeight.largeTextWeight, null, null, 0L, null, 0, 0L, null, 16777209);

    /**
     * userId and onClick must not be null. Each bit set in $default marks a parameter left at its
     * default, but only modifier (bit 8) is given a default value, d.a.b.
     */
    public static final void UserItem(final String userId, final ChatMember chatMember, final Function0<Unit> onClick, d modifier, Composer composer, int $changed, int $default) {
        // Bit flags recording which parameters changed, so the group can be skipped
        int $dirty = $changed;
        d modifier2;
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer2 = composer.startRestartGroup(-2075990899);
        // Each parameter has a 3-bit slot in $dirty: userId uses mask 14, chatMember 112, onClick
        // 896 and modifier 7168. Within a slot, "changed" is 4 shifted into it and "unchanged" is
        // 2 shifted into it.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $dirty = $changed | (composer2.changed(userId) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer2.changed(chatMember) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composer2.changed(modifier2) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, which is the "unchanged" code for all four parameters. The body is
        // skipped only when every parameter reports unchanged and the composer allows skipping.
        if (($dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (($default & 8) != 0) {
                modifier2 = d.a.b;
            }
            d modifier4 = h.g(h.s(modifier2, 160, 0.0f, 2), 180, 0.0f, 2);
            // When chatMember is null, resolveOrDefault receives null in place of a theme.
            BackgroundBrush tmp = ProviderFallbackKt.resolveOrDefault(chatMember != null ? chatMember.theme : null);
            ChatPickerPadding pad4 = CardShapes.DEFAULT;
            // onClick is attached to the card's modifier, after the background and clipping have
            // been applied.
            final d cardModifier = androidx.compose.foundation.h.b(Clipping.clip(androidx.compose.foundation.c.a(modifier4, tmp, pad4, 4), pad4), false, null, onClick, 7);
            AvatarBackgroundLayouts.AvatarLayout(ComposableLambdas.create(162071280, composer2, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    // A lambda body is skipped only when its change bits show nothing new and the
                    // composer allows skipping.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        UserAvatarKt.UserAvatar(chatMember, h.n(d.a.b, 86), 2, ColorPalette.defaultColor, null, null, composer3, 432, 48);
                    }
                    return Unit.INSTANCE;
                }
            }), ComposableLambdas.create(-1285935567, composer2, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        d fillModifier = h.c(d.a.b, 1.0f);
                        String str = userId;
                        ChatMember chatMember2 = chatMember;
                        // Title and subtitle are both null for a null member; the user id is
                        // always shown.
                        ConfettiBackground.Draw(str, chatMember2 != null ? chatMember2.title : null, chatMember2 != null ? chatMember2.subtitle : null, fillModifier, composer3, 3072, 0);
                    }
                    return Unit.INSTANCE;
                }
            }), cardModifier, null, null, ComposableLambdas.create(-1393077832, composer2, new TriFunction() {
                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer3 = (Composer) obj2;
                    int $changed2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
                    int $dirty2 = $changed2;
                    // The padding slot is compared only when the caller did not already say
                    // whether it changed.
                    if (($dirty2 & 14) == 0) {
                        $dirty2 |= composer3.changed(paddingValues) ? 4 : 2;
                    }
                    if (($dirty2 & 91) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        ColorLocal localContentColor = ContentColorLocals.localContentColor;
                        final ChatMember chatMember2 = chatMember;
                        ProfileTheme2 theme = chatMember2 != null ? chatMember2.theme : null;
                        BackgroundBrush background = null;
                        if (theme != null) {
                            ProfileTheme2.Colors colors = theme.colors;
                            if (colors != null) {
                                background = colors.primaryBackground;
                            }
                        }
                        // The theme's foreground color is only used when it also defines a background
                        Type foreground;
                        long contentColor;
                        if (background == null || (foreground = theme.colors.primaryForeground) == null) {
                            contentColor = ColorPalette.defaultColor;
                        } else {
                            contentColor = foreground.value;
                        }
                        // The chosen color is provided as the local content color, so
                        // UserItemCardContent and its children draw in it.
                        LocalProviders.provide(ProvidedValues.ofColor(contentColor, localContentColor), ComposableLambdas.create(924177656, composer3, new UserItemCardContent(paddingValues, chatMember2)), composer3, 48);
                    }
                    return Unit.INSTANCE;
                }
            }), composer2, 196662, 24);
        }
        // Only when a scope is returned does it get a block that can run this composable again.
        ScopeUpdate scope = composer2.endRestartGroup();
        if (scope != null) {
            final d modifier5 = modifier2;
            // Re-run this composable with the same arguments on recomposition
            scope.block = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes the original $changed with bit 1 set, and the same $default, so the
                    // call resolves its parameters as the first call did.
                    UserItemKt.UserItem(userId, chatMember, onClick, modifier5, composer3, StateFlowFactory.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
