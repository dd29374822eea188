// The call panel's slide-in offset (obfuscated name uq9; written from its caller ProfileContentComposable): it comes
// up from below, its full height.
@file:Suppress("ClassName")

package app.core

object uq9 {
    @JvmField val a: (Int) -> Int = { height -> height }
}
