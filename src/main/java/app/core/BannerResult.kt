package app.core

/** How a shown banner ended. */
enum class BannerResult {
    /** The user tapped the banner away. */
    Dismissed,
}
