package app.core

class ArtboardGestureLambda(
  private val zoom: SliderState,
  private val offset: MutableState<PanOffset>
) : SuspendingFunction1<GestureScope, Unit> {

  /**
   * Each transform event updates the shared zoom and offset states in place.
   */
  override suspend operator fun invoke(scope: GestureScope) {
    ZoomGestures.detect(scope, onGesture = ZoomEventHandler(zoom, offset))
  }
}
