/*
 * Prepares WebRTC for a given context. The constructor stores a Lazy built from a
 * WebRtcInitializer, and running that initializer yields whether PeerConnectionFactory
 * initialization worked.
 */
package app.core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;

public final class PlatformRenderer {
   public final Lazy lifecycleHolder;

   public PlatformRenderer(Context context) {
      this.lifecycleHolder = LazyFactory.c(new WebRtcInitializer(this, context));
   }

   public static final class Marker {
   }

   // Initializes the WebRTC peer connection factory and reports whether that succeeded.
   public static final class WebRtcInitializer extends LambdaBase<Boolean> implements ResultSupplier<Boolean> {
      private final Context app;

      public WebRtcInitializer(PlatformRenderer owner, final Context app) {
         super(0);
         this.app = app;
      }

      @Override
      public final Boolean compute() {
         Object result;
         try {
            // WebRTC's own log output is routed to WebRtcLogBridge.instance at LS_INFO severity.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(this.app).setInjectableLogger(WebRtcLogBridge.instance, Logging.Severity.LS_INFO).createInitializationOptions());
            result = Unit.INSTANCE;
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }

         Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
         if (error != null) {
            Logger2.b logger = Logger2.a;
            logger.n("WebRtcLoader");
            logger.l(error);
            logger.n("WebRtcLoader");
            logger.c("Failed to initialize PeerConnectionFactory");
         }

         // True only when initialize returned normally. On a failure, the error and a fixed
         // message are also handed to Logger2 together with the name WebRtcLoader.
         return !(result instanceof Result.Failure);
      }
   }
}
