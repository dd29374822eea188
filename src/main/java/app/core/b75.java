// Stands for kotlinx.serialization.internal.GeneratedSerializer (obfuscated name).
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface b75<T> extends GeneratedSerializer<T> {
}
