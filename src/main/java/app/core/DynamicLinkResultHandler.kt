package app.core

import android.content.Intent
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class DynamicLinkResultHandler(
  private val deeplinkManager: DeeplinkManager,
  private val intent: Intent,
) : (PendingDynamicLinkData?) -> Unit {
  /**
   * Nothing happens when there is no link data or link. Any browser Uri that routeUri returns is
   * dropped.
   */
  override fun invoke(linkData: PendingDynamicLinkData?) {
    linkData?.link?.let { link ->
      deeplinkManager.routeUri(intent, link)
    }
  }
}
