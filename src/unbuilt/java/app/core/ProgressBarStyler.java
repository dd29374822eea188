/*
 * Restyles the drawables that a ProgressBar reads from its XML attributes, so that bitmap images
 * become horizontally tiled rounded shapes. applyStyle reads the indeterminate and progress
 * drawables and passes each one through toTiledDrawable. toTiledDrawable rebuilds layer lists
 * layer by layer and turns bitmaps into shape drawables painted with a repeating shader. Layers
 * marked progress or secondaryProgress, and every indeterminate animation frame, are wrapped in a
 * left-anchored horizontal clip, so the drawable's level controls how much is shown. The first
 * tile bitmap seen is kept in cachedBitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Helper class for styling ProgressBar drawables.
 */
public class ProgressBarStyler {

    /**
     * The order of these attributes fixes the indices read later: 0 is the indeterminate drawable
     * and 1 the progress drawable.
     */
    public static final int[] PROGRESS_ATTRS = new int[] {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public final ProgressBar progressBar;
    /**
     * Holds the first tile bitmap toTiledDrawable meets; later bitmaps do not replace it.
     */
    public Bitmap cachedBitmap;

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes styledAttrs = StyledAttributes.obtain(
                progressBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr);

        Drawable indeterminateDrawable = styledAttrs.getDrawable(0);
        if (indeterminateDrawable != null) {
            if (indeterminateDrawable instanceof AnimationDrawable) {
                // Handle AnimationDrawable by wrapping each frame individually
                AnimationDrawable animation = (AnimationDrawable) indeterminateDrawable;
                // The frames go into a new AnimationDrawable that keeps the one-shot flag and each
                // frame's duration.
                int frameCount = animation.getNumberOfFrames();
                AnimationDrawable newAnimation = new AnimationDrawable();
                newAnimation.setOneShot(animation.isOneShot());
                for (int i = 0; i < frameCount; i++) {
                    Drawable frame = toTiledDrawable(animation.getFrame(i), true);
                    // Level 10000 is the top of the Drawable level range, so a clip-wrapped frame
                    // is shown in full.
                    frame.setLevel(10000);
                    newAnimation.addFrame(frame, animation.getDuration(i));
                }
                newAnimation.setLevel(10000);
                indeterminateDrawable = newAnimation;
            }
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }

        Drawable progressDrawable = styledAttrs.getDrawable(1);
        if (progressDrawable != null) {
            // The progress drawable itself is not clipped at the top level; within a layer list,
            // only the progress and secondaryProgress layers are clipped.
            progressDrawable = toTiledDrawable(progressDrawable, false);
            progressBar.setProgressDrawable(progressDrawable);
        }

        // The styled attributes are released once both drawables have been read.
        styledAttrs.recycle();
    }

    public final Drawable toTiledDrawable(Drawable inputDrawable, boolean transformProgressToClip) {
        // A wrapper keeps its identity: only its inner drawable is replaced, and the same wrapper
        // object is returned at the end.
        if (inputDrawable instanceof WrappedDrawable) {
            WrappedDrawable wrapped = (WrappedDrawable) inputDrawable;
            Drawable inner = wrapped.getWrappedDrawable();
            if (inner != null) {
                wrapped.setWrappedDrawable(toTiledDrawable(inner, transformProgressToClip));
            }
        } else if (inputDrawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) inputDrawable;
            final int numberOfLayers = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[numberOfLayers];

            for (int i = 0; i < numberOfLayers; i++) {
                int id = background.getId(i);
                // Only the progress and secondaryProgress layers get a clip; other layers are
                // tiled but stay fully drawn.
                outDrawables[i] = toTiledDrawable(background.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // The new LayerDrawable starts with default layer settings, so ids, gravity, size and
            // insets are copied layer by layer. The ids matter because ProgressBar looks up its
            // progress layers by id.
            for (int i = 0; i < numberOfLayers; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }
            return newBg;
        } else if (inputDrawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) inputDrawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            if (cachedBitmap == null) {
                cachedBitmap = tileBitmap;
            }

            // The eight values give each of the four corners an x radius and a y radius of 5.
            final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] { 5, 5, 5, 5, 5, 5, 5, 5 }, null, null));
            Drawable drawable = shapeDrawable;
            // The bitmap repeats horizontally and clamps its edge pixels vertically, so the image
            // tiles along the length of the bar.
            shapeDrawable.getPaint().setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // The source bitmap's color filter is copied, so any tint carries over.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // With the flag set, a left-gravity horizontal ClipDrawable shows the tile from the
            // left in proportion to its level.
            return (transformProgressToClip)
                    ? new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
                    : drawable;
        }
        // Drawables of any other type are returned unchanged.
        return inputDrawable;
    }
}
