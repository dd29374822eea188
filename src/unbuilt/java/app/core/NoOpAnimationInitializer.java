package app.core;

public final class NoOpAnimationInitializer extends Lambda implements Function1 {
   public static final NoOpAnimationInitializer INSTANCE = new NoOpAnimationInitializer(1);

   public NoOpAnimationInitializer(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object arg) {
      AnimationScope scope = (AnimationScope)arg;
      return Unit.INSTANCE;
   }
}
