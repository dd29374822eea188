// Stands for an R8 outline class: j = invoke a layout's materializer then open its content group; i = StringBuilder tail for toString().
@file:Suppress("ClassName")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object nx1 {
    @JvmStatic
    fun <T> j(changed: Int, content: Function3<SkippableUpdater<T>, Composer, Int, Unit>, updater: p5c<T>, composer: Composer, key: Int) {
        content.invoke(updater.unboxed(), composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun i(builder: StringBuilder, value: Any?, tail: String): String = builder.append(value).append(tail).toString()
}
