package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects loaded annotation values per member into valuesByKey, keyed by signature strings built
 * from name and descriptor.
 */
public final class ValueMapper2 {

    public final HashMap<MemberSignature, List<Object>> valuesByKey;
    public final AnnotationLoaderBase<Object, Object> signatureSource;
    public final BinaryClassVisitor resolver;

    public ValueMapper2(AnnotationLoaderBase signatureSource, HashMap valuesByKey, BinaryClassVisitor resolver,
            HashMap unused) {
        this.signatureSource = signatureSource;
        this.valuesByKey = valuesByKey;
        this.resolver = resolver;
    }

    /**
     * Method keys are name, "#" and desc. For example, name "foo" with desc "(I)V" gives
     * "foo#(I)V".
     */
    public final SignatureCollector memberSignature(MemberName name, String desc) {
        String memberName = name.asString();
        RuntimeChecks.checkParameterNotNull(desc, "desc");
        MemberSignature key = new MemberSignature(memberName + "#" + desc);
        return new SignatureCollector(key);
    }

    /**
     * Field keys join name and desc with no separator. For example, name "bar" with desc "I" gives
     * "barI".
     */
    public final ValueCollector fieldSignature(MemberName name, String desc) {
        RuntimeChecks.checkParameterNotNull(name, "name");
        RuntimeChecks.checkParameterNotNull(desc, "desc");
        MemberSignature key = new MemberSignature(name.asString().concat(desc));
        return new ValueCollector(key);
    }

    public class SignatureCollector implements BinaryClassVisitor.MemberVisitor {
        public final MemberSignature signature;
        public final ArrayList<Object> values;

        public SignatureCollector(MemberSignature signature) {
            this.signature = signature;
            this.values = new ArrayList<>();
        }

        @Override
        public final void flush() {
            // Only non-empty lists are stored, so a member with no values leaves no key. A later
            // flush for the same signature replaces the earlier list.
            if (!values.isEmpty()) {
                valuesByKey.put(signature, values);
            }
        }

        @Override
        public final BinaryClassVisitor.AnnotationVisitor visit(ClassIdentifier classId, SourceInfo source) {
            AnnotationLoaderBase<Object, Object> loader = signatureSource;
            return loader.loadAnnotation(classId, source, values);
        }
    }

    public final class ValueCollector extends SignatureCollector {
        public ValueCollector(MemberSignature signature) {
            super(signature);
        }

        public final AnnotationArgumentsVisitor collectValues(int i, ClassIdentifier classId, SourceInfo source) {
            RuntimeChecks.checkParameterNotNull(signature, "signature");
            // Values for parameter i are kept under the member signature suffixed with "@i".
            MemberSignature key = new MemberSignature(signature.signature + "@" + i);
            List<Object> list = valuesByKey.get(key);
            // An existing list is reused, so repeated visits for the same parameter append values
            // instead of replacing them.
            if (list == null) {
                list = new ArrayList<>();
                valuesByKey.put(key, list);
            }
            AnnotationLoaderBase<Object, Object> loader = signatureSource;
            return loader.loadAnnotation(classId, source, list);
        }
    }
}
