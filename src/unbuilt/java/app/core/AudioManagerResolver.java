package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerResolver extends g17 implements x45 {
    public static final AudioManagerResolver INSTANCE = new AudioManagerResolver(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 parameters = (p59) obj2;
        qi6.d(scope, "$this$single");
        qi6.d(parameters, "it");
        // Context is resolved from the scope. A null AudioManager fails here with
        // IllegalStateException instead of being handed out as null.
        Object systemService = ac2.getSystemService((Context) scope.a(null, l2a.a.b(Context.class), null), AudioManager.class);
        if (systemService != null) {
            return (AudioManager) systemService;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public AudioManagerResolver(int i) {
        super(i);
    }
}
