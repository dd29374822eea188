/*
 * On each animation frame, reads the current value and the velocity's value and passes both to the
 * captured onValueChange.
 */
package app.core;

public final class SliderChangeLambda extends LambdaBase implements Function1 {
   public final Function2<Float, Float, Unit> onValueChange;

   public SliderChangeLambda(AnimatedSlider.ValueChangeHandler handler) {
      super(1);
      this.onValueChange = handler;
   }

   @Override
   public final Object invoke(Object arg) {
      AnimationFrame frame = (AnimationFrame)arg;
      Object value = frame.valueState.getValue();
      // frame.velocity is cast to AnimationValue, so a frame whose velocity is of another type
      // throws ClassCastException before the handler runs.
      Float velocity = ((AnimationValue)frame.velocity).value;
      ((Function2)this.onValueChange).invoke(value, velocity);
      return Unit.a;
   }
}
