/*
 * Wraps an sc9, gives it to the i80 base, and returns that same object from a().
 */
package app.core;

public final class DelegatingHolder extends i80 {

   public final sc9 source;

   public DelegatingHolder(sc9 source) {
      super(source);
      this.source = source;
   }

   @Override
   public final j80 a() {
      return source;
   }
}
