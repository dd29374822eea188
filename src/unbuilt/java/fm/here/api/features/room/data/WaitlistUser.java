/*
 * Holds an id, a WaitlistState, a name and a lastChanged number, and maps all but the id to and
 * from kotlinx.serialization. Decoding collects a bit mask of the elements it saw and hands it to
 * the mask constructor, which fills userId with the empty string. Encoding writes the same three
 * elements at the descriptor's indexes. Equality and hashing include userId, so users built
 * directly with an id differ from decoded ones unless the ids match.
 */
package fm.here.api.features.room.data;

import app.core.b75;
import app.core.cl0;
import app.core.cu0;
import app.core.d32;
import app.core.e32;
import app.core.nnb;
import app.core.qi6;
import app.core.qp2;
import app.core.rqc;
import app.core.vo7;
import app.core.ElementKey;
import app.core.StringBuilders;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@nnb
public final class WaitlistUser {
    /**
     * Provides the serializer() entry point that kotlinx.serialization looks up for this class.
     */
    public static final WaitlistUserCompanion Companion = new WaitlistUserCompanion();
    public final String userId;
    public final WaitlistState state;
    public final String name;
    /**
     * Boxed and nullable; hashCode uses 0 when it is null.
     */
    public final Long lastChanged;

    public static final class WaitlistUserCompanion {
        public final KSerializer<WaitlistUser> serializer() {
            return WaitlistUserSerializer.instance;
        }
    }
    public static final class WaitlistUserSerializer implements b75 {
        public static final WaitlistUserSerializer instance = new WaitlistUserSerializer();
        /**
         * Built once in the static block with three elements at indexes 0, 1 and 2, which
         * serialize and deserialize both use.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indexes: state, name, lastChanged.
            return new KSerializer[]{cu0.c(WaitlistState.WaitlistStates.instance), cu0.c(rqc.a), cu0.c(vo7.a)};
        }
        @Override
        public final Object deserialize(Decoder decoder) {
            int i; WaitlistState state; String name; Long lastChanged;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            d32 beginStructure = decoder.c(pluginGeneratedSerialDescriptor);
            // When Q() is true, the three elements are read at indexes 0, 1 and 2 with no previous
            // value, and the mask is set straight to 7. Otherwise a loop asks P() for each next
            // index.
            if (beginStructure.Q()) {
                state = (WaitlistState) beginStructure.S(pluginGeneratedSerialDescriptor, 0, WaitlistState.WaitlistStates.instance, null);
                name = (String) beginStructure.S(pluginGeneratedSerialDescriptor, 1, rqc.a, null);
                lastChanged = (Long) beginStructure.S(pluginGeneratedSerialDescriptor, 2, vo7.a, null);
                i = 7;
            } else {
                boolean active = true;
                state = null;
                name = null;
                lastChanged = null;
                // Bit 1 marks state, bit 2 name and bit 4 lastChanged. For input holding only
                // state and name, the loop ends with i = 3, which the mask constructor rejects.
                i = 0;
                while (active) {
                    // -1 ends the loop; any index other than 0, 1 or 2 raises
                    // UnknownFieldException.
                    int decodeElementIndex = beginStructure.P(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        active = false;
                    } else if (decodeElementIndex == 0) {
                        // The value read so far is passed back in; if the element repeats, the bit
                        // is simply set again.
                        state = (WaitlistState) beginStructure.S(pluginGeneratedSerialDescriptor, 0, WaitlistState.WaitlistStates.instance, state);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        name = (String) beginStructure.S(pluginGeneratedSerialDescriptor, 1, rqc.a, name);
                        i |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        lastChanged = (Long) beginStructure.S(pluginGeneratedSerialDescriptor, 2, vo7.a, lastChanged);
                        i |= 4;
                    }
                }
            }
            beginStructure.b(pluginGeneratedSerialDescriptor);
            return new WaitlistUser(i, state, name, lastChanged);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            WaitlistUser waitlistUser = (WaitlistUser) obj;
            qi6.d(encoder, "encoder");
            qi6.d(waitlistUser, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            e32 beginStructure = encoder.c(pluginGeneratedSerialDescriptor);
            WaitlistUserCompanion waitlistUserCompanion = WaitlistUser.Companion;
            beginStructure.t(pluginGeneratedSerialDescriptor, 0, WaitlistState.WaitlistStates.instance, waitlistUser.state);
            beginStructure.t(pluginGeneratedSerialDescriptor, 1, rqc.a, waitlistUser.name);
            beginStructure.t(pluginGeneratedSerialDescriptor, 2, vo7.a, waitlistUser.lastChanged);
            beginStructure.b(pluginGeneratedSerialDescriptor);
        }
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
        static {
            // The names are the serial names in the encoded form. Each false flag marks its
            // element as not optional, matching the mask constructor's demand for all three bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.WaitlistUser", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("lastChanged", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
    // Used by the serializer; all three serialized fields must be present, the id is not serialized.
    public WaitlistUser(int i, WaitlistState state, String name, Long lastChanged) {
        // Example: i = 5 (state and lastChanged seen) gives 5 & 7 = 5, so qp2.o is called with the
        // seen and required masks. If that call returns, throw null raises NullPointerException.
        if (7 != (i & 7)) {
            qp2.o(i, 7, WaitlistUserSerializer.descriptor);
            throw null;
        }
        this.userId = "";
        this.state = state;
        this.name = name;
        this.lastChanged = lastChanged;
    }

    /**
     * Direct constructor with no null checks; hashCode needs userId to be non-null.
     */
    public WaitlistUser(String userId, WaitlistState state, String name, Long lastChanged) {
        this.userId = userId;
        this.state = state;
        this.name = name;
        this.lastChanged = lastChanged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaitlistUser)) {
            return false;
        }
        WaitlistUser other = (WaitlistUser) o;
        if (!qi6.a(userId, other.userId)) {
            return false;
        }
        // state is compared by reference, unlike the other fields.
        if (state != other.state) {
            return false;
        }
        if (!qi6.a(name, other.name)) {
            return false;
        }
        if (!qi6.a(lastChanged, other.lastChanged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With state, name and lastChanged all null, this yields userId.hashCode() * 29791.
        int result = userId.hashCode() * 31;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        return result + (lastChanged != null ? lastChanged.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // userId is shown through ElementKey.asString; the other fields use their own toString.
        return StringBuilders.start("WaitlistUser(id=", ElementKey.asString(userId), ", state=").append(state).append(", name=").append(name)
                .append(", lastChanged=").append(lastChanged).append(")").toString();
    }
}
