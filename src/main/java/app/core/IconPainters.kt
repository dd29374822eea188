package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The sign-in buttons' icons. The art is not in the project: each is a plain placeholder shape
 * (a square for email, a tall rounded bar for phone, a circle for Google).
 */
object IconPainters {
    private fun icon(name: String, shape: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .path(fill = SolidColor(Color.Black), pathBuilder = shape)
            .build()

    private val email = icon("SignIn") {
        moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 19f); lineTo(3f, 19f); close()
    }

    private val phone = icon("Phone") {
        moveTo(7f, 2f); lineTo(17f, 2f); lineTo(17f, 22f); lineTo(7f, 22f); close()
    }

    private val google = icon("Google") {
        moveTo(12f, 2f)
        arcTo(10f, 10f, 0f, true, true, 11.99f, 2f)
        close()
    }

    @JvmStatic
    fun signInIcon(composer: Composer): ImageVector = email

    @JvmStatic
    fun phoneIcon(composer: Composer): ImageVector = phone

    @JvmStatic
    fun googleIcon(composer: Composer): ImageVector = google
}
