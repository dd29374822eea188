/*
 * Function reference that binds each BadgeItem to the receiver, cast to Navigator, through
 * BadgeBinding.bind; a null item fails the p0 check.
 */
package app.core;

public final class BadgeBinder extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        BadgeItem p0 = (BadgeItem) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        BadgeBinding.bind((Navigator) this.receiver, p0);
        return Unit.INSTANCE;
    }

    public BadgeBinder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
