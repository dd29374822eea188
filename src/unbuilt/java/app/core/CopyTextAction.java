/*
 * On compute, wraps the source suggestion's content text in an ElementKey, passes it to onResult
 * and returns Unit.
 */
package app.core;

public final class CopyTextAction extends LambdaBase implements ResultSupplier {
    public final Function1<? super ElementKey, Unit> onResult;
    public final Suggestion source;

    public CopyTextAction(Function1<? super ElementKey, Unit> function1, Suggestion suggestion) {
        super(0);
        this.onResult = function1;
        this.source = suggestion;
    }

    @Override
    public final Object compute() {
        String str = this.source.content.text;
        ElementKey elementKey = new ElementKey(str);
        this.onResult.invoke(elementKey);
        return Unit.INSTANCE;
    }
}
