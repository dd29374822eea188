/*
 * Callable that does one of two jobs, chosen by kind. Kind 0 reads one document as seen locally:
 * it starts from the remote document cache, or from an invalid document when an overlay holds a
 * mutation other than PartialMutation, then applies the overlay's mutation stamped with the
 * current time. Any other kind lazily sets the static h field of io.sentry.android.core.c0 from
 * the application context and SentryAndroidOptions, then returns it.
 */
package app.core;

import android.content.Context;

import io.sentry.android.core.SentryAndroidOptions;

import java.util.Date;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                LocalDocumentStore store = (LocalDocumentStore) this.first;
                DocKey key = (DocKey) this.second;
                LocalDocumentsView localDocumentsView = store.engine.localDocumentsView;
                DocumentOverlay overlay = localDocumentsView.overlayCache.getOverlay(key);
                MutableDoc document;
                // In this case the remote document cache is not read at all.
                if (overlay != null && !(overlay.getMutation() instanceof PartialMutation)) {
                    document = MutableDoc.invalid(key);
                } else {
                    document = localDocumentsView.remoteDocumentCache.get(key);
                }
                if (overlay != null) {
                    overlay.getMutation().applyToLocalView(document, FieldPaths.none, new DocTimestamp(new Date()));
                }
                return document;
            }
            default: {
                Context context = (Context) this.first;
                SentryAndroidOptions options = (SentryAndroidOptions) this.second;
                // Checked again while holding the class lock, so two threads that both saw null do
                // not each construct an instance.
                if (io.sentry.android.core.c0.h == null) {
                    synchronized (io.sentry.android.core.c0.class) {
                        if (io.sentry.android.core.c0.h == null) {
                            io.sentry.android.core.c0.h = new io.sentry.android.core.c0(context.getApplicationContext(),
                                    options);
                        }
                    }
                }
                return io.sentry.android.core.c0.h;
            }
        }
    }
}
