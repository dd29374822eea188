/*
 * Holds a frozen list of CueItems and a long position, and writes both into a Bundle. Items that
 * carry a bitmap are left out of the bundle. The bundle keys are the base-36 strings of 0 and 1.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class QueueState implements BundleConvertible {
   public static final String ITEMS_KEY;
   public static final String POSITION_KEY;
   public final FrozenList<CueItem> items;
   public final long position;

   static {
      FrozenList.Cursor cursor = FrozenList.EMPTY_CURSOR;
      new QueueState(0L, FrozenArrayList.EMPTY);
      int sdkInt = Platform.SDK_INT;
      ITEMS_KEY = Integer.toString(0, 36);
      POSITION_KEY = Integer.toString(1, 36);
   }

   public QueueState(long position, FrozenList items) {
      this.items = FrozenList.copyOf(items);
      this.position = position;
   }

   @Override
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      FrozenList.Cursor cursor = FrozenList.EMPTY_CURSOR;
      FrozenList.Builder builder = new FrozenList.Builder<>();

      // Only items whose bitmap is null are added; for example, three items where the second has a
      // bitmap produce a list of two.
      for(int index = 0; index < this.items.size(); ++index) {
         if (((CueItem)this.items.get(index)).bitmap == null) {
            builder.add((CueItem)this.items.get(index));
         }
      }

      ArrayList list = BundleLists.toBundleArrayList(builder.build());
      bundle.putParcelableArrayList(ITEMS_KEY, list);
      bundle.putLong(POSITION_KEY, this.position);
      return bundle;
   }
}
