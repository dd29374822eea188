/*
 * Runs one of four unrelated tasks, chosen by kind, with three untyped arguments that are cast to
 * the types that kind expects. Kind 0 starts loading emoji font metadata on a given executor. Kind
 * 1 writes a batch of mutations to the local store, records the completion source under the new
 * batch id for the current user, emits the resulting changes and flushes the remote side. Kind 2
 * handles an intent and then completes its task source. Any other kind sets up the Sentry
 * system-events breadcrumb integration. Callers must pass arguments in the order the chosen kind
 * expects, or the casts throw ClassCastException.
 */
package app.core;

import android.content.Intent;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class MultiTask implements Runnable {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MultiTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    private final void initEmoji() {
        EmojiCompatInitializer.c loader = (EmojiCompatInitializer.c) this.firstArg;
        androidx.emoji2.text.d.i callback = (androidx.emoji2.text.d.i) this.secondArg;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
        // getClass acts as a null check on the loader before any work starts.
        loader.getClass();
        try {
            androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(loader.a);
            // A null config means no font provider was found. The RuntimeException below lands in
            // this method's own catch block, so it is reported through the callback rather than
            // escaping.
            if (config != null) {
                androidx.emoji2.text.g.b metadataLoader = (androidx.emoji2.text.g.b) config.a;
                // The executor is assigned under the metadata loader's lock so a concurrent load
                // sees a consistent value.
                synchronized (metadataLoader.d) {
                    metadataLoader.f = threadPoolExecutor;
                }
                config.a.a(new androidx.emoji2.text.e(callback, threadPoolExecutor));
                return;
            }
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable th) {
            // Every failure, including the missing provider, reaches the callback, and the
            // executor is shut down since no load will use it.
            callback.a(th);
            threadPoolExecutor.shutdown();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind selects which of the bundled tasks runs with the three arguments
        switch (this.kind) {
            case 0:
                initEmoji();
                return;
            case 1:
                TransactionContext transactionContext = (TransactionContext) this.firstArg;
                List<Mutation> list = (List) this.secondArg;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) this.thirdArg;
                LocalStoreImpl localStoreImpl = transactionContext.localStore;
                localStoreImpl.checkCallback("writeMutations");
                CollectorStats collectorStats = localStoreImpl.collector;
                collectorStats.getClass();
                Timestamp timestamp = new Timestamp(new Date());
                // Collecting keys into a set means several mutations to the same key count once.
                HashSet hashSet = new HashSet();
                for (Mutation mutation : list) {
                    hashSet.add(mutation.key);
                }
                WriteMutationsOp op = new WriteMutationsOp(collectorStats, hashSet, list, timestamp);
                // The write runs as one labelled engine operation, and its result carries both the
                // batch id and the changed documents.
                WriteResult writeResult = (WriteResult) collectorStats.engine.execute("Locally write mutations", op);
                int batchId = writeResult.batchId;
                Map map = (Map) localStoreImpl.pendingWrites.get(localStoreImpl.currentUser);
                // The per-user map of pending writes is created on first use for that user.
                if (map == null) {
                    map = new HashMap();
                    localStoreImpl.pendingWrites.put(localStoreImpl.currentUser, map);
                }
                // The completion source is kept under the batch id, so it can be looked up later
                // by that id for the current user.
                map.put(Integer.valueOf(batchId), taskCompletionSource);
                localStoreImpl.emitChanges(writeResult.changes, null);
                // Changes are emitted locally before the remote flush, so local views update
                // without waiting on the network.
                localStoreImpl.remote.flush();
                return;
            case 2:
                IntentHandler intentHandler = (IntentHandler) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                TaskCompletionSource<Void> taskCompletionSource2 = (TaskCompletionSource) this.thirdArg;
                int flags = IntentHandler.FLAGS;
                intentHandler.getClass();
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    taskCompletionSource2.setResult(null);
                }
            default:
                SystemEventsBreadcrumbsIntegration systemEventsBreadcrumbsIntegration = (SystemEventsBreadcrumbsIntegration) this.firstArg;
                ScopesHandle scopes = (ScopesHandle) this.secondArg;
                OptionsHolder optionsHolder = (OptionsHolder) this.thirdArg;
                // Reading the integration's e flag under its f lock makes the check and the setup
                // call atomic against other threads using the same lock; setup is skipped when e
                // is set.
                synchronized (systemEventsBreadcrumbsIntegration.f) {
                    if (!systemEventsBreadcrumbsIntegration.e) {
                        systemEventsBreadcrumbsIntegration.a(scopes, (SentryAndroidOptions) optionsHolder);
                    }
                }
                return;
        }
    }
}
