package app.core

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ElementGestureSetup(
    private val manager: CanvasElementManager,
    private val element: ElementNode,
    private val gestureHandler: ViewportTransform
) {
    suspend fun elementGestures(pointerScope: PointerInputScope) {
        // coroutineScope does not return until every fling launched from the handler has finished.
        coroutineScope {
            val loop = ElementGestureLoop(
                pointerScope,
                manager,
                element,
                gestureHandler
            )
            // `this` is the coroutineScope, so the flings launched by ElementEventHandler belong
            // to it.
            loop.run(this)
        }
    }

    private class ElementGestureLoop(
        private val pointerScope: PointerInputScope,
        private val manager: CanvasElementManager,
        private val element: ElementNode,
        private val gestureHandler: ViewportTransform
    ) {
        suspend fun run(scope: CoroutineScope) {
            // Removes this element from the manager when invoked.
            val removeElementAction = RemoveElementAction(manager, element)
            val eventHandler = ElementEventHandler(scope, manager, element, gestureHandler, pointerScope)
            observeElementEvents(pointerScope, null, removeElementAction, eventHandler, true, false)
        }

        private class RemoveElementAction(
            private val manager: CanvasElementManager,
            private val element: ElementNode
        ) : Function0<Unit> {
            override fun invoke() {
                manager.removeElement(element)
            }
        }

        private class ElementEventHandler(
            private val scope: CoroutineScope,
            private val manager: CanvasElementManager,
            private val element: ElementNode,
            private val gestureHandler: ViewportTransform,
            private val pointerScope: PointerInputScope
        ) : Function1<GestureEvent, Unit> {

            /**
             * Each event starts its own ElementFlingCoroutine in the scope passed in.
             */
            override fun invoke(event: GestureEvent) {
                val fling = ElementFlingCoroutine(
                    manager,
                    element,
                    gestureHandler,
                    event,
                    pointerScope,
                )
                // UNDISPATCHED runs the fling up to its first suspension before invoke returns,
                // with no wait for a dispatcher.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // runs immediately
                    fling.run()
                }
            }
        }
    }
}
