/*
 * Brings a rect into view on two paths at once: the responder gets the rect mapped from this node,
 * and the parent gets a lambda that maps the rect and passes it through responder::L0. Both paths
 * run as child coroutines, so x returns only when both end. getLocalRectPathToRoot serves both
 * paths and yields null when s1() is null, localRect.x() is false or onRect() is null.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class BringIntoViewNode(
    responder: eb2
) : ur0(), wr0 {

    val responder: ds0 = responder

    /**
     * The check confirms that the key is vr0.a_4 before the node stores itself as that key's
     * value.
     */
    val providedValues: a4c = a4c(vr0.a_4).also {
        check(vr0.a_4 === it.b)
        it.c.setValue(this)
    }

    override fun n0(): wv0 = providedValues

    /**
     * Lets [responder] bring the child's rect into view and, at the same time, asks the parent
     * to bring the rect computed by [responder] into view.
     */
    override suspend fun x(
        localRect: t17,
        onRect: () -> g0a?
    ) {
        // drs recomputes the rect each time the parent calls it, not once here.
        val drs: () -> g0a? = {
            getLocalRectPathToRoot(
                onRect = onRect,
                localRect = localRect
            )?.let(responder::L0)
        }

        coroutineScope {
            launch {
                responder.z {
                    getLocalRectPathToRoot(
                        onRect = onRect,
                        localRect = localRect
                    )
                }
            }

            launch {
                val parent = pj.a(this@BringIntoViewNode, vr0.a_4) as wr0? ?: this@BringIntoViewNode.L
                // When s1() is null only the parent request is skipped, and the responder launch
                // still runs.
                val coordinates = s1() ?: return@launch
                parent.x(coordinates, drs)
            }
        }
    }

    private fun getLocalRectPathToRoot(
        onRect: () -> g0a?,
        localRect: t17
    ): g0a? {
        val coordinates = s1() ?: return null
        if (!localRect.x()) {
            return null
        }

        val x = onRect() ?: return null
        return x.f(coordinates.h(localRect, false).let { rdc.c(it.a, it.b) })
    }
}
