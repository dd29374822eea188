/*
 * Models a marker that travels from a start point toward an end point, optionally with random
 * jitter. The constructor derives the direction, a length-based duration and the end values, then
 * builds four keyframe animation specs (scale, rotation, size, position) and a long-valued timer.
 * Each getter reads the timer's current value and samples its spec at that value, so all four stay
 * in step. advanceTimer runs the timer from wherever it is to its end value and suspends the
 * caller until it finishes.
 */
package app.core;

import android.os.Parcelable;

public final class AnimatedArc implements Animatable2 {
    public static final float JITTER_RANGE = 200.0f;
    public final String id;
    public final BpOffset start;
    public final String label;
    public final int angle;
    public final AnimationSpec<Float, AnimationValue> scaleAnim;
    public final float scaleBase;
    public final AnimationSpec<Float, AnimationValue> rotationAnim;
    public final int endAngle;
    public final AnimationSpec<IntValue, AnimationValue> sizeAnim;
    public final int distance;
    public final AnimationSpec<BpOffset, Vector2D> positionAnim;
    public final BpOffset delta;
    public final BpOffset target;
    public final Animatable<Long, AnimationValue> timer;

    public AnimatedArc(String id, String label, BpOffset startPt, BpOffset endPt, boolean isJitterEnabled) {
        RandomSource.Default random = RandomSource.defaultInstance;
        Intrinsics.checkParameterNotNull(random, "doesHitRandom");
        
        this.id = id;
        this.label = label;
        this.start = startPt;
        
        // delta is the end point relative to the start; position values are offsets from the start
        // and begin at zero.
        float dx = endPt.x - startPt.x;
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        float dy = endPt.y - startPt.y;
        this.delta = new BpOffset(dx, dy);
        
        int someVal = JvmClassMapping.radiansToAngle((float) Math.atan2(dy, dx));

        // The starting angle is the direction of travel from atan2(dy, dx), turned by 90 degrees.
        int base_angle = JvmClassMapping.degreesToAngle(90) + someVal;
        this.angle = base_angle;

        float len = (float) Math.sqrt(dy * dy + dx * dx);
        // Length divided by 0.7 and truncated gives the duration: a 70-unit path takes 100, and a
        // zero-length path gives 0.
        int duration_ms = (int) (len / 0.7f);
        this.distance = duration_ms;

        DurationSpec scale_provider = AnimSpecs.keyframes(new ScaleKeyframes(this));
        TwoWayConverterImpl float_converter = PrimitiveConverters.floatConverter;

        // Scale runs from 1 down to 0 along the keyframes built from this object.
        AnimationSpec<Float, AnimationValue> scale_anim = new AnimationSpec<>(scale_provider, float_converter, 1.0f, 0.0f, null);
        this.scaleAnim = scale_anim;

        // Rotation goes from 1 to this value, so without jitter it starts and ends at 1.
        float scale_base = isJitterEnabled ? 10.0f : 1.0f;
        this.scaleBase = scale_base;

        DurationSpec rotation_provider = AnimSpecs.keyframes(new ProgressKeyframesLambda(this));
        AnimationSpec<Float, AnimationValue> rotation_anim =
                new AnimationSpec<>(rotation_provider, float_converter, 1.0f, scale_base, null);
        this.rotationAnim = rotation_anim;

        int end;
        if (isJitterEnabled) {
            // With jitter, a random span drawn between 300 and 500 and converted by floatToAngle
            // is added to the end angle; without it, size starts and ends at the same angle.
            int jitterSpan = JvmClassMapping.floatToAngle(RandomRanges.nextFloat(random, 300.0f, 500.0f));
            end = base_angle + jitterSpan;
        } else {
            end = base_angle;
        }
        this.endAngle = end;

        DurationSpec size_provider = AnimSpecs.keyframes(new SizeKeyframes(this));
        TwoWayConverterImpl size_converter = ValueConverters.angleConverter;
        AnimationSpec<IntValue, AnimationValue> size_anim =
                new AnimationSpec<>(size_provider, size_converter, new IntValue(base_angle), new IntValue(this.endAngle), null);
        this.sizeAnim = size_anim;

        BpOffset end_offset;
        if (isJitterEnabled) {
            float range = JITTER_RANGE;
            // Each axis gets an independent offset between -200 and 200, added to the delta so the
            // marker lands near the end point rather than exactly on it.
            float jitter_x = RandomRanges.nextFloat(random, -range, range);
            float jitter_y = RandomRanges.nextFloat(random, -range, range);
            end_offset = new BpOffset(jitter_x, jitter_y);
        } else {
            end_offset = BpOffset.ZERO;
        }

        float final_x = dx + end_offset.x;
        float final_y = dy + end_offset.y;
        this.target = new BpOffset(final_x, final_y);

        DurationSpec pos_provider = AnimSpecs.keyframes(new PositionKeyframes(this));
        TwoWayConverterImpl offset_converter = ValueConverters.offsetConverter;
        BpOffset zero_offset = BpOffset.ZERO;
        AnimationSpec<BpOffset, Vector2D> pos_anim =
                new AnimationSpec<>(pos_provider, offset_converter, zero_offset, target, null);
        this.positionAnim = pos_anim;

        TwoWayConverterImpl long_converter = ValueConverters.longConverter;
        // The timer starts at 0 and is the one clock that every getter samples.
        Animatable<Long, AnimationValue> timer = new Animatable<Long, AnimationValue>(0L, long_converter, null);
        this.timer = timer;
    }

    @Override
    public float getScale() {
        long elapsedMillis = ((Number) this.timer.getValue()).longValue();
        return ((Number) this.scaleAnim.valueAt(elapsedMillis)).floatValue();
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public BpOffset getStart() {
        return this.start;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public float getRotation() {
        long elapsedMillis = ((Number) this.timer.getValue()).longValue();
        return ((Number) this.rotationAnim.valueAt(elapsedMillis)).floatValue();
    }

    @Override
    public int getSize() {
        long elapsedMillis = ((Number) this.timer.getValue()).longValue();
        return this.sizeAnim.valueAt(elapsedMillis).value;
    }

    @Override
    public BpOffset getPosition() {
        long elapsedMillis = ((Number) this.timer.getValue()).longValue();
        return this.positionAnim.valueAt(elapsedMillis);
    }

    @Override
    public Object advanceTimer(Continuation3<? super Unit> $completion) {
        Animatable<Long, AnimationValue> timerVal = this.timer;
        long distVal = this.distance;
        // The timer's end value is the duration times 1,000,000.
        long targetNanos = distVal * 1000000L;

        // The tween covers only what remains: with distance 100 and the timer at 40,000,000, it
        // lasts 100 - 40 = 60, with linear easing.
        DurationSpec spec = AnimSpecs.tween((int) (distVal - ((Number) this.timer.getValue()).longValue() / 1000000L), 0, Easings.linear, 2);

        Object result = timerVal.runAnimation(Long.valueOf(targetNanos), spec, $completion);
        // A suspended result is handed back unchanged so the coroutine machinery resumes the
        // caller later; any other result means the animation already ended, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
