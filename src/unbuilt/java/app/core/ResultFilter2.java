/*
 * A shared filter over context elements. It returns the element cast to DispatcherElement when it
 * is one, and null for any other element.
 */
package app.core;

public final class ResultFilter2 extends LambdaBase implements Function1 {
    public final static ResultFilter2 instance = new ResultFilter2(1);

    public ResultFilter2(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        ContextMap.Element element = (ContextMap.Element)p1;
        return element instanceof DispatcherElement ? ((DispatcherElement)element) : null;
    }
}
