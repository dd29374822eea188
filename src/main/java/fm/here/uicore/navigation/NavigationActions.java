/*
 * Helpers that turn navigation requests into actions dispatched on a Navigator. They cover a back
 * stack reset, opening the system app details page, launching a link, and sharing plain text
 * through a chooser. Each one builds an action or intent and hands it to navigator.dispatch.
 */
package fm.here.uicore.navigation;

import app.core.Navigator;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class NavigationActions {
   public static final void resetBackstack(Navigator navigator, Destination first, Destination... destinations) {
      Intrinsics.checkNotNullParameter(navigator, "<this>");
      Intrinsics.checkNotNullParameter(first, "first");
      // The varargs array is copied, so later changes to the caller's array do not reach the list
      // built below.
      Destination[] rest = Arrays.copyOf(destinations, destinations.length);
      Intrinsics.checkNotNullParameter(rest, "rest");
      // Only the first destination passes its presentation explicitly; the rest use the
      // single-argument PresentableScreen constructor. An empty rest gives an empty list.
      Presentation presentation = first.getPresentation();
      PresentableScreen screen = new PresentableScreen(first, presentation);
      int length = rest.length;
      ArrayList list = new ArrayList<>(length);

      for (Destination destination : rest) {
         list.add(new PresentableScreen(destination));
      }

      navigator.dispatch(new ComplexNavigation.ResetBackstack(screen, list));
   }

   public static final void openAppSettings(Navigator navigator, String packageName) {
      Intrinsics.checkNotNullParameter(navigator, "<this>");
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      // The package-scheme URI names the app whose details page the settings action opens.
      navigator.dispatch(new NavAction.ExternalIntent(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", packageName, null))));
   }

   public static final void launchLink(Navigator navigator, Uri url, boolean external) {
      Intrinsics.checkNotNullParameter(navigator, "<this>");
      Intrinsics.checkNotNullParameter(url, "url");
      navigator.dispatch(new NavAction.LaunchLink(url, external));
   }

   /**
    * Defaults bits 2, 4 and 8 null out subject, email and phone. For example, defaults 6 drops
    * subject and email and keeps the message and phone.
    */
   public static void shareText(Navigator navigator, String message, String subject, String email, String phone, int defaults) {
      if ((defaults & 2) != 0) {
         subject = null;
      }

      if ((defaults & 4) != 0) {
         email = null;
      }

      if ((defaults & 8) != 0) {
         phone = null;
      }

      Intrinsics.checkNotNullParameter(navigator, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      Intent intent = new Intent("android.intent.action.SEND");
      if (email != null) {
         // The email extra takes an array of addresses; here it holds one.
         intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
      }

      if (phone != null) {
         // The phone goes into an address extra with an sms: prefix, so 123 becomes sms:123.
         intent.putExtra("address", "sms:".concat(phone));
      }

      intent.putExtra("android.intent.extra.TEXT", message);
      if (subject != null) {
         intent.putExtra("android.intent.extra.SUBJECT", subject);
      }

      intent.setType("text/plain");
      // A null title leaves the chooser with its default heading.
      Intent chooser = Intent.createChooser(intent, null);
      // The exclude-components extra exists only from API 24, and both the release and the debug
      // package ids are listed.
      if (Build.VERSION.SDK_INT >= 24) {
         // Keep the app's own share screen out of the chooser
         chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
               (Parcelable[]) new ComponentName[]{new ComponentName("fm.here.android", "fm.here.ui.features.share.ShareActivity"),
               new ComponentName("fm.here.android.debug", "fm.here.ui.features.share.ShareActivity")});
      }

      navigator.dispatch(new NavAction.ExternalIntent(chooser));
   }
}
