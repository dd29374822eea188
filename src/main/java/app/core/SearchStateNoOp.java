/*
 * Send callback that passes its SearchAction to qi6.d and returns vqd.a, doing nothing else.
 */
package app.core;

public final class SearchStateNoOp extends LambdaBase implements j45 {
    public static final SearchStateNoOp instance = new SearchStateNoOp(1);

    @Override
    public final Object invoke(Object obj) {
        qi6.d((SearchAction) obj, "it");
        return vqd.a;
    }

    public SearchStateNoOp(int arity) {
        super(arity);
    }
}
