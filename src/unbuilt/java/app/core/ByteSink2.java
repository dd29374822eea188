/*
 * Declares a byte sink with position, availability, writes and release.
 */
package app.core;

public interface ByteSink2 {
    int available();

    void release();

    int position();

    void write(byte value);

    void writeBytes(byte[] bytes, int offset, int length);
}
