package app.core

/** The local video's capture settings: a square base size and the frame rate (ScreenCapturer's captureConfig). */
class VideoConfig(@JvmField val baseSize: Int, @JvmField val frameRate: Int)
