/*
 * Static bridges to platform APIs: one reads the value stored under the "android:text" key of a
 * view translation response, the other sets the sample MIME type on a track change event builder.
 */
package app.core;

import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationUtil {
   public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
      return response.getValue("android:text");
   }

   public static void setMimeType(TrackChangeEvent.Builder builder, String mimeType) {
      builder.setSampleMimeType(mimeType);
   }
}
