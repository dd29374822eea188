/*
 * Describes a retention annotation whose value arguments are computed lazily. The constructor
 * registers an ArgumentsCalculator with the context's storage. The first call to
 * getAllValueArguments runs that calculator, which maps an enum argument naming a known retention
 * kind to a single value constant. Any other argument yields an empty map.
 */
package app.core;

import java.util.EnumSet;
import java.util.Map;

public final class AnnotationValueArguments extends AnnotationDescriptorBase {
    /**
     * Holds the one property reference that the lazy value lookup receives when
     * getAllValueArguments reads the stored LazyValue.
     */
    public static final PropertyReference<Object>[] delegatedProperties;
    public final LazyValue allValueArguments;

    static {
        PropertyReference[] references = new PropertyReference[1];
        ReflectionProvider factory = ReflectionHolder.factory;
        ClassReference owner = factory.classReference(AnnotationValueArguments.class);
        // The reference names the getter and its JVM signature, so that it matches
        // getAllValueArguments.
        references[0] = factory.property(new PropertySignature(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"));
        delegatedProperties = references;
    }

    /**
     * An inner class, so compute reads the enclosing instance's argument at the time it is
     * evaluated, not at the time it is constructed.
     */
    final class ArgumentsCalculator extends LambdaBase implements ResultSupplier {
        ArgumentsCalculator() {
            super(0);
        }

        @Override // app.core.ResultSupplier
        public final Object compute() {
            EnumValueConstant enumValue = null;
            Map<String, EnumSet<TargetKind>> map = AnnotationArgumentMapper.targetsByName;
            AnnotationArgument argument = AnnotationValueArguments.this.argument;
            // Only an enum argument can produce a result; any other argument type leaves enumValue
            // null and the method returns the empty map.
            EnumArgument enumArgument = argument instanceof EnumArgument ? (EnumArgument) argument : null;
            if (enumArgument != null) {
                Map<String, RetentionKind> retentions = AnnotationArgumentMapper.retentionsByName;
                Identifier entryName = enumArgument.entryName();
                // An entry with no name looks up a null key. A name that is not in
                // retentionsByName gives null, and both cases end with the empty map.
                RetentionKind kind = retentions.get(entryName != null ? entryName.asString() : null);
                if (kind != null) {
                    // The constant refers to the top-level retention enum class and to the entry
                    // named after the matched kind.
                    enumValue = new EnumValueConstant(ClassIds.topLevel(BuiltinNames.Names.retentionEnum), Identifier.of(kind.name()));
                }
            }
            if (enumValue != null) {
                // The result always holds exactly one entry, keyed by the VALUE parameter name.
                return MapCapacity.mapOf(new ValuePair<>(AnnotationParameterNames.VALUE, enumValue));
            }
            return EmptyMap.INSTANCE;
        }
    }

    public AnnotationValueArguments(ArgumentsHost argumentsHost, ResolverContext context) {
        super(context, argumentsHost, BuiltinNames.Names.retentionAnnotation);
        // Storage creates the lazy holder and the calculator runs when the value is first read,
        // not here.
        this.allValueArguments = context.components.storage.createLazy(new ArgumentsCalculator());
    }

    @Override
    public final Map<Identifier, ConstantValue<?>> getAllValueArguments() {
        return (Map) BuildersKt.getLazyValue(this.allValueArguments, delegatedProperties[0]);
    }
}
