/*
 * Wraps a feed token string as a serializable value type. Its equality, hash and text form all
 * come from the token alone. Serialization uses one shared FeedIdSerializer. The Companion hands
 * that serializer out, and it is built from FeedIdFactory for decoding and FeedIdTokenAccessor for
 * reading the token.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = FeedId.FeedIdSerializer.class)
@InlineValue
public final class FeedId {

    public static final Companion Companion = new Companion();
    public static final String EMPTY = "";
    public final String token;

    public static final class Companion {
        public final KSerializer<FeedId> serializer() {
            return FeedId.FeedIdSerializer.SERIALIZER;
        }
    }

    public static final class FeedIdSerializer extends IdSerializer<FeedId> {

        public static final FeedIdSerializer SERIALIZER = new FeedIdSerializer("FeedIdSerializer", FeedIdFactory.INSTANCE, FeedIdTokenAccessor.INSTANCE);

        public FeedIdSerializer(String serialName, UnaryFunction deserialize, PropertyAccessor accessor) {
            super(serialName, deserialize, accessor);
        }
    }

    public FeedId(String token) {
        this.token = token;
    }

    /**
     * This is static so the text form can be built from a bare token. For the token abc it yields
     * FeedId(token=abc), which toString returns.
     */
    public static String a(String str) {
        return StringSizeUtils.concat3("FeedId(token=", str, ")");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FeedId)) return false;
        return Checks.areEqual(this.token, ((FeedId) obj).token);
    }

    public int hashCode() {
        return this.token.hashCode();
    }

    public String toString() {
        return a(this.token);
    }
}
