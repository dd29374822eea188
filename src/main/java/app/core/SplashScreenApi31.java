/*
 * Splash-screen handling for the API 31 SplashScreenView. applySplashTheme applies the post-splash
 * theme and installs a hierarchy listener on the window's decor view. When a SplashScreenView is
 * added there, the listener computes the root view's system window insets and then removes itself,
 * so only the first such child is handled. attachListener stores a draw listener and replaces any
 * earlier PreDrawWaiter on the content view's tree observer, so at most one waiter from this
 * object stays registered.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenApi31 extends SplashScreen {
    public SplashScreenApi31 ( final Activity activity ) {
        super( activity );

        // The listener is created here but only installed by applySplashTheme, so it does nothing
        // until that call.
        this.hierarchyListener = new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded ( final View parent, final View child ) {
                if( child instanceof SplashScreenView) {
                    final SplashScreenApi31 splashScreen = (SplashScreenApi31) SplashScreenApi31.this;
                    final SplashScreenView splashScreenView = (SplashScreenView) child;
                    splashScreen.getClass(); Intrinsics.checkNotNullParameter( splashScreenView, "child" );
                    final WindowInsets insets = new WindowInsets.Builder().build();
                    final Rect maxInsets = new Rect( Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE );

                    final View rootView = splashScreenView.getRootView();
                    final WindowInsets after = rootView.computeSystemWindowInsets( insets, maxInsets );
                    if( after == insets ) {
                        maxInsets.isEmpty();
                    }

                    splashScreen.getClass();

                    ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener( null );
                }
            }

            public void onChildViewRemoved ( final View parent, final View child ) {}
        };
    }

    @Override
    public final void applySplashTheme() {
        final Activity activity = (Activity) this.activity;
        // A fresh TypedValue is handed to applyPostSplashTheme to use while reading the activity's
        // theme.
        this.applyPostSplashTheme( activity.getTheme(), new TypedValue() );

        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener( this.hierarchyListener );
    }

    @Override
    public final void attachListener ( final Enableable listener ) {
        // The listener is stored before the waiter is built, because the new PreDrawWaiter
        // receives this object.
        this.drawListener = listener;
        final View rootView = this.activity.findViewById( android.R.id.content);
        final ViewTreeObserver observer = rootView.getViewTreeObserver();

        // The old waiter is removed only while the observer is alive, since calling remove on a
        // dead ViewTreeObserver throws IllegalStateException.
        if( this.preDrawListener != null && observer.isAlive() ) {
            observer.removeOnPreDrawListener( this.preDrawListener );
        }

        this.preDrawListener = new PreDrawWaiter( this, rootView );
        observer.addOnPreDrawListener( this.preDrawListener );
    }

    /**
     * Holds the currently registered waiter, or null before the first attachListener call.
     */
    public PreDrawWaiter preDrawListener;

    public final ViewGroup.OnHierarchyChangeListener hierarchyListener;
}
