/*
 * Nests a callback that receives either a string value or an error string.
 */
package app.core;

public interface StringCallbacks {
    public interface Callback {
        void onValue(String str);

        void onError(String error);
    }
}
