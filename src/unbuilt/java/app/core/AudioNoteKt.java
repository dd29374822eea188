/*
 * Renders a board card for an audio note and its play, pause, seek and elapsed-time controls.
 * AudioNoteCard remembers a composition-bound coroutine scope, one player per card and an
 * AudioNoteState rebuilt whenever the element id changes. On every composition it writes the
 * element's note into that state, so later clicks read the current url. It then draws a clipped
 * background box holding either a row (author avatar, AudioNoteContent, slider, elapsed time) or a
 * fallback message when the note is null. AudioNoteContent reads state.playbackState to pick its
 * control. Both functions register restart blocks so Compose can call them again with the same
 * arguments.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

public final class AudioNoteKt {
    // Play, pause, loading or error control, chosen by the current playback state.
    public static final void AudioNoteContent(final AudioNoteState state, final long iconColor, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl composerImpl = composer.startRestartGroup(-711708640);
        Modifier companion = Modifier.Companion.b;
        Modifier modifier2;
        if ((defaults & 4) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        BiasAlignment center = ((Alignment.Companion) null).Center;
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
        ComposeUiNode.COMPANION.getClass();
        e$a constructor = ComposeUiNode.Companion.Constructor;
        ModifierMaterializer materializer = LayoutKt.modifierMaterializerOf(modifier2);
        // The shifted bits land at positions 13 to 15, outside the 0x1c00 mask, so this is always
        // 6 and the flags later passed to materialize come out as 6 >> 3 & 0x70 = 0.
        int materializerChanged = ((changed >> 6 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // The node can only be built by the expected applier type; invalidApplier throws, so the
        // following throw is never reached.
        if (!(composerImpl.applier instanceof Applier)) {
            Composables.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused and only the setters below run.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
        ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only for a new node or when the remembered hash differs, which
        // avoids redundant node updates.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            CompositeKeyHashes.update(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash);
        }
        NodeMaterializer.materialize(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
        // Reading the state value here subscribes this composition, so a playback change
        // recomposes it and switches the branch.
        PlaybackInfo playbackInfo = (PlaybackInfo) state.playbackState.getValue();
        if (playbackInfo instanceof PlaybackInfo.Error) {
            composerImpl.startReplaceableGroup(-325081929);
            composerImpl.startReplaceableGroup(-936899244);
            // The error icon is built once and cached in a static field, then shared by every
            // later composition and every card.
            ImageVector errorIcon = ErrorIconCache.icon;
            if (errorIcon == null) {
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.DefaultFillType;
                SolidColor brush = new SolidColor(Color.Black);
                // The path draws a circle of radius 10 around (12, 12). Inside it are a 2 by 2
                // square spanning x 11 to 13 and y 15 to 17, and a 2 by 6 bar spanning x 11 to 13
                // and y 7 to 13.
                PathBuilder path = PathBuilders.startAt(12.0F, 2.0F);
                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(13.0F, 17.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 13.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.close();
                ((ImageVector.Builder) null).addPath(builder, path.nodes, brush);
                errorIcon = builder.build();
                ErrorIconCache.icon = errorIcon;
            }
            VectorPainter painter = VectorPainterKt.rememberVectorPainter(errorIcon, composerImpl);
            composerImpl.end(false);
            // iconColor is parameter 1 here, so its change bits sit in 0x70, but it is parameter 3
            // of Icon (bits 0x1c00); shifting left by 6 moves them into that slot.
            IconKt.Icon(painter, null, null, iconColor, composerImpl, changed << 6 & 0x1c00 | 0x38, 4);
            composerImpl.end(false);
        } else if (playbackInfo instanceof PlaybackInfo.Loading) {
            composerImpl.startReplaceableGroup(-325081787);
            // iconColor is parameter 1 of both functions, so its change bits in 0x70 pass through
            // unshifted; the spinner is fixed at 24 by 24.
            ProgressIndicatorKt.CircularProgressIndicator(SizeKt.n(companion, 24), iconColor, 0L, 0.0F, composerImpl, changed & 0x70 | 6, 12);
            composerImpl.end(false);
        } else if (playbackInfo instanceof PlaybackInfo.Playing) {
            composerImpl.startReplaceableGroup(-325081648);
            // Click handler bound to the state as receiver; invoking it only pauses the state's
            // media player.
            final class PauseAction extends FunctionReference implements Callback {
                @Override
                public final Object invoke() {
                    ((AudioNoteState) receiver).mediaPlayer.pause();
                    return Unit.INSTANCE;
                }

                public PauseAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                    super(arity, receiver, owner, name, signature, flags);
                }
            }
            final class PauseIcon extends Lambda implements Function2 {
                public PauseIcon() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Masking with 0xb and comparing with 2 means no input changed and nothing is
                    // forced, so the icon is skipped while the composer allows skipping.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(PlayerIcons.pause(innerComposer), null, null, iconColor, innerComposer, 56, 4);
                    }
                    return Unit.INSTANCE;
                }
            }
            IconButtonKt.IconButton(new PauseAction(0, state, AudioNoteState.class, "onPauseClick", "onPauseClick()V", 0), null, false, null,
                    ComposableLambdas.composableLambda(1670195586, composerImpl, new PauseIcon()), composerImpl, 24576, 14);
            composerImpl.end(false);
        } else if (playbackInfo instanceof PlaybackInfo.Paused || playbackInfo instanceof PlaybackInfo.Completed) {
            composerImpl.startReplaceableGroup(-325081440);
            final class PlayAction extends FunctionReference implements Callback {
                @Override
                public final Object invoke() {
                    // Play works by giving the player the note's url as its source; a null note,
                    // null url or unparseable uri makes the click do nothing.
                    AudioNoteState audioState = (AudioNoteState) this.receiver;
                    AudioNoteInfo info = (AudioNoteInfo) audioState.audioNote.getValue();
                    if (info != null) {
                        String url = info.url;
                        if (url != null) {
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                audioState.mediaPlayer.setSource(uri);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PlayAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                    super(arity, receiver, owner, name, signature, flags);
                }
            }
            final class PlayIcon extends Lambda implements Function2 {
                public PlayIcon() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        IconKt.Icon(PlayerIcons.play(innerComposer), null, null, iconColor, innerComposer, 56, 4);
                    }
                    return Unit.INSTANCE;
                }
            }
            IconButtonKt.IconButton(new PlayAction(0, state, AudioNoteState.class, "onPlayClick", "onPlayClick()V", 0), null, false, null,
                    ComposableLambdas.composableLambda(996128801, composerImpl, new PlayIcon()), composerImpl, 24576, 14);
            composerImpl.end(false);
        } else {
            // Unknown states still open and close a group with their own key, which keeps the
            // group structure consistent across recompositions.
            composerImpl.startReplaceableGroup(-325081308);
            composerImpl.end(false);
        }
        RecomposeScopeImpl scope = ComposeRestartHelper.finishRestartGroupWith(composerImpl, false, true, false, false);
        if (scope != null) {
            Modifier restartModifier = modifier2;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Recomposition calls the function again with the captured arguments. The
                    // changed flags have bit 0 set, and defaults is kept so an omitted modifier
                    // still falls back to the empty Modifier.
                    AudioNoteKt.AudioNoteContent(state, iconColor, restartModifier, innerComposer, RecomposeScopes.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new Restart();
        }
    }

    public static final void AudioNoteCard(AudioNoteProps props, BoardItem.AudioNoteBoardItem element, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-191611876);
        int dirty;
        // Each parameter has a 3-bit slot in dirty: 2 means unchanged and 4 means changed. Slot 0
        // is props and is checked through composer.changed only when the caller did not already
        // report it.
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(props) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 1 marks element as static (0x30); otherwise a changed element sets 32 and
        // an unchanged one sets 16.
        if ((defaults & 1) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(element) ? 32 : 16;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 0x2db covers the three parameter slots, and 146 (0x92) means each one reads 2. All three
        // unchanged, with skipping allowed, lets the whole card skip.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.b;
            // The default modifier is resolved only after the skip check, so a skipped call keeps
            // whatever modifier the caller passed.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            Intrinsics.checkNotNullParameter(element, "element");
            composerImpl.startReplaceableGroup(1516484094);
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // The coroutine scope is remembered together with a canceller bound to this
            // composition, so it lives exactly as long as the card stays composed.
            Object cancellerValue = remembered == empty ? ComposeScopes.rememberCanceller(EffectsKt.createCompositionCoroutineScope(composerImpl), composerImpl) : remembered;
            composerImpl.end(false);
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) cancellerValue).a;
            composerImpl.end(false);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.localContext);
            composerImpl.startReplaceableGroup(-405781622);
            Object playerValue = composerImpl.rememberedValue();
            // The player is created once per card from the local context and is not keyed on the
            // element, so it survives element changes.
            if (playerValue == empty) {
                playerValue = new VideoPlayer(context);
                composerImpl.updateRememberedValue(playerValue);
            }
            VideoPlayer player = (VideoPlayer) playerValue;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-405781573);
            boolean idChanged = composerImpl.changed(element.id);
            Object stateValue = composerImpl.rememberedValue();
            // A new element id builds fresh state around the same player, so position and playback
            // from the previous note don't carry over.
            if (idChanged || stateValue == empty) {
                stateValue = new AudioNoteState(player, coroutineScope);
                composerImpl.updateRememberedValue(stateValue);
            }
            AudioNoteState state = (AudioNoteState) stateValue;
            composerImpl.end(false);
            MutableState audioNoteState = state.audioNote;
            AudioNoteInfo audioNote = element.audioNote;
            // The note is pushed into state on every composition; the play click and the slider
            // bounds both read it from there.
            audioNoteState.setValue(audioNote);
            // The effect is keyed on the player instance, so it is set up once for the player
            // created above and disposed when the card leaves.
            EffectsKt.DisposableEffect(player, new PlayerDisposeEffect(player), composerImpl);
            LifecycleEffects.observe(null, new AudioNoteLifecycleCallback(state), composerImpl, 0, 1);
            composerImpl.end(false);
            Color background;
            long backgroundColor;
            // A note without its own background, or a missing note, falls back to the default
            // background color.
            if (audioNote != null && (background = audioNote.background) != null) {
                backgroundColor = background.value;
            } else {
                backgroundColor = AppColors.defaultBackground;
            }
            Shape shape = CardShapes.shape;
            // The background is painted with the card shape and the content is clipped to the same
            // shape, so children cannot draw past the rounded edges.
            Modifier boxModifier = ClipKt.clip(BackgroundKt.b(modifier2, backgroundColor, shape), shape);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(((Alignment.Companion) null).TopStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            ModifierMaterializer boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
            Applier applier = composerImpl.applier;
            if (!(applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalMapSetter setLocalMap = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, boxMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a_4;
            if (audioNote != null) {
                composerImpl.startReplaceableGroup(623818331);
                Modifier matchParent = boxScope.a(companion);
                float spacing = 8;
                Modifier rowModifier = PaddingKt.g(matchParent, 16, spacing);
                // The same 8 value is used for the padding and for the gap between row children.
                Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(spacing);
                BiasAlignment.Vertical verticalAlignment = ((Alignment.Companion) null).CenterVertically;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                ModifierMaterializer rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(applier instanceof Applier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, rowPolicy, setMeasurePolicy);
                Updater.set(composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CompositeKeyHashes.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                NodeMaterializer.materialize(0, rowMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
                String authorKey = element.authorKey;
                ElementAuthor author;
                // A missing author key skips the lookup, and the avatar receives null.
                if (authorKey != null) {
                    ElementKey key = new ElementKey(authorKey);
                    author = props.authorFor.invoke(key);
                } else {
                    author = null;
                }
                float minHeight = 48;
                AuthorAvatar.show(author,
                        RowScopeInstance.a(SizeKt.b(SizeKt.g(companion,
                        0.0F, minHeight, 1), 1.0F), 1.0F, true), 0.0F, 0L, null, null, composerImpl, 48, 60);
                Modifier buttonModifier = RowScopeInstance.a(SizeKt.b(SizeKt.g(companion,
                        0.0F, minHeight, 1), 1.0F), 1.0F, true);
                Color tint = audioNote.tint;
                // The tint, or the default content color when none is set, colors the control; the
                // same fallback is repeated for the thumb, track and text below.
                AudioNoteContent(state, tint != null ? tint.value : AppColors.defaultContent, buttonModifier, composerImpl, 392, 0);
                // A layout weight must be positive; the constant 1.0 passes this check.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                Modifier sliderModifier = SizeKt.b(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F,
                        Float.MAX_VALUE), true), 1.0F);
                MutableState position = state.position;
                // Position and note duration go through the same magnitude conversion, so the
                // slider value and its 0 to duration range share one unit.
                float sliderValue = Duration.magnitude(((Duration) position.getValue()).rawValue);
                float sliderMax = Duration.magnitude(audioNote.duration);
                FloatRange range = new FloatRange(0.0F, sliderMax);
                long thumbColor = tint != null ? tint.value : AppColors.defaultContent;
                // The track uses the thumb color at half alpha.
                long trackColor = Color.withAlpha(tint != null ? tint.value : AppColors.defaultContent, 0.5F);
                // The slider is disabled only while playback is in the Error state; loading,
                // playing and paused all allow seeking.
                boolean enabled = !((PlaybackInfo) state.playbackState.getValue() instanceof PlaybackInfo.Error);
                SliderKt.Slider(sliderValue, new SeekChangeHandler(state), thumbColor, sliderModifier, enabled, range, 0, trackColor, new SeekFinishedHandler(state), null, composerImpl, 0, 576);
                // Position is truncated to whole seconds before formatting; for example, 75
                // seconds becomes "01:15".
                String elapsed = DateUtils.formatElapsedTime(Duration.toLong(((Duration) position.getValue()).rawValue, DurationUnit.SECONDS));
                long fontSize = TextUnits.sp(12);
                FontWeight fontWeight = FontWeight.Emphasized;
                long textColor = tint != null ? tint.value : AppColors.defaultContent;
                Intrinsics.checkNotNull(elapsed);
                TextKt.Text(elapsed, null, textColor, fontSize, null, fontWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 64978);
                // Closes the row node and its groups; the groups opened for the surrounding box
                // are closed after the if and else branches.
                ComposeGroupHelper.endGroups(composerImpl, false, true, false, false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(623820061);
                // With no note, a centered message replaces the whole row, so no slider or play
                // control is shown.
                TextKt.Text("Someone broke this audio note :(", boxScope.d(companion, ((Alignment.Companion) null).Center), AppColors.defaultContent, 0L, null, FontWeight.Emphasized, null, 0L,
                        null, 0, 0L, 0, false, 0, null, null, composerImpl, 196614, 0, 65496);
                composerImpl.end(false);
            }
            ComposeGroupHelper.endGroups(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed and defaults values, so a replayed call
            // repeats the same default handling.
            scope.updateBlock = new AudioNoteCardRestart(props, element, modifier2, changed, defaults);
        }
    }
}
