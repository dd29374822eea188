// Stands for R8-merged statics: kotlinx.serialization PluginExceptionsKt.throwMissingFieldException (o)
// and kotlin.io CloseableKt.closeFinally (d, the end of a use {} block).
package app.core;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class qp2 {
    private qp2() {
    }

    public static void o(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** animateLottieCompositionAsState(composition, iterations) (RoomJoinContent's loading animation). */
    public static com.airbnb.lottie.compose.LottieAnimationState c(com.airbnb.lottie.LottieComposition composition, int iterations,
            androidx.compose.runtime.Composer composer, int mask) {
        return q3a.animate(composition, iterations, composer, 0);
    }
}
