/*
 * Springs a SizzleAnimatable's fade-in alpha up to fully opaque.
 */
package app.core

class SizzleFadeInAnimation(private val animatable: SizzleAnimatable) {

    suspend fun run() {
        animatable.fadeInAlpha.animateTo(1f, animationSpec = springSpec(animatable))
    }
}
