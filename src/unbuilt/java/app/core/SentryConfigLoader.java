/*
 * Loads Sentry settings from a properties file at the stored path. loadProperties returns null
 * when the path is not a readable regular file or when reading fails, so callers must handle a
 * null result.
 */
package app.core;

import android.app.AlertDialog;

import io.sentry.ILogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class SentryConfigLoader {
    public final Object location;
    public final Object logger;

    public SentryConfigLoader(ILogger logger, String location) {
        this.logger = logger;
        this.location = location;
    }

    public final Properties loadProperties() {
        Properties properties;
        Object obj = this.location;
        try {
            File file = new File((String) obj);
            if (file.isFile() && file.canRead()) {
                // try-with-resources closes the stream, including when load fails.
                try (InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file))) {
                    Properties properties2 = new Properties();
                    properties2.load(bufferedInputStream);
                    properties = properties2;
                }
            } else {
                properties = null;
            }
            return properties;
        } catch (IOException e) {
            ((ILogger) this.logger).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", new Object[]{obj});
            // An I/O failure is logged at error level with the path, and null is returned instead
            // of rethrowing.
            return null;
        }
    }

    public SentryConfigLoader(String location, LoggerAdapter logger) {
        this.location = location;
        this.logger = logger;
    }
}
