package app.core;

import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation {
    public ShapeKeyframeAnimation(List KeyframesWrapper) {
        super(KeyframesWrapper);
    }

    // Holds the start value until the keyframe is complete, then switches to the end value if there is one
    @Override
    public final Object getValue(Keyframe GbxKeyframe,float progress) {
        Object startValue=GbxKeyframe.startValue;
        // This is an exact float comparison, so 0.999f still yields the start value. At 1.0f, a
        // null end value falls back to the start value. Any value that is not a TextDocument fails
        // the cast.
        if (progress==1.0f) {
            Object endValue=(TextDocument)GbxKeyframe.endValue;
            if (endValue!=null) {
                return (Object)((TextDocument)endValue);
            }
        }
        return (Object)((TextDocument)startValue);
    }
}
