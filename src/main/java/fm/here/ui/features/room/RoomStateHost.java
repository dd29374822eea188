/*
 * Composes the bouncer error view for a model that must be an ErrorState. It remembers one
 * OnBackPressed per model and passes it, with the model's error, to
 * RoomComposables2.bouncerErrorContent.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import app.core.h45;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.core.x45;

public final class RoomStateHost extends Lambda implements x45 {
   public final RoomScreenModel viewModel;

   public RoomStateHost(RoomScreenModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      // Mask 11 keeps bits 0, 1 and 3; for example flags 2 skip when the composer is skipping,
      // while flags 3 recompose.
      if ((((Number)o1).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         RoomScreenModel model = this.viewModel;
         // The cast throws ClassCastException if the model is any other RoomScreenModel type.
         RoomScreenModel.BouncerError error = ((RoomScreenModel.ErrorState)model).error;
         composer.startReplaceableGroup(1432236795);
         boolean changed = composer.changed(model);
         Object remembered = composer.rememberedValue();
         // OnBackPressed is rebuilt only when J(model) reports a change or the slot holds Composer.Companion.getEmpty();
         // otherwise the stored one is reused.
         if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new OnBackPressed(model);
            composer.updateRememberedValue(remembered);
         }

         h45 onBack = (h45)remembered;
         composer.endReplaceableGroup();
         // Passes 0 as the flags, carrying no change information for either argument.
         RoomComposables2.bouncerErrorContent(error, onBack, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
