package app.core

import android.provider.ContactsContract
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.contacts.InviteContactsSheet
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

// Written for the invite contacts sheet from its first-commit callers: InviteContactsPresenter and its handlers,
// ContactsRepository, ContactsLoadCoroutine, ContactsFilterCalculator, SyncResult and ProfileContentLambda2.

/**
 * A contact of the device's address book (ContactsRepository.queryContacts): its id, name, phone numbers and email
 * addresses, each with the hash the contacts sync sends. (Contact is the sync's wire form.)
 */
data class DeviceContact(
    val id: Long,
    val name: String,
    val phoneNumbers: List<PhoneNumber>,
    val emailAddresses: List<EmailAddress>,
) {
    data class PhoneNumber(val number: String, val normalizedNumber: String)
    data class EmailAddress(val address: String, val normalizedAddress: String)
}

/** A user the contacts sync found under a contact's hash (SyncContactsResponse.ContactFound). */
class ContactMatch(private val found: SyncContactsResponse.ContactFound) {
    val id: String get() = found.userId
    val name: String get() = found.displayName ?: found.username ?: ""

    /** The user as the sheet's list shows it. */
    fun toModel() = UserSummary(7, found.userId, found.username, found.displayName, null, null, null)
}

/** HMAC-SHA256 of [value] keyed with [key], as hex: the hash the contacts sync sends for a number or address. */
object HashUtils {
    @JvmStatic
    fun hash(value: String, key: String): String = Mac.getInstance("HmacSHA256")
        .apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        .doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** The region a number without a country code is read in: the device's. */
object RegionUtils {
    @JvmStatic
    fun getDefaultRegion(): String = Locale.getDefault().country.ifEmpty { "US" }
}

/** The address book's contacts: each contact's name, numbers (normalized) and addresses, read from the contacts provider. */
fun ContactsRepository.queryContacts(): List<DeviceContact> {
    val builders = LinkedHashMap<Long, ContactsRepository.ContactBuilder>()
    val selection = "mimetype IN (?,?,?)"
    context.contentResolver.query(ContactsContract.Data.CONTENT_URI, ContactsRepository.CONTACT_PROJECTION, selection,
        ContactsRepository.CONTACT_MIME_TYPES, null)?.use { cursor ->
        while (cursor.moveToNext()) {
            val builder = builders.getOrPut(cursor.getLong(1)) { ContactsRepository.ContactBuilder() }
            val value = cursor.getString(5)
            when (cursor.getString(0)) {
                ContactsRepository.CONTACT_MIME_TYPES[0] -> builder.name = cursor.getString(2) ?: value
                ContactsRepository.CONTACT_MIME_TYPES[1] -> if (value != null) builder.emails.add(value)
                ContactsRepository.CONTACT_MIME_TYPES[2] -> if (value != null) builder.phones.add(value)
            }
        }
    }
    return builders.map { (id, b) ->
        DeviceContact(id, b.name ?: "",
            b.phones.mapNotNull { ContactsRepository.normalizePhoneNumber(this, it as String) }.distinct(),
            b.emails.map { (it as String).trim().lowercase() }.distinct()
                .map { DeviceContact.EmailAddress(it, HashUtils.hash(it, "HASH_KEY_PLACEHOLDER")) })
    }
}

/** A contacts sync's outcome: the result, or the error's text. */
typealias ContactsSyncOutcome = Pair<SyncResult?, TextSource?>

/** The server's contacts sync (stubs/server ContactsApi). */
interface ContactsApi {
    @POST("contacts/sync")
    suspend fun sync(@Body body: RequestBody): ResponseBody
}

/**
 * The contacts sync (the InviteContactsSheetFactory's contacts manager): sends the contacts' hashes and reads which
 * users they belong to. The outcome is the result, or the error's text.
 */
class ContactsManager(private val api: ContactsApi) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun syncContacts(contacts: List<DeviceContact>): Pair<SyncResult?, TextSource?> = try {
        val wire = contacts.map { c ->
            Contact(c.name, "", c.phoneNumbers.map { it.normalizedNumber }.toSet(), c.emailAddresses.map { it.normalizedAddress }.toSet())
        }
        val body = buildJsonObject { put("contacts", json.encodeToJsonElement(ListSerializer(Contact.ContactSerializer.INSTANCE), wire)) }
        val reply = json.decodeFromString(SyncContactsResponse.Companion.serializer(), api.sync(body.toString()
            .toRequestBody("application/json".toMediaType())).string())
        val found = reply.contactsFound
        Pair(SyncResult(reply.contactsAdded ?: 0, reply.contactsDeleted ?: 0,
            found?.emails.orEmpty().associate { it.hash to ContactMatch(it) },
            found?.phoneNumbers.orEmpty().associate { it.hash to ContactMatch(it) }), null)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        Pair(null, TextSource.ConstantText(e.message ?: e.toString()))
    }
}

/** Reads the contacts and syncs them once the permission is granted (PermissionResultCollector). */
internal class ContactsSynchronizer(
    private val presenter: InviteContactsPresenter,
    private val loading: MutableState<Boolean>,
    private val allContacts: MutableState<ImmutableList<DeviceContact>>,
    private val syncing: MutableState<Boolean>,
    private val result: MutableState<Pair<SyncResult?, TextSource?>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadContacts(presenter, syncing, loading, allContacts, result)
}

/** The user ids of a friends list (or of the sent requests): empty until it has loaded. */
object FriendIdsSelector : (ResultWithError<PersistentSet<UserId>, FriendsError>) -> ImmutableSet<UserId> {
    override fun invoke(result: ResultWithError<PersistentSet<UserId>, FriendsError>): ImmutableSet<UserId> =
        result.result.value ?: persistentSetOf()
}

val ContactIdsSelector = FriendIdsSelector

/** ContactsState's constructor with the names the presenter passes (a Kotlin forwarder for the Java class). */
fun ContactsState(
    showContactsPermissionDialog: Boolean, isLoadingContacts: Boolean, matchedUsers: ImmutableList<UserSummary>,
    allContacts: ImmutableList<DeviceContact>, sentRequestStatuses: kotlinx.collections.immutable.ImmutableMap<UserId, SentRequestStatus>,
    isSyncingContacts: Boolean, hasContactsPermission: Boolean, buildContactPhotoUri: (Long) -> android.net.Uri,
    send: (ContactsAction) -> Unit,
) = ContactsState(hasContactsPermission, showContactsPermissionDialog, isLoadingContacts, matchedUsers, allContacts,
    isSyncingContacts, sentRequestStatuses, buildContactPhotoUri, send)

/** The sheet's first effect: without the contacts permission, it asks for it (as the sheet opens). */
class ContactsLaunchedEffect(private val state: ContactsState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.hasContactsPermission) state.send(ContactsAction.RequestContactsPermission.INSTANCE)
    }
}

/** The invite contacts sheet's UI: ProfileContentLambda2's body (the effect and ContactsContent). */
object InviteContactsUi : StateRenderer3<ContactsState> {
    @Composable
    override fun Content(state: ContactsState, modifier: Modifier) {
        Column(modifier) { ProfileContentLambda2(state).invoke(PaddingValues(), currentComposer, 0) }
    }

    override fun render(uiState: ContactsState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

/** The invite contacts sheet: the address book, the contacts sync and the sheet's presenter and UI. */
object InviteContactsModule {
    @JvmField
    val module = module {
        single { ContactsRepository(androidContext(), Dispatchers.IO, PhoneNumberUtil.getInstance()) }
        KoinScopeKt.scope(this) {
            it.scoped<ContactsApi> { get<Retrofit>().create(ContactsApi::class.java) }
            it.scoped { ContactsManager(get()) }
        }
        factory<Presenter<*>>(TypeQualifier(InviteContactsSheet::class)) { InviteContactsSheetFactory(2).invoke(this, it) as Presenter<*> }
        factory<StateRenderer3<*>>(TypeQualifier(InviteContactsSheet::class)) { InviteContactsUi }
    }
}
