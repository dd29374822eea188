package app.core;

public final class AnimatedPageContent extends Lambda implements QuadFunction {
    public final GroupSizzleModel content;

    public AnimatedPageContent(GroupSizzleModel content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ClientBase scope = (ClientBase) o;
        GroupSizzleModel.Page page = (GroupSizzleModel.Page) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(page, "page");
        if (page instanceof GroupSizzleModel.Page.Sizzle) {
            composer.startReplaceableGroup(1738550232);
            GroupSizzleUiKt.drawSizzleScreen(this.content, null, null, composer, 0, 6);
            composer.endReplaceableGroup();
        } else if (page instanceof GroupSizzleModel.Page.Header) {
            composer.startReplaceableGroup(1738550300);
            GroupSizzleUiKt.drawHeader(this.content, null, composer, 0, 2);
            composer.endReplaceableGroup();
        } else if (page instanceof GroupSizzleModel.Page.Scaffold) {
            composer.startReplaceableGroup(1738550370);
            GroupSizzleUiKt.drawScaffold(this.content, null, composer, 0, 2);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1738550405);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
