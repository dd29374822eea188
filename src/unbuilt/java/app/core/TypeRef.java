/*
 * Interface for a type node: subtype tests, member lookup by name, filtered member names, its type
 * constructor, its supertypes and visitor dispatch.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public interface TypeRef extends NamedNode2 {
    boolean isSubtypeOf(TypeRef parent);

    ClassifierDescriptor findMember(Name memberName);

    Collection<Name> getContributedMembers(Name name, Function1<? super ShortName, Boolean> filter);

    TypeConstructor getTypeConstructor();

    List<TypeRef> getSupertypes();

    <T> T visit(TypeVisitor<T> typeVisitor);
}
