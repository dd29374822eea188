/*
 * Sizes and positions a scrolling view below an AppBarLayout inside a CoordinatorLayout. A
 * subclass supplies findDependency to pick the header from a candidate list. With no header,
 * layout is left to the parent. In measuring, it gives a match- or wrap-height child the available
 * height plus getHeaderHeight minus the header's measured height. In layout, it places the child
 * under the header's bottom edge, then shifts it up by a fraction of offsetRange given by
 * getScrollRatio, and records the result in childOffset.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class AppBarScrollingBehavior extends HeaderBehavior<View> {
    /**
     * Most pixels the child may be shifted upward during layout; 0 turns the shift off.
     */
    public int offsetRange;
    /**
     * Scratch rectangles reused on every layout pass so no Rect is allocated per call.
     */
    public final Rect bounds = new Rect();
    public final Rect outRect = new Rect();
    /**
     * Gap between the laid-out child's top, before the shift, and the header's bottom; reset to 0
     * when no header is found.
     */
    public int childOffset;

    public AppBarScrollingBehavior() {
        this.childOffset = 0;
    }

    public AppBarScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.childOffset = 0;
    }

    public abstract AppBarLayout findDependency(ArrayList dependencies);

    @Override
    public final boolean i(CoordinatorLayout parent, View dependency, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int childLpHeight = dependency.getLayoutParams().height;
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT height values; fixed heights are not
        // handled here and the method returns false.
        if (childLpHeight == -1 || childLpHeight == -2) {
            AppBarLayout header = findDependency(parent.d(dependency));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight > 0) {
                    WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.viewPropertyAnimatorMap;
                    // When the header fits system windows, the top and bottom insets are added
                    // back to the available height.
                    if (ViewCompat.Api16Impl.getFitsSystemWindows(header)) {
                        WindowInsetsCompat insets = parent.getLastWindowInsets();
                        if (insets != null) {
                            int topInset = insets.getSystemWindowInsetTop();
                            availableHeight += insets.getSystemWindowInsetBottom() + topInset;
                        }
                    }
                } else {
                    // A spec of size 0 carries no limit, so the parent's current height is used
                    // instead.
                    availableHeight = parent.getHeight();
                }

                // With the default getHeaderHeight this cancels out; for example, 1000 available
                // and a 200-pixel header gives 1000 + 200 - 200 = 1000.
                int maxChildHeight = availableHeight + this.getHeaderHeight(header);
                int headerMeasuredHeight = header.getMeasuredHeight();
                int childHeightMode;
                if (childLpHeight == -1) {
                    // MATCH_PARENT measures exactly (MeasureSpec.EXACTLY); WRAP_CONTENT measures
                    // up to the size (Integer.MIN_VALUE is AT_MOST).
                    childHeightMode = 1073741824;
                } else {
                    childHeightMode = Integer.MIN_VALUE;
                }

                int finalHeightSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight - headerMeasuredHeight, childHeightMode);
                parent.r(dependency, parentWidthMeasureSpec, widthUsed, finalHeightSpec);
                return true;
            }
        }

        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppBarLayout header = this.findDependency(parent.d(child));
        int scrollRange = 0;
        if (header != null) {
            CoordinatorLayout.f lp = (CoordinatorLayout.f) child.getLayoutParams();
            int childLeft = parent.getPaddingLeft() + lp.leftMargin;
            int childTop = header.getBottom() + lp.topMargin;
            int childRight = parent.getWidth() - parent.getPaddingRight() - lp.rightMargin;
            int parentHeight = parent.getHeight();
            // The bottom edge is the header's bottom plus the parent's inner height, so the area
            // extends past the parent by the header's offset.
            int childBottom = header.getBottom() + parentHeight - parent.getPaddingBottom() - lp.bottomMargin;
            Rect bounds = this.bounds;
            bounds.set(childLeft, childTop, childRight, childBottom);
            WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null) {
                WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.viewPropertyAnimatorMap;
                // Horizontal insets are removed only when the parent fits system windows and the
                // child does not, so they are not applied twice.
                if (ViewCompat.Api16Impl.getFitsSystemWindows(parent) && !ViewCompat.Api16Impl.getFitsSystemWindows(child)) {
                    int left = bounds.left;
                    bounds.left = insets.getSystemWindowInsetLeft() + left;
                    bounds.right -= insets.getSystemWindowInsetRight();
                }
            }

            Rect outRect = this.outRect;
            int gravity = lp.c;
            // When the value read from lp is 0, a fixed default gravity is passed instead; the
            // result lands in outRect.
            GravityUtils.apply(gravity == 0 ? 8388659 : gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), bounds, outRect, layoutDirection);
            if (this.offsetRange != 0) {
                float ratio = this.getScrollRatio(header);
                int range = this.offsetRange;
                // For example, offsetRange 50 and ratio 0.4 give 20; the product is clamped into
                // [0, offsetRange].
                scrollRange = RangesKt.coerceIn((int) (ratio * range), 0, range);
            }

            child.layout(outRect.left, outRect.top - scrollRange, outRect.right, outRect.bottom - scrollRange);
            this.childOffset = outRect.top - header.getBottom();
        } else {
            parent.q(child, layoutDirection);
            this.childOffset = 0;
        }
    }

    /**
     * The default of 1.0 applies the whole offsetRange.
     */
    public float getScrollRatio(View v) {
        return 1.0F;
    }

    public int getHeaderHeight(View header) {
        return header.getMeasuredHeight();
    }
}
