package app.core;

import fm.here.ui.features.friends.FriendsSheet;

/**
 * Factory lambda that receives the friends sheet and a second dependency as parameters.
 */
public final class FriendsSheetFactory extends LambdaBase implements Function2 {

    public FriendsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope2 $this$factory = (Scope2) p1;
        ParametersHolder $dstr$put$obj = (ParametersHolder) p2;
        Intrinsics.d($this$factory, "$this$factory");
        Intrinsics.d($dstr$put$obj, "<name for destructuring parameter 0>");
        // Parameter 0 is resolved as FriendsSheet and parameter 1 as TagMap. The holder must
        // supply them in that order.
        final Shareable selectedAddress = (Shareable) $dstr$put$obj.elementAt(0,
                ReflectionHolder.factory.resolve(FriendsSheet.class));
        final TagMap point = (TagMap) $dstr$put$obj.elementAt(1, ReflectionHolder.factory.resolve(TagMap.class));

        final FriendsSheet fragment = (FriendsSheet) selectedAddress;

        // The result is always EmptyResult.INSTANCE once the check returns.
        RuntimeGuard.check();
        return EmptyResult.INSTANCE;
    }
}
