package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Null means no invite result has arrived yet.
 */
internal object NullSelectionInit : () -> MutableState<Result<InviteContactsData, InviteContactsResult>?> {
  override fun invoke(): MutableState<Result<InviteContactsData, InviteContactsResult>?> = mutableStateOf(null)
}
