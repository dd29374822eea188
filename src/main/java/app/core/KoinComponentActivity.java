/*
 * Gives activities a Koin scope and split-install support. The scope comes from activityScope and
 * is kept in storeLazy until getScope first reads it. getKoin returns the global Koin instance and
 * throws if none was started. attachBaseContext installs SplitCompat into the activity, and
 * onCreate turns on edge-to-edge drawing before the base onCreate runs.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import com.google.android.play.core.splitcompat.SplitCompat;

import kotlin.Lazy;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public abstract class KoinComponentActivity extends ComponentActivity implements AndroidScopeComponent, KoinScopeComponent {
    /**
     * A Lazy, so the activity scope is created on the first getScope call rather than at
     * construction.
     */
    public final Lazy storeLazy = ComponentActivityExtKt.activityScope(this);

    @Override
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, once the base context is attached.
        SplitCompat.installActivity(this);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.storeLazy.getValue();
    }

    // AndroidScopeComponent's default, which a Java class must spell out; Koin calls it when the scope closes
    @Override
    public void onCloseScope() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        int a = ThemeUtils.toArgb(Palette.statusBar);
        // Both bars get the same status bar colour, always with light content.
        SystemBarStyle style = SystemBarStyle.dark(a);
        EdgeToEdge.enable(this, style, style);
        super.onCreate(bundle);
    }
}
