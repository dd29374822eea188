/*
 * Wraps a three-argument content lambda as a two-argument composable by supplying the captured
 * padding itself.
 */
package app.core;

public final class PaddedContentInvoker extends LambdaBase implements Function2 {
   public final TripleFunction<PaddingValues, Composer, Integer, Unit> content;
   public final PaddingValues padding;

   public PaddedContentInvoker(FixedPadding padding, TripleFunction content) {
      super(2);
      this.content = content;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      // When the mask bits under 11 equal 2 and composer.t() returns true, composer.w() runs
      // instead of the content. For example, a mask of 2 gives 2 & 11 = 2.
      if ((((Number)arg2).intValue() & 11) == 2 && composer.t()) {
         composer.w();
      } else {
         TripleFunction<PaddingValues, Composer, Integer, Unit> body = this.content;
         PaddingValues values = this.padding;
         // The content always receives 0 as its change mask, whatever mask this call was given.
         Integer zero = 0;
         body.apply(values, composer, zero);
      }

      return Unit.a;
   }
}
