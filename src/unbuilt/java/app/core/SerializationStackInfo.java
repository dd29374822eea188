/*
 * Holds a version constant and a static initializer that resolves the canonical names of
 * BaseContinuation and of this class, using fixed class names when a lookup throws.
 */
package app.core;

public final class SerializationStackInfo {
   public static final int DEFAULT_VERSION;

   // Resolves class names for stack trace recovery, falling back to fixed names when lookup fails
   static {
      DEFAULT_VERSION = 0;
      Throwable marker = new Exception();
      String simpleName = ArtificialFrame.class.getSimpleName();
      StackTraceElement element = marker.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
      Object continuationName;
      try {
         // A failure is wrapped as a Result failure rather than propagated, so a lookup error
         // cannot abort class initialization.
         continuationName = BaseContinuation.class.getCanonicalName();
      } catch (Throwable failure) {
         continuationName = ResultKt.createFailure(failure);
      }
      // exceptionOrNull is non-null only for a wrapped failure, which selects the fixed name;
      // otherwise the looked-up name is kept.
      String baseContinuationName = (String) (Result.exceptionOrNull(continuationName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
              : continuationName);
      Object recoveryName;
      try {
         recoveryName = SerializationStackInfo.class.getCanonicalName();
      } catch (Throwable failure) {
         recoveryName = ResultKt.createFailure(failure);
      }
      String stackTraceRecoveryName = (String) (Result.exceptionOrNull(recoveryName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
              : recoveryName);
   }
}
