/*
 * Finishes the Activity behind a Context when invoked as a ResultSupplier, unwrapping
 * ContextWrapper layers through getBaseContext until one is an Activity; if none is found nothing
 * is finished, and Unit is returned either way.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;

public final class ActivityFinisher extends LambdaBase implements ResultSupplier {
    public final Context context;

    public ActivityFinisher(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object compute() {
        Context context = this.context;
        Activity activity = null;
        // The ContextWrapper test comes first because Activity is itself a ContextWrapper; a
        // context outside that chain ends the walk with null.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            }
            if (context instanceof Activity) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context != null) activity = (Activity) context;
        if (activity != null) activity.finish();
        return Unit.INSTANCE;
    }
}
