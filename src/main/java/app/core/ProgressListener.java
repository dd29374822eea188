/*
 * Progress callback: onProgress takes an int named max, and onFinish takes no arguments.
 */
package app.core;

public interface ProgressListener {
    void onProgress(int max);

    void onFinish();
}
