/*
 * Adapts the scroll state to the frame-state interface: values are read from its scroll position,
 * and scrolls go through its helpers. Layout info is fixed at (-1, -1), and the fraction values
 * are computed by StringBuilderHelper from this adapter.
 */
package app.core;

/**
 * A wrapper around {@link ScrollableStateImpl} to allow it to be used as a {@link ScrollableScrollFrameState}.
 *
 * @property state The {@link ScrollableStateImpl} to wrap.
 */
public final class ScrollableStateAdapter implements ScrollableScrollFrameState {
   public final ScrollableStateImpl state;

   public ScrollableStateAdapter(ScrollableStateImpl state) {
      this.state = state;
   }

   @Override
   public boolean canScroll() {
      // canScroll reports only the forward direction of the wrapped state.
      return this.state.getCanScrollForward();
   }

   @Override
   public int getMaxScrollValue() {
      return this.state.scrollPosition.maxValue.getIntValue();
   }

   @Override
   public int getCurrentScrollValue() {
      return this.state.scrollPosition.currentValue.getIntValue();
   }

   @Override
   public Object scrollToValue(int value, Continuation<? super Unit> completion) {
      Object result = ScrollableStateImpl.scrollTo(this.state, value, completion);
      // The coroutine suspension marker is passed through unchanged; any finished result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public ScrollLayoutInfo getLayoutInfo() {
      return new ScrollLayoutInfo(-1, -1);
   }

   @Override
   public Object animateByFraction(float fraction, Continuation<? super Unit> completion) {
      // The fraction is handed to animateScrollBy as the scroll amount, and the result is
      // normalized like scrollToValue.
      Object result = ScrollExtensions.animateScrollBy(this.state, fraction, completion);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public float getScrollFraction() {
      // Computed from this adapter's own getters, so it reflects the wrapped state's current and
      // max values.
      return StringBuilderHelper.getScrollFraction(this);
   }

   @Override
   public float canScrollForward() {
      return StringBuilderHelper.canScrollForward(this);
   }
}
