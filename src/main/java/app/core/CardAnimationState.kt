package app.core

/**
 * A room card's place in the profile's card pager, as the press-scale layer (PressScaleGraphicsLayer) reads it: how
 * far the card is swiped away (progress, -1..1) and the card's seed for its random tilt. Written from that caller; the
 * room-card pager that provides it is not in the build yet.
 */
interface CardAnimationState {
    val progress: Float
    val seed: Long
}
