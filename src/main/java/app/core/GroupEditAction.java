/*
 * Defines the actions a group-edit screen can send. OnSaveClick carries no data and is used
 * through its shared INSTANCE. SetNewGroupName carries the edited TextFieldValue. Both define
 * value equality: any two OnSaveClick objects are equal, and SetNewGroupName compares its values
 * through qi6.a.
 */
package app.core;

import app.core.qi6;
import androidx.compose.ui.text.input.TextFieldValue;

public interface GroupEditAction {
   public static final class OnSaveClick implements GroupEditAction {
      /**
       * Shared instance; extra instances still compare equal because of the instanceof check
       * below.
       */
      public static final OnSaveClick INSTANCE = new OnSaveClick();

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof OnSaveClick)) {
            return false;
         }
         OnSaveClick other = (OnSaveClick) obj;
         return true;
      }

      @Override
      public final int hashCode() {
         // A fixed hash is consistent with equals, since every OnSaveClick equals every other.
         return -1922041986;
      }

      @Override
      public final String toString() {
         return "OnSaveClick";
      }
   }

   public static final class SetNewGroupName implements GroupEditAction {
      public final TextFieldValue value;

      public SetNewGroupName(TextFieldValue value) {
         // The value is checked with qi6.d under the name "value" before it is stored.
         qi6.d(value, "value");
         this.value = value;
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else {
            boolean result;
            check: {
               if (obj instanceof SetNewGroupName) {
                  SetNewGroupName other = (SetNewGroupName)obj;
                  // Breaking out of the labelled block skips the false return and reaches the true
                  // one; a different type or a mismatched value falls through to false.
                  if (qi6.a(this.value, other.value)) {
                     break check;
                  }
               }

               result = false;
               return result;
            }

            result = true;
            return result;
         }
      }

      @Override
      public final int hashCode() {
         // The hash comes only from the carried value, the single field equals compares.
         return this.value.hashCode();
      }

      @Override
      public final String toString() {
         // Produces, for example, "SetNewGroupName(value=" followed by the TextFieldValue's own
         // text and ")".
         return "SetNewGroupName(value=" + this.value + ")";
      }
   }
}
