/*
 * Converts plain Java values into constant-value objects. createConstant picks a wrapper by
 * runtime type. Boxed primitives and strings get a single-value wrapper, primitive arrays are
 * boxed into a list for convertList, null becomes wp8(null), and any other type yields null.
 * convertList runs each element back through createConstant and bundles the results with element
 * type information, either resolved now from a given TypeRef or deferred through ValueMapper.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObjectConverter {

    /**
     * The converter keeps no state, so this one instance serves every caller.
     */
    public static final ObjectConverter INSTANCE;

    static {
        INSTANCE = new ObjectConverter();
    }

    /**
     * Elements whose createConstant result is null, meaning unsupported types, are dropped, while
     * a null element is kept as a wp8. Elements are converted without a TypeRef, so nested arrays
     * always take the deferred form.
     */
    public final j40 convertList(List<?> l, TypeRef typeRef, final en9 t) {
        ArrayList values = new ArrayList<>();
        for (Object value : (Iterable) CollectionsKt.J0((Iterable) l)) {
            h82<?> constant = createConstant(value, null);
            if (constant != null) {
                values.add(constant);
            }
        }
        // With a TypeRef the element type is resolved at once into a cnd, which the return type
        // shows is a j40; without one, ValueMapper evaluates the same getTypeConstructor().q(t)
        // later.
        if (typeRef != null)
            return new cnd(values, typeRef.getTypeConstructor().q(t));
        return new j40(values, new ValueMapper(t));
    }

    public final h82<?> createConstant(Object obj, final TypeRef typeRef) {
        h82 result;
        if (obj instanceof Byte) {
            result = new jw0(((Number)obj).byteValue());
        } else if (obj instanceof Short) {
            result = new qwb(((Number)obj).shortValue());
        } else if (obj instanceof Integer) {
            result = new IntConstantValue(((Number)obj).intValue());
        } else if (obj instanceof Long) {
            result = new LongLiteralExpression(((Number)obj).longValue());
        } else if (obj instanceof Character) {
            result = new lc1((Character) obj);
        } else if (obj instanceof Float) {
            result = new bk4(((Number)obj).floatValue());
        } else if (obj instanceof Double) {
            result = new o93(((Number)obj).doubleValue());
        } else if (obj instanceof Boolean) {
            result = new BooleanTypeConstant((Boolean) obj);
        } else if (obj instanceof String) {
            result = new tqc((String)obj);
        } else {
            result = null;
            if (obj instanceof byte[]) {
                result = convertList(n40.f0((byte[])obj), typeRef, en9.BYTE);
            } else if (obj instanceof short[]) {
                result = convertList(n40.l0((short[])obj), typeRef, en9.SHORT);
            } else if (obj instanceof int[]) {
                result = convertList(n40.i0((int[])obj), typeRef, en9.INT);
            } else if (obj instanceof long[]) {
                result = convertList(n40.j0((long[])obj), typeRef, en9.LONG);
            } else if (obj instanceof char[]) {
                char[] chars = (char[]) obj;
                Intrinsics.d(chars, "<this>");
                List charList = ft3.a;
                int length = chars.length;
                // Char arrays are boxed by hand: length 0 keeps ft3.a, length 1 uses a singleton
                // list, and longer arrays fill a sized ArrayList, so {'a','b'} becomes a
                // two-element list converted with CHAR.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList list = new ArrayList<>(chars.length);
                        for (char ch : chars) {
                            list.add(Character.valueOf(ch));
                        }
                        charList = list;
                    } else {
                        charList = Collections.singletonList(chars[0]);
                    }
                }
                result = convertList(charList, typeRef, en9.CHAR);
            } else if (obj instanceof float[]) {
                result = convertList(n40.h0((float[])obj), typeRef, en9.FLOAT);
            } else if (obj instanceof double[]) {
                result = convertList(n40.g0((double[])obj), typeRef, en9.DOUBLE);
            } else if (obj instanceof boolean[]) {
                boolean[] flags = (boolean[]) obj;
                Intrinsics.d(flags, "<this>");
                List flagList = ft3.a;
                int length = flags.length;
                // Boolean arrays follow the same three cases; {true} becomes a singleton list
                // converted with BOOLEAN.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList list = new ArrayList<>(flags.length);
                        for (boolean flag : flags) {
                            list.add(Boolean.valueOf(flag));
                        }
                        flagList = list;
                    } else {
                        flagList = Collections.singletonList(flags[0]);
                    }
                }
                result = convertList(flagList, typeRef, en9.BOOLEAN);
            } else if (obj == null)
                result = new wp8(null);
        }
        // Object arrays such as String[] and other unlisted types reach this return as null.
        return result;
    }

}
