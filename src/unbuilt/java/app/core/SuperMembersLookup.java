/*
 * Function over a member scope that returns its members with the stored name, passing
 * LookupLocation.WHEN_GET_SUPER_MEMBERS as the lookup location.
 */
package app.core;

public final class SuperMembersLookup extends LambdaBase implements Function1 {
    public final MemberName name;

    public SuperMembersLookup(MemberName name) {
        super(1);
        this.name = name;
    }

    @Override
    public final Object invoke(Object p0) {
        MemberScope _this$memberScope = (MemberScope) p0;
        Intrinsics.checkNotNull(_this$memberScope, "it");
        return _this$memberScope.getMembers(this.name, LookupLocation.WHEN_GET_SUPER_MEMBERS);
    }
}
