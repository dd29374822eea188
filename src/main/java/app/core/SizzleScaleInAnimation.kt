/*
 * Springs a SizzleAnimatable's scale to 1 using its spring spec.
 */
package app.core

class SizzleScaleInAnimation(private val animatable: SizzleAnimatable) {

    suspend fun run() {
        animatable.scale.animateTo(1f, animationSpec = springSpec(animatable))
    }
}
