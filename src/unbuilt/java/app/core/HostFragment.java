/*
 * Abstract base that ties a host to its activity. The constructor keeps the given activity as both
 * activity and context and creates a Handler bound to the constructing thread's Looper. Subclasses
 * supply the host, the layout inflater, dump output and a creation hook.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class HostFragment<E> extends FragmentBase {
    public final NavigatorRegistry lifecycleRegistry = new NavigatorRegistry();
    public final Activity activity;
    public final Context context;
    public final Handler handler;

    public HostFragment(HostActivity context) {
        super(0);
        Handler handler0 = new Handler();
        this.activity = context;
        ValidationUtils.checkNotNull(context, "context == null");
        this.context = context;
        this.handler = handler0;
    }

    public abstract void dump(PrintWriter writer, String[] args);

    public abstract HostActivity getHost();

    public abstract LayoutInflater getLayoutInflater();

    public abstract void onCreateHost();
}
