/*
 * Composes the shell around HereActivity, resolving every dependency from Koin at composition
 * time. The store value decides whether the update block runs. The ResetLock is only passed on to
 * LinkHandlerContent, which gives it to SetFlagAction.
 */
package fm.here.ui;

import app.core.g17;
import app.core.l2a;
import app.core.py1;
import app.core.vqd;
import app.core.x45;
import app.core.FeatureFlags;
import app.core.InAppUpdateKt;
import app.core.PlatformRenderer;
import app.core.PlatformRendererKt;
import app.core.ResetLock;
import app.core.StoredPreferences;

import androidx.compose.runtime.Composer;

import com.slack.circuit.foundation.Circuit;
import com.slack.circuit.foundation.CircuitCompositionLocalsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.koin.android.scope.AndroidScopeComponent;
import app.core.Repository;

/**
 * Top-level content: an optional in-app update check, then the platform renderer, then
 * LinkHandlerContent nested inside CircuitCompositionLocals.
 */
public final class StoreAwareContent extends g17 implements x45 {
    /**
     * Only GOOGLE_PLAY_STORE enables the in-app update block; any other value, including null,
     * skips it.
     */
    public final Repository.Store store;
    public final HereActivity activity;
    public final ResetLock flag;
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Standard Compose skip: when no input changed and skipping is allowed, none of the
        // lookups or child calls below run.
        if ((((Number) $changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The conditional update call sits in its own replaceable group, so Compose can add or
            // drop it as a unit when the store check changes. This keeps the slots of the calls
            // that follow stable.
            composer.startReplaceableGroup(-1267015943);
            HereActivity activity = this.activity;
            // In-app updates only for the Play Store build.
            if (this.store == Repository.Store.GOOGLE_PLAY_STORE) {
                // Each of the three lookups chooses again between the activity's own Koin scope
                // and the root scope.
                boolean scoped = activity instanceof AndroidScopeComponent;
                InAppUpdateKt.InAppUpdate((CoroutineScope) (scoped ? activity.getScope() : activity.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(CoroutineScope.class), null, null),
                        (FeatureFlags) (scoped ? activity.getScope() : activity.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(FeatureFlags.class), null, null),
                        (StoredPreferences) (scoped ? activity.getScope() : activity.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(StoredPreferences.class), null, null), composer, 584);
            }
            composer.endReplaceableGroup();
            // scoped is computed again here because the earlier variable exists only inside the
            // Play Store branch.
            boolean scoped = activity instanceof AndroidScopeComponent;
            PlatformRendererKt.PlatformRenderer((PlatformRenderer) (scoped ? activity.getScope() : activity.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(PlatformRenderer.class), null, null), composer, 8);
            // A new LinkHandlerContent sharing this flag is created on each composition and passed
            // through py1.b as the content of CircuitCompositionLocals.
            CircuitCompositionLocalsKt.CircuitCompositionLocals((Circuit) (scoped ? activity.getScope() : activity.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(Circuit.class), null, null), null,
                    (Function2) py1.b(898336747, composer, new LinkHandlerContent(activity, this.flag)), composer, 384, 2);
        }
        return vqd.a;
    }
    public StoreAwareContent(Repository.Store store, HereActivity activity, ResetLock flag) {
        super(2);
        this.store = store;
        this.activity = activity;
        this.flag = flag;
    }
}
