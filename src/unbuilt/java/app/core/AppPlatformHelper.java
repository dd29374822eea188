/*
 * One class serving several callback interfaces. It concatenates blobs read from a cursor into one
 * byte array, reports a device type string from package-manager features and answers route lookups
 * with a single DefaultRoute. It also provides an integer scale-and-offset helper. No method reads
 * or writes instance state, and the constructor argument is ignored.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;

public final class AppPlatformHelper implements UriRouteResolver, EventStore.CursorFunction, PlatformInfo.Provider, ValueCallback, Continuation, io.sentry.util.c.a {
    public AppPlatformHelper(int i) {}

    @Override
    public void onValue(Object o) {
        String value = (String) o;
    }

    @Override
    public void accept(Object o) {
        ((io.sentry.hints.n) o).b(false);
    }

    /**
     * Reads column 0 of every remaining row, keeping the chunks in row order. Every blob must be
     * non-null, since its length is read at once.
     */
    @Override
    public Object apply(Object o) {
        Cursor it = (Cursor) o;

        Encoding allBytes = EventStore.DEFAULT_ENCODING;
        ArrayList chunks = new ArrayList<>();
        int totalSize = 0;
        while (it.moveToNext()) {
            final byte[] chunk = it.getBlob(0);
            chunks.add(chunk);
            totalSize += chunk.length;
        }

        // Two passes let the result be allocated once at its exact size. For example, chunks of 3
        // and 5 bytes give an 8-byte array, with the second chunk at offset 3. With no rows, the
        // result is an empty array.
        byte[] result = new byte[totalSize];
        int offset = 0;
        for (int i = 0; i < chunks.size(); ++i) {
            final byte[] chunk = (byte[]) chunks.get(i);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }

    public Route[] createRoutes() {
        return new Route[]{new DefaultRoute()};
    }

    @Override
    public String deviceType(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        } else {
            return "";
        }
    }

    @Override
    public Route[] resolve(Uri contentUri, Map queryParams) {
        return createRoutes();
    }

    @Override
    public Object then(Task task) {
        Object defaultResult = TaskResults.PLACEHOLDER;
        return 403;
    }

    /**
     * Division happens after the multiply and truncates toward zero. For example, origin 7, extra
     * 3, size 2 and pivot 1 give 21/2 = 10, plus 1 = 11. A size of 0 throws ArithmeticException.
     */
    public static int scaleAndAdd(final int origin, final int extra, final int size, final int pivot) {
        return origin * extra / size + pivot;
    }
}
