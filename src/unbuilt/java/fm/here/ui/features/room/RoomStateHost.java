package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.p22;
import app.core.vqd;
import app.core.x45;

public final class RoomStateHost extends g17 implements x45 {
   public final RoomScreenModel viewModel;

   public RoomStateHost(RoomScreenModel viewModel) {
      super(2);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p22 composer = (p22)o;
      if ((((Number)o1).intValue() & 11) == 2 && composer.t()) {
         composer.w();
      } else {
         RoomScreenModel model = this.viewModel;
         // The model must be an ErrorState; any other RoomScreenModel fails this cast.
         RoomScreenModel.BouncerError error = ((RoomScreenModel.ErrorState)model).error;
         composer.e(1432236795);
         boolean changed = composer.J(model);
         Object remembered = composer.g();
         // OnBackPressed is rebuilt only when J(model) reports a change or the slot holds p22.a.a;
         // otherwise the stored one is reused.
         if (changed || remembered == p22.a.a) {
            remembered = new OnBackPressed(model);
            composer.C(remembered);
         }

         h45 onBack = (h45)remembered;
         composer.G();
         RoomComposables_kt.ShowBouncerError(error, onBack, composer, 0);
      }

      return vqd.a;
   }
}
