/*
 * Keeps a platform info provider, a heartbeat provider and an app context as an os5
 * implementation. The three header keys are static, created once per class load and all built with
 * the same s68.d value.
 */
package app.core;

import java.util.BitSet;

/**
 * Holds the metadata keys for the x-firebase-client-log-type, x-firebase-client and
 * x-firebase-gmpid headers.
 */
public final class FirebaseClientInfoInterceptor implements os5 {

    public final du9<utd> platformInfoProvider;
    public final du9<iv5> heartBeatProvider;
    public final xf4 appContext;

    public static final s68.b LOG_TYPE_HEADER;
    public static final s68.b CLIENT_HEADER;
    public static final s68.b GMP_ID_HEADER;

    static {
        s68.c d1 = s68.d;
        BitSet d2 = ((s68.d) null).d;
        LOG_TYPE_HEADER = new s68.b<>("x-firebase-client-log-type", d1);
        CLIENT_HEADER = new s68.b<>("x-firebase-client", d1);
        GMP_ID_HEADER = new s68.b<>("x-firebase-gmpid", d1);
    }

    /**
     * The constructor only stores the three arguments; none of them is read here.
     */
    public FirebaseClientInfoInterceptor(du9<utd> platformInfoProvider, du9<iv5> heartBeatProvider, xf4 appContext) {
        this.platformInfoProvider = platformInfoProvider;
        this.heartBeatProvider = heartBeatProvider;
        this.appContext = appContext;
    }
}
