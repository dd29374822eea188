/*
 * Builds name-keyed lookup tables over a Java class's methods, fields and properties once, in the
 * constructor, each filtered by a caller-supplied predicate. Methods pass through an extra
 * name-based predicate first and are grouped into lists, so overloads share one name. Fields and
 * properties map one name to one member. The lookup methods read these tables, while
 * getVariableNames and getFunctionNames rescan the class on every call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MemberIndex implements MemberScope {
    public final JavaClassElement owner;
    /**
     * Predicate applied to every method, field and property; a member it rejects appears in no
     * table.
     */
    public final Function1<JavaMemberElement, Boolean> memberFilter;
    /**
     * Method predicate built in the constructor. It applies memberFilter first, so it can only
     * narrow what memberFilter accepts.
     */
    public final Function1 objectMethodFilter;
    /**
     * Maps each method name to a list of methods in the order getMethods returned them; overloaded
     * methods share one list.
     */
    public final LinkedHashMap methodsByName;
    /**
     * Maps each field name to its field; if two fields share a name, the later one wins.
     */
    public final LinkedHashMap fieldsByName;
    /**
     * Maps each property name to its property, filtered by memberFilter; a later property with the
     * same name replaces an earlier one.
     */
    public final LinkedHashMap propertiesByName;

    public MemberIndex(JavaClassElement jClass, Function1<? super JavaMemberElement, Boolean> memberFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(memberFilter, "memberFilter");
        owner = jClass;
        this.memberFilter = (Function1<JavaMemberElement, Boolean>) memberFilter;
        // Drops equals/hashCode/toString declared on interfaces, since they only restate java.lang.Object members.
        final class ObjectMethodFilter extends LambdaBase implements Function1 {
            public ObjectMethodFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object member) {
                JavaMethodElement method = (JavaMethodElement) member;
                Intrinsics.checkNotNullParameter(method, "m");
                boolean accepted;
                // A method rejected by memberFilter is rejected here, before any name checks.
                if (MemberIndex.this.memberFilter.invoke(method).booleanValue()) {
                    classCheck: {
                        // Methods of non-interface classes skip the name checks and are kept.
                        if (method.getContainingClass().reflectClass.isInterface()) {
                            String methodName = method.getName().asString();
                            int hashCode = methodName.hashCode();
                            // The hash comparison only narrows the candidates; the string equals
                            // below decides the name.
                            if (hashCode != -1776922004) {
                                if (hashCode == -1295482945) {
                                    if (!methodName.equals("equals")) {
                                        break classCheck;
                                    }
                                    // Only an equals with exactly one parameter is examined;
                                    // singleOrNull gives null for zero or several parameters, and
                                    // such methods are kept.
                                    JavaValueParameter parameter = CollectionsKt.singleOrNull(method.getValueParameters());
                                    JavaClassifierTypeElement classifierType = null;
                                    JavaTypeElement type;
                                    if (parameter != null) {
                                        type = parameter.getType();
                                    } else {
                                        type = null;
                                    }
                                    if (type instanceof JavaClassifierTypeElement) {
                                        classifierType = (JavaClassifierTypeElement) type;
                                    }
                                    if (classifierType == null) {
                                        break classCheck;
                                    }
                                    JavaClassifierElement classifier = classifierType.getClassifier();
                                    // The parameter must resolve to a class whose qualified name
                                    // is java.lang.Object; any other classifier or name keeps the
                                    // method.
                                    if (classifier instanceof JavaClassElement) {
                                        QualifiedName fqName = ((JavaClassElement) classifier).getFqName();
                                        if (fqName != null && Intrinsics.areEqual(fqName.asString(), "java.lang.Object")) {
                                            accepted = false;
                                            return accepted;
                                        }
                                    }
                                    break classCheck;
                                }
                                if (hashCode != 147696667 || !methodName.equals("hashCode")) {
                                    break classCheck;
                                }
                            } else if (!methodName.equals("toString")) {
                                break classCheck;
                            }
                            // hashCode and toString are dropped only when they take no parameters;
                            // overloads with parameters are kept.
                            if (method.getValueParameters().isEmpty()) {
                                accepted = false;
                                return accepted;
                            }
                        }
                    }
                    accepted = true;
                } else {
                    accepted = false;
                }
                return accepted;
            }
        }
        objectMethodFilter = new ObjectMethodFilter();
        // Sequences.filter is lazy, so the predicate runs as the loop below pulls each method.
        FilteringSequence methods = Sequences.filter(CollectionsKt.asSequence((Iterable) jClass.getMethods()), objectMethodFilter);
        LinkedHashMap map = new LinkedHashMap<>();
        FilteringSequence.FilterIterator iterator = new FilteringSequence.FilterIterator(methods);
        while (iterator.hasNext()) {
            Object member;
            Object member1 = member = iterator.next();
            MemberName name = ((JavaMethodElement) member).getName();
            Object existing = map.get(name);
            // The first method seen for a name creates its list; later methods with that name
            // append to it.
            if (existing == null) {
                existing = new ArrayList<>();
                map.put(name, existing);
            }
            ((List) existing).add(member1);
        }
        methodsByName = map;
        FilteringSequence fields = Sequences.filter(CollectionsKt.asSequence((Iterable) owner.getFields()), this.memberFilter);
        LinkedHashMap byName = new LinkedHashMap<>();
        FilteringSequence.FilterIterator iterator2 = new FilteringSequence.FilterIterator(fields);
        while (iterator2.hasNext()) {
            Object member;
            Object member1 = member = iterator2.next();
            byName.put(((JavaFieldElement) member).getName(), member1);
        }
        fieldsByName = byName;
        Iterable iterable = owner.getProperties();
        Function1<JavaMemberElement, Boolean> filter = this.memberFilter;
        ArrayList list = new ArrayList<>();
        // Properties are filtered eagerly into a list first so that the map can be sized from
        // their count.
        for (Object member : iterable) {
            if ((Boolean) ((Function1) filter).invoke(member)) {
                list.add(member);
            }
        }
        int capacity = MapCapacity.capacityFor(CollectionUtils.sizeOrDefault(list, 10));
        // Any computed capacity below 16 is raised to 16, so small classes get a default-sized
        // map.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map2 = new LinkedHashMap<>(initialCapacity);
        for (Object member : list) {
            Object item;
            Object item1 = item = member;
            map2.put(((JavaPropertyElement) item).getName(), item1);
        }
        propertiesByName = map2;
    }

    @Override
    public final Set<MemberName> getVariableNames() {
        // Rescans getMethods with the same method predicate on every call instead of reading
        // methodsByName. The set keeps first-seen order and holds each name once.
        FilteringSequence methods = Sequences.filter(CollectionsKt.asSequence((Iterable) owner.getMethods()), objectMethodFilter);
        LinkedHashSet<MemberName> set = new LinkedHashSet<>();
        FilteringSequence.FilterIterator iterator = new FilteringSequence.FilterIterator(methods);
        while (iterator.hasNext()) {
            set.add(((JavaMethodElement) iterator.next()).getName());
        }
        return set;
    }

    @Override
    public final JavaPropertyElement getContributedVariable(MemberName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns null when no property has this name.
        return (JavaPropertyElement) propertiesByName.get(name);
    }

    @Override
    public final Set<MemberName> getClassifierNames() {
        // Returns a live key view of the property table, in insertion order.
        return propertiesByName.keySet();
    }

    @Override
    public final JavaFieldElement getContributedClassifier(MemberName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns null when no field has this name.
        return (JavaFieldElement) fieldsByName.get(name);
    }

    @Override
    public final Collection<JavaMethodElement> getContributedFunctions(MemberName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List list = (List) methodsByName.get(name);
        // Unknown names yield the shared empty list rather than null.
        return list != null ? (Collection) list : EmptyList.INSTANCE;
    }

    @Override
    public final Set<MemberName> getFunctionNames() {
        // Rescans getFields through memberFilter on every call; names come out in first-seen order
        // without duplicates.
        FilteringSequence fields = Sequences.filter(CollectionsKt.asSequence((Iterable) owner.getFields()), memberFilter);
        LinkedHashSet<MemberName> set = new LinkedHashSet<>();
        FilteringSequence.FilterIterator iterator = new FilteringSequence.FilterIterator(fields);
        while (iterator.hasNext()) {
            set.add(((JavaFieldElement) iterator.next()).getName());
        }
        return set;
    }
}
