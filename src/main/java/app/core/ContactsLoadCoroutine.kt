package app.core

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Publishes the contact list sorted by id, reports stats in a child coroutine, then syncs the
 * unsorted list unless it is empty.
 */
internal suspend fun CoroutineScope.loadContacts(
    presenter: InviteContactsPresenter,
    refreshingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    contactsState: MutableState<ImmutableList<DeviceContact>>,
    resultState: MutableState<Pair<SyncResult?, TextSource?>?>
) {
    loadingState.value = true

    val contacts = withContext(presenter.photoUris.ioDispatcher) { presenter.photoUris.queryContacts() }
    contactsState.value = contacts
        .sortedWith { contact1, contact2 ->
            compareValues(contact1.id, contact2.id)
        }
        .toImmutableList()

    // Loading ends before sync starts; the sync phase is shown through refreshingState instead.
    loadingState.value = false

    // Not awaited: the stats job runs alongside the sync and belongs to the receiver scope, not to
    // this call.
    launch(presenter.cpuDispatcher) {
        // Phone, contacts
        val all = LinkedHashMap<String, LinkedHashSet<DeviceContact>>()
        // Email, contacts
        val allEmail = LinkedHashMap<String, LinkedHashSet<DeviceContact>>()

        contacts.forEach { item ->
            for (number in item.phoneNumbers) {
                // A set per key, so a contact listing the same number twice is stored once under
                // it.
                all.getOrPut(number.normalizedNumber) { LinkedHashSet() }.add(item)
            }

            for (address in item.emailAddresses) {
                allEmail.getOrPut(address.normalizedAddress) { LinkedHashSet() }.add(item)
            }
        }

        val user = presenter.tracker.userState.value
        // Null without a user or phone, which makes usersByNumber null rather than 0.
        val userPhoneHash = user?.phoneNumber?.let { HashUtils.hash(it, "HASH_KEY_PLACEHOLDER") }
        val userEmailHash = user?.email?.let { HashUtils.hash(it, "HASH_KEY_PLACEHOLDER") }
        // Contacts matching the user's own phone or email
        val usersByNumber = buildSet {
            // A contact matching both phone and email is kept once because this is a set.
            userPhoneHash?.let { all[it]?.let { found -> addAll(found) } }
            userEmailHash?.let { allEmail[it]?.let { found -> addAll(found) } }
        }

        // All phones of the matching contacts
        val notUserNumbers = ArrayList<String>()
        for (usersByNumber in usersByNumber) {
            for (phoneNumber in usersByNumber.phoneNumbers) {
                notUserNumbers.add(phoneNumber.normalizedNumber)
            }
        }

        // All emails of the matching contacts
        val notUserEmails = ArrayList<String>()
        for (usersByNumber in usersByNumber) {
            for (emailAddress in usersByNumber.emailAddresses) {
                notUserEmails.add(emailAddress.normalizedAddress)
            }
        }

        // Removing a null hash leaves the set unchanged, since it holds no nulls.
        presenter.repository.trackSessionMetrics(
            // Total contacts number
            contacts.count(),
            // Total phones
            all.keys.count(),
            // Total emails
            allEmail.keys.count(),
            // Contacts matching the user's phone, null without a user phone
            userPhoneHash?.let { all[it]?.count() ?: 0 },
            // Contacts matching the user's email, null without a user email
            userEmailHash?.let { allEmail[it]?.count() ?: 0 },
            // Distinct phones of the matching contacts without the user's own
            notUserNumbers.toSet().minus(userPhoneHash).count(),
            // Distinct emails of the matching contacts without the user's own
            notUserEmails.toSet().minus(userEmailHash).count()
        )
    }

    // If no contacts to send
    if (contacts.isEmpty()) {
        // With no contacts, refreshingState and resultState are never touched.
        return
    }

    refreshingState.value = true
    val syncResult = presenter.sessionState.syncContacts(contacts)
    // Sync stats are reported only when first is non-null; resultState gets the whole result
    // either way.
    syncResult.first?.let { syncResult ->
        presenter.repository.trackContactsSync(
            contactsAdded = syncResult.contactsAdded,
            contactsDeleted = syncResult.contactsDeleted,
            matchesByNumber = syncResult.foundByPhoneHash.size,
            matchesByEmail = syncResult.foundByEmailHash.size
        )
    }
    refreshingState.value = false
    resultState.value = syncResult
}
