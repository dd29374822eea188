/*
 * Draws one canvas element as a three-argument composable. apply receives the element state, the
 * Composer and the change mask, then renders through RoomElementKt. The room layout, screen state
 * and tool callback are captured once at construction and read again on every call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import fm.here.ui.features.room.canvas.layout.RoomElementKt;

public final class ElementCanvasLambda extends LambdaBase implements TripleFunction {
   public final StateScreen canvasState;
   public final ToolHandler elementCallback;
   public final RoomState layoutConfig;

   public ElementCanvasLambda(ToolHandler callback, RoomState layout, StateScreen state) {
      super(3);
      this.canvasState = state;
      this.layoutConfig = layout;
      this.elementCallback = callback;
   }

   @Override
   public final Object apply(Object arg1, Object arg2, Object arg3) {
      CanvasElementState elementState = (CanvasElementState) arg1;
      Composer composer = (Composer)arg2;
      int changed = ((Number)arg3).intValue();
      Intrinsics.checkNotNullParameter(elementState, "elementState");
      // Bits under mask 14 carry the element's change state. When they are all zero, the composer
      // is asked and the result adds 4 if the element changed or 2 if it is the same.
      if ((changed & 14) == 0) {
         changed |= composer.changed(elementState) ? 4 : 2;
      }

      // The body is skipped only when the masked bits equal 18 and the composer reports skipping.
      // For example, a mask of 18 gives 18 & 91 = 18.
      if ((changed & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean enabled = this.canvasState.enabled;
         RoomState layout = this.layoutConfig;
         if (enabled) {
            // Each branch opens a group with its own key, so toggling enabled replaces the group
            // rather than reusing the other branch's slots.
            composer.startReplaceableGroup(-1909194272);
            // The enabled path passes the selection, viewport, element list, callback and
            // DefaultElementAction, and forwards only the element's bits of the change mask.
            RoomElementKt.RoomElement(elementState, layout.selection, layout.viewport, layout.elements, this.elementCallback, layout.elementScopeFactory, DefaultElementAction.INSTANCE, null, composer, changed & 14 | 1597440, 128);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-1909193916);
            // The disabled path only places the element, using a new static placement and no
            // callback.
            RoomElementKt.PlaceElement(elementState, layout.elementScopeFactory, new ElementPlacement.Static(), null, composer, changed & 14, 8);
            composer.endReplaceableGroup();
         }
      }

      return Unit.INSTANCE;
   }
}
