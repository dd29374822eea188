/*
 * Envelope header model with JSON round-tripping. serialize writes one object: event_id, sdk,
 * trace and sent_at, each only when non-null, followed by every extra entry. The nested
 * Deserializer reads those four keys back in any order and collects every other key into the extra
 * map. Only the id, SDK and trace pass through the constructor, so sentAt and extra are assigned
 * afterwards.
 */
package app.core;

import app.core.bfd;
import app.core.ir2;
import app.core.nr6;
import app.core.qr6;
import app.core.rq6;
import app.core.rr0;
import app.core.wq8;
import app.core.yr6;

import io.sentry.ILogger;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class EnvelopeHeader implements yr6 {

    /**
     * Final, but it can be null when the three-argument constructor gets null; serialize then
     * leaves out event_id.
     */
    public final SentryId eventId;

    /**
     * Null until assigned; when set, it is converted with ir2.i before it is written as sent_at.
     */
    public Date sentAt;

    public final SdkVersion sdkVersion;

    public final bfd trace;
    /**
     * Stays null unless the deserializer met an unknown key; serialize writes each of its keys
     * after the fixed fields.
     */
    public Map<String, Object> extra;

    public EnvelopeHeader() {
        // Starts with a new SentryId; sdk and trace stay null and are therefore not serialized.
        this(new SentryId(), null, null);
    }

    public EnvelopeHeader(SentryId eventId, SdkVersion sdkVersion, bfd sentryTraceHeader) {
        this.eventId = eventId;
        this.sdkVersion = sdkVersion;
        this.trace = sentryTraceHeader;
    }

    @Override
    public final void serialize(wq8 writer, ILogger iLogger) throws IOException {
        qr6 jsonWriter = (qr6) writer;
        jsonWriter.a();
        SentryId id = this.eventId;
        if (id != null) {
            jsonWriter.c("event_id");
            jsonWriter.e(iLogger, id);
        }
        SdkVersion sdk = this.sdkVersion;
        if (sdk != null) {
            jsonWriter.c("sdk");
            jsonWriter.e(iLogger, sdk);
        }
        bfd traceHeader = this.trace;
        if (traceHeader != null) {
            jsonWriter.c("trace");
            jsonWriter.e(iLogger, traceHeader);
        }
        if (this.sentAt != null) {
            jsonWriter.c("sent_at");
            jsonWriter.e(iLogger, ir2.i(this.sentAt));
        }
        Map<String, Object> map = this.extra;
        if (map != null) {
            // Extras are written in the map's own key order, which HashMap does not fix.
            for (String str : map.keySet()) {
                // rr0.h is given the map, the key (twice), the writer and the logger, once for
                // each key.
                rr0.h(this.extra, str, jsonWriter, str, iLogger);
            }
        }
        jsonWriter.b();
    }

    public static final class Deserializer implements rq6 {
        @Override
        public final Object a(nr6 reader, ILogger iLogger) throws Exception {
            reader.m();
            SentryId eventId = null;
            SdkVersion sdkVersion = null;
            bfd trace = null;
            Date date = null;
            HashMap<String, Object> hashMap = null;
            // Fields are read only while the next token is a name, so the loop ends at the close
            // of the object.
            while (reader.M0() == JsonToken.NAME) {
                String name = reader.k0();
                // A null name fails here with a NullPointerException, before the switch.
                name.getClass();
                switch (name) {
                    case "sdk":
                        sdkVersion = (SdkVersion) reader.w0(iLogger, new SdkVersion.Deserializer());
                        break;
                    case "trace":
                        trace = (bfd) reader.w0(iLogger, new bfd.a());
                        break;
                    case "event_id":
                        eventId = (SentryId) reader.w0(iLogger, new SentryId.Deserializer());
                        break;
                    case "sent_at":
                        date = reader.M(iLogger);
                        break;
                    default:
                        // unknown keys are kept as extra entries
                        if (hashMap == null) {
                            // Created only when the first unknown key appears, so extra stays null
                            // when every key is known.
                            hashMap = new HashMap<>();
                        }
                        reader.H0(iLogger, hashMap, name);
                        break;
                }
            }
            // Built only after the whole object has been read. A key that appears twice keeps its
            // last value.
            EnvelopeHeader sentryEnvelopeHeader = new EnvelopeHeader(eventId, sdkVersion, trace);
            sentryEnvelopeHeader.sentAt = date;
            sentryEnvelopeHeader.extra = hashMap;
            reader.s();
            return sentryEnvelopeHeader;
        }
    }
}
