/*
 * A mix of helpers. Two casts narrow kotlinx Encoder and Decoder to their Json forms. A set of
 * helpers turn Dates into UTC ISO-8601 text and parse ISO or decimal-seconds text back. A Compose
 * helper remembers an activity-result launcher and registers it with the registry found from the
 * composition or Context. The WebView factory boundary methods throw, except getSupportedFeatures,
 * which reports no features.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.internal.measurement.zzpb;

import io.sentry.vendor.gson.internal.bind.util.ISO8601Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewCompatUtil implements WebViewFactoryBoundary, ResultProvider {

    public static final WebViewCompatUtil INSTANCE = new WebViewCompatUtil();

    public static final String[] EMPTY_ARRAY = new String[0];

    /**
     * Returns the decoder itself when it is a JsonDecoder. Any other decoder ends in
     * IllegalStateException whose message names its class, so serializers calling this work only
     * with Json; asJsonEncoder does the same for encoders.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        String message = KClassMessages.appendKClass(ReflectionHolder.factory, decoder.getClass(), builder);
        throw new IllegalStateException(message);
    }

    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            return jsonEncoder;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        String message = KClassMessages.appendKClass(ReflectionHolder.factory, encoder.getClass(), builder);
        throw new IllegalStateException(message);
    }

    /**
     * The UTC calendar affects only calendar fields; the returned Date is the current instant.
     */
    public static Date now() {
        Calendar calendar = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC);
        return calendar.getTime();
    }

    /**
     * The result is the instant millis milliseconds after the epoch; the UTC calendar does not
     * shift it.
     */
    public static Date fromMillis(long millis) {
        Calendar calendar = Calendar.getInstance(ISO8601Utils.TIMEZONE_UTC);
        calendar.setTimeInMillis(millis);
        return calendar.getTime();
    }

    /**
     * Parsing starts at position 0, and a ParseException becomes IllegalArgumentException carrying
     * the input text.
     */
    public static Date parseIsoDate(String date) throws IllegalArgumentException {
        try {
            return ISO8601Utils.parse(date, new ParsePosition(0));
        } catch (ParseException e) {
            throw new IllegalArgumentException(StringConcat.concat("timestamp is not ISO format ", date));
        }
    }

    /**
     * The text is read as decimal seconds, truncated toward zero to 3 places, then shifted into
     * milliseconds. For example, "1.23456" gives 1.234 and then 1234, and "-1.5005" gives -1.500
     * and then -1500. Non-numeric text becomes IllegalArgumentException.
     */
    public static Date parseMillisDate(String date) throws IllegalArgumentException {
        try {
            return WebViewCompatUtil.fromMillis(new BigDecimal(date)
                    .setScale(3, RoundingMode.DOWN)
                    .movePointRight(3)
                    .longValue());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("timestamp is not millis format ".concat(date));
        }
    }

    /**
     * The zone is always UTC, so the offset is 0 and the text ends in Z. For example, epoch millis
     * 0 formats as 1970-01-01T00:00:00.000Z; the sign branch below is used only for a zone with a
     * non-zero offset.
     */
    public static String formatIsoDate(Date date) {
        TimeZone timeZone = ISO8601Utils.TIMEZONE_UTC;
        Locale locale = Locale.US;

        Calendar calendar = new GregorianCalendar(timeZone, locale);

        calendar.setTime(date);

        // estimate capacity of buffer as close as we can
        int capacity = "yyyy-MM-ddThh:mm:ss.sss".length();
        // The UTC case reserves 24 characters: 23 for the date-time pattern plus 1 for Z.
        capacity += timeZone.getRawOffset() == 0 ? "Z".length() : "+hh:mm".length();
        StringBuilder formatted = new StringBuilder(capacity);

        // The year is zero-padded to 4 digits.
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.YEAR), 4);
        formatted.append('-');
        // Calendar.MONTH counts from 0, so January's 0 is written as 01.
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.MONTH) + 1, 2);
        formatted.append('-');
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.DAY_OF_MONTH), 2);
        formatted.append('T');
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.HOUR_OF_DAY), 2);
        formatted.append(':');
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.MINUTE), 2);
        formatted.append(':');
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.SECOND), 2);
        formatted.append('.');
        ISO8601Utils.padInt(formatted, calendar.get(Calendar.MILLISECOND), 3);

        int offset = timeZone.getOffset(calendar.getTimeInMillis());
        if (offset != 0) {
            // The offset is in milliseconds: /60000 gives minutes, then /60 gives hours and %60
            // the remaining minutes. For example, -12600000 gives -210 minutes, so hours 3,
            // minutes 30 and sign '-', written as -03:30.
            int hours = Math.abs((offset / 60000) / 60);
            int minutes = Math.abs((offset / 60000) % 60);
            formatted.append(offset >= 0 ? '+' : '-');
            ISO8601Utils.padInt(formatted, hours, 2);
            formatted.append(':');
            ISO8601Utils.padInt(formatted, minutes, 2);
        } else {
            formatted.append('Z');
        }

        return formatted.toString();
    }

    /**
     * Wraps the contract and callback through SharedUtils.rememberStateWithValue and keeps a
     * saveable key. It then finds a ResultRegistryOwner and creates one LauncherHolder and one
     * ManagedResultLauncher, each only when its composer slot holds the empty marker. Registration
     * happens in Effects.disposableEffect, keyed on registry, key and contract, through
     * RegisterLauncherLambda, which gets the callback state rather than the raw callback.
     */
    public static final ManagedResultLauncher rememberResultLauncher(ResultContract contract, Function1 onResult, Composer composer) {
        composer.e(-1408504823);
        MutableValue contractState = SharedUtils.rememberStateWithValue(contract, composer);
        MutableValue callbackState = SharedUtils.rememberStateWithValue(onResult, composer);
        // The key comes from LauncherKeyLambda through Saveables.rememberSaveable with no inputs.
        String key = (String) Saveables.rememberSaveable(new Object[0], null, null, LauncherKeyLambda.INSTANCE, composer, 6);
        StateUpdater staticValue = LocalResultRegistryOwner.local;
        composer.e(1418020823);
        ResultRegistryOwner activityResultRegistryOwner = (ResultRegistryOwner) composer.f(LocalResultRegistryOwner.local);
        // With no owner from the composition local, the Context is unwrapped through
        // getBaseContext until a ResultRegistryOwner appears. Reaching a context that is not a
        // ContextWrapper ends the search with null.
        if (activityResultRegistryOwner == null) {
            Context context = (Context) composer.f(AndroidCompositionLocals.localContext);
            // walk the ContextWrapper chain until a registry owner is found
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                activityResultRegistryOwner = (ResultRegistryOwner) context;
                break;
            }
        }
        composer.G();
        // Neither the composition local nor the Context chain supplied an owner, so there is no
        // registry to register with.
        if (activityResultRegistryOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                    .toString());
        }
        ResultRegistry registry = activityResultRegistryOwner
                .getResultRegistry();
        composer.e(-3687241);
        Object remembered = composer.g();
        Object empty = Composer.a.a;
        // The holder is created only while the slot is empty, so later compositions reuse the same
        // LauncherHolder, which the launcher and the registration both share.
        if (remembered == empty) {
            remembered = new LauncherHolder<>();
            composer.C(remembered);
        }
        composer.G();
        LauncherHolder currentResult = (LauncherHolder) remembered;
        composer.e(-3687241);
        Object remembered2 = composer.g();
        if (remembered2 == empty) {
            // Created once and returned on every composition; it reads the contract through
            // contractState.
            remembered2 = new ManagedResultLauncher<>(currentResult, contractState);
            composer.C(remembered2);
        }
        composer.G();
        ManagedResultLauncher launcher = (ManagedResultLauncher) remembered2;
        Effects.disposableEffect(registry, key, contract, new RegisterLauncherLambda(currentResult, registry, key, contract, callbackState), composer);
        composer.G();
        return launcher;
    }

    /**
     * createProvider, getStatics and getWebkitToCompatConverter all throw
     * UnsupportedOperationException. Only getSupportedFeatures returns normally, with the shared
     * empty array.
     */
    @Override
    public WebViewProviderBoundaryInterface createProvider(WebViewTarget target) {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device."
                        + " This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    @Override
    public String[] getSupportedFeatures() {
        return EMPTY_ARRAY;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device."
                        + " This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException(
                "This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device."
                        + " This most likely means the current method is being called too early, or is being called on start-up rather than lazily"
        );
    }

    @Override
    public Object createDefault() {
        // reads ListHolder so that its static state is initialized
        List items = ListHolder.items;
        return zzpb.zzd();
    }
}
