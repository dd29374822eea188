/*
 * Applies a card's press animation to its graphics layer: a tilt, a shrink, a shifted transform
 * origin, a shadow and a rounded clip. Each call reseeds a Random from the card's seed, so a given
 * card draws the same numbers on every frame and only progress and scale change its pose.
 */
package app.core;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.RandomKt;

public final class PressScaleGraphicsLayer extends LambdaBase implements Function1 {
    public final CardAnimationState cardState;
    public final State<Float> $scale;

    public PressScaleGraphicsLayer(CardAnimationState cardState, State<Float> scaleState) {
        super(1);
        this.cardState = cardState;
        this.$scale = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        CardAnimationState cardState = this.cardState;
        float b = cardState.getProgress();
        long a = cardState.getSeed();
        // Kotlin's Random(seed) is XorWowRandom(seed.toInt(), (seed shr 32).toInt()), as the decompiled code built it.
        Random xoroshiro128Random = RandomKt.Random(a);
        // The draw order is fixed: nextInt gives the tilt sign, nextFloat a tilt factor in [4, 8),
        // then the origin angle. Adding or moving a draw would change every later value for every
        // card.
        int nextInt = xoroshiro128Random.nextInt();
        float l = 4.0f + xoroshiro128Random.nextFloat() * (8.0f - 4.0f);
        State<Float> valueHolder = this.$scale;
        // For example, scale 1, progress 0.5 and factor 6 give a tilt of 3 degrees, made negative
        // when nextInt is negative.
        graphicsLayer.setRotationZ(Math.copySign(valueHolder.getValue().floatValue() * b * l, (float) nextInt));
        // Progress 0.5 gives 0.95 on both axes; abs lets a negative progress shrink the card by
        // the same amount.
        graphicsLayer.setScaleX(MathHelpersKt.lerp(1.0f, 0.9f, Math.abs(b)));
        graphicsLayer.setScaleY(MathHelpersKt.lerp(1.0f, 0.9f, Math.abs(b)));
        // The offset (scale * 0.2, 0) turned by a random angle of 45 to 135 degrees.
        double angle = Math.toRadians(xoroshiro128Random.nextInt(45, 135));
        float length = valueHolder.getValue().floatValue() * 0.2f;
        float px = (float) (length * Math.cos(angle));
        float py = (float) (length * Math.sin(angle));
        // For example, scale 1 at 90 degrees moves the origin from the centre (0.5, 0.5) to about
        // (0.5, 0.7).
        GraphicsLayers.setTransformOrigin(graphicsLayer, px + 0.5f, py + 0.5f);
        graphicsLayer.setShadowElevation(GraphicsLayers.dpToPx(graphicsLayer, 8));
        graphicsLayer.setShape(PaddingFactory.rounded(10));
        graphicsLayer.setClip(true);
        return Unit.INSTANCE;
    }
}
