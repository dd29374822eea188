/*
 * Reads device contacts with the help of a Context, an IO coroutine dispatcher and
 * libphonenumber's PhoneNumberUtil. The static arrays name the contact-data MIME types and the
 * column set, and ContactBuilder gathers a name, emails and phones for one contact.
 * normalizePhoneNumber parses a raw number against the default region and formats it as E.164. It
 * then pairs the result with a keyed hash, or logs and returns null on failure.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ContactsRepository {
    public static final String[] CONTACT_MIME_TYPES = {"vnd.android.cursor.item/name", "vnd.android.cursor.item/email_v2", "vnd.android.cursor.item/phone_v2"};
    public static final String[] CONTACT_PROJECTION = {"mimetype", "contact_id", "display_name", "data2", "data3", "data1", "data2"};
    public final Context context;
    public final CoroutineDispatcher ioDispatcher;
    public final PhoneNumberUtil phoneNumberUtil;

    public ContactsRepository(Context context, CoroutineDispatcher coroutineDispatcher, PhoneNumberUtil phoneNumberUtil) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumberUtil, "phoneNumberUtil");
        this.context = context;
        this.ioDispatcher = coroutineDispatcher;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    // Returns null when the number cannot be parsed or formatted
    public static final DeviceContact.PhoneNumber normalizePhoneNumber(ContactsRepository contactsRepository, String str) {
        // Holds either the E.164 string or a kotlin Result failure, in the manner of runCatching;
        // any Throwable from parse or format, such as input like "abc", becomes a failure.
        Object result;
        try {
            PhoneNumberUtil phoneNumberUtil = contactsRepository.phoneNumberUtil;
            // Parsing against RegionUtils.getDefaultRegion() lets numbers without a leading + be
            // read as national numbers of that region, so E.164 output gains that region's country
            // code.
            result = phoneNumberUtil.format(phoneNumberUtil.parse(str, RegionUtils.getDefaultRegion()), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            obd.b logger = obd.a;
            logger.n("ContactsRepo");
            logger.a("Invalid phone number: " + str);
        }
        String formatted = (String) (result instanceof kotlin.Result.Failure ? null : result);
        // The formatted number is hashed with a fixed key, so each PhoneNumber carries both the
        // E.164 string and its hash.
        return formatted != null ? new DeviceContact.PhoneNumber(formatted, HashUtils.hash(formatted, "HASH_KEY_PLACEHOLDER")) : null;
    }

    public static final class Holder {
    }

    /**
     * Mutable accumulator for a single contact's name, emails and phones.
     */
    public static final class ContactBuilder {
        public String name;
        public final ArrayList emails = new ArrayList();
        public final ArrayList phones = new ArrayList();
        public String email;
        public String phone;
    }
}
