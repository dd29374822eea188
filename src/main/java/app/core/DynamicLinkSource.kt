package app.core

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/** Resolves a dynamic link in an intent to the deep link it stands for (Firebase Dynamic Links). */
class DynamicLinkSource(private val dynamicLinks: FirebaseDynamicLinks) {
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> = dynamicLinks.getDynamicLink(intent)
}
