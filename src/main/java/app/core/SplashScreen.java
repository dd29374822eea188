package app.core;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import fm.here.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * APIs to extend the splash screen with a custom theme.
 */
public class SplashScreen
{
    /**
     * Holds the Activity that this SplashScreen will be installed on.
     */
    public final Activity activity;

    /**
     * Holds a listener that will be notified when the first frame is drawn.
     */
    public Enableable drawListener;

    public SplashScreen(Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        // A never-enabled placeholder serves until attachListener replaces it.
        this.drawListener = () -> false;
    }

    /**
     * Resolves the splash screen attributes of the host theme and then
     * applies the post-splash theme.
     */
    public void applySplashTheme()
    {
        // A single TypedValue is shared by every lookup; each resolveAttribute call overwrites it.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        // The result of this lookup is not checked, and the value is overwritten by the next
        // lookups.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true))
        {
            theme.getDrawable(typedValue.resourceId);
        }
        // The icon size left in typedValue is overwritten when applyPostSplashTheme reuses the
        // same object.
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    /**
     * Stores the given listener and adds a pre-draw listener to the
     * content view of the host activity.
     *
     * @param listener the listener to keep
     */
    public void attachListener(Enableable listener)
    {
        this.drawListener = listener;
        View contentView = this.activity.findViewById(android.R.id.content);
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        // Only the content view's observer is hooked. The listener receives both this screen and
        // the view it watches.
        observer.addOnPreDrawListener(new PreDrawWaiter(this, contentView));
    }

    /**
     * Leaves the theme unchanged when the attribute does not resolve or its resourceId is 0,
     * meaning no resource.
     */
    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue)
    {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true))
        {
            int i = typedValue.resourceId;
            if (i != 0)
            {
                this.activity.setTheme(i);
            }
        }
    }
}
