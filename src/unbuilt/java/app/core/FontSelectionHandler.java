package app.core;

public final class FontSelectionHandler extends Lambda implements Function1 {
   public final RoomScreenState.Loaded fontPicker;

   public FontSelectionHandler(RoomScreenState.Loaded fontPicker) {
      super(1);
      this.fontPicker = fontPicker;
   }

   @Override
   public final Object invoke(Object value) {
      String fontName = (String)value;
      Intrinsics.checkNotNullParameter(fontName, "fontName");
      this.fontPicker.send.invoke(new Action.SetNewPrimaryFont(fontName));
      return Unit.INSTANCE;
   }
}
