/*
 * Continuation state for the suspending ClientEngine.Defaults.executeWithinCallContext. engine and
 * context keep its locals across suspension, label tracks the resume point, and result holds the
 * value it resumes with.
 */
package app.core;

@ContinuationMetadata(c = "io.ktor.client.engine.HttpClientEngine$DefaultImpls", f = "HttpClientEngine.kt", l = {91, 100}, m = "executeWithinCallContext")
public final class ExecuteWithinCallContextContinuation extends ContinuationBase {
   public ClientEngine engine;
   public RequestData context;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters the function, passing this continuation so it can continue from label.
      return ClientEngine.Defaults.executeWithinCallContext((ClientEngine)null, (RequestData)null, this);
   }

   public ExecuteWithinCallContextContinuation() {
      super(null);
      if (true) {
         throw null;
      }
   }

   public ExecuteWithinCallContextContinuation(ContinuationHandle continuation) {
      super(continuation);
   }
}
