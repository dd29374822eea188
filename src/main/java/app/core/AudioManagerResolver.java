/*
 * Resolves the Android AudioManager from a Koin scope: invoke fetches the Context registered in
 * the scope and asks ContextCompat for that context's AudioManager system service.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import androidx.core.content.ContextCompat;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AudioManagerResolver extends g17 implements x45 {
    public static final AudioManagerResolver INSTANCE = new AudioManagerResolver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        qi6.d(scope, "$this$single");
        qi6.d(parameters, "it");
        Object systemService = ContextCompat.getSystemService((Context) scope.get(l2a.a.b(Context.class), null, null), AudioManager.class);
        // A null service ends in IllegalStateException instead of a null return, so callers of
        // this definition always receive a non-null AudioManager.
        if (systemService != null) {
            return (AudioManager) systemService;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public AudioManagerResolver(int i) {
        super(i);
    }
}
