/*
 * Geometry helpers on BoundsRect values: offsetRect translates a rect, clampRectToBounds moves and
 * then shrinks one to fit, and scaleRectAroundCenter reshapes one to a width/height ratio. The
 * class also holds an HTTP method check and implements the tree-walker and result-provider
 * interfaces, with two shared instances.
 */
package app.core;

import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzng;

import java.util.List;

public final class RectUtils implements TreeWalker.Children, ResultProvider {
    public static final RectUtils instance = new RectUtils();
    public static final RectUtils alternate = new RectUtils();

    // Shifts the rect inside the bounds and, if it still does not fit, shrinks it from its top-left corner.
    public static final BoundsRect clampRectToBounds(BoundsRect rect, BoundsRect bounds) {
        Checks.checkNotNullParameter(bounds, "bounds");
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        // A rect that is already inside the bounds is returned untouched.
        if (Float.compare(rect.left, bounds.left) < 0 || Float.compare(rect.right, bounds.right) > 0 || Float.compare(rect.top, bounds.top) < 0 || Float.compare(rect.bottom, bounds.bottom) > 0) {
            float zero = BasisPoints.ZERO;
            // Overshoot past the right and bottom, capped at zero, first moves the rect left and
            // up.
            BasisPoints bp = (BasisPoints) MathUtil.coerceAtMost(new BasisPoints(bounds.right - rect.right), new BasisPoints(zero));
            BasisPoints bp2 = (BasisPoints) MathUtil.coerceAtMost(new BasisPoints(bounds.bottom - rect.bottom), new BasisPoints(zero));
            BoundsRect offsetRect = offsetRect(rect, new BpOffset(bp.value, bp2.value));
            BasisPoints dx = new BasisPoints(bounds.left - offsetRect.left);
            BasisPoints zeroX = new BasisPoints(zero);
            // Overshoot past the left and top, floored at zero, then moves it right and down, so
            // the left and top edges win when the rect is larger than the bounds.
            BasisPoints bp3 = dx.compareTo(zeroX) < 0 ? zeroX : dx;
            BasisPoints dy = new BasisPoints(bounds.top - offsetRect.top);
            BasisPoints zeroY = new BasisPoints(zero);
            BasisPoints bp4 = dy.compareTo(zeroY) < 0 ? zeroY : dy;
            rect = offsetRect(offsetRect, new BpOffset(bp3.value, bp4.value));
            float f = rect.left;
            float f2 = rect.top;
            float f3 = rect.right;
            float f4 = rect.bottom;
            if (Float.compare(f, bounds.left) < 0 || Float.compare(f3, bounds.right) > 0 || Float.compare(f2, bounds.top) < 0 || Float.compare(f4, bounds.bottom) > 0) {
                float f7 = f3 - f;
                float f8 = MathUtil.atMost((bounds.right - bounds.left) / f7, 1.0f);
                float f11 = f4 - f2;
                // One factor, never above 1, scales both sides from the top-left corner and keeps
                // the aspect ratio. For example, bounds (0,0,100,100) and rect (-20,0,180,50)
                // shift to (-100,0,100,50), then to (0,0,200,50), and with factor min(0.5, 1) end
                // as (0,0,100,25).
                float min = Math.min(f8, MathUtil.atMost((bounds.bottom - bounds.top) / f11, 1.0f));
                rect = new BoundsRect(f, f2, (f7 * min) + f, (f11 * min) + f2);
            }
        }
        return rect;
    }

    public static final boolean requiresBody(String str) {
        Checks.checkNotNullParameter(str, "method");
        // Matching is exact and case-sensitive, so "get" or any other string returns true.
        if (Checks.areEqual(str, "GET") || Checks.areEqual(str, "HEAD")) {
            return false;
        }
        return true;
    }

    // Takes the centred square of the rect and stretches it to the given width/height ratio.
    public static final BoundsRect scaleRectAroundCenter(BoundsRect boundsRect, float f) {
        Checks.checkNotNullParameter(boundsRect, "<this>");
        float width = boundsRect.right - boundsRect.left;
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        float f2 = 2;
        float f3 = (width / f2) + boundsRect.left;
        float height = boundsRect.bottom - boundsRect.top;
        float f4 = (height / f2) + boundsRect.top;
        // Half the shorter side gives the centred square, so (0,0,100,50) becomes (25,0,75,50).
        float min = Math.min(width, height) / f2;
        float f5 = f3 - min;
        float f6 = f4 - min;
        float f7 = f3 + min;
        float f8 = f4 + min;
        // Above 1 the square widens by (f-1)*side/2 on each side, so f=2 turns (25,0,75,50) into
        // (0,0,100,50). Otherwise it grows to height side/f, and f=1 returns the square itself.
        if (f > 1.0f) {
            float f9 = ((f - 1) * (f7 - f5)) / f2;
            return new BoundsRect(f5 - f9, f6, f7 + f9, f8);
        }
        float one = 1;
        // f must be positive, because it divides 1 here.
        float f10 = ((one / f - one) * (f7 - f5)) / f2;
        return new BoundsRect(f5, f6 - f10, f7, f8 + f10);
    }

    public static final BoundsRect offsetRect(BoundsRect rect, BpOffset offset) {
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        return new BoundsRect(rect.left + offset.x, rect.top + offset.y, rect.right + offset.x, rect.bottom + offset.y);
    }

    @Override
    public final Object get() {
        List list = DefaultValues.emptyList;
        return zzng.zzaq();
    }

    @Override
    public final Iterable childrenOf(Object obj) {
        ChildSource childSource = (ChildSource) obj;
        PropertyRef<Object>[] delegatedProperties = PropertiesHolder.delegatedProperties;
        // The children are the current value of the source's state, cast to Iterable.
        return (Iterable) childSource.getState().getValue();
    }
}
