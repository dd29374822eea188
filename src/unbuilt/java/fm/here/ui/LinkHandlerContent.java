package fm.here.ui;

import app.core.g17;
import app.core.ih0;
import app.core.kz6;
import app.core.l2a;
import app.core.m0a;
import app.core.p22;
import app.core.vqd;
import app.core.x45;
import app.core.Analytics;
import app.core.AuthManager;
import app.core.ConnectivityMonitor;
import app.core.DeeplinkHandler;
import app.core.HereActivityContentKt;

/**
 * Composable body that resolves the four dependencies and wires the activity's launch methods into
 * HereActivityContent.
 */
public final class LinkHandlerContent extends g17 implements x45 {
    public final HereActivity activity;
    public final m0a flag;
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        p22 composer = (p22) $composer;
        // When $changed & 11 equals 2 and composer.t() is true, this pass renders nothing.
        if ((((Number) $changed).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            ih0 component = this.activity;
            // Dependencies come from the component's own scope when it has one, else from the root scope.
            boolean scoped = component instanceof kz6;
            // Each dependency is looked up by its class alone, with no qualifier and no
            // parameters.
            Analytics analytics = (Analytics) (scoped ? ((kz6) component).m() : component.E().a.d).a(null, l2a.a.b(Analytics.class), null);
            AuthManager authManager = (AuthManager) (scoped ? ((kz6) component).m() : component.E().a.d).a(null, l2a.a.b(AuthManager.class), null);
            ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) (scoped ? ((kz6) component).m() : component.E().a.d).a(null, l2a.a.b(ConnectivityMonitor.class), null);
            DeeplinkHandler deeplinkHandler = (DeeplinkHandler) (scoped ? ((kz6) component).m() : component.E().a.d).a(null, l2a.a.b(DeeplinkHandler.class), null);
            // Every action is bound to this same activity. The flag instance is shared with
            // StoreAwareContent, which passed it in.
            HereActivityContentKt.HereActivityContent(analytics, authManager, connectivityMonitor, deeplinkHandler, new AdjacentLaunchAction(1, this.activity, HereActivity.class, "launchAdjacent", "launchAdjacent(Ljava/lang/Class;)V", 0), new LaunchLinkAction(2, this.activity, HereActivity.class, "doLaunchLink", "doLaunchLink(Landroid/net/Uri;Z)V", 0), new IntentLaunchAction(1, this.activity, HereActivity.class, "launchIntent", "launchIntent(Landroid/content/Intent;)V", 0), new SetFlagAction(this.flag), composer, 4680);
        }
        return vqd.a;
    }
    public LinkHandlerContent(HereActivity activity, m0a flag) {
        super(2);
        this.activity = activity;
        this.flag = flag;
    }
}
