/*
 * Holds two untyped values whose meaning depends on the entry point used. acquire takes an
 * exclusive lock on a lock file in the app's files directory, so at most one process holds it at a
 * time, and release2 frees that lock and closes its channel. b treats the fields as a Context and
 * a Sentry ILogger and loads a properties file from the app's assets. value treats them as
 * providers and builds a ContextBoundComponent from a context and a dependency.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import io.sentry.ILogger;

import j$.nio.channels.DesugarChannels;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public final class CrossProcessLock implements ValueHolder4, io.sentry.internal.debugmeta.a {

    public final Object lock;
    public final Object channel;

    /**
     * The constructor takes the channel first and the lock second; callers must keep that order,
     * because each entry point casts the fields by position.
     */
    public CrossProcessLock(Object channel, Object lock) {

        this.channel = channel;
        this.lock = lock;
    }

    public static CrossProcessLock acquire(Context context) {
        FileChannel channel = null;

        FileLock lock = null;
        try {
            // Every process of the app uses the same file name, which is what makes the lock
            // exclusive across processes.
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(
                    new RandomAccessFile(lockFile, "rw").getChannel());
            // FileChannel.lock blocks until no other process holds the lock. A second overlapping
            // lock from the same JVM throws OverlappingFileLockException, which the catch below
            // handles.
            lock = channel.lock();

            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", ex);
        }
        // Reached only after a failure. It frees whatever was already obtained and ignores errors
        // from release or close.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ignore) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignore) {
            }
        }
        return null;
    }

    @Override
    public final List b() {
        AssetManager assets = ((Context) this.channel).getAssets();
        try (InputStream is = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
            Properties properties = new Properties();
            properties.load(is);

            // On success the list holds exactly one Properties object. Each failure below is
            // logged at its own level and ends in a null return.
            return Collections.singletonList(properties);
        } catch (FileNotFoundException e) {
            ((ILogger) this.lock).d(LogLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties");
        } catch (IOException e) {
            ((ILogger) this.lock).b(LogLevel.ERROR, "Error getting Proguard UUIDs.", e);
        } catch (RuntimeException e) {
            ((ILogger) this.lock).d(LogLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
        }

        return null;
    }

    /**
     * The lock is released before its channel is closed. An IOException from release skips the
     * close.
     */
    public final void release2() {
        try {
            ((FileLock) this.lock).release();
            ((FileChannel) this.channel).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    @Override
    public final Object value() {
        // Throws instead of building a component when the context is null.
        Context context = (Context) ((ContextProvider2) (ValueHolder4) this.channel).holder.value;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        ValueHolder4 periodicTasks = (ValueHolder4) this.lock;
        Object provideMessagingImpl2 = periodicTasks.value();

        // A new ContextBoundComponent is built on every call.
        return new ContextBoundComponent(context, (ComponentDependency) provideMessagingImpl2);
    }
}
