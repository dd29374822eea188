/*
 * Adapts a one-argument callback into a font change: each string it receives is sent through the
 * loaded screen state's send function as a SetNewPrimaryFont event, and the call returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FontSelectionHandler extends Lambda implements Function1 {
   public final RoomScreenState.Loaded fontPicker;

   public FontSelectionHandler(RoomScreenState.Loaded fontPicker) {
      super(1);
      this.fontPicker = fontPicker;
   }

   @Override
   public final Object invoke(Object value) {
      String fontName = (String)value;
      // A null argument throws here, before any event is sent.
      Intrinsics.checkNotNullParameter(fontName, "fontName");
      this.fontPicker.send.invoke(new GroupSettingsEvent.SetNewPrimaryFont(fontName));
      return Unit.INSTANCE;
   }
}
