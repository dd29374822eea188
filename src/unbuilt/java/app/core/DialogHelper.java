/*
 * Shows a message through a DialogHost, where each set bit of defaultsMask replaces one text
 * argument with null.
 */
package app.core;

public final class DialogHelper {
    public static final void showMessage(DialogHost dialogHost, String firstText, String secondText, ComposableLambda2 composableLambda2, int defaultsMask) {
        // Bit 1 nulls firstText and bit 2 nulls secondText, whatever was passed; a mask of 3
        // clears both.
        if ((defaultsMask & 1) != 0) {
            firstText = null;
        }
        if ((defaultsMask & 2) != 0) {
            secondText = null;
        }
        dialogHost.show(firstText, secondText, composableLambda2);
    }
}
