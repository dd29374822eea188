package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The scope of an action row's trailing icon. */
interface ActionRowScope : RowScope

/** The settings list's action row (ActionRowKt.ActionRow draws through it): the text, then the trailing icon. */
object BaseActionRow {
    @JvmStatic
    @Composable
    fun ActionRow(
        text: String,
        modifier: Modifier,
        maxLines: Int = 1,
        contentPadding: PaddingValues,
        icon: @Composable ActionRowScope.() -> Unit,
    ) {
        Row(modifier.fillMaxWidth().heightIn(min = 48.dp).padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            val scope = object : ActionRowScope, RowScope by this {}
            Text(text, Modifier.weight(1f), maxLines = maxLines, overflow = TextOverflow.Ellipsis)
            scope.icon()
        }
    }
}

/** ImageVector building as SignOutItem spells it out (Color and Dp are value classes, so their constructors are not Java-callable). */
object VectorIcons {
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    /** ImageVector.Builder(name, width dp, height dp, viewport, tint, blend mode, autoMirror)$default (mask 32, 64: default tint, blend). */
    @JvmStatic
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
                autoMirror: Boolean, mask: Int): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    @JvmStatic
    fun solid(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: SolidColor): ImageVector.Builder = builder.addPath(nodes, fill = fill)
}

/** The logout icon SignOutItem builds once. */
object LogoutIcon {
    @JvmField var cache: ImageVector? = null
}

/** The sign-out row's click: asks first ([signingOut] shows the confirmation). */
class SignOutAction(private val signingOut: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        signingOut.value = true
    }
}

/** The privacy policy row's click. */
class OpenPrivacyPolicy(private val state: DebugSettingsState) : ResultSupplier<Unit> {
    override fun compute() {
        state.send.invoke(AccountEvent.GoToPrivacyPolicy.INSTANCE)
    }
}

/** The add-phone row's click (AddPhoneScreen). */
class PhoneNumberClickLambda(private val state: DebugSettingsState) : () -> Unit {
    override fun invoke() {
        state.send.invoke(AccountEvent.AddPhone.INSTANCE)
    }
}
