package app.core

/** A message shown in a screen's banner. */
interface BannerData {
    val message: String
}
