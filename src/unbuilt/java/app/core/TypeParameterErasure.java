/*
 * Computes erased upper bounds for type parameters. erase wraps a parameter and its attributes in
 * an ErasureKey and looks it up in a memoized function whose computer holds this instance;
 * collectUpperBounds turns a bound list into erased types, recursing through type-parameter bounds
 * and falling back to erasedUpperBound for parameters already in the visited set. That fallback is
 * either the attributes' default type converted with toErasureType or a lazily built default
 * shared by all calls.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class TypeParameterErasure {
    public final TypeSystemContext typeSystemContext;
    public final RecursionGuard guard;
    /**
     * Built on first use by DefaultErasureSupplier and then reused.
     */
    public final Lazy defaultErasure;
    /**
     * Memoized by ErasureKey equality, so equal parameter-and-attribute pairs compute once.
     */
    public final MemoizedCache.MemoizedFunction cache;

    public TypeParameterErasure(DefaultTypeSystemContext typesystemcontext1) {
        super();
        RecursionGuard recursionGuard = new RecursionGuard();
        this.typeSystemContext = typesystemcontext1;
        this.guard = recursionGuard;
        MemoizedCache storage = new MemoizedCache("Type parameter upper bound erasure results");
        defaultErasure = LazyFactory.lazy(new DefaultErasureSupplier(this));
        this.cache = storage.createMemoizedFunction(new UpperBoundsComputer(this));
    }

    /**
     * The attributes' default type wins when present and convertible; a null default type or a
     * null conversion both fall back to the shared lazy default.
     */
    public final KotlinType erasedUpperBound(TypeAttributes typeattributes1) {
        SimpleType defaultType = typeattributes1.getDefaultType();
        KotlinType erasuretype;
        if(defaultType != null) {
            erasuretype = TypeHelper.toErasureType(defaultType);
            if(erasuretype != null) {
                return erasuretype;
            }
        }
        // Cast to DefaultErasedType, so the lazy supplier must yield that type.
        erasuretype = (DefaultErasedType)defaultErasure.getValue();
        return erasuretype;
    }

    /**
     * Null arguments throw before the cache is consulted; otherwise the key is built and the cache
     * either returns its stored result or runs UpperBoundsComputer.
     */
    public final TypeKey erase(TypeParameter typeparameter1, TypeAttributes typeattributes1) {
        Intrinsics.checkNotNullParameter(typeparameter1, "typeParameter");
        Intrinsics.checkNotNullParameter(typeattributes1, "typeAttr");
        ErasureKey key = new ErasureKey(typeparameter1, typeattributes1);
        TypeKey typekey = (TypeKey)cache.invoke(key);
        return typekey;
    }

    /**
     * Erases the bounds in list1 under the given substitutor and attributes and returns them
     * frozen. An empty list gives an empty result; otherwise only its first entry is read.
     */
    public final MutableTypeList collectUpperBounds(TypeSubstitutor typesubstitutor1, List list1, TypeAttributes typeattributes1) {
        MutableTypeList mutabletypelist = new MutableTypeList<>();
        Iterator iterator = list1.iterator();
        if(!iterator.hasNext()) {
            return FileStreamCodec.freezeMap(mutabletypelist);
        } else {
            TypeKey typekey = (TypeKey)iterator.next();
            ClassifierDescriptor classifierdescriptor = typekey.getConstructor().getDeclarationDescriptor();
            // Class-like classifiers get their arguments rewritten; type parameters recurse; any
            // other classifier adds nothing.
            boolean flag = classifierdescriptor instanceof ClassDescriptor;
            RecursionGuard recursionguard = guard;
            if(flag) {
                Set<TypeParameter> visited = typeattributes1.getVisitedTypeParameters();
                recursionguard.getClass();
                KotlinType unwrapped = typekey.getUnwrappedType();
                KotlinType replaced;
                // For a flexible type the lower and upper bounds are rewritten separately by the
                // same rule and then joined again with createFlexible.
                if(unwrapped instanceof FlexibleType) {
                    FlexibleType flexibletype = (FlexibleType)unwrapped;
                    SimpleType lowerBound = flexibletype.lowerBound;
                    // Bounds whose constructor has no parameters, or no declaration descriptor,
                    // are kept as they are.
                    if(!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameter> iterable = (Iterable)lowerBound.getConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                        for(TypeParameter typeparameter : iterable) {
                            List<TypeProjection> typeArguments = typekey.getArguments();
                            // The argument is matched by the parameter's index, so a missing
                            // position yields null.
                            TypeProjection typeprojection = (TypeProjection)CollectionsKt.getOrNull(typeparameter.getIndex(), typeArguments);
                            boolean flag1 = visited != null && visited.contains(typeparameter);
                            // The argument is replaced by an OutVarianceProjection of its
                            // parameter when absent, when the parameter is in the visited set, or
                            // when typesubstitutor1.g().d on its type returns null. For example, a
                            // parameter at index 2 with only two arguments gets the projection.
                            if(typeprojection == null || flag1 || typesubstitutor1.g().d(typeprojection.getType()) == null) {
                                typeprojection = new OutVarianceProjection(typeparameter);
                            }
                            arguments.add(typeprojection);
                        }
                        lowerBound = TypeSubstitutions.replace(lowerBound, arguments, null, 2);
                    }
                    SimpleType upperBound = flexibletype.upperBound;
                    if(!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameter> iterable1 = (Iterable)upperBound.getConstructor().getParameters();
                        ArrayList arguments1 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable1, 10));
                        for(TypeParameter typeparameter1 : iterable1) {
                            List<TypeProjection> typeArguments = typekey.getArguments();
                            TypeProjection typeprojection = (TypeProjection)CollectionsKt.getOrNull(typeparameter1.getIndex(), typeArguments);
                            boolean flag2 = visited != null && visited.contains(typeparameter1);
                            if(typeprojection == null || flag2 || typesubstitutor1.g().d(typeprojection.getType()) == null) {
                                typeprojection = new OutVarianceProjection(typeparameter1);
                            }
                            arguments1.add(typeprojection);
                        }
                        upperBound = TypeSubstitutions.replace(upperBound, arguments1, null, 2);
                    }
                    replaced = FlexibleTypes.createFlexible(lowerBound, upperBound);
                } else {
                    // Only flexible and simple unwrapped types are handled; anything else throws
                    // NoWhenBranchMatchedException.
                    if(!(unwrapped instanceof SimpleType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SimpleType simpletype = (SimpleType)unwrapped;
                    if(!simpletype.getConstructor().getParameters().isEmpty() && simpletype.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable<TypeParameter> iterable2 = (Iterable)simpletype.getConstructor().getParameters();
                        ArrayList arguments2 = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2, 10));
                        for(TypeParameter typeparameter2 : iterable2) {
                            List<TypeProjection> typeArguments = typekey.getArguments();
                            TypeProjection typeprojection3 = (TypeProjection)CollectionsKt.getOrNull(typeparameter2.getIndex(), typeArguments);
                            boolean flag3 = visited != null && visited.contains(typeparameter2);
                            if(typeprojection3 == null || flag3 || typesubstitutor1.g().d(typeprojection3.getType()) == null) {
                                typeprojection3 = new OutVarianceProjection(typeparameter2);
                            }
                            arguments2.add(typeprojection3);
                        }
                        replaced = TypeSubstitutions.replace(simpletype, arguments2, null, 2);
                    } else {
                        replaced = simpletype;
                    }
                }
                // The rewritten type is intersected with the original before substitution at out
                // variance, and one result is added for the bound.
                mutabletypelist.add(typesubstitutor1.h(TypeIntersector.intersect(replaced, unwrapped), TypePosition.OUT_VARIANCE));
            } else {
                if(classifierdescriptor instanceof TypeParameter) {
                    Set<TypeParameter> visited = typeattributes1.getVisitedTypeParameters();
                    boolean flag4 = visited != null && visited.contains(classifierdescriptor);
                    // A parameter already in the visited set yields the erased upper bound instead
                    // of recursing into its bounds.
                    if(flag4) {
                        mutabletypelist.add(erasedUpperBound(typeattributes1));
                    } else {
                        // Otherwise its declared upper bounds are erased with the same substitutor
                        // and attributes and all results added.
                        mutabletypelist.addAll(collectUpperBounds(typesubstitutor1, ((TypeParameter)classifierdescriptor).getUpperBounds(), typeattributes1));
                    }
                }
            }
            recursionguard.getClass();
            return FileStreamCodec.freezeMap(mutabletypelist);
        }
    }

    /**
     * Cache key for erase; equality and hash both use exactly the parameter and the attributes,
     * keeping them consistent for memoization.
     */
    public static final class ErasureKey {
        public final TypeParameter typeParameter;

        public final TypeAttributes typeAttr;

        public ErasureKey(TypeParameter typeparameter, TypeAttributes typeattributes) {
            Intrinsics.checkNotNullParameter(typeparameter, "typeParameter");
            Intrinsics.checkNotNullParameter(typeattributes, "typeAttr");
            this.typeParameter = typeparameter;
            this.typeAttr = typeattributes;
        }

        @Override
        public final boolean equals(Object o) {
            if(!(o instanceof ErasureKey)) {
                return false;
            }
            if((Intrinsics.areEqual(((ErasureKey)o).typeParameter, typeParameter) && Intrinsics.areEqual(((ErasureKey)o).typeAttr, typeAttr))) {
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int j = typeParameter.hashCode();
            // Equals 32 times the parameter hash plus the attribute hash: hashes 1 and 2 give 1 +
            // (31 + 2) = 34.
            return j + (j * 31 + typeAttr.hashCode());
        }

        @Override
        public final String toString() {
            // Labels the text with DataToEraseUpperBound rather than the class name.
            StringBuilder sb = new StringBuilder("DataToEraseUpperBound(typeParameter=");
            sb.append(typeParameter);
            sb.append(", typeAttr=");
            sb.append(typeAttr);
            sb.append(')');
            return sb.toString();
        }
    }
}
