/*
 * Function object that maps an AudioDeviceInfo to its product name; AudioRouteManager passes the
 * shared INSTANCE into the call that builds its device-list log line.
 */
package app.core;

import android.media.AudioDeviceInfo;

public final class AudioRouteManager$ProductNameLambda extends LambdaBase implements j45 {
    public static final AudioRouteManager$ProductNameLambda INSTANCE;

    @Override
    public final Object invoke(Object device) {
        AudioDeviceInfo it = (AudioDeviceInfo) device;
        return it.getProductName();
    }
    public AudioRouteManager$ProductNameLambda(int arity) {
        super(arity);
    }
    static {
        INSTANCE = new AudioRouteManager$ProductNameLambda(1);
    }
}
