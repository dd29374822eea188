/*
 * Writes an enum as the string from each constant's mnb annotation (reported as @SerialName in
 * errors) and reads unknown strings back as a fallback constant instead of failing. The
 * constructor gets two maps from e44.b: namesByEnum from the annotated constants other than the
 * fallback, and enumsByName as its inverse, then checks both. serialize writes the looked-up name
 * with encoder.G; deserialize reads a string with decoder.D and looks it up in enumsByName.
 * Unknown strings are logged through obd.a, and reportedErrors, shared by all instances, records
 * which were already reported.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.core.a37;
import app.core.an9;
import app.core.dn9;
import app.core.e44;
import app.core.fc7;
import app.core.g17;
import app.core.gx6;
import app.core.h45;
import app.core.jnb;
import app.core.mnb;
import app.core.mt7;
import app.core.nt7;
import app.core.obd;
import app.core.qi6;
import app.core.ts1;
import app.core.tu6;
import app.core.vqd;

public abstract class EnumSerialNameSerializer <E extends Enum<E>> implements KSerializer {
    /**
     * Keys hash a class's canonical name together with an unknown string; a key's presence only
     * changes the priority used for later reports.
     */
    public static final ConcurrentHashMap<Integer, vqd> reportedErrors = new ConcurrentHashMap<>();
    public final tu6<E> kClass;
    public final E fallback;
    public final dn9 descriptor;
    /**
     * Maps each constant except the fallback to its annotation value, in declaration order, since
     * LinkedHashMap keeps insertion order.
     */
    public final a37 namesByEnum;
    public final a37 enumsByName;

    public EnumSerialNameSerializer(tu6<E> kClass, E fallback) {
        super();
        try {
            qi6.d(kClass, "kClass");
            qi6.d(fallback, "fallback");
            this.kClass = kClass;
            this.fallback = fallback;
            this.descriptor = jnb.a("EnumSerialNameSerializer", an9.i.a);

            fc7 mode = fc7.PUBLICATION;
            this.namesByEnum = e44.b(mode, new NamesByEnumFactory());
            this.enumsByName = e44.b(mode, new EnumsByNameFactory());

            E fallbackEntry = fallback;
            // The fallback is left out of namesByEnum, so an annotation on it could never be used;
            // such a declaration is rejected.
            Object annotation1 = fallbackEntry.getClass().getDeclaredField(fallbackEntry.name()).getAnnotation(mnb.class);
            if (annotation1 != null) {
                String className = kClass.k();
                String message = StringSizeUtils.concat8("Detected @SerialName on ", className, ".", fallbackEntry.name());
                throw new IllegalStateException(message.toString());
            } else if (((Map)this.namesByEnum.getValue()).size() != ((Map)this.enumsByName.getValue()).size()) {
                String message  = TextJoin.concat3("Detected duplicates in ", kClass.k(), ".");
                throw new IllegalStateException(message.toString());
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as NoSuchFieldException from getDeclaredField pass through
            // unwrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Enum enum0 = (Enum) value;
        qi6.d(encoder, "encoder");
        qi6.d(enum0, "value");
        // The fallback has no name in namesByEnum, so writing it is refused.
        if (qi6.a(enum0, this.fallback)) {
            String message  = "Unexpected enum " + gx6.A(this.kClass).getCanonicalName() + " value " + enum0 + ".";
            throw new IllegalArgumentException(message.toString());
        }
        encoder.G(((String) nt7.r(enum0, (Map) this.namesByEnum.getValue())));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        qi6.d(decoder, "decoder");
        String name = decoder.D();
        Object enum0 = ((Map) this.enumsByName.getValue()).get(name);
        // A null lookup covers both a string no constant uses and a null name.
        if (enum0 == null) {
            String canonicalName = gx6.A(this.kClass).getCanonicalName();
            qi6.b(canonicalName);

            int hashcode = canonicalName.hashCode();
            // Combines the hashes as classHash * 31 + nameHash; for example, hashes 2 and 5 give
            // 67. Distinct pairs may collide and share one entry.
            hashcode = hashcode * 31 + (name != null ? name.hashCode() : 0);

            obd.b logger = obd.a;
            logger.n("EnumSerialNameSerializer");
            // Priority 5 the first time this value is seen, 3 on repeats.
            byte priority = reportedErrors.put(Integer.valueOf(hashcode), vqd.a) == null ? (byte)5 : (byte)3;
            logger.h(priority, MessageText.concat5("Unexpected enum ", canonicalName, " value ", name, "!"));

            // Unknown strings decode to the fallback instead of throwing.
            enum0 = this.fallback;
        }
        return enum0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class NamesByEnumFactory extends g17 implements h45 {
        NamesByEnumFactory() {
            super(0);
        }

        @Override
        public final Object d() {
            try {
                Object[] values = gx6.A(kClass).getEnumConstants();
                qi6.b(values);

                ArrayList<Enum> candidates = new ArrayList<Enum>();
                for (Object value : values) {
                    Enum enum0 = (Enum) value;
                    if (!qi6.a(enum0, fallback)) {
                        candidates.add(enum0);
                    }
                }
                int capacity = mt7.p(ts1.J(candidates, 10));
                // The capacity derived from the candidate count is raised to at least 16.
                Map namesByEnum = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                for (Enum enum1 : candidates) {
                    qi6.b(enum1);

                    Object annotation = enum1.getClass().getDeclaredField(enum1.name()).getAnnotation(mnb.class);
                    // Every constant other than the fallback must carry the annotation, or
                    // building the map throws.
                    if (annotation == null) {
                        String message  = StringSizeUtils.concat8("Missing @SerialName on ", kClass.k(), ".", enum1.name());
                        throw new IllegalStateException(message.toString());
                    }
                    namesByEnum.put(enum1, ((mnb) annotation).value());
                }
                return namesByEnum;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
    }


    /**
     * Inverts namesByEnum; where two constants share a name, the later constant in declaration
     * order replaces the earlier one.
     */
    class EnumsByNameFactory extends g17 implements h45 {
        EnumsByNameFactory() {
            super(0);
        }

        @Override
        public final Object d() {
            Iterable it = (Iterable)((Map) namesByEnum.getValue()).entrySet();
            int capacity = mt7.p(ts1.J(it, 10));
            Map enumsByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);

            for (Map.Entry entry : (Iterable<Map.Entry>)it) {
                enumsByName.put((String) entry.getValue(), (Enum) entry.getKey());
            }
            return enumsByName;
        }
    }




}
