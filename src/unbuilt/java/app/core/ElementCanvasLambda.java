package app.core;

import fm.here.ui.features.room.canvas.layout.RoomElementKt;

public final class ElementCanvasLambda extends LambdaBase implements TripleFunction {
   public final StateScreen canvasState;
   public final StateCallback<Object> elementCallback;
   public final ElementLayout layoutConfig;

   public ElementCanvasLambda(StateCallback callback, ElementLayout layout, StateScreen state) {
      super(3);
      this.canvasState = state;
      this.layoutConfig = layout;
      this.elementCallback = callback;
   }

   @Override
   public final Object apply(Object arg1, Object arg2, Object arg3) {
      ElementState elementState = (ElementState)arg1;
      Composer composer = (Composer)arg2;
      int changed = ((Number)arg3).intValue();
      Intrinsics.d(elementState, "elementState");
      // If the caller left the element's change bits unset, compare it here: 4 means changed and 2
      // means unchanged.
      if ((changed & 14) == 0) {
         changed |= composer.J(elementState) ? 4 : 2;
      }

      if ((changed & 91) == 18 && composer.t()) {
         composer.w();
      } else {
         boolean enabled = this.canvasState.enabled;
         ElementLayout layout = this.layoutConfig;
         // Enabled canvases get the interactive element with position, size, rotation and
         // callback. Otherwise the element is only placed statically.
         if (enabled) {
            // The two branches use distinct group keys, so toggling enabled swaps groups instead
            // of mixing their slots.
            composer.e(-1909194272);
            // Only the element's own change bits (changed & 14) are forwarded. The remaining bits
            // are fixed flags for the other arguments.
            RoomElementKt.RoomElement(elementState, layout.position, layout.size, layout.rotation, this.elementCallback, layout.content, DefaultElementAction.INSTANCE, null, composer, changed & 14 | 1597440, 128);
            composer.G();
         } else {
            composer.e(-1909193916);
            RoomElementKt.PlaceElement(elementState, layout.content, new PlacementMode.Static(), null, composer, changed & 14, 8);
            composer.G();
         }
      }

      return Unit.a;
   }
}
