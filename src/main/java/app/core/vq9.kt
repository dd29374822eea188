// The call panel's slide-out offset (obfuscated name vq9; written from its caller ProfileContentComposable): it goes
// down, its full height.
@file:Suppress("ClassName")

package app.core

object vq9 {
    @JvmField val a: (Int) -> Int = { height -> height }
}
