/*
 * Wraps an IBinder and a string and passes both unchanged to the zba superclass constructor.
 */
package app.core;

import android.os.IBinder;

public final class AuthApiBinderProxy extends com.google.android.gms.internal.auth_api.zba {
    public AuthApiBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
