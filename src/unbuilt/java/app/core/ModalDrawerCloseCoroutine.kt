/*
 * Extension that passes the drawer's anchored draggable state, the Closed target and its current
 * velocity to a.b.
 */
package app.core

suspend fun PlatformDrawerState.close()
{
    androidx.compose.material.a.b(
        this.anchoredDraggableState, 
        androidx.compose.material.DrawerValue.Closed,
        this.anchoredDraggableState.velocity.floatValue()
    )
}
