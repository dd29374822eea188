// Stand-in for Android's contacts provider (the system's "com.android.contacts", a part of the device): an in-memory
// table of the Data rows the app reads (a name row, and one row per phone number or email address). The launcher and
// the tests register it for that authority; [addContact] adds a contact, as the launcher's --add-contact step does.
package stubmedia

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class ContactsProvider : ContentProvider() {
    /** A new device's provider: an empty address book. */
    override fun onCreate() = synchronized(rows) { rows.clear(); true }

    override fun getType(uri: Uri): String? = null

    /** The Data rows whose mimetype is one of the selection's arguments (the app asks "mimetype IN (?,?,?)"). */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf("mimetype", "contact_id", "display_name", "data1", "data2", "data3")
        val cursor = MatrixCursor(columns)
        synchronized(rows) {
            rows.filter { selectionArgs == null || it["mimetype"] in selectionArgs }
                .forEach { row -> cursor.addRow(columns.map { row[it] }) }
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        private val rows = mutableListOf<Map<String, Any?>>()
        private var lastId = 0L

        /** Adds a contact named [name] with a phone number and an email address (either may be blank); its id. */
        @JvmStatic
        fun addContact(name: String, phone: String?, email: String?): Long = synchronized(rows) {
            val id = ++lastId
            fun row(mime: String, data1: String?) = mapOf("mimetype" to mime, "contact_id" to id, "display_name" to name,
                "data1" to data1, "data2" to if (mime.endsWith("/name")) name else null, "data3" to null)
            rows += row("vnd.android.cursor.item/name", name)
            if (!phone.isNullOrBlank()) rows += row("vnd.android.cursor.item/phone_v2", phone)
            if (!email.isNullOrBlank()) rows += row("vnd.android.cursor.item/email_v2", email)
            id
        }
    }
}
