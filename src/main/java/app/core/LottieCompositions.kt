// Stands for lottie-compose's rememberLottieComposition (invented name; the JVM shape the profile UI calls: (spec, composer, changed)).
package app.core

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object LottieCompositions {
    @JvmStatic @Composable
    fun rememberComposition(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec)
}
