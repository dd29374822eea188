package app.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A success listener that performs one of two actions depending on its kind. For
 * {@link #KIND_LISTENER} the token of the result is passed to the listener; for any other kind
 * the result is passed as-is to a {@link TaskCompletionSource}.
 */
public final class TaskSuccessListener implements OnSuccessListener {
    public final Object target;
    public final int kind;

    static final int KIND_LISTENER = 0;

    public TaskSuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;

        // Kind 0 needs a target that is both a ListenerHost.Listener and a TokenConsumer, and a
        // TokenResult result; otherwise a ClassCastException is thrown.
        switch (kind) {
            case KIND_LISTENER: {
                ListenerHost.Listener listener = (ListenerHost.Listener) target;
                String token = ((TokenResult) result).token;
                ((TokenConsumer) listener).onToken(token);
                return;
            }

            default:
                ((TaskCompletionSource) target).setResult(result);
                return;
        }
    }
}
