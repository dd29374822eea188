/*
 * Builds a label for a signed offset: "UTC" when the qi6.a check on the two wbd.a results passes,
 * otherwise "GMT" plus the sign, hour part and minute part.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

@wt6
public final class TimeZoneOffset implements Serializable {
    public static final String formatOffset(double d) {
        String str;
        // Zero counts as non-negative, so it takes the plus sign.
        if (d >= 0.0d) {
            str = "+";
        } else {
            str = "-";
        }
        // d is divided by 60000 into whole minutes, then split into hours and minutes; 19800000
        // gives 330, so 5 and 30.
        double d2 = 60000;
        int i = (int) (d / d2);
        String z = mbd.z(Math.abs(i) / 60, 2);
        // Math.abs is used because the sign is already held in str, so -330 still yields 5 and 30.
        int abs = Math.abs(i) % 60;
        String z2 = mbd.z(abs, 2);
        List<Integer> list = wbd.b;
        double offset = ((wbd.a) null).a(d);
        double offset2 = ((wbd.a) null).a(0 * d2);
        if (qi6.a(Double.valueOf(offset), Double.valueOf(offset2))) {
            return "UTC";
        }
        return "GMT" + str + z + z2;
    }
}
