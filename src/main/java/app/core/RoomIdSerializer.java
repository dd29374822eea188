/*
 * Configures a generic id serializer for RoomId with a name, a function reference that builds a
 * RoomId from its string, and a property reference that reads the token back, so conversion in
 * both directions goes through those two references.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomIdSerializer extends IdSerializer<RoomId> {
    public static final class RoomIdConstructor extends FunctionReferenceBase implements Function1 {
        /**
         * Arity 1: takes exactly one string.
         */
        public static final RoomIdConstructor INSTANCE = new RoomIdConstructor(1, RoomId.class, "<init>", "constructor-impl(Ljava/lang/String;)Ljava/lang/String;", 0);

        @Override
        public final Object invoke(Object obj) {
            String s = (String)obj;
            // A null string fails here with a NullPointerException before any RoomId is built.
            Intrinsics.checkNotNullParameter(s, "p0");
            return new RoomId(s);
        }

        public RoomIdConstructor(int i, Class c, String s, String s1, int i1) {
            super(i, c, s, s1, i1);
        }
    }

    public static final class RoomIdTokenProperty extends PropertyReferenceBase {
        public static final RoomIdTokenProperty INSTANCE = new RoomIdTokenProperty();

        public RoomIdTokenProperty() {
            super(RoomId.class, "token", "getToken()Ljava/lang/String;", 0);
        }

        @Override
        public final Object get(Object obj) {
            return ((RoomId)obj).token;
        }
    }

    public RoomIdSerializer() {
        super("RoomIdSerializer", app.core.RoomIdSerializer.RoomIdConstructor.INSTANCE, app.core.RoomIdSerializer.RoomIdTokenProperty.INSTANCE);
    }
}
