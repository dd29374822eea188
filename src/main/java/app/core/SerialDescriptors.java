// Stands for kotlinx.serialization.descriptors.SerialDescriptorsKt (invented name; static members forward to it).
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SerialDescriptors {
    /** SerialDescriptor(serialName, original): the original's shape under another serial name. */
    public static SerialDescriptor buildDescriptor(String serialName, SerialDescriptor original) {
        return SerialDescriptorsKt.SerialDescriptor(serialName, original);
    }
}
