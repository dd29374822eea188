package fm.here.ui;

import app.core.g17;
import app.core.kz6;
import app.core.l2a;
import app.core.m0a;
import app.core.p22;
import app.core.py1;
import app.core.vqd;
import app.core.wn1;
import app.core.x45;
import app.core.xn1;
import app.core.CoroutineContextHolder;
import app.core.FeatureFlags;
import app.core.InAppUpdateKt;
import app.core.PlatformRenderer;
import app.core.PlatformRendererKt;
import app.core.PreferenceRepository;
import app.core.Repository;

/**
 * Top-level content: an optional in-app update check, then the platform renderer, then
 * LinkHandlerContent nested inside xn1.a.
 */
public final class StoreAwareContent extends g17 implements x45 {
    public final Repository.Store store;
    public final HereActivity activity;
    public final m0a flag;
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        p22 composer = (p22) $composer;
        if ((((Number) $changed).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            // Keep the store-dependent block between this call and composer.G(), so both stores go
            // through the same calls around it.
            composer.e(-1267015943);
            HereActivity activity = this.activity;
            // In-app updates only for the Play Store build.
            if (this.store == Repository.Store.GOOGLE_PLAY_STORE) {
                // Same scope rule as LinkHandlerContent: use the activity's own scope when it has
                // one, else the root scope.
                boolean scoped = activity instanceof kz6;
                InAppUpdateKt.InAppUpdate((CoroutineContextHolder) (scoped ? activity.m() : activity.E().a.d).a(null, l2a.a.b(CoroutineContextHolder.class), null),
                        (FeatureFlags) (scoped ? activity.m() : activity.E().a.d).a(null, l2a.a.b(FeatureFlags.class), null),
                        (PreferenceRepository) (scoped ? activity.m() : activity.E().a.d).a(null, l2a.a.b(PreferenceRepository.class), null), composer, 584);
            }
            composer.G();
            // Recomputed here because the earlier value exists only inside the Play Store branch.
            boolean scoped = activity instanceof kz6;
            PlatformRendererKt.PlatformRenderer((PlatformRenderer) (scoped ? activity.m() : activity.E().a.d).a(null, l2a.a.b(PlatformRenderer.class), null), composer, 8);
            // The same flag reaches SetFlagAction through LinkHandlerContent, so anything set
            // there is visible to whoever created this object.
            xn1.a((wn1) (scoped ? activity.m() : activity.E().a.d).a(null, l2a.a.b(wn1.class), null), null,
                    py1.b(898336747, composer, new LinkHandlerContent(activity, this.flag)), composer, 384, 2);
        }
        return vqd.a;
    }
    public StoreAwareContent(Repository.Store store, HereActivity activity, m0a flag) {
        super(2);
        this.store = store;
        this.activity = activity;
        this.flag = flag;
    }
}
