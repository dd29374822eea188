/*
 * Stores a given AutofillId in a public field typed Object.
 */
package app.core;

import android.view.autofill.AutofillId;

public final class AutofillIdHolder {
   public final Object autofillId;

   public AutofillIdHolder(AutofillId autofillId) {
      this.autofillId = autofillId;
   }
}
