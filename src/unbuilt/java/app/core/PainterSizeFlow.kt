/*
 * Adapts a flow of Compose sizes into a flow of ImageSize by wrapping each collector in
 * PainterSizeCollector.
 */
package app.core

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PainterSizeFlow(private val upstream: Flow<Size>) : Flow<ImageSize> {
	override suspend fun collect(collector: FlowCollector<ImageSize>) {
		upstream.collect(PainterSizeCollector(collector))
	}
}
