// Stands for the composed factory of androidx.compose.foundation.ClickableKt.clickable (R8 name e:
// (enabled, onClickLabel, role, onClick), read by ui.c.a = composed).
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.RoleValue

class e(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: RoleValue?,
    private val onClick: () -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled, onClickLabel, role?.role, onClick)
}
