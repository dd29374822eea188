/*
 * Adapter that implements several single-method interfaces over one wrapped target; only apply
 * branches on kind. With kind 2, apply stores a RuntimeConfig on the RuntimeState singleton and
 * initializes from the target Context. Any other kind builds a record from a cursor row through
 * the target EventStore. Each remaining method casts the target to one fixed type (AuthState,
 * View, ResultTask or InstanceFactory). Calling a method on a bridge built around a different type
 * therefore throws ClassCastException.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Shared implementation of several single-method interfaces. {@code target} holds the wrapped
 * object; {@code kind} selects what {@link #apply} does with it.
 */
public final class ValueBridge implements Queries.Mapper, StateMachine.Hook, Transform, OnCommitContentListener,
        ListenerGroup.Event, Operation, Registry.Entry {

    /**
     * Discriminator selecting which behavior {@link #apply} runs.
     */
    public final int kind;

    /**
     * The wrapped object the bridge delegates to.
     */
    public final Object target;

    public ValueBridge(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    /** Issues the session's pending requests if the session is currently open. */
    public final void releaseIfOpened() {
        AuthState session = (AuthState) target;
        // The state check and the issuing of requests happen under the session lock, so code
        // synchronizing on that lock cannot change the state between the two.
        synchronized (session.lock) {
            // In any state other than OPENED, nothing is issued and the pending requests are left
            // as they are.
            if (session.currentState == AuthState.OpenAuthState.OPENED) {
                session.issue(session.pendingRequests);
            }
        }
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 2: {
                Context context = (Context) target;
                RuntimeConfig config = (RuntimeConfig) t;
                RuntimeState runtime = RuntimeState.INSTANCE;
                // The config is stored on the shared singleton before the context is initialized,
                // and that same singleton is what apply returns.
                runtime.config = config;
                ContextInitializer.initialize(context);
                return runtime;
            }
            // Every kind other than 2, including 0 and 1, takes this branch.
            default: {
                EventStore store = (EventStore) target;
                Cursor cursor = (Cursor) t;
                // Reads column 0 as an int and column 1 as a blob from the cursor's current row,
                // so the cursor must already be positioned on a row.
                return store.toRecord(cursor.getInt(0), cursor.getBlob(1));
            }
        }
    }

    /** Forwards content committed by an input method to the wrapped view. */
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean committed = false;
        // Permission is requested only on API 25 or later when flag bit 1 is set. If the request
        // throws, the method returns false without reaching the view.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.mImpl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.mImpl.getInputContentInfo();
            // The caller's bundle is copied rather than changed before the content info is added;
            // a null bundle becomes a new empty one.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // impl is assigned inside the ClipData expression and reused below for the link URI.
        InputContentInfoCompat.InputContentInfoCompatImpl impl;
        ClipData clipData = new ClipData(inputContentInfo.mImpl.getDescription(),
                new ClipData.Item((impl = inputContentInfo.mImpl).getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        // API 31 and later use the platform-backed builder, while older versions set the compat
        // builder's fields directly; both paths use source value 2.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl compatBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = compatBuilder;
            compatBuilder.mClip = clipData;
            compatBuilder.mSource = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part the view did not consume. Null means the view
        // took everything, and only that counts as committed.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    /** Tracks the wrapped task and notifies the given completion listener. */
    @Override
    public final void deliver(Object obj, ResultTask.Events events) {
        ResultTask task = (ResultTask) target;
        OnCompleteListener listener = (OnCompleteListener) obj;
        HashMap<Integer, HashSet<Integer>> hashMap = ResultTask.groups;
        // The task is registered with the tracker before the listener is notified, so tracking is
        // already in place when onComplete runs.
        TaskTracker.INSTANCE.track(task);
        listener.onComplete(task);
    }

    @Override
    public final Object produce() {
        // Every produce call delegates to the wrapped InstanceFactory's create.
        return ((InstanceFactory) target).create();
    }

}
