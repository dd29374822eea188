package app.core;

import android.net.Uri;

import fm.here.ui.features.imagepicker.ImagePickerSheet;

public final class ImagePickedHandler2 extends ArityLambda implements Callback1 {
   public final SheetResultSender callback;
   public final ImagePickerState state;

   public ImagePickedHandler2(SheetResultSender callback, ImagePickerState state) {
      super(1);
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      Uri uri = (Uri)value;
      Checks.checkParam(uri, "it");
      ImagePickerState pickerState = this.state;
      ImagePickerSheet screen = pickerState.screen;
      PickerResult.Picked picked = new PickerResult.Picked(uri);
      // The picked uri is sent before the navigator completes, so the receiver gets it first.
      this.callback.send(screen, picked);
      pickerState.navigator.complete(null);
      return UnitValue.INSTANCE;
   }
}
