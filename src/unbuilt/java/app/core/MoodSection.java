package app.core;

import androidx.compose.ui.node.e$a;

public final class MoodSection {
    public static final void render(boolean isMyProfile, UserBoidsState.Bubble boidState, RoomSession session, Function0<Unit> onEditClick, androidx.compose.ui.d modifier, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(boidState, "boidState");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        ComposerImpl composerImpl = composer.startRestartGroup(-1719417590);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composerImpl.changed(isMyProfile) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composerImpl.changed(boidState) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= composerImpl.changed(session) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onEditClick) ? 2048 : 1024;
        }
        int modifierDefault = $default & 16;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 24576;
            currentModifier = modifier;
        } else if ((57344 & $changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.d companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                currentModifier = companionModifier;
            }
            int boxFlags = dirty >> 12 & 14 | 384;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, true, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalScope();
            ComposeUiNode.companion.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda materializerOf = ComposeModifierKt.materializerOf(currentModifier);
            int materializerFlags = (boxFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.applier instanceof Applier)) {
                SafeParcelWriter.throwApplierError();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.SetDensity);
            LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                KeyHashUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setLayoutDirection);
            }
            Layouts.Layout(materializerFlags >> 3 & 112, materializerOf, new NodeContent<>(composerImpl), composerImpl, 2058660585);
            boolean bool = (Boolean) composerImpl.consume(CompositionLocals.LocalFlag);
            composerImpl.startReplaceableGroup(1568624808);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                Boolean initialVisible = bool;
                rememberedValue = new TransitionState<>(initialVisible);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TransitionState avatarState = (TransitionState) rememberedValue;
            composerImpl.end(false);
            Boolean selected = ((Boolean) boidState.selected.getValue()).booleanValue();
            avatarState.visibleState.setValue(selected);
            final class AvatarContent extends Lambda implements Function3 {
                public AvatarContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o2, Object o3, Object o4) {
                    AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o2;
                    Composer innerComposer = (Composer) o3;
                    ((Number) o4).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                    innerComposer.startReplaceableGroup(-715131646);
                    Object remembered = innerComposer.rememberedValue();
                    if (remembered == Composer.Companion.Empty) {
                        remembered = new MutableInteractionSourceImpl();
                        innerComposer.updateRememberedValue(remembered);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                    innerComposer.endReplaceableGroup();
                    boidState.getClass();
                    androidx.compose.ui.d a = androidx.compose.foundation.h.a(companion, interactionSource,
                            RippleKt.rememberRipple(false, 1.5F * 32, Colors.accentColor, innerComposer, 6, 0), false, null, onEditClick, 28);
                    IconKt.Icon(session, a, 2, 0L, null, null, innerComposer, 384, 56);
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.animation.a.c(avatarState, null, Transitions.fadeIn(Animations.tween(500, 0, null, 6), 2), Transitions.fadeOut(Animations.tween(1000, 0, null, 6), 2),
                    "avatar", ComposableLambdas.composableLambda(-1822008852, composerImpl, new AvatarContent()), composerImpl, 224640, 2);
            String stringResource = StringResources_androidKt.stringResource(fm.here.android.R.string.profile_mood_empty, composerImpl);
            composerImpl.startReplaceableGroup(1568625640);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                MoodText placeholder;
                if (isMyProfile) {
                    long gradientColor = Colors.gradientColor;
                    ColorValue startColor = new ColorValue(gradientColor);
                    long accentColor = Colors.accentColor;
                    ColorValue endColor = new ColorValue(accentColor);
                    MoodText.Style.Gradient gradient = new MoodText.Style.Gradient(startColor, endColor);
                    MoodText.Style style = new MoodText.Style(gradient, null);
                    placeholder = new MoodText(stringResource, style);
                } else {
                    placeholder = null;
                }
                composerImpl.updateRememberedValue(placeholder);
                rememberedValue2 = placeholder;
            }
            MoodText moodText = (MoodText) rememberedValue2;
            composerImpl.end(false);
            if (session != null) {
                MoodText sessionMood = session.mood;
                if (sessionMood != null) {
                    moodText = sessionMood;
                }
            }
            boolean showMood = moodText != null && (Boolean) boidState.moodVisible.getValue();
            EnterTransition enter = Transitions.fadeIn(Animations.tween(500, 0, null, 6), 2);
            ExitTransition exit = Transitions.fadeOut(Animations.tween(1000, 0, null, 6), 2);
            final class MoodContent extends Lambda implements Function4 {
                public MoodContent() {
                    super(4);
                }

                @Override
                public final Object invoke(Object o2, Object o3, Object o4, Object o5) {
                    AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o2;
                    MoodText mood = (MoodText) o3;
                    Composer innerComposer = (Composer) o4;
                    int changed = ((Number) o5).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    Intrinsics.checkNotNullParameter(mood, "visibleMood");
                    MoodTextComposable.MoodTextContent(mood, androidx.compose.foundation.h.b(androidx.compose.ui.d.a.b, false, null, onEditClick, 7), 0L, 0, 96,
                            2, 4, innerComposer, changed >> 3 & 14 | 1794048, 12);
                    return Unit.INSTANCE;
                }
            }
            AnimatedValueVisibility.show(showMood, moodText,
                    androidx.compose.foundation.layout.f.b(androidx.compose.foundation.layout.h.v(companionModifier, null, true, 1), 0,
                    -32), enter, exit, "mood", ComposableLambdas.composableLambda(1166042123, composerImpl, new MoodContent()), composerImpl, 1797504, 0);
            BoxGroupEnder.end(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.d restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o2, Object o3) {
                    Composer restartComposer = (Composer) o2;
                    ((Number) o3).intValue();
                    MoodSection.render(isMyProfile, boidState, session, onEditClick, restartModifier, restartComposer, StateFlowFactory.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new Restart();
        }
    }
}
