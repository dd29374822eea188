// Stand-in for the Cloud Storage for Firebase SDK (not served here): a bucket held in memory. Each
// uploaded object is also written under <tmpdir>/firebase-storage-stub so that its download URL is a
// file: URI the app's image loaders can open.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    // object path -> bytes
    private final Map<String, byte[]> objects = new TreeMap<>();
    private final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage-stub");

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /**
     * The app is ignored, so every app shares one bucket; the SDK keeps a separate instance per
     * app.
     */
    public static FirebaseStorage getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return new StorageReference(this, location);
    }

    static <T> Task<T> call(Callable<T> request) {
        try {
            return Tasks.forResult(request.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    synchronized UploadTask.TaskSnapshot put(StorageReference reference, byte[] bytes, StorageMetadata metadata) throws IOException {
        objects.put(reference.path, bytes.clone());
        File file = new File(root, reference.path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // The metadata passed in is handed back as given, null included, and never stored; the
        // SDK's snapshot reports the stored object's metadata.
        return new UploadTask.TaskSnapshot(reference, metadata);
    }

    synchronized long size(String path) {
        byte[] bytes = objects.get(path);
        return bytes == null ? 0 : bytes.length;
    }

    synchronized Uri downloadUrl(String path) throws FirebaseException {
        if (!objects.containsKey(path)) {
            throw notFound();
        }
        return Uri.fromFile(new File(root, path));
    }

    synchronized Void delete(String path) throws FirebaseException {
        if (objects.remove(path) == null) {
            throw notFound();
        }
        new File(root, path).delete();
        return null;
    }

    private static FirebaseException notFound() {
        // A plain FirebaseException, where the SDK fails with a StorageException carrying an
        // object-not-found error code.
        return new FirebaseException("Object does not exist at location.");
    }

    /** The objects directly under a reference, and the folders below it, in name order. */
    synchronized ListResult list(StorageReference reference) {
        String prefix = reference.path.isEmpty() ? "" : reference.path + "/";
        List<StorageReference> items = new ArrayList<>();
        TreeSet<String> folders = new TreeSet<>();
        for (String path : objects.keySet()) {
            if (path.startsWith(prefix)) {
                String rest = path.substring(prefix.length());
                int slash = rest.indexOf('/');
                if (slash < 0) {
                    items.add(new StorageReference(this, path));
                } else {
                    folders.add(prefix + rest.substring(0, slash));
                }
            }
        }
        List<StorageReference> prefixes = new ArrayList<>();
        for (String folder : folders) {
            prefixes.add(new StorageReference(this, folder));
        }
        return new ListResult(items, prefixes);
    }

    /** A local file's or content provider's bytes. */
    static byte[] readAll(Uri uri) throws IOException {
        InputStream in;
        if ("file".equals(uri.getScheme())) {
            in = new FileInputStream(uri.getPath());
        } else {
            Context context;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException notInitialized) {
                // no FirebaseApp in this process (nothing ran its init provider): the process's application
                try {
                    context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw notInitialized;
                }
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
