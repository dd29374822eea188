/*
 * Composable body that lays out a sheet scaffold with a header lambda and a body lambda; both are
 * given one remembered IntProvider starting at 0, so they receive the same provider instance
 * across recompositions.
 */
package app.core;

public final class SheetContentLambda extends LambdaBase implements Function2 {
    public final Object[] args;
    public final String title;
    public final String subtitle;

    /**
     * Arguments arrive as title, subtitle, then args.
     */
    public SheetContentLambda(String s, String s1, Object[] arrayvalue) {
        super(2);
        this.args = arrayvalue;
        this.title = s;
        this.subtitle = s1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer1;
        composer1 = (Composer)obj;
        // Runs the body unless the masked flags equal 2 and the composer permits skipping.
        if ((((Number)obj1).intValue() & 0xb) != 2 || !composer1.getSkipping()) {
            composer1.startReplaceableGroup(-492369756);
            obj1 = composer1.rememberedValue();
            if(obj1 == Composer.Companion.Empty) {
                // Created once with 0; later recompositions reuse it.
                obj1 = IntProviderFactory.create(0);
                composer1.updateRememberedValue(obj1);
            }
            composer1.endReplaceableGroup();
            IntProvider intProvider = (IntProvider)obj1;
            SheetScaffoldKt.SheetScaffold(null, null, null, null, null, ComposableLambdas.create(958604965, composer1, new SheetHeaderContent(intProvider, args)), 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.create(57310875, composer1, new SheetBodyContent(title, subtitle, args, intProvider)), composer1, 196608, 12582912, 131039);
        } else {
            composer1.skipToGroupEnd();
        }
        obj1 = Unit.INSTANCE;
        return obj1;
    }
}
