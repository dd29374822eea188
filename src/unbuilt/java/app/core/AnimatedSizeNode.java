/*
 * Layout modifier node that animates its reported size toward its content's measured size. The
 * lookahead pass records the constraints and the target size. The main pass measures with those
 * same constraints and keeps the animation state in snapshot state. It launches a coroutine
 * whenever the target moves. It reports the current animated size clamped to the incoming
 * constraints.
 */
package app.core;

public final class AnimatedSizeNode extends LayoutModifierNode {
    /**
     * Pairs the size animatable with the size it held when the latest animation started.
     */
    public static final class AnimData {
        public final Animatable<IntSize, Vector2D> anim;
        public long startSize;

        public AnimData(Animatable<IntSize, Vector2D> animatable, long startSize) {
            super();
            this.anim = animatable;
            this.startSize = startSize;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AnimData)) {
                return false;
            }
            AnimData animData = (AnimData) other;
            if (!Intrinsics.areEqual(this.anim, animData.anim)) {
                return false;
            }
            if (!IntSize.areEqual(this.startSize, animData.startSize)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int iHashCode = this.anim.hashCode();
            long j = this.startSize;
            // Folds the packed startSize long into an int the same way Long.hashCode does, then
            // mixes it with the animatable's hash using the usual factor of 31.
            return (iHashCode * 31) + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            return "AnimData(anim=" + this.anim + ", startSize=" + IntSize.format(this.startSize) + ')';
        }

        public AnimData() {
            throw null;
        }
    }

    public AnimationSpec<IntSize> sizeAnimationSpec;
    public Function2<? super IntSize, ? super IntSize, Unit> sizeTransform;
    public final SnapshotMutableState animDataState = SnapshotStates.mutableStateOf(null, StructuralPolicy.INSTANCE);
    /**
     * Last lookahead size. While it still equals androidx.compose.animation.c.a, the main pass
     * keeps the size it measured itself. onReset restores it to that value.
     */
    public long animatedSize = androidx.compose.animation.c.a;
    /**
     * Constraints from the latest lookahead pass, reused by the main pass once hasPendingSize is
     * set.
     */
    public long lastConstraints = ConstraintsFactory.createDefault(0, 0, 15);
    /**
     * Set by the lookahead pass and cleared only by onReset.
     */
    public boolean hasPendingSize;

    public AnimatedSizeNode(ModifierScope cd, Function2<? super IntSize, ? super IntSize, Unit> function2) {
        super();
        this.sizeAnimationSpec = cd;
        this.sizeTransform = function2;
    }

    @Override
    public final void onReset() {
        this.animatedSize = androidx.compose.animation.c.a;
        this.hasPendingSize = false;
    }

    @Override
    public final MeasureResult measure(LayoutScope nodeCoordinate, MeasureScope lookaheadDelegate, long constraints) {
        Placeable placeable;
        if (nodeCoordinate.isLookingAhead()) {
            this.lastConstraints = constraints;
            this.hasPendingSize = true;
            placeable = lookaheadDelegate.measure(constraints);
        } else {
            // Reusing the lookahead constraints gives the content the same constraints in both
            // passes, so its size matches the lookahead target.
            placeable = lookaheadDelegate.measure(this.hasPendingSize ? this.lastConstraints : constraints);
        }
        // Packs the size into one long; the layout call below reads the width from the upper 32
        // bits and the height from the lower 32 bits.
        long packedValue = IntSizes.of(placeable.width, placeable.height);
        if (nodeCoordinate.isLookingAhead()) {
            this.animatedSize = packedValue;
        } else {
            if (!IntSize.areEqual(this.animatedSize, androidx.compose.animation.c.a)) {
                packedValue = this.animatedSize;
            }
            SettableState mutableState = this.animDataState;
            AnimData animData = (AnimData) mutableState.getValue();
            // The first main pass starts the animatable at the target size with a 1x1 visibility
            // threshold, so nothing animates on first appearance.
            if (animData == null) {
                animData = new AnimData(new Animatable<>(new IntSize(packedValue), VectorConverters.intSizeConverter, new IntSize(IntSizes.of(1, 1))), packedValue);
            } else if (!IntSize.areEqual(packedValue, ((IntSize) animData.anim.valueState.getValue()).packedValue)) {
                // The animation restarts from the current in-flight value. Example: if the size
                // was moving from 100x100 toward 200x200 and has reached 150x150 when a new target
                // arrives, startSize becomes 150x150.
                animData.startSize = ((IntSize) animData.anim.currentValue()).packedValue;
                BuildersKt.launch(this.getCoroutineScope(), null, null, new SizeAnimationCoroutine(animData, packedValue, this, null), 3);
            }
            mutableState.setValue(animData);
            // The reported size is the current animated value clamped to the incoming constraints.
            // Example: an animated 300x40 under a maximum width of 250 lays out as 250x40.
            packedValue = ConstraintsFactory.constrain(constraints, animData.anim.currentValue().packedValue);
        }
        return nodeCoordinate.layout((int) (packedValue >> 0x20), (int) (0xFFFFFFFFL & packedValue), EmptyMap.INSTANCE, new PlacementLambda(placeable));
    }
}
