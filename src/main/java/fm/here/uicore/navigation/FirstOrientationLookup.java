/*
 * Supplies the orientation of the first back stack entry whose presentation is a full screen.
 * compute maps the navigator's back stack lazily through EntryScreenMapper and walks it in list
 * order, skipping entries presented any other way. If no entry is a screen, it throws
 * NoSuchElementException.
 */
package fm.here.uicore.navigation;

import app.core.EntryScreenMapper;
import app.core.HereNavigator;
import app.core.LambdaBase;
import app.core.ResultSupplier;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FirstOrientationLookup extends LambdaBase implements ResultSupplier {
   public final HereNavigator navigator;

   public FirstOrientationLookup(HereNavigator navigator) {
      super(0);
      this.navigator = navigator;
   }

   @Override
   public final Object compute() {
      // The sequence is lazy, so mapping stops at the first match instead of covering the whole
      // stack.
      Sequence screens = SequencesKt.map(CollectionsKt.asSequence(navigator.backStack), EntryScreenMapper.INSTANCE);
      Iterator iterator = screens.iterator();
      Presentation.Screen screen;
      // Find the first back stack entry presented as a screen
      do {
         boolean hasNext = iterator.hasNext();
         screen = null;
         if (!hasNext) {
            break;
         }

         Object entry = iterator.next();
         // Each mapped element is cast to PresentableScreen; an element of any other type would
         // throw ClassCastException here.
         Presentation presentation = ((PresentableScreen) entry).presentationInfo;
         if (presentation instanceof Presentation.Screen) {
            screen = (Presentation.Screen) presentation;
         }
      } while (screen == null);

      if (screen == null) {
         throw new NoSuchElementException("No element of the sequence was transformed to a non-null value.");
      }

      return screen.orientation;
   }
}
