/*
 * Static initializer builds the API descriptor named "WorkAccount.API" from a fresh client builder
 * and client key, once per class load.
 */
package app.core;

import com.google.android.gms.internal.auth.zzal;

public final class WorkAccount {
    public static final Api API;

    static {
        Api.ClientKey clientkey = new Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder();
        API = new Api("WorkAccount.API", clientBuilder, clientkey);
        new zzal();
    }
}
