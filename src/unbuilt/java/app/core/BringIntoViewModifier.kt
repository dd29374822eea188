/*
 * A node that ties itself to its requester only when the requester is a
 * BringIntoViewRequesterImpl. onAttach passes this node to n and then b on the requester's a, and
 * onDetach passes it to n again.
 */
package app.core

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

/**
 * requester is a var, so each check reads its current value, and an explicit cast is needed after
 * each is test.
 */
class BringIntoViewModifier(var requester: BringIntoViewRequester) : ur0() {

    override fun onAttach() {
        // Drop any earlier registration before registering this node again
        if (requester is BringIntoViewRequesterImpl) {
            (requester as BringIntoViewRequesterImpl).a.n(this)
        }

        if (requester is BringIntoViewRequesterImpl) {
            (requester as BringIntoViewRequesterImpl).a.b(this)
        }
    }

    override fun onDetach() {
        if (requester is BringIntoViewRequesterImpl) {
            (requester as BringIntoViewRequesterImpl).a.n(this)
        }
    }
}
