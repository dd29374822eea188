/*
 * Contact photo function that always returns Uri.EMPTY whatever the id; it still unboxes the id,
 * so a null or non-Number argument throws. ContactsState.EMPTY uses its shared INSTANCE.
 */
package app.core;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultContactPhotoUri extends Lambda implements Function1 {
    public static final DefaultContactPhotoUri INSTANCE = new DefaultContactPhotoUri(1);

    @Override
    public final Object invoke(Object contactId) {
        ((Number) contactId).longValue();
        return Uri.EMPTY;
    }

    public DefaultContactPhotoUri(int arity) {
        super(arity);
    }
}
