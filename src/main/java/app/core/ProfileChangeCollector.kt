package app.core

import kotlinx.coroutines.flow.FlowCollector

class ProfileChangeCollector(
  private val authed: NotificationManager.Authed
) : FlowCollector<List<String?>> {

  override suspend fun emit(value: List<String?>) {
    val oldName = value[0]
    val newName = value[1]

    // With no loaded user, the check below passes only if the old token was also null.
    val user = authed.repository.observeUser(authed.repository.userId).value.result.first

    // Only replace the token if the profile still holds the previous one
    if (oldName == user?.notificationToken)
      authed.updateProfile(newName)
  }
}
