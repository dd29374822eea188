package app.core;

import androidx.compose.ui.node.e$a;

/**
 * Shared top-bar pieces: Scaffold draws a surface holding one row, TopBar fills that row with an
 * optional icon, a title row and an actions row, and Title builds a TopBar from a plain string.
 */
public final class ScreenComponents {

    public static final TextStyle TitleStyle;
    public static final PaddingValues2 ContentPadding;
    public static final androidx.compose.ui.d ActionPadding;
    public static final androidx.compose.ui.d TitleSpacing;
    public static final float TopBarHeight;

    static {
        int dpSize = 56;
        int dpSizeInt = 18;
        // Style applied to every TopBar headline; 18 is the only size value supplied here.
        TextStyle baseTextStyle = new TextStyle(
                0L,
                dz3.h(dpSizeInt),
                FontWeight.Q,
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

        // Horizontal start and end inset of the bar's row. ActionPadding subtracts it, so changing
        // it also changes that value.
        int dpMargin = 4;
        PaddingValues2 contentPadding = androidx.compose.foundation.layout.g.b(
                (float) dpMargin,
                0.0F,
                (float) dpMargin,
                0.0F,
                10
        );
        ContentPadding = contentPadding;

        androidx.compose.ui.d baseModifier = androidx.compose.ui.d.a.b;
        // Subtracts the row inset already applied by ContentPadding: 16 - 4 = 12, so the two
        // together add up to 16.
        int actionPaddingValue = 16;
        androidx.compose.ui.d actionPaddingModifier = androidx.compose.foundation.layout.h.r(
                baseModifier,
                (float) (actionPaddingValue - dpMargin)
        );
        ActionPadding = actionPaddingModifier;

        // The inset cancels out here: (4 + 68) - 4 = 68.
        int titleSpacingSum = (dpMargin + 68) - 4;
        androidx.compose.ui.d pushRight = androidx.compose.foundation.layout.h.b(
                baseModifier,
                1.0F
        );
        androidx.compose.ui.d titleSpacingModifier = androidx.compose.foundation.layout.h.r(
                pushRight,
                (float) titleSpacingSum
        );
        TitleSpacing = titleSpacingModifier;

        // Fixed height of the row inside Scaffold; every TopBar gets it too.
        float height = (float) dpSize;
        TopBarHeight = height;
    }

    /**
     * Surface wrapping a single row of content. Each set bit in paramsMask makes a parameter take
     * its default: 1 modifier, 2 background, 4 foreground from the theme, 8 elevation 0, 16
     * ContentPadding, 32 shape, 64 arrangement.
     */
    public static final void Scaffold(
            androidx.compose.ui.d modifier,
            long backgroundColor,
            long foregroundColor,
            float elevation,
            PaddingValues contentPadding,
            atb shape,
            k30.d horizontalArrangement,
            TripleFunction<? super LayoutScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            int paramsMask) {

        // dirty holds three bits per parameter in call order, starting at mask 14. A slot value of
        // 6 means static or defaulted, 4 means changed and 2 means unchanged since the last pass.
        int dirty = changed;
        Intrinsics.d(content, "content");

        ComposerImpl composerImpl = composer.p(2082572021);

        int modifierMask = paramsMask & 1;
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        }
        int backgroundMask = paramsMask & 2;
        if (backgroundMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composerImpl.j(backgroundColor) ? 0x20 : 16);
        }
        // Foreground has no static shortcut. When it is defaulted it is always marked 128, because
        // its value is read from the theme later.
        if ((changed & 896) == 0) {
            int bitFlags4;
            if ((paramsMask & 4) == 0 && composerImpl.j(foregroundColor)) {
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
            dirty |= (composerImpl.h(elevation) ? 0x800 : 1024);
        }
        int paddingMask = paramsMask & 16;
        PaddingValues padding = contentPadding;
        if (paddingMask != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (composerImpl.J(contentPadding) ? 16384 : 8192);
        }
        int shapeMask = paramsMask & 32;
        if (shapeMask != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= (composerImpl.J(shape) ? 131072 : 65536);
        }
        int arrangementMask = paramsMask & 64;
        if (arrangementMask != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= (composerImpl.J(horizontalArrangement) ? 1048576 : 524288);
        }
        if ((paramsMask & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= (composerImpl.l(content) ? 8388608 : 4194304);
        }

        androidx.compose.ui.d resolvedModifier;
        k30.d resolvedArrangement;
        atb resolvedShape;

        // Skips the whole body only when every compared slot reads unchanged and the composer
        // allows skipping.
        if ((dirty & 23967451) == 4793490 && composerImpl.t()) {
            composerImpl.w();
            resolvedModifier = modifier;
            resolvedArrangement = horizontalArrangement;
            resolvedShape = shape;
        } else {
            composerImpl.r0();

            // Bit 1 of changed means defaults were resolved in an earlier pass, so the passed
            // values are reused as given.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.w();

                // The theme-derived foreground slot is cleared so it is never taken as known
                // unchanged.
                if ((paramsMask & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedModifier = modifier;
                resolvedArrangement = horizontalArrangement;
                resolvedShape = shape;
            } else {
                if (modifierMask != 0) {
                    resolvedModifier = androidx.compose.ui.d.a.b;
                } else {
                    resolvedModifier = modifier;
                }
                if (backgroundMask != 0) {
                    backgroundColor = Color2.Zero;
                }
                // Read from the theme on every pass that resolves defaults; the value is not kept
                // in the arguments.
                if ((paramsMask & 4) != 0) {
                    foregroundColor = ((Color2) composerImpl.f(Theme.a_4)).value;
                    dirty &= ~0x380;
                }
                if (elevationMask != 0) {
                    elevation = 0.0F;
                }
                if (paddingMask != 0) {
                    padding = ContentPadding;
                }
                resolvedShape = shapeMask != 0 ? k0a.a : shape;
                if (arrangementMask != 0) {
                    resolvedArrangement = k30.a;
                } else {
                    resolvedArrangement = horizontalArrangement;
                }
            }

            // Copied into final locals because the row lambda below reads them.
            PaddingValues rowPadding = padding;
            composerImpl.V();
            k30.d rowArrangement = resolvedArrangement;

            final class RowContent extends Lambda implements Function2 {
                public RowContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object argOne, Object argTwo) {
                    Composer contentComposer = (Composer) argOne;

                    // Here 11 masks the lambda's own changed bits. A value of exactly 2 with
                    // skipping allowed reuses the previous output.
                    if ((((Number) argTwo).intValue() & 11) == 2 && contentComposer.t()) {
                        contentComposer.w();
                    } else {
                        // The row modifier chains the 1.0 size step, then rowPadding, then
                        // TopBarHeight, in that order. Reordering changes which area the padding
                        // applies to.
                        androidx.compose.ui.d fillSize = androidx.compose.foundation.layout.h.d(
                                androidx.compose.ui.d.a.b,
                                1.0F
                        );

                        androidx.compose.ui.d withPadding = androidx.compose.foundation.layout.g.e(
                                fillSize,
                                rowPadding
                        );

                        androidx.compose.ui.d finalModifier = androidx.compose.foundation.layout.h.e(
                                withPadding,
                                ScreenComponents.TopBarHeight
                        );

                        dk0.b verticalAlignment = ((wb.a) null).k;
                        // Every group opened here with e() must be closed after the content by a
                        // matching G() or H(), in reverse order.
                        contentComposer.e(693286680);
                        pv7 measurePolicy = g7b.a(rowArrangement, verticalAlignment, contentComposer);

                        contentComposer.e(-1323940314);
                        int compositeKeyHash = contentComposer.D();
                        m99 compositionLocals = contentComposer.z();

                        n22.j.getClass();
                        e$a factory = n22.a.b_4;

                        ComposableLambda2 finalComposable = d27.a(finalModifier);

                        // A row node can only be added under the expected applier type; any other
                        // type ends in an exception.
                        if (!(contentComposer.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        contentComposer.s();
                        // Creates the node while inserting; otherwise the existing node is reused.
                        if (contentComposer.m()) {
                            contentComposer.y(factory);
                        } else {
                            contentComposer.A();
                        }

                        rr2.e(contentComposer, measurePolicy, n22.a.f);
                        rr2.e(contentComposer, compositionLocals, n22.a.e_3);

                        n22$a$a setCompositeKeyHash = n22.a.g;

                        // Writes the key hash only on insertion or when the stored hash differs.
                        if (contentComposer.m() || !Intrinsics.a(contentComposer.g(), compositeKeyHash)) {
                            jn2.c(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash);
                        }

                        p5c wrapper = new p5c<>(contentComposer);
                        StringFormat2.j(
                                0,
                                finalComposable,
                                wrapper,
                                contentComposer,
                                2058660585
                        );

                        i7b rowScope = i7b.a;
                        Integer contentChanged = 6;
                        // The value 6 tells content that its scope argument is static.
                        content.apply(rowScope, contentComposer, contentChanged);

                        // Closes, in reverse order, the groups and the node opened above. Dropping
                        // one leaves the composer unbalanced.
                        contentComposer.G();
                        contentComposer.H();
                        contentComposer.G();
                        contentComposer.G();
                    }

                    return Unit.a;
                }
            }

            ComposableLambda2 surfaceContent = py1.b(
                    54487345,
                    composerImpl,
                    new RowContent()
            );

            // Moves dirty slots into the order kvc.b expects: background 0x70 → 0xe, foreground
            // 0x380 → 0x70, modifier 0xe → 0x380, shape 0x70000 → 0x1c00 and elevation 0x1c00 →
            // 0x70000. The value 0x180000 marks slot 0x380000 as static (6).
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

        // Registers how to rerun this call on recomposition; nothing is registered when no restart
        // scope was opened.
        pz9 scopeUpdate = composerImpl.Y();
        if (scopeUpdate != null) {
            androidx.compose.ui.d recomposeModifier = resolvedModifier;
            long recomposeBackground = backgroundColor;
            long recomposeForeground = foregroundColor;
            float recomposeElevation = elevation;
            PaddingValues recomposePadding = padding;
            atb recomposeShape = resolvedShape;
            k30.d recomposeArrangement = resolvedArrangement;

            final class ScaffoldSurface extends Lambda implements Function2 {
                public ScaffoldSurface() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer viewModelScope = (Composer) p0;
                    ((Number) p1).intValue();

                    // changed | 1 sets the bit tested by the defaults branch, so the rerun keeps
                    // the values resolved in this pass.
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
                            ComposeUtils.L(changed | 1),
                            paramsMask
                    );

                    return Unit.a;
                }
            }

            scopeUpdate.d = new ScaffoldSurface();
        }
    }

    /**
     * Bar with an optional navigation icon, a title row and a trailing actions row, drawn through
     * Scaffold. paramsMask bits: 2 modifier, 4 navigation (null), 8 actions, 16 surface color, 32
     * content color from the theme, 64 elevation 0.
     */
    public static final void TopBar(
            Function2<? super Composer, ? super Integer, Unit> headline,
            androidx.compose.ui.d modifier,
            Function2<? super Composer, ? super Integer, Unit> navigationIcon,
            TripleFunction<? super LayoutScope, ? super Composer, ? super Integer, Unit> content,
            long surfaceColor,
            long contentColor,
            float shadowElevation,
            Composer composer,
            int changed,
            int paramsMask) {

        int dirty = changed;
        Intrinsics.d(headline, "title");

        ComposerImpl innerComposer = composer.p(1786479477);

        if ((paramsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (innerComposer.l(headline) ? 4 : 2) | changed;
        }
        int modifierMask = paramsMask & 2;
        if (modifierMask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (innerComposer.J(modifier) ? 0x20 : 16);
        }
        int navigationMask = paramsMask & 4;
        if (navigationMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (innerComposer.l(navigationIcon) ? 256 : 128);
        }
        int contentMask = paramsMask & 8;
        TripleFunction resolvedContent = content;
        if (contentMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (innerComposer.l(content) ? 0x800 : 1024);
        }
        int surfaceMask = paramsMask & 16;
        if (surfaceMask != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= (innerComposer.j(surfaceColor) ? 16384 : 8192);
        }
        // As with Scaffold's foreground, a theme default is always marked 65536 and never marked
        // as changed.
        if ((458752 & changed) == 0) {
            int bitFlags5;
            if ((paramsMask & 32) == 0 && innerComposer.j(contentColor)) {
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
            dirty |= (innerComposer.h(shadowElevation) ? 0x100000 : 524288);
        }

        androidx.compose.ui.d resolvedModifier;
        Function2 resolvedNavigation;

        // Skips only when all seven slots compare unchanged and skipping is allowed.
        if ((dirty & 2995931) == 599186 && innerComposer.t()) {
            innerComposer.w();
            resolvedModifier = modifier;
            resolvedNavigation = navigationIcon;
        } else {
            innerComposer.r0();

            if ((changed & 1) != 0 && !innerComposer.c0()) {
                innerComposer.w();

                // Defaults were already resolved, but the theme color slot is still cleared.
                if ((paramsMask & 32) != 0) {
                    dirty &= ~0x70000;
                }
                resolvedModifier = modifier;
                resolvedNavigation = navigationIcon;
            } else {
                if (modifierMask != 0) {
                    resolvedModifier = androidx.compose.ui.d.a.b;
                } else {
                    resolvedModifier = modifier;
                }
                if (navigationMask != 0) {
                    // A null icon selects the branch that emits only ActionPadding.
                    resolvedNavigation = null;
                } else {
                    resolvedNavigation = navigationIcon;
                }
                if (contentMask != 0) {
                    resolvedContent = e22.c_5;
                }
                if (surfaceMask != 0) {
                    surfaceColor = Color2.Zero;
                }
                if ((paramsMask & 32) != 0) {
                    contentColor = ((Color2) innerComposer.f(Theme.a_4)).value;
                    dirty &= ~0x70000;
                }
                if (elevationMask != 0) {
                    shadowElevation = 0.0F;
                }
            }

            innerComposer.V();

            // The bar always uses ContentPadding; no parameter overrides it.
            PaddingValues2 contentPadding = ContentPadding;
            Function2 navigation = resolvedNavigation;
            TripleFunction actions = resolvedContent;

            final class TopBarSurface extends Lambda implements TripleFunction {
                public TopBarSurface() {
                    super(3);
                }

                @Override
                public final Object apply(Object p0, Object p1, Object p2) {
                    LayoutScope scaffoldScope = (LayoutScope) p0;
                    Composer rippleAnimation = (Composer) p1;
                    int scale = ((Number) p2).intValue();

                    Intrinsics.d(scaffoldScope, "$this$TopBar");

                    int sizeValue = scale;

                    // The row scope argument is compared only when the caller did not supply its
                    // state.
                    if ((sizeValue & 14) == 0) {
                        int bitFlags6 = rippleAnimation.J(scaffoldScope) ? 4 : 2;
                        sizeValue |= bitFlags6;
                    }

                    if ((sizeValue & 91) == 18 && rippleAnimation.t()) {
                        rippleAnimation.w();
                    } else {
                        dk0.b verticalAlignment = ((wb.a) null).k;
                        Function2<Composer, Integer, Unit> icon = navigation;

                        // Without an icon only ActionPadding is emitted. With one, the icon gets
                        // its own row using TitleSpacing.
                        if (icon == null) {
                            // Each branch has its own group key, so their slots stay separate when
                            // the icon appears or disappears.
                            rippleAnimation.e(112816394);
                            FlowHelpers.c(ActionPadding, rippleAnimation);
                            rippleAnimation.G();
                        } else {
                            rippleAnimation.e(112816443);

                            androidx.compose.ui.d actionModifier = ScreenComponents.TitleSpacing;

                            rippleAnimation.e(693286680);
                            pv7 measurePolicy7 = g7b.a(
                                    k30.a,
                                    verticalAlignment,
                                    rippleAnimation
                            );

                            rippleAnimation.e(-1323940314);
                            int compositeKeyHash7 = rippleAnimation.D();
                            m99 compositionLocals7 = rippleAnimation.z();

                            n22.j.getClass();
                            e$a factory = n22.a.b_4;

                            ComposableLambda2 finalComposable3 = d27.a(actionModifier);

                            if (!(rippleAnimation.u() instanceof c30)) {
                                er8.o();
                                throw null;
                            }
                            rippleAnimation.s();

                            if (rippleAnimation.m()) {
                                rippleAnimation.y(factory);
                            } else {
                                rippleAnimation.A();
                            }

                            rr2.e(
                                    rippleAnimation,
                                    measurePolicy7,
                                    n22.a.f
                            );

                            rr2.e(
                                    rippleAnimation,
                                    compositionLocals7,
                                    n22.a.e_3
                            );

                            n22$a$a anchoredSwipeOptions2 = n22.a.g;

                            if (rippleAnimation.m() || !Intrinsics.a(rippleAnimation.g(), compositeKeyHash7)) {
                                jn2.c(compositeKeyHash7, rippleAnimation, compositeKeyHash7, anchoredSwipeOptions2);
                            }

                            StringFormat2.j(
                                    0,
                                    finalComposable3,
                                    new p5c<>(rippleAnimation),
                                    rippleAnimation,
                                    2058660585
                            );

                            // The icon gets 0 as its changed flags, so it compares all of its
                            // inputs itself.
                            icon.invoke(rippleAnimation, 0);

                            rippleAnimation.G();
                            rippleAnimation.H();
                            rippleAnimation.G();
                            rippleAnimation.G();
                            // This branch closes one more group than the other rows: the one
                            // opened for the icon branch.
                            rippleAnimation.G();
                        }

                        androidx.compose.ui.d.a baseModifier = androidx.compose.ui.d.a.b;
                        // The title modifier is built through the bar's row scope, so it can only
                        // be made inside this lambda.
                        androidx.compose.ui.d titleModifier = scaffoldScope.b(
                                androidx.compose.foundation.layout.h.b(baseModifier, 1.0F),
                                true
                        );

                        rippleAnimation.e(693286680);
                        pv7 titleMeasurePolicy = g7b.a(k30.a, verticalAlignment, rippleAnimation);

                        rippleAnimation.e(-1323940314);
                        int titleKeyHash = rippleAnimation.D();
                        m99 titleLocals = rippleAnimation.z();

                        n22.j.getClass();
                        e$a factory = n22.a.b_4;

                        ComposableLambda2 titleComposable = d27.a(titleModifier);

                        if (!(rippleAnimation.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }
                        rippleAnimation.s();

                        if (rippleAnimation.m()) {
                            rippleAnimation.y(factory);
                        } else {
                            rippleAnimation.A();
                        }

                        n22$a$b setMeasurePolicy = n22.a.f;
                        rr2.e(rippleAnimation, titleMeasurePolicy, setMeasurePolicy);
                        n22$a$d setCompositionLocals = n22.a.e_3;
                        rr2.e(rippleAnimation, titleLocals, setCompositionLocals);

                        n22$a$a setupSlot = n22.a.g;
                        if (rippleAnimation.m() || !Intrinsics.a(rippleAnimation.g(), titleKeyHash)) {
                            jn2.c(titleKeyHash, rippleAnimation, titleKeyHash, setupSlot);
                        }

                        StringFormat2.j(
                                0,
                                titleComposable,
                                new p5c<>(rippleAnimation),
                                rippleAnimation,
                                2058660585
                        );

                        // The headline is drawn inside a wrapper that applies TitleStyle.
                        t8d.a(TitleStyle, py1.b(-489395248, rippleAnimation, new ContentSlotWrapper(headline)), rippleAnimation, 54);

                        rippleAnimation.G();
                        rippleAnimation.H();
                        rippleAnimation.G();
                        rippleAnimation.G();

                        androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.h.b(
                                baseModifier,
                                1.0F
                        );

                        // The actions row uses a different arrangement from the icon and title
                        // rows.
                        k30$c alignCenter = k30.b;

                        rippleAnimation.e(693286680);

                        pv7 measurePolicy = g7b.a(
                                alignCenter,
                                verticalAlignment,
                                rippleAnimation
                        );

                        rippleAnimation.e(-1323940314);
                        int compositeKeyHash = rippleAnimation.D();
                        m99 compositionLocals = rippleAnimation.z();

                        ComposableLambda2 finalComposable = d27.a(fillWidth);

                        if (!(rippleAnimation.u() instanceof c30)) {
                            er8.o();
                            throw null;
                        }

                        rippleAnimation.s();

                        if (rippleAnimation.m()) {
                            rippleAnimation.y(factory);
                        } else {
                            rippleAnimation.A();
                        }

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

                        if (rippleAnimation.m() || !Intrinsics.a(rippleAnimation.g(), compositeKeyHash)) {
                            jn2.c(compositeKeyHash, rippleAnimation, compositeKeyHash, setupSlot);
                        }

                        StringFormat2.j(
                                0,
                                finalComposable,
                                new p5c<>(rippleAnimation),
                                rippleAnimation,
                                2058660585
                        );

                        i7b rowScope = i7b.a;
                        Integer contentCheckInt = 6;
                        // Actions get 6, which marks the row scope as static.
                        actions.apply(rowScope, rippleAnimation, contentCheckInt);

                        rippleAnimation.G();
                        rippleAnimation.H();
                        rippleAnimation.G();
                        rippleAnimation.G();
                    }

                    return Unit.a;
                }
            }

            ComposableLambda2 surfaceContent = py1.b(
                    1652123387,
                    innerComposer,
                    new TopBarSurface()
            );

            // Remaps slots for Scaffold: modifier 0x70 → 0xe, surface 0xe000 → 0x70, content color
            // 0x70000 → 0x380 and elevation 0x380000 → 0x1c00. 0xc06000 marks padding and content
            // as static, and mask 96 leaves shape and arrangement at Scaffold's defaults.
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

        // Rerun hook using the resolved values, with changed | 1 so defaults are not resolved
        // again.
        pz9 viewModelScope = innerComposer.Y();
        if (viewModelScope != null) {
            androidx.compose.ui.d recomposeModifier = resolvedModifier;
            Function2 recomposeNavigation = resolvedNavigation;
            TripleFunction rippleTheme = resolvedContent;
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
                            ComposeUtils.L(changed | 1),
                            paramsMask
                    );

                    return Unit.a;
                }
            }

            viewModelScope.d = new TopBarCombined();
        }
    }

    /**
     * Builds a TopBar from a plain string. A null string shows no text, and a null callback shows
     * no navigation icon. paramsMask bits 4 and 8 default the modifier and actions.
     */
    public static final void Title(
            String marginValue,
            Function0<Unit> accessibilityFloat,
            androidx.compose.ui.d constraints,
            TripleFunction<? super LayoutScope, ? super Composer, ? super Integer, Unit> compositeOrder,
            Composer composer,
            int changed,
            int paramsMask) {

        int dirty = changed;
        ComposerImpl subcomposeScope = composer.p(1046949730);

        if ((paramsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (subcomposeScope.J(marginValue) ? 4 : 2) | changed;
        }
        if ((paramsMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (subcomposeScope.l(accessibilityFloat) ? 32 : 16);
        }
        int modifierMask = paramsMask & 4;
        androidx.compose.ui.d modifier = constraints;
        if (modifierMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (subcomposeScope.J(constraints) ? 256 : 128);
        }
        int actionsMask = paramsMask & 8;
        TripleFunction actions = compositeOrder;
        if (actionsMask != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (subcomposeScope.l(compositeOrder) ? 0x800 : 1024);
        }

        // 1170 means every parameter slot reads unchanged.
        if ((dirty & 5851) == 1170 && subcomposeScope.t()) {
            subcomposeScope.w();
        } else {
            // Here defaults are resolved on every pass that is not skipped, with no check of the
            // bit set by the rerun.
            if (modifierMask != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            if (actionsMask != 0) {
                actions = e22.a_4;
            }

            final class IconWrapper extends Lambda implements Function2 {
                public IconWrapper() {
                    super(2);
                }

                @Override
                public final Object invoke(Object outerMarker, Object dimension) {
                    Composer p0 = (Composer) outerMarker;
                    int p1 = ((Number) dimension).intValue();

                    if ((p1 & 11) == 2 && p0.t()) {
                        p0.w();
                    } else {
                        Function0<Unit> flag = accessibilityFloat;
                        int compareValue = 24576;
                        c36.a(flag, null, false, null, e22.b_4, p0, compareValue, 14);
                    }

                    return Unit.a;
                }
            }

            ComposableLambda2 headlineContentComposable;

            // The icon slot exists only when a callback is given; otherwise TopBar draws no icon
            // row.
            if (accessibilityFloat != null) {
                headlineContentComposable = py1.b(
                        925957324,
                        subcomposeScope,
                        new IconWrapper()
                );
            } else {
                headlineContentComposable = null;
            }

            final class BundleWrapper extends Lambda implements Function2 {
                public BundleWrapper() {
                    super(2);
                }

                @Override
                public final Object invoke(Object state, Object composeNode) {
                    Composer statefulMoleculeTrackerFactory = (Composer) state;
                    int errorTrackerOptions = ((Number) composeNode).intValue();

                    if ((errorTrackerOptions & 11) == 2 && statefulMoleculeTrackerFactory.t()) {
                        statefulMoleculeTrackerFactory.w();
                    } else {
                        String text = marginValue;
                        if (text != null) {
                            q7d.b(text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, statefulMoleculeTrackerFactory, 0, 0, 65534);
                        }
                    }

                    return Unit.a;
                }
            }

            ComposableLambda2 contentComposable = py1.b(
                    -263480393,
                    subcomposeScope,
                    new BundleWrapper()
            );

            // Title's modifier moves from 0x380 to 0x70, actions stay at 0x1c00 and the headline
            // is marked static (6). Mask 112 leaves surface, content color and elevation at
            // TopBar's defaults, so the zeros passed here are replaced.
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

        // Rerun hook with changed | 1 and the defaulted modifier and actions.
        pz9 scopeUpdate = subcomposeScope.Y();
        if (scopeUpdate != null) {
            String modifierResult = marginValue;
            Function0<Unit> flagResult = accessibilityFloat;
            androidx.compose.ui.d uiOrEmpty = modifier;
            TripleFunction compressed = actions;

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
                            ComposeUtils.L(changed | 1),
                            paramsMask
                    );

                    return Unit.a;
                }
            }

            scopeUpdate.d = new ComputedWidth();
        }
    }
}
