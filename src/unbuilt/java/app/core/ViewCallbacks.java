/*
 * A contract for three callbacks: attaching a View, showing, and releasing.
 */
package app.core;

import android.view.View;

public interface ViewCallbacks {
    void attachView(View view);

    void release();

    void show();
}
