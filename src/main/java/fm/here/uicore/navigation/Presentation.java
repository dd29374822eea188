/*
 * Describes how a navigation entry is shown: as a full screen with an orientation, as a sheet with
 * an origin, or as an overlay. Each kind is Parcelable, so entries can be saved and restored.
 * Companion.DEFAULT_SCREEN is a Screen with the default orientation.
 */
package fm.here.uicore.navigation;

import app.core.ComposeState;
import kotlin.jvm.internal.Intrinsics;
import app.core.ScreenOrientation;

import android.os.Parcel;
import android.os.Parcelable;

public interface Presentation extends Parcelable {
   /**
    * DEFAULT gives access to the companion object, which holds the default screen.
    */
   Companion DEFAULT = Companion.INSTANCE;

   final class Companion {
      public static final Companion INSTANCE = new Companion();
      public static final Screen DEFAULT_SCREEN = new Screen(0);
   }

   final class Overlay implements Presentation {
      public static final Overlay INSTANCE = new Overlay();
      public static final Parcelable.Creator<Overlay> CREATOR = new Overlay.OverlayCreator();

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }

         if (!(other instanceof Overlay)) {
            return false;
         }

         // Every Overlay is equal to every other Overlay, which matches its constant hash code.
         return true;
      }

      @Override
      public final int hashCode() {
         return -74391744;
      }

      @Override
      public final String toString() {
         return "Overlay";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Overlay has no fields, so a single int 1 is written; the creator reads that int and
         // ignores it. Both sides must stay in step.
         out.writeInt(1);
      }

      public static final class OverlayCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the shared INSTANCE keeps a single Overlay object after restoring.
            return Overlay.INSTANCE;
         }

         @Override
         public final Object[] newArray(int size) {
            return new Overlay[size];
         }
      }
   }

   final class Screen implements Presentation {
      public static final Parcelable.Creator<Screen> CREATOR = new Screen.ScreenCreator();
      public final ScreenOrientation orientation;

      public Screen() {
         this(0);
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }

         if (!(other instanceof Screen)) {
            return false;
         }

         Screen screen = (Screen) other;
         // Enum constants are compared by reference, which is the same as equality for enums.
         return orientation == screen.orientation;
      }

      @Override
      public final int hashCode() {
         return orientation.hashCode();
      }

      @Override
      public final String toString() {
         return "Screen(orientation=" + orientation + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes the orientation as its constant name. ScreenCreator rebuilds it with valueOf, so
         // renaming a ScreenOrientation constant stops older parcels from restoring.
         out.writeString(orientation.name());
      }

      public Screen(ScreenOrientation orientation) {
         Intrinsics.checkNotNullParameter(orientation, "orientation");
         this.orientation = orientation;
      }

      /**
       * The int argument is ignored; both this and the no-argument constructor choose
       * LandscapeOnTabletsOnly.
       */
      public Screen(int defaults) {
         this(ScreenOrientation.LandscapeOnTabletsOnly);
      }

      public static final class ScreenCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null or unknown name makes valueOf throw, so the parcel must hold a name written
            // by writeToParcel.
            return new Screen(ScreenOrientation.valueOf(parcel.readString()));
         }

         @Override
         public final Object[] newArray(int size) {
            return new Screen[size];
         }
      }
   }

   final class Sheet implements Presentation {
      public static final Parcelable.Creator<Sheet> CREATOR = new Sheet.SheetCreator();
      public final ComposeState origin;

      public Sheet() {
         this(0);
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }

         if (!(other instanceof Sheet)) {
            return false;
         }

         Sheet sheet = (Sheet) other;
         return origin == sheet.origin;
      }

      @Override
      public final int hashCode() {
         return origin.hashCode();
      }

      @Override
      public final String toString() {
         return "Sheet(origin=" + origin + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Written as the enum name and read back by SheetCreator with ComposeState.valueOf, so
         // the name must still exist when the parcel is read.
         out.writeString(origin.name());
      }

      public Sheet(ComposeState origin) {
         Intrinsics.checkNotNullParameter(origin, "origin");
         this.origin = origin;
      }

      /**
       * The int argument is ignored; both this and the no-argument constructor choose
       * ComposeState.Bottom.
       */
      public Sheet(int defaults) {
         this(ComposeState.Bottom);
      }

      public static final class SheetCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Sheet(ComposeState.valueOf(parcel.readString()));
         }

         @Override
         public final Object[] newArray(int size) {
            return new Sheet[size];
         }
      }
   }
}
