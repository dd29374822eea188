package app.core;

public final class IconPainterContent extends LambdaBase implements Function2 {
    public static final IconPainterContent INSTANCE = new IconPainterContent(2);

    public IconPainterContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The same skip rule as the other icon blocks applies; the painter comes from
        // IconPainters.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
            IconElement.render(IconPainters.painter(composer), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
