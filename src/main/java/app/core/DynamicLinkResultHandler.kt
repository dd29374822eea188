/*
 * Carries the result of a dynamic-link lookup back into DeeplinkManager. Both listener entry
 * points route the resolved link against the original intent, and a null result or missing link is
 * ignored.
 */
package app.core

import android.content.Intent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkResultHandler(
  private val deeplinkManager: DeeplinkManager,
  private val intent: Intent,
) : (PendingDynamicLinkData?) -> Unit, OnSuccessListener<PendingDynamicLinkData?> {
  override fun onSuccess(linkData: PendingDynamicLinkData?) = invoke(linkData)

  override fun invoke(linkData: PendingDynamicLinkData?) {
    linkData?.link?.let { link ->
      deeplinkManager.routeUri(intent, link)
    }
  }
}
