package app.core

/** Orientation a full-screen destination asks for (Presentation.Screen). */
enum class ScreenOrientation {
    LandscapeOnTabletsOnly,
    PortraitOrLandscape,
}
