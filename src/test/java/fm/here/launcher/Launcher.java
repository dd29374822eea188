package fm.here.launcher;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric and drives it by the texts on screen (see README):
 * java -Dlauncher.activity=CLASS fm.here.launcher.Launcher "--click 'Sign in' --type 'me@host' --back".
 * Steps: --click TEXT, --type TEXT, --back, --link URL (a VIEW intent; as the first step the activity starts with it).
 * It runs {@link ScreenRun} through JUnit in this JVM, then exits, since Robolectric's main thread is no daemon.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        System.setProperty("launcher.args", String.join(" ", args));
        // the app draws with Robolectric's native graphics (x86_64 and aarch64), as on a device; screenshots need it too
        if (System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        // the app's local environment points every URL at the stand-in server (stubs/server), which ScreenRun starts
        Result result = new JUnitCore().run(ScreenRun.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + f.getTrace());
        }
        System.out.flush();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Splits a command line the way a shell would for quotes: "--click 'Sign in'" gives [--click, Sign in]. */
    public static List<String> split(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean any = false;
        char quote = 0;
        for (char c : line.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                any = true;
            } else if (Character.isWhitespace(c)) {
                if (any || cur.length() > 0) out.add(cur.toString());
                cur.setLength(0);
                any = false;
            } else {
                cur.append(c);
            }
        }
        if (any || cur.length() > 0) out.add(cur.toString());
        return out;
    }
}
