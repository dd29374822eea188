package app.core

/** The size of a room card in the profile's card pager (dp), whose aspect ratio ProfileComposablesKt.cardModifier keeps. */
object CardDimensions {
    @JvmField val size = FloatSize(300f, 400f)
}

/** A width and height in dp (written from its caller, ProfileComposablesKt.cardModifier). */
class FloatSize(@JvmField val width: Float, @JvmField val height: Float)
