/*
 * Returns from compute, as a boxed Boolean, whether MiscUtils.isFeatureEnabled is true for both
 * WEB_MESSAGE_LISTENER and POST_WEB_MESSAGE. INSTANCE is the shared zero-arity supplier.
 */
package app.core;

public final class WebMessageCheck extends LambdaBase implements ResultSupplier {
    public static final WebMessageCheck INSTANCE = new WebMessageCheck(0);

    @Override
    public final Object compute() {
        return MiscUtils.isFeatureEnabled("WEB_MESSAGE_LISTENER") && MiscUtils.isFeatureEnabled("POST_WEB_MESSAGE");
    }

    public WebMessageCheck(int arity) {
        super(arity);
    }
}
