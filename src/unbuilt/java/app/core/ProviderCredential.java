package app.core;

import org.json.JSONObject;

/**
 * Parcelable credential that names its provider and can be written out as JSON.
 */
public abstract class ProviderCredential extends SafeParcelableBase {
   /**
    * Fixed provider id, for example "phone" for PhoneAuthCredential.
    */
   public abstract String getProvider();

   public abstract JSONObject toJsonObject();
}
