/*
 * Provides a debug screen for device contacts. ContactsBindings registers the presenter with its
 * ContactsRepository. The presenter's composable present() keeps the permission, the loaded
 * contacts and the sync status in remembered state, and returns a ContactsScreen.State whose
 * callback handles each Action. Contacts are queried on the repository's IO dispatcher once the
 * permission is granted, and a sync hands the loaded list to the ContactsManager of the authed
 * scope. ContactsDebugUi draws the permission, the sync outcome and one text row per contact.
 */
package fm.here.advanced.features.contacts

import android.Manifest
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.AuthedScope
import app.core.ContactsManager
import app.core.ContactsRepository
import app.core.DeviceContact
import app.core.PhotoUriBuilder
import app.core.queryContacts
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import fm.here.advanced.features.contacts.ContactsScreen.Action
import fm.here.advanced.features.contacts.ContactsScreen.SyncStatus
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/** The debug contacts screen's definitions (ContactsModule's bindings; no file holds them): its presenter. */
internal val ContactsBindings: Module.() -> Unit = { factory { ContactsDebugPresenter(get()) } }

/**
 * The debug contacts screen's state (written from ContactsScreen.State and Action): the contacts permission, the
 * address book as the app reads it, and a contacts sync on demand with its outcome.
 */
class ContactsDebugPresenter(private val repository: ContactsRepository) {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun present(): ContactsScreen.State {
        val permission = rememberPermissionState(Manifest.permission.READ_CONTACTS)
        // Starts empty and stays empty until the permission is granted, so a sync before then
        // passes an empty list.
        var contacts by remember { mutableStateOf(persistentListOf<DeviceContact>().toImmutableList()) }
        var syncStatus by remember { mutableStateOf<SyncStatus>(SyncStatus.NotStarted) }
        val scope = rememberCoroutineScope()
        val back = LocalOnBackPressedDispatcherOwner.current
        // Keyed on the grant, so the query runs on first composition with the permission and again
        // each time it becomes granted. A revoke reruns the effect but keeps the last list.
        LaunchedEffect(permission.status.isGranted) {
            if (permission.status.isGranted) contacts = withContext(repository.ioDispatcher) { repository.queryContacts() }.toImmutableList()
        }
        return ContactsScreen.State(PhotoUriBuilder(repository), permission.status, contacts, syncStatus) { action ->
            when (action) {
                // Does nothing when no back dispatcher owner is provided.
                Action.GoBack -> back?.onBackPressedDispatcher?.onBackPressed()
                Action.RequestContactsPermission -> permission.launchPermissionRequest()
                Action.SyncContacts -> scope.launch {
                    syncStatus = SyncStatus.InProgress
                    // Resolved on each sync through the global Koin context rather than injected,
                    // from the scope whose id is the authed qualifier's value.
                    val manager = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<ContactsManager>()
                    // Syncs the list as loaded at that moment; the result becomes Completed
                    // whether it carries counts or an error.
                    syncStatus = SyncStatus.Completed(manager.syncContacts(contacts))
                }
            }
        }
    }
}

/** The debug contacts screen: the permission, Sync and its outcome, and each contact with its numbers and addresses. */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactsDebugUi(state: ContactsScreen.State, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        TextButton({ state.send(Action.GoBack) }) { Text("Back") }
        Text("Contacts permission: ${if (state.permissionStatus.isGranted) "granted" else "not granted"}")
        if (!state.permissionStatus.isGranted) TextButton({ state.send(Action.RequestContactsPermission) }) { Text("Request permission") }
        TextButton({ state.send(Action.SyncContacts) }) { Text("Sync contacts") }
        // A completed result whose first part holds counts shows them; otherwise the error text
        // from its second part is shown.
        when (val sync = state.syncStatus) {
            SyncStatus.NotStarted -> Text("Sync: not started")
            SyncStatus.InProgress -> Text("Sync: in progress")
            is SyncStatus.Completed -> Text(sync.result.first?.let {
                "Sync: ${it.contactsAdded} added, ${it.contactsDeleted} deleted, ${it.foundByPhoneHash.size} found by phone, ${it.foundByEmailHash.size} by email"
            } ?: "Sync failed: ${sync.result.second?.text}")
        }
        LazyColumn {
            // Each row joins the contact's numbers, then its addresses, with ", ", e.g. Name: n1,
            // n2, a1.
            items(state.contacts) { contact ->
                Text("${contact.name}: ${(contact.phoneNumbers.map { it.number } + contact.emailAddresses.map { it.address }).joinToString()}")
            }
        }
    }
}
