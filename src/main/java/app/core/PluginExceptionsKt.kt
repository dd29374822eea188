// Stands for lottie-compose's animateLottieCompositionAsState (invented name; JVM shape (composition, iterations, composer, changed)).
package app.core

import androidx.compose.runtime.Composable
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.animateLottieCompositionAsState

object PluginExceptionsKt {
    @JvmStatic @Composable
    fun animate(composition: LottieComposition?, iterations: Int): LottieAnimationState =
        animateLottieCompositionAsState(composition, iterations = iterations)
}
