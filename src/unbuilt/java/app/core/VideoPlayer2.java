package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.node.e$a;

import kotlin.NoWhenBranchMatchedException;

public final class VideoPlayer2 {

    public static final void VideoPlayer(Uri uri, androidx.compose.ui.d modifier, HorizontalAlignment alignment, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-542657968);
        if ((defaults & 2) != 0) {
            modifier = androidx.compose.ui.d.a.b;
        }
        if ((defaults & 4) != 0) {
            alignment = HorizontalAlignment.Start;
        }
        composerImpl.startReplaceableGroup(-1239746680);
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object remembered = composerImpl.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        Object canceller = remembered == empty
                ? ScopeCancellers.remember(Effects.createCompositionScope(composerImpl), composerImpl)
                : remembered;
        composerImpl.end(false);
        CoroutineScope scope = ((androidx.compose.runtime.a) canceller).a;
        composerImpl.end(false);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals.localContext);
        composerImpl.startReplaceableGroup(-1159640485);
        Object g = composerImpl.rememberedValue();
        if (g == empty) {
            g = new PlayerState(context);
            composerImpl.updateRememberedValue(g);
        }
        PlayerState playerState = (PlayerState) g;
        Object g2 = ComposerGroups.endAndStartGroup(composerImpl, false, -1159640436);
        if (g2 == empty) {
            g2 = new VideoState(uri, playerState, scope);
            composerImpl.updateRememberedValue(g2);
        }
        VideoState videoState = (VideoState) g2;
        composerImpl.end(false);
        Effects.disposableEffect(playerState, new VideoDisposeEffect(videoState), composerImpl);
        composerImpl.end(false);
        VideoPlayerControls(videoState, modifier, alignment, composerImpl, changed & 112 | 8 | changed & 896, 0);
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            androidx.compose.ui.d finalModifier = modifier;
            HorizontalAlignment finalAlignment = alignment;
            final class VideoPlayerContent extends LambdaBase implements Function2 {
                public VideoPlayerContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object flags) {
                    Composer nextComposer = (Composer) restartComposer;
                    VideoPlayer2.VideoPlayer(uri, finalModifier, finalAlignment, nextComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.content = new VideoPlayerContent();
        }
    }

    public static final void VideoPlayerControls(VideoState videoState, androidx.compose.ui.d modifier, HorizontalAlignment alignment, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1243287671);
        androidx.compose.ui.d emptyModifier = androidx.compose.ui.d.a.b;
        androidx.compose.ui.d modifier2 = (defaults & 2) != 0 ? emptyModifier : modifier;
        HorizontalAlignment alignment2 = (defaults & 4) != 0 ? HorizontalAlignment.Start : alignment;
        int ordinal = alignment2.ordinal();
        BoxAlignment contentAlignment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            contentAlignment = ((Alignments.Companion) null).bottomEnd;
        } else {
            contentAlignment = ((Alignments.Companion) null).bottomStart;
        }
        float maxSize = 300;
        androidx.compose.ui.d boxModifier = androidx.compose.animation.c.a(androidx.compose.foundation.layout.h.q(modifier2, 0.0f, 0.0f,
                maxSize, maxSize, 3), AnimationSpecs.animationSpec(0, 0, null, 7), 2);
        composerImpl.startReplaceableGroup(733328855);
        LayoutMeasurePolicy measurePolicy = BoxMeasurePolicies.rememberMeasurePolicy(contentAlignment, false, composerImpl);

        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.compoundKeyHash;
        LocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
        UiNode.Companion.getClass();
        e$a nodeConstructor = UiNode.Companion.constructor;
        MaterializedContent materialized = LayoutMaterializers.materializerOf(boxModifier);
        if (!(composerImpl.applier instanceof NodeApplier)) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
        NodeUpdater.set(composerImpl, localValues, UiNode.Companion.setLocalMap);
        UiNode.Companion.CompositeKeyHashSetter setKeyHash = UiNode.Companion.setCompositeKeyHash;
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            NodeKeyHash.update(keyHash, composerImpl, keyHash, setKeyHash);
        }
        NodeContent.materialize(0, materialized, new SkippableNodeUpdater<>(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a_4;
        composerImpl.startReplaceableGroup(780386449);
        MutableStateHolder ready = videoState.ready;
        if (!(Boolean) ready.getValue()) {
            Object assetCompanion = ImageRequestModel.ImageSourceAsset.Companion;
            ImageRequestModel.ImageSourceKind kind = ImageRequestModel.ImageSourceKind.ChatAsset;
            Uri videoUri = videoState.uri;
            ImageRequestModel.ImageSourceAsset imageSourceAsset = new ImageRequestModel.ImageSourceAsset(videoUri, kind);
            androidx.compose.ui.d d2 = androidx.compose.foundation.layout.h.d(emptyModifier, 1.0f);
            composerImpl.startReplaceableGroup(821272656);
            CompositionResult composition = LottieCompositions.remember(new LottieSource.RawRes(fm.here.android.R.raw.chick_loading), composerImpl);
            ValueHolder progress = LottieProgress.animate((AnimationComposition) composition.getValue(), Integer.MAX_VALUE, composerImpl, 958);
            AnimatedImage animatedImage = ComposeSupport.toAnimatedImage(LottiePainters.remember((AnimationComposition) composition.getValue(), ((Number) progress.getValue()).floatValue(), composerImpl), 8, composerImpl);
            float placeholderSize = 60;
            ImagePainter imageVector = ComposeUtils.tintedPainter(SizedImages.sized(animatedImage, DpSizes.size(placeholderSize, placeholderSize), composerImpl, 392, 1), Palette.loadingTint, composerImpl);
            composerImpl.end(false);
            RemoteImage.image(imageSourceAsset, null, d2, imageVector, null, null, null, null, null, null, ImageScaling.Companion.defaultScaling, null, composerImpl, 4528, 6, 3056);
        }
        composerImpl.end(false);
        androidx.compose.ui.d modifierColumn = columnScope.d(emptyModifier, contentAlignment);
        final class PlayerViewContent extends LambdaBase implements TripleFunction {
            public PlayerViewContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scope, Object composerArg, Object flags) {
                Composer innerComposer = (Composer) composerArg;
                androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                VideoState state = videoState;
                androidx.compose.ui.d playerModifier = androidx.compose.foundation.layout.b.a(companion, state.aspectRatio.getFloatValue(), false);
                AndroidViews.androidView(new PlayerViewFactory(state), playerModifier, null, innerComposer, 0, 4);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.animation.a.f((Boolean) ready.getValue(), modifierColumn, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, ComposableLambdas.composableLambda(-128649497, composerImpl, new PlayerViewContent()), composerImpl, 200064, 16);
        BoxAlignment topEnd = ((Alignments.Companion) null).topEnd;
        androidx.compose.ui.d modifierMuteButton = columnScope.d(emptyModifier, topEnd);
        final class MuteToggleAction extends FunctionReferenceBase implements ResultSupplier {
            public MuteToggleAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                super(arity, receiver, owner, name, signature, flags);
            }

            @Override
            public final Object compute() {
                VideoState state = (VideoState) this.receiver;
                float volume = ((Boolean) state.muted.getValue()).booleanValue() ? 1.0F : 0.0F;
                state.player.setVolume(volume);
                MutableStateHolder muted = state.muted;
                muted.setValue(!(Boolean) muted.getValue());
                return Unit.INSTANCE;
            }
        }
        MuteToggleAction muteToggleAction = new MuteToggleAction(0, videoState, VideoState.class, "onToggleMuteClick", "onToggleMuteClick()V", 0);
        long buttonColor = Palette.buttonBackground;
        float paddingSize = 8;
        final class MuteToggleButton extends LambdaBase implements TripleFunction {
            public MuteToggleButton() {
                super(3);
            }

            @Override
            public final Object invoke(Object scope, Object composerArg, Object flags) {
                Composer innerComposer = (Composer) composerArg;
                int intValue = ((Number) flags).intValue();
                if ((intValue & 81) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    IconImage icon;
                    if ((Boolean) videoState.muted.getValue()) {
                        innerComposer.startReplaceableGroup(378045892);
                        icon = AppIcons.mutedIcon(innerComposer);
                    } else {
                        innerComposer.startReplaceableGroup(378045915);
                        icon = AppIcons.unmutedIcon(innerComposer);
                    }
                    innerComposer.endReplaceableGroup();
                    IconView.icon(icon, null, null, Palette.iconTint, innerComposer, 56, 4);
                }
                return Unit.INSTANCE;
            }
        }
        CircleButtons.circleButton(muteToggleAction, modifierMuteButton, buttonColor, 0.0f, new PaddingSpec(paddingSize, paddingSize, paddingSize, paddingSize), false, null, ComposableLambdas.composableLambda(-1447834660, composerImpl, new MuteToggleButton()), composerImpl, 12607488, 104);
        composerImpl.startReplaceableGroup(-1221125499);
        if ((Boolean) videoState.buffering.getValue()) {
            ProgressIndicators.circular(androidx.compose.foundation.layout.g.f(columnScope.d(emptyModifier, topEnd), 4), Palette.indicatorColor, Palette.indicatorTrack, 0.0f, composerImpl, 0, 8);
        }
        NodeGroups.endNode(composerImpl, false, false, true, false);
        composerImpl.end(false);
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            androidx.compose.ui.d finalModifier = modifier2;
            HorizontalAlignment finalAlignment = alignment2;
            final class VideoPlayerOverlay extends LambdaBase implements Function2 {
                public VideoPlayerOverlay() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object flags) {
                    Composer nextComposer = (Composer) restartComposer;
                    VideoPlayer2.VideoPlayerControls(videoState, finalModifier, finalAlignment, nextComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.content = new VideoPlayerOverlay();
        }
    }
}
