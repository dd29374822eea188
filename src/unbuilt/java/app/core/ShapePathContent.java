/*
 * Supplies the path for one shape and caches it until something it depends on changes. The
 * constructor registers a PathAnimation built from the shape data and listens to it. setContents
 * routes simultaneous trims into the PathTransformer and shape modifiers into the animation. Any
 * update clears the cache through onValueChanged, and getPath rebuilds it on the next call.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathProvider, AnimationBase.Listener, ContentNode {
    public boolean pathValid;
    public final Path path = new Path();
    public final PathTransformer pathCollector = new PathTransformer();
    public final boolean hidden;
    public final DrawableOwner drawable;
    public final PathAnimation pathAnimation;

    public ShapePathContent(DrawableOwner drawableOwner, AnimationContainer animationContainer, ShapeData shapeData) {
        String str = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = drawableOwner;
        PathAnimation pathAnimation = new PathAnimation((List) shapeData.animatable.value);
        this.pathAnimation = pathAnimation;
        animationContainer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Marks the cache stale before the redraw request, so the redraw sees a fresh path.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    // Trim paths applied simultaneously are collected here; shape modifiers go to the path animation.
    @Override
    public final void setContents(List<ContentNode> list, List<ContentNode> list2) {
        List<ShapeModifier> arrayList = null;
        // Only the first list is scanned, and it must be an ArrayList for the cast; the second
        // list is ignored.
        for (int i = 0; i < ((ArrayList<ContentNode>) list).size(); i++) {
            ContentNode contentNode = list.get(i);
            if ((contentNode instanceof TrimContent) && ((TrimContent) contentNode).trimType == MergeModes.Mode.SIMULTANEOUSLY) {
                TrimContent trimContent = (TrimContent) contentNode;
                PathTransformer pathTransformer = this.pathCollector;
                pathTransformer.transforms.add(trimContent);
                // Listening to the trim means trim changes also clear the cache.
                trimContent.addListener(this);
            } else if (contentNode instanceof ShapeModifier) {
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.add((ShapeModifier) contentNode);
            }
        }
        // With no modifiers, the animation receives null rather than an empty list.
        this.pathAnimation.contents = arrayList;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.pathAnimation.getValue();
        // A missing animated path returns the empty path without marking it valid, so the next
        // call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims work on the copy after the fill type is set, never on the animation's own path.
        this.pathCollector.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }
}
