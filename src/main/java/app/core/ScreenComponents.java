/*
 * Shared top-bar dimensions and a title text style, plus three nested composables. Title builds a
 * headline slot and an optional navigation-icon slot, then calls TopBar. TopBar lays out the icon,
 * a weighted title row and an actions row inside one RowScope lambda, then calls Scaffold.
 * Scaffold resolves its defaults and passes colors, elevation, modifier, shape and a padded row
 * sized by TopBarHeight to kvc.b. All three follow the same pattern: record per-argument change
 * bits in dirty, skip when nothing changed, resolve the defaults flagged in paramsMask, emit, then
 * register a restart lambda that re-invokes the function with the resolved values and bit 0 of
 * changed set.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenComponents {

    public static final TextStyle TitleStyle;
    public static final PaddingValues ContentPadding;
    public static final Modifier ActionPadding;
    public static final Modifier TitleSpacing;
    public static final float TopBarHeight;

    static {
        int dpSize = 56;
        int dpSizeInt = 18;
        // TitleStyle passes 18 through dz3.h, together with ht4.Q, into TextStyles.create; the
        // remaining arguments are zero or null. TopBar hands this style, with the headline, to
        // t8d.a.
        TextStyle baseTextStyle = TextStyles.create(
                0L,
                dz3.h(dpSizeInt),
                ht4.Q,
                null,
                null,
                0L,
                null,
                0,
                0L,
                null,
                16777209
        );
        TitleStyle = baseTextStyle;

        int dpMargin = 4;
        // ContentPadding has 4 in the first and third positions and 0 in the second and fourth.
        // TopBar always passes it to Scaffold, and Scaffold also uses it as its own default
        // padding.
        PaddingValues contentPadding = androidx.compose.foundation.layout.g.b(
                (float) dpMargin,
                0.0F,
                (float) dpMargin,
                0.0F,
                10
        );
        ContentPadding = contentPadding;

        Modifier baseModifier = Modifier.Companion;
        int actionPaddingValue = 16;
        // ActionPadding is built from 16 - 4 = 12. TopBarSurface applies it through FlowHelpers.c
        // only when there is no navigation icon.
        Modifier actionPaddingModifier = androidx.compose.foundation.layout.h.r(
                baseModifier,
                (float) (actionPaddingValue - dpMargin)
        );
        ActionPadding = actionPaddingModifier;

        // The sum works out to (4 + 68) - 4 = 68. TitleSpacing is h.b(..., 1.0F) followed by h.r
        // with 68, and it becomes the modifier of the row that wraps the navigation icon.
        int titleSpacingSum = (dpMargin + 68) - 4;
        Modifier pushRight = androidx.compose.foundation.layout.h.b(
                baseModifier,
                1.0F
        );
        Modifier titleSpacingModifier = androidx.compose.foundation.layout.h.r(
                pushRight,
                (float) titleSpacingSum
        );
        TitleSpacing = titleSpacingModifier;

        // TopBarHeight is 56. RowContent in Scaffold reads it as the last step of its row
        // modifier.
        float height = (float) dpSize;
        TopBarHeight = height;
    }

    /**
     * Composable that wraps content in a row and passes it with colors, elevation, modifier and
     * shape to kvc.b. Bits 1, 2, 4, 8, 16, 32, 64 and 128 of paramsMask mark modifier,
     * backgroundColor, foregroundColor, elevation, contentPadding, shape, horizontalArrangement
     * and content as defaulted, and each defaulted argument is replaced below. changed carries the
     * caller's per-argument change bits.
     */
    public static final void Scaffold(
            Modifier modifier,
            long backgroundColor,
            long foregroundColor,
            float elevation,
            PaddingValues contentPadding,
            Shape shape,
            Arrangement.Horizontal horizontalArrangement,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            int paramsMask) {

        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");

        Composer composerImpl = composer.startRestartGroup(2082572021);

        // Each argument owns a 3-bit slot in changed and dirty: argument n sits at bits 3n+1 to
        // 3n+3 (mask 14 for modifier, 112 for backgroundColor, and so on), while bit 0 is kept
        // apart. Within a slot, 2 means unchanged, 4 means changed, and 6 is written for a
        // defaulted argument. The composer's comparison runs only when the caller left the slot at
        // 0.
        int modifierMask = paramsMask & 1;
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int backgroundMask = paramsMask & 2;
        if (backgroundMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composerImpl.changed(backgroundColor) ? 0x20 : 16);
        }
        // foregroundColor is handled differently from the other slots. It is compared only when
        // not defaulted, and a defaulted one is written as 128 (unchanged) rather than the 6-code.
        // Those bits are then cleared with ~0x380 once the value is taken from Theme.contentColor.
        if ((changed & 896) == 0) {
            int bitFlags4;
            if ((paramsMask & 4) == 0 && composerImpl.changed(foregroundColor)) {
                bitFlags4 = 256;
            } else {
                bitFlags4 = 128;
            }
            dirty |= bitFlags4;
        }
        int elevationMask = paramsMask & 8;
        if (elevationMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (composerImpl.changed(elevation) ? 0x800 : 1024);
        }
        int paddingMask = paramsMask & 16;
        PaddingValues padding = contentPadding;
        if (paddingMask != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (composerImpl.changed(contentPadding) ? 16384 : 8192);
        }
        int shapeMask = paramsMask & 32;
        if (shapeMask != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= (composerImpl.changed(shape) ? 131072 : 65536);
        }
        int arrangementMask = paramsMask & 64;
        if (arrangementMask != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= (composerImpl.changed(horizontalArrangement) ? 1048576 : 524288);
        }
        if ((paramsMask & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // content is a function, so it is compared by instance through changedInstance rather
            // than by changed.
            dirty |= (composerImpl.changedInstance(content) ? 8388608 : 4194304);
        }

        Modifier resolvedModifier;
        Arrangement.Horizontal resolvedArrangement;
        Shape resolvedShape;

        // Skips only when bit 0 is clear and every slot reads 2 or 6. The mask keeps bit 0 plus
        // the low and high bit of all eight slots. The target 4793490 is
        // 2+16+128+1024+8192+65536+524288+4194304, which is the 2-code in every slot. A single 4
        // (changed) leaves that slot's masked bits at 0 and fails the test.
        if ((dirty & 23967451) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedArrangement = horizontalArrangement;
            resolvedShape = shape;
        } else {
            // startDefaults and endDefaults bracket the default resolution, so the composer can
            // report later whether these defaults are still valid.
            composerImpl.startDefaults();

            // Bit 0 of changed is set by the restart lambda below, which passes back values
            // already resolved on the earlier run. If the composer also reports the defaults as
            // valid, those values are reused unchanged instead of being recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();

                if ((paramsMask & 4) != 0) {
                    // Keeps the foregroundColor slot (0x380 = 896) cleared whenever that argument
                    // is defaulted, matching the branch that resolves it from Theme.
                    dirty &= ~0x380;
                }
                resolvedModifier = modifier;
                resolvedArrangement = horizontalArrangement;
                resolvedShape = shape;
            } else {
                // Defaults are Modifier.Companion, a background of 0L, Theme.contentColor,
                // elevation 0, ContentPadding, the rectangle shape and k30.a.
                if (modifierMask != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (backgroundMask != 0) {
                    backgroundColor = 0L;
                }
                if ((paramsMask & 4) != 0) {
                    foregroundColor = Theme.contentColor(composerImpl);
                    dirty &= ~0x380;
                }
                if (elevationMask != 0) {
                    elevation = 0.0F;
                }
                if (paddingMask != 0) {
                    padding = ContentPadding;
                }
                resolvedShape = shapeMask != 0 ? RectangleShapeKt.getRectangleShape() : shape;
                if (arrangementMask != 0) {
                    resolvedArrangement = k30.a;
                } else {
                    resolvedArrangement = horizontalArrangement;
                }
            }

            // rowPadding is an effectively final copy because padding is reassigned elsewhere and
            // the local class RowContent can only capture effectively final locals.
            PaddingValues rowPadding = padding;
            composerImpl.endDefaults();
            Arrangement.Horizontal rowArrangement = resolvedArrangement;

            // Content lambda for kvc.b. It emits one layout node whose measure policy comes from
            // rowArrangement, and inside that node it runs the caller's content with a RowScope
            // receiver.
            final class RowContent extends Lambda implements Function2 {
                public RowContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object argOne, Object argTwo) {
                    Composer contentComposer = (Composer) argOne;

                    // Mask 11 keeps bit 0 and the low and high bit of the first slot. A masked
                    // value of 2 means nothing changed, so the lambda skips whenever the composer
                    // allows it.
                    if ((((Number) argTwo).intValue() & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The row modifier is a chain: h.d with 1.0F, then g.e with rowPadding,
                        // then h.e with TopBarHeight. Modifier order matters in Compose, so keep
                        // the steps in this order.
                        Modifier fillSize = androidx.compose.foundation.layout.h.d(
                                Modifier.Companion,
                                1.0F
                        );

                        Modifier withPadding = androidx.compose.foundation.layout.g.e(
                                fillSize,
                                rowPadding
                        );

                        Modifier finalModifier = androidx.compose.foundation.layout.h.e(
                                withPadding,
                                ScreenComponents.TopBarHeight
                        );

                        Alignment.Vertical verticalAlignment = ((wb.a) null).k;
                        // Keys 693286680 and -1323940314 open replaceable groups that the
                        // endReplaceableGroup calls at the bottom must close. Every row emitted in
                        // this file uses the same key pair.
                        contentComposer.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = g7b.a(rowArrangement, verticalAlignment, contentComposer);

                        contentComposer.startReplaceableGroup(-1323940314);
                        // The compound key hash and the current composition locals are read before
                        // the node is entered, so they can be written onto it below.
                        int compositeKeyHash = contentComposer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = contentComposer.getCurrentCompositionLocalMap();

                                                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

                        Function3 finalComposable = d27.a(finalModifier);

                        // getApplier returns an Applier, so this test fails only for a null
                        // applier. In that case er8.o() runs and the following throw ends the
                        // path.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }
                        contentComposer.startReusableNode();
                        // While inserting, a new node is built from the ComposeUiNode constructor.
                        // On later passes useNode reuses the node already in place.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(factory);
                        } else {
                            contentComposer.useNode();
                        }

                        // rr2.e receives the composer, a value and the matching ComposeUiNode
                        // setter, first for the measure policy and then for the composition
                        // locals.
                        rr2.e(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        rr2.e(contentComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                        // The compound key hash is written through jn2.c only on insertion or when
                        // it differs from the remembered value, so an unchanged hash causes no
                        // write.
                        if (contentComposer.getInserting() || !Intrinsics.areEqual(contentComposer.rememberedValue(), compositeKeyHash)) {
                            jn2.c(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash);
                        }

                        p5c wrapper = new p5c<>(contentComposer);
                        // d27.a(finalModifier) yields a three-argument function. StringFormat2.j
                        // invokes it with a p5c wrapping the composer, 0, and the key 2058660585.
                        StringFormat2.j(
                                0,
                                finalComposable,
                                wrapper,
                                contentComposer,
                                2058660585
                        );

                        // content runs inside the node with RowScopeInstance as its receiver and
                        // the 6-code in its first slot, so it does not compare the scope.
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        Integer contentChanged = 6;
                        content.invoke(rowScope, contentComposer, contentChanged);

                        // Three endReplaceableGroup calls follow, while only two replaceable
                        // groups are opened directly above. The extra one closes the group keyed
                        // 2058660585 that was handed to StringFormat2.j. Adding or removing a
                        // start on either side leaves the groups unbalanced.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    }

                    return Unit.INSTANCE;
                }
            }

            // py1.b takes a fixed key, the composer and a RowContent instance. Its result is the
            // content argument given to kvc.b.
            Function2 surfaceContent = py1.b(
                    54487345,
                    composerImpl,
                    new RowContent()
            );

            // Repacks dirty into kvc.b's flag layout by moving whole slots. dirty >> 3 moves
            // backgroundColor (bits 4-6) to bits 1-3 and foregroundColor (bits 7-9) to bits 4-6.
            // dirty << 6 moves modifier (bits 1-3) to bits 7-9 and elevation (bits 10-12) to bits
            // 16-18. dirty >> 6 moves shape (bits 16-18) to bits 10-12, and 0x180000 puts the
            // 6-code in bits 19-21. Example: if only backgroundColor changed, dirty holds 32 there
            // and kvc.b sees 4 in bits 1-3.
            int shiftedRight = dirty >> 3;
            int shiftedLeft = dirty << 6;
            kvc.b(
                    elevation,
                    shiftedLeft & 0x380 | (shiftedRight & 0x70 | (shiftedRight & 0xe | 0x180000)) | dirty >> 6 & 0x1c00 | shiftedLeft & 0x70000,
                    16,
                    backgroundColor,
                    foregroundColor,
                    null,
                    composerImpl,
                    resolvedModifier,
                    resolvedShape,
                    surfaceContent
            );
            padding = rowPadding;
        }

        // A non-null scope means this call can be recomposed on its own. It receives a lambda that
        // reruns Scaffold.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // These copies exist because backgroundColor, foregroundColor, elevation and padding
            // are reassigned above, and a local class captures only effectively final locals. They
            // hold the resolved values, so the rerun starts from them.
            Modifier recomposeModifier = resolvedModifier;
            long recomposeBackground = backgroundColor;
            long recomposeForeground = foregroundColor;
            float recomposeElevation = elevation;
            PaddingValues recomposePadding = padding;
            Shape recomposeShape = resolvedShape;
            Arrangement.Horizontal recomposeArrangement = resolvedArrangement;

            final class ScaffoldSurface extends Lambda implements Function2 {
                public ScaffoldSurface() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer viewModelScope = (Composer) p0;
                    ((Number) p1).intValue();

                    // Passes changed | 1 through ComposeUtils.updateChangedFlags, along with the
                    // original paramsMask. The rerun can then take the defaults-valid branch and
                    // keep the captured values.
                    Scaffold(
                            recomposeModifier,
                            recomposeBackground,
                            recomposeForeground,
                            recomposeElevation,
                            recomposePadding,
                            recomposeShape,
                            recomposeArrangement,
                            content,
                            viewModelScope,
                            ComposeUtils.updateChangedFlags(changed | 1),
                            paramsMask
                    );

                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.updateScope(new ScaffoldSurface());
        }
    }

    /**
     * Composable that arranges an optional navigation icon, the headline and the actions in one
     * RowScope lambda and delegates to Scaffold. Scaffold always gets ContentPadding, and
     * Scaffold's defaults supply the shape and arrangement. Bits 1 to 64 of paramsMask mark
     * headline, modifier, navigationIcon, content, surfaceColor, contentColor and shadowElevation
     * as defaulted.
     */
    public static final void TopBar(
            Function2<? super Composer, ? super Integer, Unit> headline,
            Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content,
            long surfaceColor,
            long contentColor,
            float shadowElevation,
            Composer composer,
            int changed,
            int paramsMask) {

        int dirty = changed;
        // A null headline fails here, and the error reports the name "title".
        Intrinsics.checkNotNullParameter(headline, "title");

        Composer innerComposer = composer.startRestartGroup(1786479477);

        if ((paramsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (innerComposer.changedInstance(headline) ? 4 : 2) | changed;
        }
        int modifierMask = paramsMask & 2;
        if (modifierMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (innerComposer.changed(modifier) ? 0x20 : 16);
        }
        int navigationMask = paramsMask & 4;
        if (navigationMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (innerComposer.changedInstance(navigationIcon) ? 256 : 128);
        }
        int contentMask = paramsMask & 8;
        Function3 resolvedContent = content;
        if (contentMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (innerComposer.changedInstance(content) ? 0x800 : 1024);
        }
        int surfaceMask = paramsMask & 16;
        if (surfaceMask != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (innerComposer.changed(surfaceColor) ? 16384 : 8192);
        }
        // contentColor is handled like Scaffold's foregroundColor. A defaulted value is marked
        // 65536 (unchanged) in slot 5, and mask 0x70000 is cleared after Theme.contentColor
        // supplies it.
        if ((458752 & changed) == 0) {
            int bitFlags5;
            if ((paramsMask & 32) == 0 && innerComposer.changed(contentColor)) {
                bitFlags5 = 131072;
            } else {
                bitFlags5 = 65536;
            }
            dirty |= bitFlags5;
        }
        int elevationMask = paramsMask & 64;
        if (elevationMask != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= (innerComposer.changed(shadowElevation) ? 0x100000 : 524288);
        }

        Modifier resolvedModifier;
        Function2 resolvedNavigation;

        // The test covers seven slots. 599186 is 2+16+128+1024+8192+65536+524288, the 2-code in
        // each slot, and the rule is the same as in Scaffold's skip test.
        if ((dirty & 2995931) == 599186 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedNavigation = navigationIcon;
        } else {
            innerComposer.startDefaults();

            // Same reuse rule as in Scaffold. A rerun from the restart lambda with valid defaults
            // keeps the values it was given.
            if ((changed & 1) != 0 && !innerComposer.getDefaultsInvalid()) {
                innerComposer.skipToGroupEnd();

                if ((paramsMask & 32) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedModifier = modifier;
                resolvedNavigation = navigationIcon;
            } else {
                if (modifierMask != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                // A defaulted navigation icon is null, which sends TopBarSurface down its no-icon
                // path with ActionPadding.
                if (navigationMask != 0) {
                    resolvedNavigation = null;
                } else {
                    resolvedNavigation = navigationIcon;
                }
                if (contentMask != 0) {
                    // Defaults are e22.c_5 for the actions, 0L for the surface color,
                    // Theme.contentColor, and 0.0F for the elevation.
                    resolvedContent = e22.c_5;
                }
                if (surfaceMask != 0) {
                    surfaceColor = 0L;
                }
                if ((paramsMask & 32) != 0) {
                    contentColor = Theme.contentColor(innerComposer);
                    dirty &= ~0x70000;
                }
                if (elevationMask != 0) {
                    shadowElevation = 0.0F;
                }
            }

            innerComposer.endDefaults();

            // TopBar always passes ContentPadding. The flags below mark the padding slot with the
            // 6-code.
            PaddingValues contentPadding = ContentPadding;
            Function2 navigation = resolvedNavigation;
            Function3 actions = resolvedContent;

            // RowScope lambda given to Scaffold as its content. It emits, in order, the navigation
            // part, a weighted title row and an actions row. All three share verticalAlignment.
            final class TopBarSurface extends Lambda implements Function3 {
                public TopBarSurface() {
                    super(3);
                }

                @Override
                public final Object invoke(Object p0, Object p1, Object p2) {
                    RowScope scaffoldScope = (RowScope) p0;
                    Composer rippleAnimation = (Composer) p1;
                    int scale = ((Number) p2).intValue();

                    Intrinsics.checkNotNullParameter(scaffoldScope, "$this$TopBar");

                    int sizeValue = scale;

                    // The RowScope receiver is compared only when the caller left its slot at 0.
                    if ((sizeValue & 14) == 0) {
                        int bitFlags6 = rippleAnimation.changed(scaffoldScope) ? 4 : 2;
                        sizeValue |= bitFlags6;
                    }

                    // Mask 91 keeps bit 0 and the low and high bits of the first two slots. 18 is
                    // 2+16, meaning both slots are unchanged.
                    if ((sizeValue & 91) == 18 && rippleAnimation.getSkipping()) {
                        rippleAnimation.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = ((wb.a) null).k;
                        Function2<Composer, Integer, Unit> icon = navigation;

                        // The two branches use different group keys (112816394 and 112816443).
                        // This lets the composer treat switching between icon and no-icon as
                        // different content instead of reusing the other branch's slots.
                        if (icon == null) {
                            rippleAnimation.startReplaceableGroup(112816394);
                            FlowHelpers.c(ActionPadding, rippleAnimation);
                            rippleAnimation.endReplaceableGroup();
                        } else {
                            rippleAnimation.startReplaceableGroup(112816443);

                            Modifier actionModifier = ScreenComponents.TitleSpacing;

                            rippleAnimation.startReplaceableGroup(693286680);
                            MeasurePolicy measurePolicy7 = g7b.a(
                                    k30.a,
                                    verticalAlignment,
                                    rippleAnimation
                            );

                            rippleAnimation.startReplaceableGroup(-1323940314);
                            int compositeKeyHash7 = rippleAnimation.getCompoundKeyHash();
                            CompositionLocalMap compositionLocals7 = rippleAnimation.getCurrentCompositionLocalMap();

                                                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

                            Function3 finalComposable3 = d27.a(actionModifier);

                            if (!(rippleAnimation.getApplier() instanceof Applier)) {
                                er8.o();
                                throw null;
                            }
                            rippleAnimation.startReusableNode();

                            if (rippleAnimation.getInserting()) {
                                rippleAnimation.createNode(factory);
                            } else {
                                rippleAnimation.useNode();
                            }

                            rr2.e(
                                    rippleAnimation,
                                    measurePolicy7,
                                    ComposeUiNode.Companion.getSetMeasurePolicy()
                            );

                            rr2.e(
                                    rippleAnimation,
                                    compositionLocals7,
                                    ComposeUiNode.Companion.getSetResolvedCompositionLocals()
                            );

                            Function2 anchoredSwipeOptions2 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                            if (rippleAnimation.getInserting() || !Intrinsics.areEqual(rippleAnimation.rememberedValue(), compositeKeyHash7)) {
                                jn2.c(compositeKeyHash7, rippleAnimation, compositeKeyHash7, anchoredSwipeOptions2);
                            }

                            StringFormat2.j(
                                    0,
                                    finalComposable3,
                                    new p5c<>(rippleAnimation),
                                    rippleAnimation,
                                    2058660585
                            );

                            // icon gets 0 as its changed flags, so every slot is left for it to
                            // compare.
                            icon.invoke(rippleAnimation, 0);

                            // The four ends close, in reverse order, the group keyed 2058660585,
                            // the node, the two layout groups, and the outer 112816443 group.
                            rippleAnimation.endReplaceableGroup();
                            rippleAnimation.endNode();
                            rippleAnimation.endReplaceableGroup();
                            rippleAnimation.endReplaceableGroup();
                            rippleAnimation.endReplaceableGroup();
                        }

                        Modifier.Companion baseModifier = Modifier.Companion;
                        // RowScope.weight with 1.0F and fill true gives the title row whatever
                        // width the row has left. h.b(..., 1.0F) is applied first.
                        Modifier titleModifier = scaffoldScope.weight(
                                androidx.compose.foundation.layout.h.b(baseModifier, 1.0F), 1.0F,
                                true
                        );

                        rippleAnimation.startReplaceableGroup(693286680);
                        MeasurePolicy titleMeasurePolicy = g7b.a(k30.a, verticalAlignment, rippleAnimation);

                        rippleAnimation.startReplaceableGroup(-1323940314);
                        int titleKeyHash = rippleAnimation.getCompoundKeyHash();
                        CompositionLocalMap titleLocals = rippleAnimation.getCurrentCompositionLocalMap();

                                                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();

                        Function3 titleComposable = d27.a(titleModifier);

                        if (!(rippleAnimation.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }
                        rippleAnimation.startReusableNode();

                        if (rippleAnimation.getInserting()) {
                            rippleAnimation.createNode(factory);
                        } else {
                            rippleAnimation.useNode();
                        }

                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        rr2.e(rippleAnimation, titleMeasurePolicy, setMeasurePolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        rr2.e(rippleAnimation, titleLocals, setCompositionLocals);

                        Function2 setupSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (rippleAnimation.getInserting() || !Intrinsics.areEqual(rippleAnimation.rememberedValue(), titleKeyHash)) {
                            jn2.c(titleKeyHash, rippleAnimation, titleKeyHash, setupSlot);
                        }

                        StringFormat2.j(
                                0,
                                titleComposable,
                                new p5c<>(rippleAnimation),
                                rippleAnimation,
                                2058660585
                        );

                        // The headline is wrapped in ContentSlotWrapper and keyed by py1.b with
                        // -489395248. It is then passed to t8d.a together with TitleStyle and the
                        // flags 54.
                        t8d.a(TitleStyle, (Function2) py1.b(-489395248, rippleAnimation, new ContentSlotWrapper(headline)), rippleAnimation, 54);

                        rippleAnimation.endReplaceableGroup();
                        rippleAnimation.endNode();
                        rippleAnimation.endReplaceableGroup();
                        rippleAnimation.endReplaceableGroup();

                        Modifier fillWidth = androidx.compose.foundation.layout.h.b(
                                baseModifier,
                                1.0F
                        );

                        // The actions row uses k30.b, while the navigation and title rows use
                        // k30.a.
                        Arrangement.Horizontal alignCenter = k30.b;

                        rippleAnimation.startReplaceableGroup(693286680);

                        MeasurePolicy measurePolicy = g7b.a(
                                alignCenter,
                                verticalAlignment,
                                rippleAnimation
                        );

                        rippleAnimation.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = rippleAnimation.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = rippleAnimation.getCurrentCompositionLocalMap();

                        Function3 finalComposable = d27.a(fillWidth);

                        if (!(rippleAnimation.getApplier() instanceof Applier)) {
                            er8.o();
                            throw null;
                        }

                        rippleAnimation.startReusableNode();

                        if (rippleAnimation.getInserting()) {
                            rippleAnimation.createNode(factory);
                        } else {
                            rippleAnimation.useNode();
                        }

                        // Reuses the setMeasurePolicy, setCompositionLocals and setupSlot setters
                        // fetched for the title row, as well as the factory declared there.
                        rr2.e(
                                rippleAnimation,
                                measurePolicy,
                                setMeasurePolicy
                        );

                        rr2.e(
                                rippleAnimation,
                                compositionLocals,
                                setCompositionLocals
                        );

                        if (rippleAnimation.getInserting() || !Intrinsics.areEqual(rippleAnimation.rememberedValue(), compositeKeyHash)) {
                            jn2.c(compositeKeyHash, rippleAnimation, compositeKeyHash, setupSlot);
                        }

                        StringFormat2.j(
                                0,
                                finalComposable,
                                new p5c<>(rippleAnimation),
                                rippleAnimation,
                                2058660585
                        );

                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        Integer contentCheckInt = 6;
                        // actions runs with RowScopeInstance rather than the scaffoldScope
                        // receiver, and with the 6-code in its scope slot.
                        actions.invoke(rowScope, rippleAnimation, contentCheckInt);

                        rippleAnimation.endReplaceableGroup();
                        rippleAnimation.endNode();
                        rippleAnimation.endReplaceableGroup();
                        rippleAnimation.endReplaceableGroup();
                    }

                    return Unit.INSTANCE;
                }
            }

            // Wrapped with key 1652123387 and passed to Scaffold's content slot.
            Function3 surfaceContent = py1.b(
                    1652123387,
                    innerComposer,
                    new TopBarSurface()
            );

            // Maps TopBar's slots onto Scaffold's. dirty >> 3 & 0xe moves modifier (bits 4-6) to
            // Scaffold's bits 1-3. dirty >> 9 moves surfaceColor, contentColor and shadowElevation
            // (bits 13-21) to bits 4-12. 0xc06000 puts the 6-code in the padding slot (0x6000) and
            // the content slot (0xc00000). paramsMask 96 is 32+64, so Scaffold picks its default
            // shape and arrangement in place of the nulls passed.
            int shiftedFlags = dirty >> 9;
            Scaffold(
                    resolvedModifier,
                    surfaceColor,
                    contentColor,
                    shadowElevation,
                    contentPadding,
                    null,
                    null,
                    surfaceContent,
                    innerComposer,
                    dirty >> 3 & 0xe | 0xc06000 | shiftedFlags & 0x70 | shiftedFlags & 0x380 | shiftedFlags & 0x1c00,
                    96
            );
        }

        // The restart lambda passes headline as is, along with the resolved modifier, navigation,
        // actions, colors and elevation. It uses changed | 1 and the original paramsMask.
        ScopeUpdateScope viewModelScope = innerComposer.endRestartGroup();
        if (viewModelScope != null) {
            Modifier recomposeModifier = resolvedModifier;
            Function2 recomposeNavigation = resolvedNavigation;
            Function3 rippleTheme = resolvedContent;
            long recomposeSurfaceColor = surfaceColor;
            long recomposeContentColor = contentColor;
            float recomposeElevation = shadowElevation;

            final class TopBarCombined extends Lambda implements Function2 {
                public TopBarCombined() {
                    super(2);
                }

                @Override
                public final Object invoke(Object outerContentTracker, Object innerContentTracker) {
                    Composer composerArg = (Composer) outerContentTracker;
                    ((Number) innerContentTracker).intValue();

                    TopBar(
                            headline,
                            recomposeModifier,
                            recomposeNavigation,
                            rippleTheme,
                            recomposeSurfaceColor,
                            recomposeContentColor,
                            recomposeElevation,
                            composerArg,
                            ComposeUtils.updateChangedFlags(changed | 1),
                            paramsMask
                    );

                    return Unit.INSTANCE;
                }
            }

            viewModelScope.updateScope(new TopBarCombined());
        }
    }

    /**
     * Entry composable. It turns a nullable text into a headline slot and a nullable click
     * callback into an optional navigation icon, then delegates to TopBar, which applies its own
     * color and elevation defaults.
     */
    public static final void Title(
            String marginValue,
            Function0<Unit> accessibilityFloat,
            Modifier constraints,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> compositeOrder,
            Composer composer,
            int changed,
            int paramsMask) {

        int dirty = changed;
        Composer subcomposeScope = composer.startRestartGroup(1046949730);

        if ((paramsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (subcomposeScope.changed(marginValue) ? 4 : 2) | changed;
        }
        if ((paramsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (subcomposeScope.changedInstance(accessibilityFloat) ? 32 : 16);
        }
        int modifierMask = paramsMask & 4;
        Modifier modifier = constraints;
        if (modifierMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (subcomposeScope.changed(constraints) ? 256 : 128);
        }
        int actionsMask = paramsMask & 8;
        Function3 actions = compositeOrder;
        if (actionsMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (subcomposeScope.changedInstance(compositeOrder) ? 0x800 : 1024);
        }

        // The test covers four slots. 1170 is 2+16+128+1024, so Title skips only when all four are
        // unchanged or defaulted and bit 0 is clear.
        if ((dirty & 5851) == 1170 && subcomposeScope.getSkipping()) {
            subcomposeScope.skipToGroupEnd();
        } else {
            // Title has no startDefaults group, so these constant defaults are applied on every
            // run that is not skipped, including reruns.
            if (modifierMask != 0) {
                modifier = Modifier.Companion;
            }
            if (actionsMask != 0) {
                actions = e22.a_4;
            }

            // Navigation-icon lambda. It passes accessibilityFloat and e22.b_4 to c36.a, using the
            // flags 24576 and 14.
            final class IconWrapper extends Lambda implements Function2 {
                public IconWrapper() {
                    super(2);
                }

                @Override
                public final Object invoke(Object outerMarker, Object dimension) {
                    Composer p0 = (Composer) outerMarker;
                    int p1 = ((Number) dimension).intValue();

                    if ((p1 & 11) == 2 && p0.getSkipping()) {
                        p0.skipToGroupEnd();
                    } else {
                        Function0<Unit> flag = accessibilityFloat;
                        int compareValue = 24576;
                        c36.a(flag, null, false, null, e22.b_4, p0, compareValue, 14);
                    }

                    return Unit.INSTANCE;
                }
            }

            Function2 headlineContentComposable;

            // The navigation slot exists only when accessibilityFloat is non-null. Otherwise
            // TopBar gets null and takes its no-icon path.
            if (accessibilityFloat != null) {
                headlineContentComposable = py1.b(
                        925957324,
                        subcomposeScope,
                        new IconWrapper()
                );
            } else {
                headlineContentComposable = null;
            }

            // Headline lambda. It draws marginValue through q7d.b with every other argument left
            // as zero, null or false.
            final class BundleWrapper extends Lambda implements Function2 {
                public BundleWrapper() {
                    super(2);
                }

                @Override
                public final Object invoke(Object state, Object composeNode) {
                    Composer statefulMoleculeTrackerFactory = (Composer) state;
                    int errorTrackerOptions = ((Number) composeNode).intValue();

                    if ((errorTrackerOptions & 11) == 2 && statefulMoleculeTrackerFactory.getSkipping()) {
                        statefulMoleculeTrackerFactory.skipToGroupEnd();
                    } else {
                        String text = marginValue;
                        // A null marginValue leaves the headline empty. The lambda is still
                        // created and passed, because TopBar rejects a null headline.
                        if (text != null) {
                            q7d.b(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, statefulMoleculeTrackerFactory, 0, 0, 65534);
                        }
                    }

                    return Unit.INSTANCE;
                }
            }

            Function2 contentComposable = py1.b(
                    -263480393,
                    subcomposeScope,
                    new BundleWrapper()
            );

            // 6 marks the headline slot. dirty >> 3 & 0x70 moves Title's modifier (bits 7-9) into
            // TopBar's modifier slot (bits 4-6), and dirty & 0x1c00 keeps actions in slot 3, which
            // is TopBar's content slot. The navigation slot stays 0, so TopBar compares it. Mask
            // 112 (16+32+64) makes TopBar replace the 0L, 0L and 0.0F with its own defaults.
            TopBar(
                    contentComposable,
                    modifier,
                    headlineContentComposable,
                    actions,
                    0L,
                    0L,
                    0.0F,
                    subcomposeScope,
                    dirty >> 3 & 0x70 | 6 | dirty & 0x1c00,
                    112
            );
        }

        // The rerun passes the resolved text, callback, modifier and actions, with changed | 1 and
        // the original paramsMask.
        ScopeUpdateScope scopeUpdate = subcomposeScope.endRestartGroup();
        if (scopeUpdate != null) {
            String modifierResult = marginValue;
            Function0<Unit> flagResult = accessibilityFloat;
            Modifier uiOrEmpty = modifier;
            Function3 compressed = actions;

            final class ComputedWidth extends Lambda implements Function2 {
                public ComputedWidth() {
                    super(2);
                }

                @Override
                public final Object invoke(Object navigationBarMarginRules, Object showWeek) {
                    Composer renderedValue = (Composer) navigationBarMarginRules;
                    ((Number) showWeek).intValue();

                    Title(
                            modifierResult,
                            flagResult,
                            uiOrEmpty,
                            compressed,
                            renderedValue,
                            ComposeUtils.updateChangedFlags(changed | 1),
                            paramsMask
                    );

                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.updateScope(new ComputedWidth());
        }
    }
}
