/*
 * Drives a platform magnifier popup from the layout's root position and the caller-supplied source
 * and zoom centers. onGloballyPositioned writes the root position into snapshot state.
 * onObservedReadsChanged runs on attach and whenever its observed reads change; it rereads view
 * and density, rebuilds the popup if needed, then repositions it. Because updatePopup reads that
 * state inside observeReads, each new position runs it again. Every draw schedules a content
 * refresh, and size changes are reported in dp.
 */
package app.core

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

internal class MagnifierNode(
    private var sourceCenter: (Density) -> Offset,
    private var zoomCenter: ((Density) -> Offset)?,
    private var onSizeChanged: ((DpSize) -> Unit)?,
    private var zoom: Float,
    private var clippingEnabled: Boolean,
    private var size: Long,
    private var cornerRadius: Float,
    private var elevation: Float,
    private var clipping: Boolean,
    private var platformMagnifier: PlatformMagnifierFactory,
) : Modifier.Node(), CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode, DrawModifierNode, SemanticsModifierNode, ObserverModifierNode {

    private var view: View? = null
    private var density: Density? = null
    private var popup: MagnifierPopup? = null

    /**
     * The root position is kept in snapshot state so that its reads inside observeReads are
     * tracked.
     */
    private val sourceCenterState: MutableState<Offset> = mutableStateOf(
        Offset.Unspecified,
        referentialEqualityPolicy()
    )
    /**
     * Holds the packed magnifier center in root coordinates, read each time the semantics lambda
     * runs; it stays Unspecified until a position and source center are both known.
     */
    private var center: Long = Offset.Unspecified.packedValue
    private var lastSize: IntSize? = null

    override fun SemanticsPropertyReceiver.applySemantics() {
        this[MagnifierPositionInRoot] = {
            Offset(center)
        }
    }

    override fun onObservedReadsChanged() {
        observeReads {
            val previousView = view
            view = currentValueOf(LocalView)

            val previousDensity = density
            density = currentValueOf(LocalDensity)

            // The view and density are passed to create, so the popup is rebuilt whenever either
            // one changes or no popup exists yet.
            if (popup == null || view != previousView || density != previousDensity) {
                createPopup()
            }
            updatePopup()
        }
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        sourceCenterState.value = coordinates.positionInRoot()
    }

    override val shouldMergeDescendantSemantics: Boolean
        get() = false

    override fun ContentDrawScope.draw() {
        drawContent()
        
        // Suspends until the next frame and then refreshes the popup content, so each draw leads
        // to a refresh one frame later.
        coroutineScope.launch {
            withFrameMillis { }
            popup?.updateContent()
        }
    }

    override fun onReset(): Unit = Unit

    override fun onAttach() {
        onObservedReadsChanged()
    }

    override fun onDetach() {
        popup?.dismiss()
        // Clearing the popup makes the next attach's onObservedReadsChanged create a fresh one.
        popup = null
    }

    private fun createPopup() {
        // The old popup is dismissed first; if view or density is null, the method returns and no
        // new popup is made.
        popup?.dismiss()
        val currentView = view ?: return
        val currentDensity = density ?: return

        popup = platformMagnifier.create(
            currentView,
            clippingEnabled,
            size,
            cornerRadius,
            elevation,
            clipping,
            currentDensity,
            zoom
        )

        // Reports the size of the newly created popup.
        updateSize()
    }

    private fun updatePopup() {
        val currentPopup = popup ?: return
        val currentDensity = density ?: return
        
        val newSourceCenter = sourceCenter(currentDensity).packedValue
        val currentSourceCenter = sourceCenterState.value.packedValue
        
        // Root position plus the source center, e.g. (100, 50) and (20, 10) give (120, 60);
        // Unspecified if either input is Unspecified.
        center = if (PackedOffset.isSpecified(currentSourceCenter) && PackedOffset.isSpecified(newSourceCenter)) {
            (Offset(currentSourceCenter) + Offset(newSourceCenter)).packedValue
        } else {
            Offset.Unspecified.packedValue
        }

        if (PackedOffset.isSpecified(center)) {
            // The zoom center is offset by the root position in the same way as the center, so a
            // root of (100, 50) and a zoom center of (5, 5) give (105, 55). It is Unspecified when
            // there is no zoomCenter or when zoomCenter returns Unspecified.
            val zoomCenterValue = if (zoomCenter != null) {
                val computedValue = zoomCenter?.invoke(currentDensity)?.packedValue
                val targetValue = computedValue?.takeIf { PackedOffset.isSpecified(it) }
                
                if (targetValue != null) {
                    (Offset(currentSourceCenter) + Offset(targetValue)).packedValue
                } else {
                    Offset.Unspecified.packedValue
                }
            } else {
                Offset.Unspecified.packedValue
            }
            
            currentPopup.update(zoom, center, zoomCenterValue)
            updateSize()
        } else {
            // The popup is hidden while the center is unknown, for example before the first
            // positioning.
            currentPopup.dismiss()
        }
    }

    private fun updateSize() {
        val currentPopup = popup ?: return
        val currentDensity = density ?: return

        val newSize = currentPopup.size
        // onSizeChanged fires on the first call and afterwards only when the pixel size differs,
        // converted through density; for example, 200x100 px at density 2 gives 100x50 dp.
        if (lastSize == null || newSize != lastSize) {
            onSizeChanged?.invoke(currentDensity.toDpSize(currentPopup.size.toSize()))
            lastSize = currentPopup.size
        }
    }
}
