/*
 * Lets an object hand back another CallerFrameHolder as its caller frame, forming a chain.
 */
package app.core;

public interface CallerFrameHolder {
    CallerFrameHolder getCallerFrame();
}
