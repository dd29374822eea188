/*
 * Writes each computed notification status into notificationManager.status, so the newest status
 * replaces the previous one.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(
  private val notificationManager: NotificationManager
) : FlowCollector<NotificationManager.Status> {

  override suspend fun emit(value: NotificationManager.Status) {
    notificationManager.status.value = value
  }
}
