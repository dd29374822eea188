/*
 * Draws a participant's camera tile for a room board in Compose, plus the small bar indicators and
 * the connection-warning row used around it. CameraElement resolves video, mic and visibility
 * flags: for the local user (participantId equals the overlay state's userId) it reads the overlay
 * state's observable values, and for anyone else it reads the board item and the role list. It
 * then stacks, inside a shaped and optionally mirrored box, an avatar, a feed view whose alpha
 * follows feed visibility, and a critical-network overlay. The mute icon or AudioVisualizer, the
 * network warning and the mood bubble are placed outside that inner box. Every composable follows
 * the same restart protocol: fold per-parameter change bits into a mask, skip when all slots
 * report unchanged, and register a restart lambda that calls the method again with the same
 * arguments and bit 0 of the flags set. toShapeKind turns the board item's effect into the clip
 * and border shape.
 */
package app.core;

import android.graphics.SurfaceTexture;

import fm.here.ui.features.room.overlay.MicToggleState;
import fm.here.ui.features.room.overlay.VideoState;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static composable functions and one mapping helper, with no state of its own; all
 * remembered state lives in the composer's slot table.
 */
public final class CameraOverlayKt {

    /**
     * i carries 3-bit change slots per parameter (bits 1-3 for audioLevel, 4-6 for modifier), and
     * i2 marks parameters left to their defaults (bit 0 audioLevel, bit 1 modifier).
     */
    public static final void AudioVisualizer(final float audioLevel, androidx.compose.ui.d modifier, UiComposer composer, final int i, final int i2) {
        UiComposerImpl composer2 = composer.startRestartGroup(-812602014);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            // A slot value of 4 means the value differs from the last composition, and 2 means it
            // is the same.
            i3 = (composer2.changedFloat(audioLevel) ? 4 : 2) | i;
        } else {
            i3 = i;
        }

        int composition = i2 & 2;
        if (composition != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(modifier) ? 32 : 16;
        }
        // 91 masks bit 0 plus both slots; the result is 18 only when both slots say unchanged (2
        // and 16), so a recomposition with the same level and modifier skips drawing entirely.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (composition != 0) {
                // A defaulted modifier falls back to the empty modifier, resolved here rather than
                // in the caller.
                modifier = androidx.compose.ui.d.a.b;
            }
            // Passing audioLevel as the animation target makes the bars ease toward each new level
            // (tween built from 200, 0 and LEVEL_EASING) instead of jumping; i3 & 14 forwards the
            // level's change bits.
            final StateValue<Float> level = FloatAnimations.animateFloatAsState(audioLevel, AnimationSpecs.tweenDefault(200, 0, Easings.LEVEL_EASING, 2), "audioLevel", composer2, i3 & 14 | 3072, 20);
            androidx.compose.ui.d canvasModifier = androidx.compose.foundation.layout.h.c(modifier, 1.0F);
            // The drawer is remembered and rebuilt only when the state object changes or on first
            // composition (EMPTY sentinel), so redraws read the animated value without
            // reallocating the lambda.
            composer2.startReplaceableGroup(9234838);
            boolean levelChanged = composer2.changed(level);
            Object objG = composer2.rememberedValue();
            if (levelChanged || objG == UiComposer.Defaults.EMPTY) {
                // Three vertical bars around the center line; the middle one swings twice as far.
                final class LevelBarsDrawer extends LambdaBase implements Fn1 {
                    public LevelBarsDrawer() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        DrawingScope scope = (DrawingScope) obj;
                        NullChecks.checkNotNullParameter(scope, "$this$Canvas");
                        // For a width of 100, barWidth is 25 and gap is 12.5, so the x values for
                        // it = 0, 1, 2 are 12.5, 50 and 87.5; with stroke width barWidth the bars
                        // span 0-25, 37.5-62.5 and 75-100.
                        float barWidth = Sizes.getWidth(scope.getSize()) / 4;
                        float gap = barWidth / 2;
                        for (int it = 0; it < 3; it++) {
                            float index = it;
                            float x = index * gap + (barWidth * index + gap);
                            float scale;
                            // Odd index means only the middle bar (it == 1) gets scale 2.
                            if (it % 2 == 1) {
                                scale = 2.0F;
                            } else {
                                scale = 1.0F;
                            }
                            float centerY = Offsets.getY(scope.getCenter());
                            float downReach = Offsets.getY(scope.getCenter()) * scale;
                            StateValue<Float> state = level;
                            // Each bar extends level * centerY * scale both ways from the center:
                            // with height 40 and level 0.5, the outer bars run from 10 to 30 and
                            // the middle bar from 0 to 40.
                            float endY = ((Number) state.getValue()).floatValue() * downReach + centerY;
                            float centerY2 = Offsets.getY(scope.getCenter());
                            float upReach = Offsets.getY(scope.getCenter()) * scale;
                            float startY = centerY2 - ((Number) state.getValue()).floatValue() * upReach;
                            // The stroke width equals barWidth, so each line is drawn as a bar as
                            // wide as a quarter of the canvas.
                            DrawDefaults.drawLine(scope, Palette.LEVEL_BAR, OffsetFactory.pack(x, endY), OffsetFactory.pack(x, startY), barWidth, 1, 480);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                objG = new LevelBarsDrawer();
                composer2.updateRememberedValue(objG);
            }
            Fn1 onDraw = (Fn1) objG;
            // Closes the replaceable group opened for the remembered drawer; it must pair with
            // that start call or the slot table goes out of step.
            composer2.end(false);
            Canvases.canvas(canvasModifier, onDraw, composer2, 0);
        }
        // endRestartGroup returns null when nothing in this scope needs restarting, and then no
        // restart lambda is stored.
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Captures the modifier after defaulting; because i2 still flags it as defaulted, the
            // restart call resolves it again the same way.
            final androidx.compose.ui.d dVar = modifier;
            final class AudioVisualizerRestart extends LambdaBase implements Fn2 {
                public AudioVisualizerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    UiComposer composer3 = (UiComposer) obj;
                    ((Number) obj2).intValue();
                    // Setting bit 0 on the flags marks the call as a restart, so the restarted
                    // call does not take the unchanged-skip path on that bit alone.
                    int iL = ChangedFlags.update(i | 1);
                    androidx.compose.ui.d modifier2 = dVar;
                    int defaults = i2;
                    CameraOverlayKt.AudioVisualizer(audioLevel, modifier2, composer3, iL, defaults);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.block = new AudioVisualizerRestart();
        }
    }

    /**
     * Bits 2, 3 and 4 of defaults mark modifier, dotCount and emptyColor as defaulted; their
     * defaults are the empty modifier, 4 and DOT_INACTIVE, applied inside the defaults group
     * below.
     */
    public static final void DotsIndicator(final int filled, final long filledColor, androidx.compose.ui.d modifier, int dotCount, long emptyColor, UiComposer composer, final int changed, final int defaults) {
        int i4 = changed;
        UiComposerImpl composer2 = composer.startRestartGroup(1979809036);
        if ((defaults & 1) != 0) {
            i4 = changed | 6;
        } else if ((changed & 14) == 0) {
            i4 = (composer2.changedInt(filled) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            i4 |= 48;
        } else if ((changed & 112) == 0) {
            i4 |= composer2.changedLong(filledColor) ? 32 : 16;
        }
        int i5 = defaults & 4;
        androidx.compose.ui.d dVar;
        if (i5 != 0) {
            i4 |= 384;
            dVar = modifier;
        } else if ((changed & 896) == 0) {
            dVar = modifier;
            i4 |= composer2.changed(modifier) ? 256 : 128;
        } else {
            dVar = modifier;
        }
        int i6 = defaults & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((changed & 7168) == 0) {
            i4 |= composer2.changedInt(dotCount) ? 2048 : 1024;
        }
        // emptyColor's slot is checked even when defaulted. A defaulted color is recorded as 8192
        // (unchanged) because its real value is only known after the defaults group runs.
        if ((changed & 57344) == 0) {
            int i7;
            if ((defaults & 16) == 0 && composer2.changedLong(emptyColor)) {
                i7 = 16384;
            } else {
                i7 = 8192;
            }
            i4 |= i7;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five slots report unchanged; only then
        // may the call skip.
        if ((i4 & 46811) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // When bit 0 is set (a restart) and defaults are still valid, default evaluation is
            // skipped, because the restart lambda passes back already-resolved dotCount and
            // emptyColor.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // Clearing the emptyColor slot to 0 marks it as uncertain, so the remember
                    // check below compares the color itself instead of trusting a flag.
                    i4 &= ~57344;
                }
            } else {
                if (i5 != 0) {
                    dVar = androidx.compose.ui.d.a.b;
                }
                if (i6 != 0) {
                    dotCount = 4;
                }
                if ((defaults & 16) != 0) {
                    emptyColor = Palette.DOT_INACTIVE;
                    // Same clearing after assigning DOT_INACTIVE: the resolved default has no
                    // reliable change bit.
                    i4 &= ~57344;
                }
            }
            composer2.endDefaults();
            composer2.startReplaceableGroup(-1260326027);
            // The drawer is rebuilt if filled (4), dotCount (2048) or filledColor (32) changed, or
            // if emptyColor is flagged changed (16384) or is uncertain and changedLong reports a
            // difference.
            int i7 = ((i4 & 14) == 4 ? 1 : 0) | ((i4 & 7168) == 2048 ? 1 : 0) | ((i4 & 112) == 32 ? 1 : 0)
                    | (((57344 & i4 ^ 24576) <= 16384 || !composer2.changedLong(emptyColor)) && (i4 & 24576) != 16384 ? 0 : 1);
            Object objG = composer2.rememberedValue();
            if (i7 != 0 || objG == UiComposer.Defaults.EMPTY) {
                // Copies to finals so the drawer captures the resolved values, not parameters that
                // were reassigned above.
                final int dots = dotCount;
                final long emptyFinal = emptyColor;
                // Rounded bars growing in height from left to right; the first `filled` ones take the active color.
                final class DotsDrawer extends LambdaBase implements Fn1 {
                    public DotsDrawer() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        DrawingScope scope = (DrawingScope) obj;
                        NullChecks.checkNotNullParameter(scope, "$this$Canvas");
                        // With height 30, width 40 and 4 dots: minHeight 9.9, step 6.7, heights
                        // 9.9, 16.6, 23.3, 30; dotWidth 5.5, padding 2.25, lefts 2.25, 12.25,
                        // 22.25, 32.25, so each bar is centered in its quarter.
                        float minHeight = Sizes.getHeight(scope.getSize()) * 0.33f;
                        float range = Sizes.getHeight(scope.getSize()) - minHeight;
                        int count = dots;
                        // dotCount needs to be at least 2 for step to be a finite number; with 0
                        // the loop draws nothing.
                        float step = range / (count - 1);
                        float totalWidth = Sizes.getWidth(scope.getSize()) * 0.55f;
                        float countF = count;
                        float dotWidth = totalWidth / countF;
                        float padding = (Sizes.getWidth(scope.getSize()) / countF - dotWidth) / 2.0f;
                        for (int index = 0; index < count; index++) {
                            float indexF = index;
                            float barHeight = indexF * step + minHeight;
                            float top = Sizes.getHeight(scope.getSize()) - barHeight;
                            float left = Sizes.getWidth(scope.getSize()) * indexF / countF + padding;
                            // Bars before index filled take the active color; filled 2 of 4 colors
                            // the two shortest bars.
                            long color = index < filled ? filledColor : emptyFinal;
                            long topLeft = OffsetFactory.pack(left, top);
                            long size = ComposeUtils.packSize(dotWidth, barHeight);
                            float radius = dotWidth / 2.0f;
                            // A corner radius of half the bar width rounds the ends fully.
                            DrawDefaults.drawRoundRect(scope, color, topLeft, size, CornerRadii.of(radius, radius), null, 240);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                composer2.updateRememberedValue(objG = new DotsDrawer());
            }
            Fn1 onDraw = (Fn1) objG;
            composer2.end(false);
            // Shifting by 6 moves the modifier's slot into the canvas's first slot so its change
            // bits carry over.
            Canvases.canvas(dVar, onDraw, composer2, i4 >> 6 & 14);
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            final androidx.compose.ui.d dVar2 = dVar;
            // The restart captures the resolved dotCount and emptyColor, which pairs with the
            // defaults skip on restart.
            final int restartDots = dotCount;
            final long restartEmptyColor = emptyColor;
            final class DotsIndicatorRestart extends LambdaBase implements Fn2 {
                public DotsIndicatorRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    UiComposer composer3 = (UiComposer) obj;
                    ((Number) obj2).intValue();
                    CameraOverlayKt.DotsIndicator(filled, filledColor, dVar2, restartDots, restartEmptyColor, composer3, ChangedFlags.update(changed | 1), defaults);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.block = new DotsIndicatorRestart();
        }
    }

    /**
     * The top bit of defaults and bits 0 and 1 mark videoElement, cameraBoardItem and modifier as
     * defaulted; only the modifier is given a default below.
     */
    public static final void CameraElement(VideoElement videoElement, BoardItem.CameraBoardItem cameraBoardItem, androidx.compose.ui.d modifier, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composer2 = composer.startRestartGroup(1691067848);
        int i2;
        if ((defaults & Integer.MIN_VALUE) != 0) {
            i2 = changed | 6;
        } else if ((changed & 14) == 0) {
            i2 = (composer2.changed(videoElement) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((defaults & 1) != 0) {
            i2 |= 48;
        } else if ((changed & 112) == 0) {
            i2 |= composer2.changed(cameraBoardItem) ? 32 : 16;
        }
        int i3 = defaults & 2;
        androidx.compose.ui.d aVar;
        if (i3 != 0) {
            i2 |= 384;
            aVar = modifier;
        } else if ((changed & 896) == 0) {
            aVar = modifier;
            i2 |= composer2.changed(modifier) ? 256 : 128;
        } else {
            aVar = modifier;
        }
        // 731 masks bit 0 and the three slots; 146 is 2 + 16 + 128, all unchanged.
        if ((i2 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a b1 = androidx.compose.ui.d.a.b;
            if (i3 != 0) {
                aVar = b1;
            }
            // A tile with no participantId ends the restart group early, stores
            // CameraElementEarlyRestart and draws nothing.
            String str = cameraBoardItem.participantId;
            if (str == null) {
                RestartScope earlyScope = composer2.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new CameraElementEarlyRestart(videoElement, cameraBoardItem, aVar, changed, defaults);
                }
                return;
            }
            ElementKey elementKey = new ElementKey(str);
            // getUser maps the element key to a session, which may be null; later mood reads guard
            // for that.
            RoomSession session = (RoomSession) videoElement.getUser.invoke(elementKey);
            composer2.startReplaceableGroup(1209076708);
            // Remembered once per call site, this state starts null and later receives the feed's
            // SurfaceTexture from TextureViewFactory.
            Object objG = composer2.rememberedValue();
            Object obj = UiComposer.Defaults.EMPTY;
            if (objG == obj) {
                objG = ComposeUtils.mutableStateOf(null, StatePolicies.DEFAULT_POLICY);
                composer2.updateRememberedValue(objG);
            }
            MutableValue surfaceHolder = (MutableValue) objG;
            composer2.end(false);
            RoomOverlayState roomOverlayStateE = videoElement.webRtc;
            roomOverlayStateE.getClass();
            String str2 = cameraBoardItem.participantId;
            boolean zA;
            // zA decides whether the feed is visible. For the local user it is true when isVisible
            // holds VideoState.On, and for others when the role list contains the participant's
            // key.
            if (str2 == null || !NullChecks.areEqual(str2, roomOverlayStateE.userId)) {
                zA = CollectionUtils.contains((BuilderList) roomOverlayStateE.role.getValue(), str2 != null ? new ElementKey(str2) : null);
            } else {
                zA = (VideoState) roomOverlayStateE.isVisible.getValue() instanceof VideoState.On;
            }
            roomOverlayStateE.getClass();
            String str3 = roomOverlayStateE.userId;
            // z2 (video on) and z3 (mic on) follow the same split: the local user's values come
            // from isVisible and isPinned, and remote values come from the board item's videoOn
            // and micOn.
            boolean z2 = str2 == null || !NullChecks.areEqual(str2, str3) ? cameraBoardItem.videoOn
                    : (VideoState) roomOverlayStateE.isVisible.getValue() instanceof VideoState.On;
            boolean z3 = str2 == null || !NullChecks.areEqual(str2, str3) ? cameraBoardItem.micOn
                    : (MicToggleState) roomOverlayStateE.isPinned.getValue() instanceof MicToggleState.On;
            BoardItem.EffectType effectType = cameraBoardItem.effect;
            Shapes.ShapeKind shapeKind = toShapeKind(effectType);
            // participantId was read from the field again into str2, so it is checked once more
            // before being used as a status key.
            NullChecks.checkNotNull(str2);
            ConnectionQuality status = roomOverlayStateE.getStatus(str2);
            // The empty inputs array means no key resets the saved value; MoodVisibleInit is
            // rebuilt per session but supplies only the initial value.
            Object[] objArr = new Object[0];
            composer2.startReplaceableGroup(1209077053);
            boolean zJ = composer2.changed(session);
            Object objG2 = composer2.rememberedValue();
            if (zJ || objG2 == obj) {
                objG2 = new MoodVisibleInit(session);
                composer2.updateRememberedValue(objG2);
            }
            Fn0 moodInit = (Fn0) objG2;
            composer2.end(false);
            MutableValue moodVisible = (MutableValue) SaveableState.rememberSaveable(objArr, null, null, moodInit, composer2, 6);
            // The outer box is built inline: start the layout group, get a top-start measure
            // policy, create the node on insert or reuse it, then set policy, locals and compound
            // key hash before running content.
            composer2.startReplaceableGroup(733328855);
            BiasAlign topStart = Alignments.Defaults.topStart;
            LayoutPolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.compoundKeyHash;
            LocalMap localMap = composer2.currentLocalMap();
            UiNode.COMPANION.getClass();
            androidx.compose.ui.node.e.a nodeFactory = UiNode.Setters.NODE_FACTORY;
            ComposableContent content = LayoutMaterializer.materializerOf(aVar);
            int i15 = ((i2 >> 6 & 14) << 3 & 112) << 9 & 7168 | 6;
            NodeApplier applier = composer2.applier;
            // Layout nodes can only be emitted into a node applier; any other applier fails here.
            if (!(applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            UiNode.Setters.PolicySetter setPolicy = UiNode.Setters.SET_POLICY;
            NodeUpdater.set(composer2, boxPolicy, setPolicy);
            UiNode.Setters.LocalsSetter setLocals = UiNode.Setters.SET_LOCALS;
            NodeUpdater.set(composer2, localMap, setLocals);
            UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, avoiding redundant node updates.
            if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, composer2, hashCode, setKeyHash);
            }
            ContentHelper.invokeContent(i15 >> 3 & 112, content, new UpdaterWrapper<>(composer2), composer2, 2058660585);
            androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a_4;
            androidx.compose.ui.d dVarS = TestTags.testTag(b1, "camera element content");
            ConnectionQuality poor = ConnectionQuality.POOR;
            // POOR and CRITICAL get a 4-wide border in the matching palette color, shaped like the
            // tile; other statuses get no border.
            if (status == poor || status == ConnectionQuality.CRITICAL) {
                float borderWidth = 4;
                dVarS = Borders.border(borderWidth, status == ConnectionQuality.CRITICAL ? Palette.CRITICAL : Palette.POOR, dVarS, shapeKind);
            }
            boolean mirrored = cameraBoardItem.mirrored;
            // Mirroring is applied to the inner box only, so the avatar, feed and critical overlay
            // flip while outer-box items handle mirroring themselves.
            androidx.compose.ui.d dVarM = mirrored ? Mirroring.mirror(dVarS) : dVarS;
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy2 = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode2 = composer2.compoundKeyHash;
            LocalMap localMap2 = composer2.currentLocalMap();
            ComposableContent content2 = LayoutMaterializer.materializerOf(dVarM);
            if (!(applier instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, boxPolicy2, setPolicy);
            NodeUpdater.set(composer2, localMap2, setLocals);
            if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), hashCode2)) {
                KeyHashUpdater.update(hashCode2, composer2, hashCode2, setKeyHash);
            }
            ContentHelper.invokeContent(0, content2, new UpdaterWrapper<>(composer2), composer2, 2058660585);
            composer2.startReplaceableGroup(201498980);
            // The avatar is hidden only when background removal is on and video is on; with
            // background removal but video off it still shows.
            if (effectType != BoardItem.EffectType.BACKGROUND_REMOVAL || !z2) {
                Avatars.avatar(session, cVar.a(TestTags.testTag(b1, "avatar")), 0.0f, 0L, null, shapeKind, composer2, 0, 28);
            }
            composer2.end(false);
            // The feed fades between fully shown and hidden as zA flips, using the default
            // animation spec.
            StateValue feedAlpha = FloatAnimations.animateFloatAsState(zA ? 1.0f : 0.0f, null, null, composer2, 0, 30);
            androidx.compose.ui.d dVarD = ComposeHelpers.clip(TestTags.testTag(b1, "camera feed"), shapeKind);
            composer2.startReplaceableGroup(201499480);
            boolean alphaChanged = composer2.changed(feedAlpha);
            Object objG3 = composer2.rememberedValue();
            // FeedAlphaLayer is rebuilt when the animated state object changes and is attached to
            // the clipped feed modifier.
            if (alphaChanged || objG3 == obj) {
                objG3 = new FeedAlphaLayer(feedAlpha);
                composer2.updateRememberedValue(objG3);
            }
            Fn1 function1 = (Fn1) objG3;
            composer2.end(false);
            androidx.compose.ui.d dVarA2 = androidx.compose.ui.graphics.a.a(dVarD, function1);
            composer2.startReplaceableGroup(201499544);
            Object objG4 = composer2.rememberedValue();
            MutableValue surface;
            // The view factory is created once and holds the surface state, so the texture it
            // provides outlives recompositions.
            if (objG4 == obj) {
                objG4 = new TextureViewFactory(surface = surfaceHolder);
                composer2.updateRememberedValue(objG4);
            } else {
                surface = surfaceHolder;
            }
            Fn1 function12 = (Fn1) objG4;
            composer2.end(false);
            AndroidViews.androidView(function12, dVarA2, null, composer2, 6, 4);
            // The critical overlay is shown only when video is on and status is CRITICAL, with
            // fade-in and fade-out; CriticalOverlayContent gets the element and shape.
            androidx.compose.animation.a.f(z2 && status == ConnectionQuality.CRITICAL, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.composableLambda(638644524, composer2, new CriticalOverlayContent(videoElement, shapeKind)), composer2, 200064, 18);
            // Closes the inner mirrored box's groups before the mute icon and visualizer are
            // placed in the unmirrored outer box.
            GroupEnds.end(composer2, false, true, false, false);
            composer2.startReplaceableGroup(2015785523);
            if (!z3) {
                androidx.compose.ui.d dVarC = androidx.compose.foundation.layout.h.c(TestTags.testTag(b1, "mute icon"), 0.135f);
                // Because the outer box is not mirrored, the icon is flipped and its horizontal
                // bias negated: unmirrored it sits at (-0.878, 0.878), and mirrored at (0.878,
                // 0.878) with the glyph reversed.
                androidx.compose.ui.d dVarM2 = cVar.d(mirrored ? Mirroring.mirror(dVarC) : dVarC, new BiasAlign(mirrored ? 0.878F : -0.878F, 0.878F));
                Images.image(Painters.painterResource(fm.here.android.R.drawable.ic_mic_off, composer2), null, dVarM2, null, null, 0.0f, null, composer2, 56, 120);
            }
            composer2.end(false);
            composer2.startReplaceableGroup(2015785936);
            // The visualizer appears only when the mic is on and the feed is hidden; the movable
            // group keyed by participant keeps its animation state tied to that id.
            if (z3 && !zA) {
                String str6;
                composer2.startMovableGroup(2015785980, new ElementKey(str6 = str2));
                ElementKey elementKey2 = new ElementKey(str6);
                // A participant with no volume entry is drawn at level 0.
                Float f = roomOverlayStateE.volumeLevels.get(elementKey2);
                AudioVisualizer(f != null ? f.floatValue() : 0.0f,
                        cVar.d(androidx.compose.foundation.layout.h.c(TestTags.testTag(b1, "audio visualizer"), 0.2f),
                                new BiasAlign(0.0f, 0.8f)), composer2, 0, 0);
                composer2.end(false);
            }
            composer2.end(false);
            // The network warning uses the same POOR or CRITICAL test as the border.
            boolean z4 = status == poor || status == ConnectionQuality.CRITICAL;
            androidx.compose.ui.d dVarS4 = TestTags.testTag(b1, "network warning");
            float spacing = 8;
            Viewport viewport = videoElement.viewport;
            // An 8-unit gap is converted through the viewport, then FloatBelowLayout offsets the
            // warning under the tile and ScaledGraphicsLayer scales it about the center using the
            // viewport.
            float belowOffset = viewport.toPixels(spacing) * 1.0f;
            NullChecks.checkNotNullParameter(dVarS4, "$this$floatBelow");
            androidx.compose.ui.d dVarD3 = cVar.d(androidx.compose.ui.layout.b.a(dVarS4, new FloatBelowLayout(belowOffset)), Alignments.Defaults.bottomCenter);
            int originFlags = OriginDefaults.FLAGS;
            long center = TransformOrigins.CENTER;
            NullChecks.checkNotNullParameter(dVarD3, "$this$scaleToScreen");
            RoomSession roomSession;
            // roomSession is assigned inline here and reused for the mood checks that follow.
            androidx.compose.animation.a.f(z4, androidx.compose.ui.graphics.a.a(dVarD3, new ScaledGraphicsLayer(center, viewport)), null, null, null,
                    ComposableLambdas.composableLambda(-1467641818, composer2, new NetworkWarningContent(videoElement, cameraBoardItem, status, roomSession = session)), composer2, 196608, 28);
            // The mood bubble needs both a non-null session with a mood and the saved visibility
            // flag set.
            boolean z5 = (roomSession != null ? roomSession.mood : null) != null && (Boolean) moodVisible.getValue();
            MoodInfo moodInfo = roomSession != null ? roomSession.mood : null;
            EnterAnim enter = Transitions.fadeIn(null, 3);
            ExitAnim exit = Transitions.fadeOut(null, 3);
            androidx.compose.ui.d dVarS5 = TestTags.testTag(b1, "mood");
            float aboveOffset = viewport.toPixels(spacing) * 1.0f;
            NullChecks.checkNotNullParameter(dVarS5, "$this$floatAbove");
            androidx.compose.ui.d dVarD4 = cVar.d(androidx.compose.ui.layout.b.a(dVarS5, new FloatAboveLayout(aboveOffset)), Alignments.Defaults.topCenter);
            NullChecks.checkNotNullParameter(dVarD4, "$this$scaleToScreen");
            MoodTransitions.animatedMood(z5, moodInfo, androidx.compose.ui.graphics.a.a(dVarD4, new ScaledGraphicsLayer(center, viewport)), enter, exit, null, VisibilityTransitionHolder.visibilityTransition, composer2, 1600512, 32);
            // Keying the launched effect on the flag's value restarts MoodVisibilityEffect each
            // time visibility flips.
            Boolean moodKey = ((Boolean) moodVisible.getValue()).booleanValue();
            composer2.startReplaceableGroup(2015787504);
            boolean moodChanged = composer2.changed(moodVisible);
            Object objG5 = composer2.rememberedValue();
            if (moodChanged || objG5 == obj) {
                objG5 = new MoodVisibilityEffect(moodVisible, null);
                composer2.updateRememberedValue(objG5);
            }
            Fn2 moodEffect = (Fn2) objG5;
            composer2.end(false);
            Effects.launchedEffectOneKey(moodKey, moodEffect, composer2);
            // These four ends close the outer box's content, node and layout groups opened before
            // the inner box.
            composer2.end(false);
            composer2.end(true);
            composer2.end(false);
            composer2.end(false);
            // Loading state, current surface texture and video flag become the keys of the surface
            // binding effect.
            boolean zBooleanValue = (Boolean) roomOverlayStateE.isLoading.getValue();
            SurfaceTexture surfaceTexture = (SurfaceTexture) surface.getValue();
            Boolean objValueOf = zBooleanValue;
            Boolean objValueOf2 = z2;
            composer2.startReplaceableGroup(1209080967);
            // Non-short-circuit | makes every changedBoolean call run, keeping the composer's slot
            // reads in a fixed order; the effect block is rebuilt if cameraBoardItem (32) or
            // videoElement (4) changed or either flag did.
            boolean zC = (i2 & 112) == 32 | (composer2.changedBoolean(zBooleanValue) | composer2.changedBoolean(z2) | (i2 & 14) == 4);
            Object objG6 = composer2.rememberedValue();
            if (zC || objG6 == obj) {
                SurfaceBindingEffect surfaceEffect = new SurfaceBindingEffect(zBooleanValue, z2, videoElement, cameraBoardItem, surface, null);
                composer2.updateRememberedValue(surfaceEffect);
                objG6 = surfaceEffect;
            }
            Fn2 surfaceBlock = (Fn2) objG6;
            composer2.end(false);
            // The effect restarts whenever the texture arrives or is replaced, or when loading or
            // video state changes, so the surface is rebound in each case.
            Effects.launchedEffectThreeKeys(surfaceTexture, objValueOf, objValueOf2, surfaceBlock, composer2);
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The normal restart path captures the resolved modifier together with the original
            // flags.
            restartScope.block = new CameraElementRestart(videoElement, cameraBoardItem, aVar, changed, defaults);
        }
    }

    public static final void ConnectionIndicator(RowContext rowScope, ConnectionQuality connectionQuality, UiComposer composer, int i) {
        UiComposerImpl composer2 = composer.startRestartGroup(568430293);
        // 81 masks bit 0 and the quality slot; 16 means unchanged, so an unchanged quality skips.
        if ((((i & 112) == 0 ? (composer2.changed(connectionQuality) ? 32 : 16) | i : i) & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            int ordinal = connectionQuality.ordinal();
            androidx.compose.ui.d.a aVar = androidx.compose.ui.d.a.b;
            // Ordinal 1 draws two filled bars in POOR color, ordinal 2 one filled bar in CRITICAL
            // color, and any other ordinal draws nothing; distinct group keys keep each branch's
            // slots apart.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer2.startReplaceableGroup(-1440879558);
                    composer2.end(false);
                } else {
                    composer2.startReplaceableGroup(-1440879725);
                    // Defaults 24 marks dotCount and emptyColor as defaulted (4 bars,
                    // DOT_INACTIVE); 390 marks the filled and modifier slots as static.
                    DotsIndicator(1, Palette.CRITICAL,
                            androidx.compose.foundation.layout.h.r(androidx.compose.foundation.layout.h.e(aVar, 22), 36),
                            0, 0L, composer2, 390, 24);
                    composer2.end(false);
                }
            } else {
                composer2.startReplaceableGroup(-1440879912);
                DotsIndicator(2, Palette.POOR, androidx.compose.foundation.layout.h.r(androidx.compose.foundation.layout.h.e(aVar, 22), 36),
                        0, 0L, composer2, 390, 24);
                composer2.end(false);
            }
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConnectionIndicatorRestart(rowScope, connectionQuality, i);
        }
    }

    public static final void ConnectionWarning(RowContext rowScope, RoomSession roomSession, ConnectionQuality connectionQuality, UiComposer composer, int i) {
        UiComposerImpl composer2 = composer.startRestartGroup(1570315418);
        int i2;
        if ((i & 112) == 0) {
            i2 = (composer2.changed(roomSession) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 896) == 0) {
            i2 |= composer2.changed(connectionQuality) ? 256 : 128;
        }
        if ((i2 & 721) == 144 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a aVar = androidx.compose.ui.d.a.b;
            // Shifting by 3 moves the session's slot into the avatar's first slot; the avatar is
            // 24 units with an 8-unit spacer after it.
            Avatars.avatar(roomSession, androidx.compose.foundation.layout.h.n(aVar, 24), 0.0f, 0L, null, null, composer2, i2 >> 3 & 14 | 48,
                    60);
            Spacers.spacer(androidx.compose.foundation.layout.h.r(aVar, 8), composer2);
            Arrangements.Vertical arrangement = Arrangements.TOP;
            composer2.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, Alignments.Defaults.start, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.compoundKeyHash;
            LocalMap localMap = composer2.currentLocalMap();
            UiNode.COMPANION.getClass();
            androidx.compose.ui.node.e.a nodeFactory = UiNode.Setters.NODE_FACTORY;
            ComposableContent content = LayoutMaterializer.materializerOf(aVar);
            boolean hasApplier = composer2.applier instanceof NodeApplier;
            String str = null;
            if (!hasApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, columnPolicy, UiNode.Setters.SET_POLICY);
            NodeUpdater.set(composer2, localMap, UiNode.Setters.SET_LOCALS);
            UiNode.Setters.KeyHashSetter setKeyHash = UiNode.Setters.SET_KEY_HASH;
            if (composer2.inserting || !NullChecks.areEqual(composer2.rememberedValue(), hashCode)) {
                KeyHashUpdater.update(hashCode, composer2, hashCode, setKeyHash);
            }
            ContentHelper.invokeContent(0, content, new UpdaterWrapper<>(composer2), composer2, 2058660585);
            if (roomSession != null) {
                str = roomSession.displayName;
            }
            // A missing session or display name shows an empty string rather than null.
            String name = str == null ? "" : str;
            Texts.text(name, null, 0L, TextUnits.sp(10), null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer2, 3072, 0,
                    65526);
            int ordinal = connectionQuality.ordinal();
            // The status line uses the same ordinal split as ConnectionIndicator: ordinal 1 shows
            // the having-issues string, ordinal 2 the struggling string, and any other ordinal
            // shows no second line.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer2.startReplaceableGroup(-775998108);
                    composer2.end(false);
                } else {
                    composer2.startReplaceableGroup(-775998271);
                    Texts.text(ComposeHelpers.stringResource(fm.here.android.R.string.room_network_struggling, composer2), null, 0L, TextUnits.sp(10), null, FontWeights.EMPHASIS,
                            null, 0L, null, 0, 0L, 0, false, 0, null, null, composer2, 199680, 0, 65494);
                    composer2.end(false);
                }
            } else {
                composer2.startReplaceableGroup(-775998454);
                Texts.text(ComposeHelpers.stringResource(fm.here.android.R.string.room_network_having_issues, composer2), null, 0L, TextUnits.sp(10), null, FontWeights.EMPHASIS,
                        null, 0L, null, 0, 0L, 0, false, 0, null, null, composer2, 199680, 0, 65494);
                composer2.end(false);
            }
            // Closes the column's content, node and layout groups opened above.
            GroupEnds.end(composer2, false, true, false, false);
        }
        RestartScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConnectionWarningRestart(rowScope, roomSession, connectionQuality, i);
        }
    }

    /**
     * Throws for a null receiver; ordinals 3, 6 and 7 all give Rectangle, and any ordinal past 7
     * throws NoWhenBranchMatchedException.
     */
    public static final Shapes.ShapeKind toShapeKind(BoardItem.EffectType effectType) {
        NullChecks.checkNotNullParameter(effectType, "<this>");
        Shapes.ShapeKind shapeKind;
        switch (effectType.ordinal()) {
            case 0:
                shapeKind = Shapes.ShapeKind.Circle;
                break;
            case 1:
                shapeKind = Shapes.ShapeKind.Heart;
                break;
            case 2:
                shapeKind = Shapes.ShapeKind.Hexagon;
                break;
            case 3:
                shapeKind = Shapes.ShapeKind.Rectangle;
                break;
            case 4:
                shapeKind = Shapes.ShapeKind.Star;
                break;
            case 5:
                shapeKind = Shapes.ShapeKind.Triangle;
                break;
            case 6:
                shapeKind = Shapes.ShapeKind.Rectangle;
                break;
            case 7:
                shapeKind = Shapes.ShapeKind.Rectangle;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return shapeKind;
    }
}
