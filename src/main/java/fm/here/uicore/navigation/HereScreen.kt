/*
 * Sealed marker over ScreenRef; its implementations must share this module and package.
 */
package fm.here.uicore.navigation

import app.core.ScreenRef

sealed interface HereScreen : ScreenRef
