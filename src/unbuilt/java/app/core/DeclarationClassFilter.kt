package app.core

/**
 * Tells whether a declared member's containing class is a key of [oo6.j].
 */
internal class DeclarationClassFilter(private val owner: ft6) : Function1<jz0, Boolean> {
    override fun invoke(descriptor: jz0): Boolean {
        var z = false
        // The && short-circuits, so the cast runs only for DECLARATION kinds. Other kinds return
        // false.
        if (descriptor.h() == jz0.a.DECLARATION && oo6.j.containsKey(
                b33.g(descriptor.f_3() as ClassDescriptor)
            )
        ) {
            z = true
        }
        return z
    }
}
