/*
 * Maps animation URLs to files in a lottie_network_cache folder under the app cache directory, and
 * writes downloaded streams there as temp files. fileName keeps only the URL's word characters,
 * hashing over-long names, and adds the lottie_cache_ prefix and the extension suffix.
 * writeTempCacheFile copies a stream into such a file and closes both streams.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class LottieFileCache {
    public final DispatchAdapter adapter;

    public LottieFileCache(DispatchAdapter adapter) {
        this.adapter = adapter;
    }

    public static String fileName(String url, CacheFileExtension extension, boolean temp) {
        String suffix = extension.extension;
        if (temp) {
            suffix = CameraUtils.concat(".temp", suffix);
        }
        String name = url.replaceAll("\\W+", "");
        // Names too long for the file system are replaced by their MD5 hex digest.
        int maxLength = 242 - suffix.length();
        // The limit covers only the stripped URL; the prefix is added later. With a 5-character
        // suffix, names longer than 237 characters are hashed; if MD5 cannot be obtained, the name
        // is cut to the limit instead.
        if (name.length() > maxLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                name = name.substring(0, maxLength);
                return StringSizeUtils.join("lottie_cache_", name, suffix);
            }
            // getBytes uses the platform default charset.
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < hash.length; index++) {
                // %02x on a Byte prints two lowercase hex digits per byte, with negative bytes
                // shown as 0x80 to 0xff, so the 16-byte digest becomes 32 characters.
                builder.append(String.format("%02x", Byte.valueOf(hash[index])));
            }
            name = builder.toString();
        }
        return StringSizeUtils.join("lottie_cache_", name, suffix);
    }

    public final File cacheDirectory() {
        Context context = (Context) adapter.context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the folder's path is deleted first so the folder can be created
        // there.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeTempCacheFile(String url, InputStream stream, CacheFileExtension extension) throws IOException {
        String name = fileName(url, extension, true);
        File file = new File(cacheDirectory(), name);
        // The input stream is closed even when the output file cannot be opened; the output is
        // closed before the input.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1; a read of 0 bytes just loops
                // again.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
