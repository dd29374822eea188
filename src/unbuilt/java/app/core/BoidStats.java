/*
 * Immutable value of three int counts, plus a serializer that maps it to and from a three-element
 * structure named "Boid Stats". Serialization writes offline, online and suggested at indices 0, 1
 * and 2. Deserialization collects them into locals, records which indices it saw in a three-bit
 * mask, and passes both to the four-argument constructor, which refuses any mask missing a bit.
 * equals, hashCode and toString each use exactly the three fields.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@mnb("Boid Stats")
@nnb
public final class BoidStats {
    public static final BoidStatsCompanion Companion = new BoidStatsCompanion();
    public final int offline;
    public final int online;
    public final int suggested;

    public BoidStats(int offline, int online, int suggested) {
        this.offline = offline;
        this.online = online;
        this.suggested = suggested;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoidStats)) {
            return false;
        }
        BoidStats boidStats = (BoidStats) obj;
        return this.offline == boidStats.offline && this.online == boidStats.online && this.suggested == boidStats.suggested;
    }

    @Override
    public final int hashCode() {
        // For offline 1, online 2, suggested 3: (1*31+2)*31+3 = 1026. Equal objects hash equally
        // because equals compares the same three fields.
        return (((this.offline * 31) + this.online) * 31) + this.suggested;
    }

    @Override
    public final String toString() {
        // Builds text such as "BoidStats(offline=1, online=2, suggested=" and leaves the last
        // value and the closing ")" to the helper.
        StringBuilder sb = new StringBuilder("BoidStats(offline=");
        sb.append(this.offline);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", suggested=");
        return StringBuilderHelper.appendAndFinish(sb, this.suggested, ")");
    }

    // Used by the serializer; seenFields must have all three field bits set.
    public BoidStats(int seenFields, int offline, int online, int suggested) {
        // Example: seenFields 5 means offline and suggested arrived but online did not; 5 & 7 is
        // 5, not 7, so construction does not proceed. Bits above the third are masked off and do
        // not matter.
        if (7 != (seenFields & 7)) {
            qp2.o(seenFields, 7, BoidStatsSerializer.descriptor);
            throw null;
        }
        this.offline = offline;
        this.online = online;
        this.suggested = suggested;
    }

    public static final class BoidStatsSerializer implements b75 {
        public static final BoidStatsSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            BoidStatsSerializer boidStatsSerializer = new BoidStatsSerializer();
            instance = boidStatsSerializer;
            // The count 3 and the order of the three names fix indices 0, 1 and 2, which serialize
            // and deserialize both rely on; reordering them would swap fields in stored data.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("Boid Stats", boidStatsSerializer, 3);
            pluginGeneratedSerialDescriptor.m("offline", false);
            pluginGeneratedSerialDescriptor.m("online", false);
            pluginGeneratedSerialDescriptor.m("suggested", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            nf6 intSerializer = nf6.a;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int offline;
            int suggested;
            int online;
            int seenFields;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            d32 composite = decoder.c(pluginGeneratedSerialDescriptor);
            // This branch takes all three indices in order without reading index numbers, so
            // seenFields is set to 7 outright.
            if (composite.Q()) {
                int first = composite.w(pluginGeneratedSerialDescriptor, 0);
                int second = composite.w(pluginGeneratedSerialDescriptor, 1);
                suggested = composite.w(pluginGeneratedSerialDescriptor, 2);
                seenFields = 7;
                offline = first;
                online = second;
            } else {
                // Values start at 0 with no bits set; any index that never arrives leaves its bit
                // clear, and the constructor then refuses the result.
                seenFields = 0;
                offline = 0;
                online = 0;
                suggested = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. An index seen twice overwrites the earlier value, and
                    // OR-ing the same bit again changes nothing.
                    int index = composite.P(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        offline = composite.w(pluginGeneratedSerialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        online = composite.w(pluginGeneratedSerialDescriptor, 1);
                        seenFields |= 2;
                    } else if (index != 2) {
                        // Any index other than 0, 1, 2 or -1 aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        suggested = composite.w(pluginGeneratedSerialDescriptor, 2);
                        seenFields |= 4;
                    }
                }
            }
            composite.b(pluginGeneratedSerialDescriptor);
            return new BoidStats(seenFields, offline, online, suggested);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            BoidStats boidStats = (BoidStats) obj;
            qi6.d(encoder, "encoder");
            qi6.d(boidStats, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            e32 composite = encoder.c(pluginGeneratedSerialDescriptor);
            // Writes in index order 0, 1, 2, matching the element names given to the descriptor.
            composite.l(0, boidStats.offline, pluginGeneratedSerialDescriptor);
            composite.l(1, boidStats.online, pluginGeneratedSerialDescriptor);
            composite.l(2, boidStats.suggested, pluginGeneratedSerialDescriptor);
            composite.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class BoidStatsCompanion {
        /**
         * Returns the one static serializer, so every caller shares the same instance and
         * descriptor.
         */
        public final KSerializer<BoidStats> serializer() {
            return BoidStatsSerializer.instance;
        }
    }
}
