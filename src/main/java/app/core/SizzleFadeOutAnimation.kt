/*
 * Springs a SizzleAnimatable's fade-out alpha down to fully transparent.
 */
package app.core

class SizzleFadeOutAnimation(private val animatable: SizzleAnimatable) {

    suspend fun run() {
        animatable.fadeOutAlpha.animateTo(0f, animationSpec = springSpec(animatable))
    }
}
