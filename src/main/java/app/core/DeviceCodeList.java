/*
 * Holds a fixed set of three device code strings for membership checks.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public final class DeviceCodeList implements Marker {
    public static final HashSet deviceCodes = new HashSet(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));
}
