/*
 * Keeps one state holder per Context for the global animator duration scale setting, and reads the
 * Compose composition context stored in a view's tag.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import fm.here.android.R;

import java.util.LinkedHashMap;

public final class AnimatorScaleCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    // One shared holder per context, following the system animator duration scale
    public static final ValueHolder2 animatorScaleFlow(final Context context) {
        LinkedHashMap linkedHashMap = cache;
        ValueHolder2 valueHolder;
        // The lock covers both lookup and insert, so concurrent callers with the same context get
        // the same holder and only one observer setup runs.
        synchronized (linkedHashMap) {
            Object cached = linkedHashMap.get(context);
            if (cached == null) {
                ContentResolver contentResolver = context.getContentResolver();
                final Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                final EventChannel channel = ChannelFactory.create(-1, null, 6);
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                final ContentChangeObserver contentChangeObserver = new ContentChangeObserver(channel, handler);
                // The observer flow is built from the resolver, the setting's URI and a
                // ContentChangeObserver that feeds the channel through a main-looper handler.
                ContentObserverObserver observerFlow = new ContentObserverObserver(new SettingsObserver(contentResolver, uriFor, contentChangeObserver, channel, context, null));
                CoroutineJob job = PluginExceptionsKt.createJob();
                Dispatcher dispatcher = DispatcherProvider.DEFAULT;
                ScopeContext scopeContext = job.plus(MainContext.ELEMENT);
                // The current setting is read synchronously as the initial value, 1.0 when the
                // setting is absent, so the holder has a value before any change arrives.
                cached = FlowHelpers.stateIn(observerFlow, new SimpleScope(scopeContext), SharingStrategies.Companion.create(3), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                linkedHashMap.put(context, cached);
            }
            valueHolder = (ValueHolder2) cached;
        }
        return valueHolder;
    }

    public static final ComposeNodeHandler compositionContextOf(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof ComposeNodeHandler) {
            return (ComposeNodeHandler) tag;
        }
        // Null when no tag is set or when the tag has some other type.
        return null;
    }
}
