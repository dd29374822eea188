package app.core;

public final class UnfriendItemContent extends LambdaBase implements TripleFunction {
    public static final UnfriendItemContent INSTANCE = new UnfriendItemContent(3);

    public UnfriendItemContent(int i) {
        super(i);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        MenuItemScope menuItemScope = (MenuItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null receiver scope is rejected before anything is drawn.
        Intrinsics.checkParameter(menuItemScope, "$this$DropdownMenuItem");
        // With three arguments the mask is 81 and the skip value is 16. Otherwise the fixed label
        // "Unfriend" is drawn.
        if ((changed & 81) != 16 || !composer.isSkipping()) {
            TextElement.render("Unfriend", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
