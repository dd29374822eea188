/*
 * Lays out a fixed number of children as circles and scales the arrangement to fit the incoming
 * constraints. The circle positions and their bounding union are held in providers built by
 * LazyFactory. The first circle goes at a random angle and the second on the opposite side. Each
 * later circle goes at the first candidate point that clears every circle already placed. measure
 * scales that arrangement, measures each child to its circle's bounding box and hands the pairs to
 * PlaceChildrenBlock, while CirclePair supplies the distance and intersection points of two
 * circles.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Measure policy that lays its children out as non-overlapping circles scaled to fit the constraints
public final class CircleLayout implements MeasurePolicy {

    /**
     * Number of children the layout expects; measure throws IllegalStateException when the
     * measurable count differs.
     */
    public final int count;
    /**
     * Used only as the random seed for the first circle's angle; circle sizes come from
     * RadiusFunction by index.
     */
    public final int radius;
    public final ValueProvider circles;
    public final ValueProvider bounds;

    public CircleLayout(int count, int radius) {
        this.count = count;
        this.radius = radius;
        LazyMode mode = LazyMode.NONE;
        final class CirclesSupplier extends LambdaBase implements ResultSupplier {
            public CirclesSupplier() {
                super(0);
            }

            @Override
            public final Object compute() {
                CircleLayout layout = CircleLayout.this;
                int seed = layout.radius;
                // The second argument is seed >> 31, which is 0 for a non-negative radius and -1
                // for a negative one.
                SeededRandom random = new SeededRandom(seed, seed >> 31);
                int n = layout.count;
                SlicedList result;
                // A count below 1 gives the empty list, and the bounds provider then folds no
                // circles.
                if (n < 1) {
                    result = PersistentListHolder.EMPTY;
                } else {
                    ArrayList list = new ArrayList();
                    for (int i = 0; i < n; i++) {
                        Integer index = i;
                        // Each circle's radius depends only on its index i, through
                        // RadiusFunction.
                        float radiusValue = ((Number) RadiusFunction.INSTANCE.invoke(index)).floatValue();
                        CircleItem item;
                        if (i != 0) {
                            if (i != 1) {
                                // Each placed circle is grown by the new radius. A centre on a
                                // grown circle's edge puts the new circle exactly touching that
                                // placed circle.
                                ArrayList grownCircles = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                                for (CircleItem placed : (ArrayList<CircleItem>) list) {
                                    float grownRadius = placed.radius + radiusValue;
                                    grownCircles.add(new CircleItem(grownRadius, placed.fromCenter));
                                }
                                Sequence pairPoints = SequencesKt.map(CollectionsKt.asSequence(grownCircles), new CircleMapper(grownCircles));
                                IdentityFunction iteratorFunction = IdentityFunction.INSTANCE;
                                Sequence points = SequenceBuilder.withIterator(pairPoints, iteratorFunction);
                                ElementSelector firstOrder = new ElementSelector<>();
                                // Candidate points are built from the grown circles and pass
                                // through DistinctSequence twice before the search below.
                                Sequence candidateSequence = SequencesKt.x(SequenceBuilder.withIterator(SequencesKt.map(CollectionsKt.asSequence(PersistentCollectionsKt.e(new DistinctSequence(points, firstOrder))), CenterMapper.INSTANCE), iteratorFunction), ValueExtractor3.instance);
                                ElementFilter secondOrder = new ElementFilter<>();
                                List sortedCandidates;
                                List candidates = sortedCandidates = SequencesKt.toList(new DistinctSequence(candidateSequence, secondOrder));
                                // first candidate centre that keeps clear of every circle placed so far
                                Iterator iterator = ((Iterable) sortedCandidates).iterator();
                                Object found;
                                search:
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    long point = ((PackedOffset) found).packedValue;
                                    if (list.isEmpty()) {
                                        break;
                                    }
                                    for (CircleItem other : (ArrayList<CircleItem>) list) {
                                        // A candidate fails when its distance to a placed centre
                                        // is below the sum of the radii minus 0.0001, so touching
                                        // circles still pass despite float rounding. With radii 3
                                        // and 2, centres 4.99995 apart pass and centres 4.9 apart
                                        // fail.
                                        if (PackedOffset.getLength(PackedOffset.subtract(point, other.fromCenter)) < other.radius + radiusValue - 0.0001F) {
                                            continue search;
                                        }
                                    }
                                    break;
                                }
                                PackedOffset match = (PackedOffset) found;
                                long center;
                                if (match != null) {
                                    center = match.packedValue;
                                } else {
                                    PackedOffset fallback = (PackedOffset) CollectionsKt.firstOrNull(candidates);
                                    center = fallback != null ? fallback.packedValue : PackedOffset.ZERO;
                                }
                                item = new CircleItem(radiusValue, center);
                            } else {
                                // The second circle is placed opposite the first: the first
                                // centre's angle plus 180 degrees in angle units, normalized, is
                                // applied to the offset (radius, 0) for the second circle's own
                                // radius.
                                long previousCenter = ((CircleItem) CollectionsKt.last(list)).fromCenter;
                                int angle = GeometryUtils.toDegreesInt((float) Math.atan2(PackedOffset.getY(previousCenter), PackedOffset.getX(previousCenter)));
                                int oppositeAngle = Angle.normalize(GeometryUtils.toAngleUnits(180) + angle);
                                item = new CircleItem(radiusValue, MiscUtils.rotateOffset(oppositeAngle, OffsetPacker.pack(radiusValue, 0.0F)));
                            }
                        } else {
                            // The first circle's centre is built from the offset (radius, 0) and a
                            // random angle drawn between 0 and 360.
                            int startAngle = GeometryUtils.roundToAngle(RandomUtils.nextFloatInRange(random, 0.0F, 360.0F));
                            item = new CircleItem(radiusValue, MiscUtils.rotateOffset(startAngle, OffsetPacker.pack(radiusValue, 0.0F)));
                        }
                        list.add(item);
                    }
                    result = PersistentCollectionsKt.d(list);
                }
                return result;
            }
        }
        // The circles provider is read both by the bounds provider and by measure, so both work
        // from the same arrangement.
        this.circles = LazyFactory.create(mode, new CirclesSupplier());
        final class BoundsSupplier extends LambdaBase implements ResultSupplier {
            public BoundsSupplier() {
                super(0);
            }

            @Override
            public final Object compute() {
                // Folds each circle's bounding rectangle into one rectangle, starting from
                // Rect2.EMPTY: it keeps the smaller left and top and the larger right and bottom.
                Iterable circleList = (SlicedList) CircleLayout.this.circles.getValue();
                Rect2 union = Rect2.EMPTY;
                for (CircleItem circle : (Iterable<CircleItem>) circleList) {
                    Rect2 circleBounds = (Rect2) circle.boundingSize.getValue();
                    float circleLeft = circleBounds.left;
                    float left = Math.min(union.left, circleLeft);
                    float top = Math.min(union.top, circleBounds.top);
                    float right = Math.max(union.right, circleBounds.right);
                    float bottom = Math.max(union.bottom, circleBounds.bottom);
                    union = new Rect2(left, top, right, bottom);
                }
                return union;
            }
        }
        this.bounds = LazyFactory.create(mode, new BoundsSupplier());
    }

    @Override
    public final int a(androidx.compose.ui.node.p intrinsicScope, List measurables, int height) {
        return MeasurePolicies.minIntrinsicWidth(this, intrinsicScope, measurables, height);
    }

    @Override
    public final int b(androidx.compose.ui.node.p intrinsicScope, List measurables, int height) {
        return MeasurePolicies.minIntrinsicHeight(this, intrinsicScope, measurables, height);
    }

    @Override
    public final int c(androidx.compose.ui.node.p intrinsicScope, List measurables, int width) {
        return MeasurePolicies.maxIntrinsicWidth(this, intrinsicScope, measurables, width);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        int size = measurables.size();
        // Circles are matched to children by index, so the child count must equal count. The later
        // steps use the maximum width and height, so unbounded constraints also throw
        // IllegalStateException.
        if (this.count != size) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (!Constraints.hasBoundedWidth(constraints) || !Constraints.hasBoundedHeight(constraints)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean empty = measurables.isEmpty();
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        // With no children the layout takes the full maximum size and places nothing.
        if (empty) {
            return measureScope.layout(Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints), alignmentLines, NoOpPlacementBlock.INSTANCE);
        }
        long boundsSize = IntSizeUtils.pack(Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints));
        float maxDim = Size2.getMaxDimension(IntSizeUtils.toSize(boundsSize));
        ValueProvider boundsProvider = this.bounds;
        Rect2 totalBounds = (Rect2) boundsProvider.getValue();
        // One scale factor serves both axes: the dimension from Size2.getMaxDimension divided by
        // the larger side of the union. For 300 over a 60 by 40 union the factor is 5, so every
        // radius and centre is multiplied by 5.
        float scale = maxDim / Math.max(Math.abs(totalBounds.getWidth()), Math.abs(totalBounds.getHeight()));
        Iterable baseCircles = (SlicedList) this.circles.getValue();
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(baseCircles, 10));
        for (CircleItem circle : (Iterable<CircleItem>) baseCircles) {
            list.add(new CircleItem(circle.radius * scale, PackedOffset.scale(scale, circle.fromCenter)));
        }
        // Minimum left and top over the scaled circles, rounded below. PlaceChildrenBlock
        // subtracts it so the leftmost and topmost circle edges land at zero before centring.
        long minCorner = PackedOffset.INITIAL;
        for (CircleItem circle : (ArrayList<CircleItem>) list) {
            minCorner = OffsetPacker.pack(Math.min(PackedOffset.getX(minCorner), ((Rect2) circle.boundingSize.getValue()).left), Math.min(PackedOffset.getY(minCorner), ((Rect2) circle.boundingSize.getValue()).top));
        }
        long minOffset = GeometryUtils.packIntOffset(LibraryShim.roundToInt(PackedOffset.getX(minCorner)), LibraryShim.roundToInt(PackedOffset.getY(minCorner)));
        // Content size is the union's width and height times scale, rounded; it is compared with
        // the layout size to find the centring space.
        long contentSize = IntSizeUtils.pack(LibraryShim.roundToInt(((Rect2) boundsProvider.getValue()).getWidth() * scale), LibraryShim.roundToInt(((Rect2) boundsProvider.getValue()).getHeight() * scale));
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // Width is read from the upper 32 bits of each packed size and height from the lower 32
        // bits.
        int layoutWidth = (int) (boundsSize >> 32);
        float horizontalSpace = (layoutWidth - (int) (contentSize >> 32)) / 2.0F;
        int layoutHeight = (int) (boundsSize & 0xffffffffL);
        float verticalSpace = (layoutHeight - (int) (contentSize & 0xffffffffL)) / 2.0F;
        // bias is zero in both layout directions, so content is centred horizontally as well as
        // vertically. A 300-wide layout with 280-wide content gets a horizontal offset of 10.
        float bias = layoutDirection == LayoutDirection.Ltr ? 0.0F : (-1 * 0.0f);
        float one = 1;
        float verticalOffset = (one + 0.0f) * verticalSpace;
        long centerOffset = GeometryUtils.packIntOffset(LibraryShim.roundToInt((bias + one) * horizontalSpace), LibraryShim.roundToInt(verticalOffset));
        Iterable iterable = (Iterable) measurables;
        ArrayList placed = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object o : iterable) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow before it is used to pick a circle.
            if (index < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Measurable measurable = (Measurable) o;
            // Child i gets scaled circle i, so children keep their measurable order.
            CircleItem circle = (CircleItem) list.get(index);
            Rect2 circleBounds = (Rect2) circle.boundingSize.getValue();
            long circleSize = SharedUtils.packFloats(circleBounds.getWidth(), circleBounds.getHeight());
            // Each child gets fixed constraints equal to its scaled circle's bounding box rounded
            // to whole pixels, so it cannot pick its own size.
            Placeable placeable = measurable.measure(Constraints.Companion.fixed(LibraryShim.roundToInt(Size2.getWidth(circleSize)), LibraryShim.roundToInt(Size2.getHeight(circleSize))));
            placed.add(new Result3(circle, placeable));
            index = nextIndex;
        }
        // The layout reports the full constraint size even when the scaled content is smaller.
        return measureScope.layout(layoutWidth, layoutHeight, alignmentLines, new PlaceChildrenBlock(placed, minOffset, centerOffset));
    }

    @Override
    public final int e(androidx.compose.ui.node.p intrinsicScope, List measurables, int height) {
        return MeasurePolicies.maxIntrinsicHeight(this, intrinsicScope, measurables, height);
    }

    /**
     * One circle as a radius and a packed centre; its bounding rectangle is built from them
     * through LazyFactory.createDefault.
     */
    public static final class CircleItem {
        public final float radius;
        public final long fromCenter;
        public final Lazy boundingSize;

        public CircleItem(float radius, long fromCenter) {
            this.radius = radius;
            this.fromCenter = fromCenter;
            final class BoundingSizeSupplier extends LambdaBase implements ResultSupplier {
                public BoundingSizeSupplier() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    CircleItem item = CircleItem.this;
                    long center = item.fromCenter;
                    return SharedUtils.rectAroundCenter(item.radius, center);
                }
            }
            this.boundingSize = LazyFactory.createDefault(new BoundingSizeSupplier());
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CircleItem)) {
                return false;
            }
            CircleItem other = (CircleItem) o;
            float otherRadius = other.radius;
            // Float.compare treats two NaN radii as equal and 0.0 and -0.0 as different, unlike
            // ==.
            if (Float.compare(this.radius, otherRadius) != 0) {
                return false;
            }
            if (!PackedOffset.equalPacked(this.fromCenter, other.fromCenter)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = Float.floatToIntBits(this.radius) * 31;
            return PackedOffset.hash(this.fromCenter) + i;
        }

        @Override
        public final String toString() {
            String s = PackedOffset.describe(this.fromCenter);
            return "Circle(radius=" + this.radius + ", fromCenter=" + s + ")";
        }
    }

    /**
     * Two circles with their centre distance and intersection points, each held in a LazyFactory
     * provider.
     */
    public static final class CirclePair {
        public final CircleItem firstCircle;
        public final CircleItem secondCircle;
        public final ValueProvider distance;
        public final ValueProvider intersections;

        public CirclePair(CircleItem one, CircleItem two) {
            Intrinsics.checkNotNullParameter(one, "one");
            Intrinsics.checkNotNullParameter(two, "two");
            this.firstCircle = one;
            this.secondCircle = two;
            LazyMode mode = LazyMode.NONE;
            final class DistanceSupplier extends LambdaBase implements ResultSupplier {
                public DistanceSupplier() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    CirclePair pair = CirclePair.this;
                    return PackedOffset.getLength(PackedOffset.subtract(pair.firstCircle.fromCenter, pair.secondCircle.fromCenter));
                }
            }
            this.distance = LazyFactory.create(mode, new DistanceSupplier());
            // intersection points of the two circles, empty when they do not meet
            final class IntersectionsSupplier extends LambdaBase implements ResultSupplier {
                public IntersectionsSupplier() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    CirclePair pair = CirclePair.this;
                    float x1 = PackedOffset.getX(pair.firstCircle.fromCenter);
                    CircleItem second = pair.secondCircle;
                    float x2 = PackedOffset.getX(second.fromCenter);
                    CircleItem first = pair.firstCircle;
                    float y1 = PackedOffset.getY(first.fromCenter);
                    float y2 = PackedOffset.getY(second.fromCenter);
                    float r1 = first.radius;
                    float r2 = second.radius;
                    List list;
                    // Separate circles (distance above the sum of the radii) and nested circles
                    // (distance below the radius difference) give no points. Touching circles,
                    // where the distance equals the sum, give a root of 0 and so two identical
                    // points.
                    if (!(Math.abs(r1 - r2) > pair.getDistance()) && !(pair.getDistance() > r1 + r2)) {
                        float dist = pair.getDistance();
                        float distSquared = pair.getDistance() * dist;
                        float r1Squared = r1 * r1;
                        float r2Squared = r2 * r2;
                        float squaresDiff = r1Squared - r2Squared;
                        float two = 2;
                        // ratio moves the base point from the midpoint of the centres along the
                        // line joining them, and root scales the perpendicular offset to the two
                        // points. For centres (0,0) and (8,0) with both radii 5: distance 8, ratio
                        // 0, root 0.75, offsetX 0 and offsetY -3, so the points differ only in y,
                        // by -3 and +3.
                        float ratio = squaresDiff / (two * distSquared);
                        float root = (float) Math.sqrt((r1Squared + r2Squared) * two / distSquared - squaresDiff * squaresDiff / (distSquared * distSquared) - 1);
                        float baseX = Interpolation.lerp(x2, x1, ratio, (x1 + x2) / two);
                        float dy = y2 - y1;
                        float offsetX = root * dy / two;
                        float baseY = ratio * dy + (y1 + y2) / two;
                        float offsetY = (x1 - x2) * root / two;
                        PackedOffset[] points = new PackedOffset[2];
                        long firstPoint = OffsetPacker.pack(baseX + offsetX, baseY + offsetY);
                        points[0] = new PackedOffset(firstPoint);
                        long secondPoint = OffsetPacker.pack(baseX - offsetX, baseY - offsetY);
                        points[1] = new PackedOffset(secondPoint);
                        list = CollectionsKt__CollectionsKt.listOf(points);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
            }
            this.intersections = LazyFactory.create(mode, new IntersectionsSupplier());
        }

        /**
         * Unboxes the stored distance, which the intersection formula reads several times.
         */
        public final float getDistance() {
            return ((Number) this.distance.getValue()).floatValue();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CirclePair)) {
                return false;
            }
            CirclePair pair = (CirclePair) o;
            CircleItem otherFirst = pair.firstCircle;
            if (!Intrinsics.areEqual(this.firstCircle, otherFirst)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondCircle, pair.secondCircle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = this.firstCircle.hashCode() * 31;
            return this.secondCircle.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "CirclePair(one=" + this.firstCircle + ", two=" + this.secondCircle + ")";
        }
    }
}
