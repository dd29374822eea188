package app.core;

public final class PressScaleGraphicsLayer extends LambdaBase implements Function1 {
    public final CardAnimationState cardState;
    public final ValueHolder<Float> $scale;

    public PressScaleGraphicsLayer(CardAnimationState cardState, AnimatedFloatState scaleState) {
        super(1);
        this.cardState = cardState;
        this.$scale = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope graphicsLayer = (LayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        CardAnimationState cardState = this.cardState;
        float b = cardState.getProgress();
        long a = cardState.getSeed();
        // The random source is seeded from the card state, so tilt direction and angle follow the card
        Xoroshiro128Random xoroshiro128Random = new Xoroshiro128Random((int) a, (int) (a >> 32));
        // Draw order is fixed: int, float, then range; reordering changes every value for the same
        // seed.
        int nextInt = xoroshiro128Random.nextInt();
        float l = RandomRanges.nextFloat(xoroshiro128Random, 4.0f, 8.0f);
        ValueHolder<Float> valueHolder = this.$scale;
        // Angle is scale × progress × l, l in 4 to 8; e.g. 1 × 0.5 × 6 = 3 degrees, signed by
        // nextInt.
        graphicsLayer.setRotation(Math.copySign(valueHolder.getValue().floatValue() * b * l, nextInt));
        // Absolute progress, so negative progress also shrinks; progress 1 gives 0.9.
        graphicsLayer.setScaleX(MathUtils.lerp(1.0f, 0.9f, Math.abs(b)));
        graphicsLayer.setScaleY(MathUtils.lerp(1.0f, 0.9f, Math.abs(b)));
        // An offset of scale × 0.2 rotated 45 to 135 degrees moves the origin away from the
        // centre.
        long p = OffsetRotation.rotate(AngleConversions.fromDegrees(xoroshiro128Random.nextIntInRange(45, 135)), OffsetPacking.pack(valueHolder.getValue().floatValue() * 0.2f, 0.0f));
        graphicsLayer.setTransformOrigin(TransformOrigins.pack(OffsetComponents.getX(p) + 0.5f, OffsetComponents.getY(p) + 0.5f));
        graphicsLayer.setShadowElevation(graphicsLayer.dpToPx(8));
        graphicsLayer.setShape(CornerShapes.rounded(10));
        graphicsLayer.setClip(true);
        return Unit.INSTANCE;
    }
}
