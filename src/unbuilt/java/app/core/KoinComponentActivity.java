package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity whose scope store is created on the first getModel call.
 */
public abstract class KoinComponentActivity extends BaseComponentActivity implements ScopeComponent, ModelHolder {
    public final Lazy storeLazy = LazyKt.lazy(new ActivityScopeFactory(this));

    @Override
    public final KoinInstance getKoin() {
        KoinInstance koin = KoinGlobals.instance;
        // Fails fast when the global Koin instance was never started.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Hooks are installed after super, so the base context is already attached.
        super.attachBaseContext(base);
        ContextHooks.install(this);
    }

    @Override
    public final Scope2 getModel() {
        return (Scope2) this.storeLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int a = ThemeUtils.toArgb(Palette.statusBar);
        ResourcesAcceptAllPredicate predicate;
        // Both bars get the same status bar colour.
        BarStyle style = new BarStyle(a, a, predicate = ResourcesAcceptAllPredicate.INSTANCE);
        int defaultScrim = BarScrims.defaultScrim;
        View v = getWindow().getDecorView();
        boolean statusBarDark = (Boolean) predicate.invoke(v.getResources());
        boolean navigationBarDark = (Boolean) predicate.invoke(v.getResources());
        // The bar style applier is chosen by SDK level: 29 and up, 26 to 28, or older.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 29 ? new BarStyleApplierApi29() : sdk >= 26 ? new BarStyleApplierApi26() : new BarStyleApplier())
                .apply(style, style, getWindow(), v, statusBarDark, navigationBarDark);
        // Bar styling is applied before super.onCreate.
        super.onCreate(bundle);
    }
}
