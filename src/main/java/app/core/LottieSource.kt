// Stands for lottie-compose's LottieCompositionSpec (invented name): RawRes is a value class, built here for Java callers.
package app.core

import com.airbnb.lottie.compose.LottieCompositionSpec

object LottieSource {
    @JvmStatic fun rawRes(id: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(id)
}
