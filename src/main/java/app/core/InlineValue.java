// Stands for kotlin.jvm.JvmInline (invented name): marks a class the Kotlin source declared as a value class.
package app.core;

public @interface InlineValue {
}
