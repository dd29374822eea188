// Stands for foundation-layout's IntrinsicKt under its R8 name (e): a = Modifier.height(IntrinsicSize).
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object e {
    @JvmStatic fun a(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}
