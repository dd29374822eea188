package app.core;

import android.content.Context;

import java.util.ArrayList;

import app.core.i9a;
import app.core.n9a;
import app.core.obd;
import app.core.qi6;
import app.core.xi2;
import app.core.xv2;

public final class ContactsRepository {
    /**
     * Data row types for name, email and phone.
     */
    public static final String[] CONTACT_MIME_TYPES = {"vnd.android.cursor.item/name", "vnd.android.cursor.item/email_v2", "vnd.android.cursor.item/phone_v2"};
    public static final String[] CONTACT_PROJECTION = {"mimetype", "contact_id", "display_name", "data2", "data3", "data1", "data2"};
    public final Context context;
    public final xi2 ioDispatcher;
    public final com.google.i18n.phonenumbers.a phoneNumberUtil;

    public ContactsRepository(Context context, xv2 coroutineDispatcher, com.google.i18n.phonenumbers.a phoneNumberUtil) {
        qi6.d(coroutineDispatcher, "ioDispatcher");
        qi6.d(phoneNumberUtil, "phoneNumberUtil");
        this.context = context;
        this.ioDispatcher = coroutineDispatcher;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    // Returns null when the number cannot be parsed or formatted
    public static final Contact.EmailAddress normalizePhoneNumber(ContactsRepository contactsRepository, String str) {
        Object result;
        // Parses against the default region, then formats; any Throwable is kept as the result, so
        // failures only log.
        try {
            com.google.i18n.phonenumbers.a phoneNumberUtil = contactsRepository.phoneNumberUtil;
            result = phoneNumberUtil.c(phoneNumberUtil.k(str, RegionUtils.getDefaultRegion()));
        } catch (Throwable th) {
            result = n9a.a(th);
        }
        // A failure is logged under the tag ContactsRepo with the raw input.
        if (i9a.a(result) != null) {
            obd.b logger = obd.a;
            logger.n("ContactsRepo");
            logger.a("Invalid phone number: " + str);
        }
        String formatted = (String) (result instanceof i9a.a ? null : result);
        // The formatted number is paired with its hash.
        return formatted != null ? new Contact.EmailAddress(formatted, HashUtils.hash(formatted, "HASH_KEY_PLACEHOLDER")) : null;
    }

    public static final class Holder {
    }

    /**
     * Collects one contact's name plus lists and current values for emails and phones.
     */
    public static final class ContactBuilder {
        public String name;
        public final ArrayList emails = new ArrayList();
        public final ArrayList phones = new ArrayList();
        public String email;
        public String phone;
    }
}
