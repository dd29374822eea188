package app.core;

public final class EmptyContent extends LambdaBase implements Function2 {
    public static final EmptyContent INSTANCE = new EmptyContent(2);

    public EmptyContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing is emitted either way. skipToGroupEnd runs only when the change flags masked
        // with 11 equal 2 and the composer can skip.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
