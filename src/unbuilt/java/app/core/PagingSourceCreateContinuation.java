/*
 * Coroutine body of arity two that holds an UnsupportedSource. create returns a new instance with
 * the same source and the given completion, so every invocation works on its own continuation.
 * invoke builds such an instance and runs its body with Unit.
 */
package app.core;

/**
 * Records the class name, source file and method name for coroutine debug information; the empty
 * line list gives no suspension points.
 */
@CoroutineDebugInfo(
   c = "androidx.paging.SuspendingPagingSourceFactory$create$2",
   f = "SuspendingPagingSourceFactory.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PagingSourceCreateContinuation extends SuspendLambda implements Function2 {
   public final UnsupportedSource<Object, Object> source;

   public PagingSourceCreateContinuation(UnsupportedSource<Object, Object> source, Continuation3<? super PagingSourceCreateContinuation> completion) {
      // The 2 passed to SuspendLambda matches this lambda's two-argument invoke.
      super(2, (Continuation3) completion);
      this.source = source;
   }

   @Override
   public final Continuation3<Unit> create(Object value, Continuation3<?> completion) {
      return (Continuation3<Unit>) (Continuation3) new PagingSourceCreateContinuation(this.source, (Continuation3) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ((PagingSourceCreateContinuation) (Object) this.create((CoroutineContextHolder) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
      throw null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resumed result is rethrown here before the source is touched.
      ResultKt.throwOnFailure(result);
      this.source.getClass();
      throw null;
   }
}
