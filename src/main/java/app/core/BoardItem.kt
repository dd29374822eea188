package app.core

/**
 * An item on a room's board (the room canvas). Written from its callers; so far only the part the
 * built files use: the camera item's shape effect (CameraOverlayKt maps it to a clip shape by
 * ordinal; AnalyticsImpl reports a camera's change of shape).
 */
sealed class BoardItem {
    enum class EffectType { CIRCLE, HEART, HEXAGON, RECTANGLE, STAR, TRIANGLE, BACKGROUND_REMOVAL, UNKNOWN }
}
