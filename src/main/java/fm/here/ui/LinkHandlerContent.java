/*
 * Composable body that pulls four services out of Koin and renders HereActivityContent with them.
 * Each service comes from the activity's Koin setup. The body also builds four callbacks: three
 * route back into the activity to launch an activity class, a link or an Intent, and one sets the
 * shared ResetLock's value to true. StoreAwareContent creates it as the content of
 * CircuitCompositionLocals.
 */
package fm.here.ui;

import app.core.g17;
import app.core.l2a;
import app.core.vqd;
import app.core.x45;
import app.core.Analytics;
import app.core.AuthManager;
import app.core.ConnectivityMonitor;
import app.core.DeeplinkHandler;
import app.core.HereActivityContentKt;
import app.core.ResetLock;

import androidx.compose.runtime.Composer;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.component.KoinComponent;

public final class LinkHandlerContent extends g17 implements x45 {
    /**
     * Used both as the KoinComponent for lookups and as the receiver passed to the three launch
     * wrappers.
     */
    public final HereActivity activity;
    /**
     * The same ResetLock that StoreAwareContent holds; SetFlagAction writes true into it.
     */
    public final ResetLock flag;
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Standard Compose skip check: when $changed reports no changed input and the composer
        // allows skipping, the previous output stays and no lookups run.
        if ((((Number) $changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            KoinComponent component = this.activity;
            // Dependencies come from the component's own scope when it has one, else from the root scope.
            boolean scoped = component instanceof AndroidScopeComponent;
            // The scope choice is repeated for each of the four gets, and all four run again on
            // every composition that is not skipped.
            Analytics analytics = (Analytics) (scoped ? ((AndroidScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(Analytics.class), null, null);
            AuthManager authManager = (AuthManager) (scoped ? ((AndroidScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(AuthManager.class), null, null);
            ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) (scoped ? ((AndroidScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(ConnectivityMonitor.class), null, null);
            DeeplinkHandler deeplinkHandler = (DeeplinkHandler) (scoped ? ((AndroidScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(l2a.a.b(DeeplinkHandler.class), null, null);
            // A new set of wrappers and a new SetFlagAction are built on each composition. The
            // strings given to each wrapper name the matching HereActivity method.
            HereActivityContentKt.HereActivityContent(analytics, authManager, connectivityMonitor, deeplinkHandler, new AdjacentLaunchAction(1, this.activity, HereActivity.class, "launchAdjacent", "launchAdjacent(Ljava/lang/Class;)V", 0), new LaunchLinkAction(2, this.activity, HereActivity.class, "doLaunchLink", "doLaunchLink(Landroid/net/Uri;Z)V", 0), new IntentLaunchAction(1, this.activity, HereActivity.class, "launchIntent", "launchIntent(Landroid/content/Intent;)V", 0), new SetFlagAction(this.flag), composer, 4680);
        }
        return vqd.a;
    }
    public LinkHandlerContent(HereActivity activity, ResetLock flag) {
        super(2);
        this.activity = activity;
        this.flag = flag;
    }
}
