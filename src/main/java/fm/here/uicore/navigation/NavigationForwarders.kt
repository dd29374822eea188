package fm.here.uicore.navigation

import app.core.Navigator

// Kotlin forwarders to NavigationActions for the callers that name its actions as extensions (ContactsEventHandler).

/** NavigationActions.openAppSettings: the system's page of the app, where a denied permission is granted. */
fun Navigator.openAppSettings(packageName: String) = NavigationActions.openAppSettings(this, packageName)

/** NavigationActions.shareText: the invite [message] sent to a contact's [phone] (as an SMS) or [email]. */
fun Navigator.sendInvite(message: String, phone: String? = null, email: String? = null) =
    NavigationActions.shareText(this, message, null, email, phone, 2)
