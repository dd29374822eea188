/*
 * Composed modifier that draws a rectangular border whose colour loops between Colors.highlight
 * and the same colour at zero alpha, reversing on each cycle. Each half-cycle is a linear 750 ms
 * tween that follows a 250 ms delay. The border width comes from the supplied function applied to
 * a BorderScope built with 4.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class SelectionBorderModifier extends LambdaBase implements TripleFunction {
  public final Function1<BorderScope, BasisPoints> borderBrush;

  public SelectionBorderModifier(Function1<? super BorderScope, BasisPoints> brush) {
    super(3);
    this.borderBrush = (Function1<BorderScope, BasisPoints>)brush;
  }

  @Override
  public final Object apply(Object obj, Object obj2, Object obj3) {
    Modifier d2 = (Modifier)obj;
    Composer composer = (Composer)obj2;
    ((Number)obj3).intValue();
    Intrinsics.checkNotNullParameter(d2, "$this$composed");
    // The replaceable group wraps the remembered transition and must be closed with
    // endReplaceableGroup before the modifier is returned.
    composer.startReplaceableGroup(319006475);
    InfiniteTransition hc = InfiniteTransitionKt.rememberInfiniteTransition("selection border", composer);
    long borderColor = Colors.highlight;
    long transparent = ColorValue.copyWithAlpha(borderColor, 0.0F);
    Easing easing = Easings.linear;
    InfiniteTransition.TransitionAnimationState borderTransition = ColorAnimationKt.animateColor(hc, borderColor, transparent,
        AnimationSpecs.infiniteRepeatable(new TweenSpec<>(750, 250, easing), RepeatMode.Reverse, 0L, 4), "selection border color", composer,
        28680);
    BorderScope scope = new BorderScope(4);
    // The width value is multiplied by 1.0F to become the float width, and the colour is read from
    // the transition's current state on each composition.
    Modifier d3 = BorderKt.border(this.borderBrush.invoke(scope).value * 1.0F, ((ColorValue)borderTransition.valueState.getValue()).value, d2, RectangleShape.INSTANCE);
    composer.endReplaceableGroup();
    return d3;
  }
}
