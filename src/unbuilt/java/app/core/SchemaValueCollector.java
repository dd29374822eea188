package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SchemaValueCollector extends ValueCollectorBase {

    /**
     * Flattens a value tree depth-first. Arrays recurse in order, an enum gives its entry name,
     * and any other node gives nothing.
     */
    public static List collectLeaves(ValueNode node) {
        List strings;
        if (node instanceof ArrayValueNode) {
            Iterable values = (Iterable) ((ArrayValueNode) node).values;
            strings = new ArrayList<>();
            for (ValueNode child : (Iterable<ValueNode>) values) {
                CollectionBuilders.addAll((Iterable) collectLeaves(child), strings);
            }
        } else if (node instanceof EnumValueNode) {
            strings = Collections.singletonList(((EnumValueNode) node).entryName.asString());
        } else {
            // Other node kinds contribute an empty list instead of failing.
            strings = EmptyList.INSTANCE;
        }
        return strings;
    }

    public SchemaValueCollector(ResolverSettings resolverSettings) {
        super(resolverSettings);
    }

    @Override
    public final ArrayList collectValues(Object obj, boolean z) {
        Descriptor descriptor = (Descriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Map map = descriptor.getArguments();
        ArrayList arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ArgumentName key = (ArgumentName) entry.getKey();
            ValueNode value = (ValueNode) entry.getValue();
            // With z set, only the argument under DEFAULT_KEY is collected. Without it, the leaves
            // of every argument are collected in map iteration order.
            CollectionBuilders.addAll((Iterable) (z && !Intrinsics.areEqual(key, ArgumentNames.DEFAULT_KEY) ? EmptyList.INSTANCE : collectLeaves(value)), arrayList);
        }
        return arrayList;
    }

    @Override
    public final DisplayName displayOf(Object obj) {
        Descriptor descriptor = (Descriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor.getDisplay();
    }

    @Override
    public final ClassDescriptor classDescriptorOf(Object obj) {
        Descriptor descriptor = (Descriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        ClassDescriptor classDescriptor = DescriptorLookup.classOf(descriptor);
        // classOf can return null. Here null fails the check, while annotationsOf falls back to an
        // empty list.
        Intrinsics.checkNotNull(classDescriptor);
        return classDescriptor;
    }

    @Override
    public final Iterable annotationsOf(Object obj) {
        Iterable annotations;
        Descriptor descriptor = (Descriptor) obj;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Annotated annotated = DescriptorLookup.classOf(descriptor);
        // No class, or a class without annotations, gives an empty list.
        return (annotated == null || (annotations = annotated.getAnnotations()) == null) ? EmptyList.INSTANCE : annotations;
    }
}
