/*
 * Builds an indexable list of TypeProto from a TypeTableProto. When bit 0 of the table's bitField
 * is set, each type at or after firstNullable is rebuilt with nullable set. Otherwise the table's
 * own types list is used as it is.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTableList {
    public final List<TypeProto> types;

    public TypeTableList(TypeTableProto typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Iterable typeListIterable = (Iterable) typeTable.types;
        // Example: with four types and firstNullable 2, types 0 and 1 are kept unchanged, and
        // types 2 and 3 become copies with nullable true.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullableTypeIndex = typeTable.firstNullable;
            Iterable iterable = (Iterable) typeTable.types;
            Collection destination$iv$iv = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            var index$iv$iv = 0;
            for (Object item$iv$iv : iterable) {
                int index = index$iv$iv;
                index$iv$iv = index + 1;
                // The counter turns negative only through int overflow, which throws rather than
                // assigning a wrong index.
                if (index < 0) {
                    ArraysKt.throwIndexOverflow();
                    throw null;
                }
                var typeItem = (TypeProto) item$iv$iv;
                if (index >= firstNullableTypeIndex) {
                    TypeProto.Builder builder = TypeProto.newBuilder(typeItem);
                    // Bit 1 records that nullable is present. The copy must pass isInitialized, or
                    // UninitializedMessageException is thrown.
                    builder.bitField |= 2;
                    builder.nullable = true;
                    typeItem = builder.buildPartial();
                    if (!typeItem.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                ((ArrayList) destination$iv$iv).add(typeItem);
            }
            typeListIterable = destination$iv$iv;
        }
        types = (List<TypeProto>) typeListIterable;
    }

    /**
     * Per List.get, an index outside the list throws IndexOutOfBoundsException.
     */
    public final TypeProto getType(int index) {
        return types.get(index);
    }
}
