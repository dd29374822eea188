/*
 * A method-less interface with three final nested implementations, each holding one public string
 * fixed at construction. The three kinds differ only by class, so a receiver tells them apart with
 * instanceof, not by any field.
 */
package app.core;

public interface TextSource2 {
    public final class LiteralText implements TextSource2 {

        public final String value;

        public LiteralText(String value) {
            this.value = value;
        }
    }

    public final class ResourceText implements TextSource2 {

        public final String value;

        public ResourceText(String value) {
            this.value = value;
        }
    }

    public final class PlaceholderText implements TextSource2 {

        public final String value;

        public PlaceholderText(String value) {
            this.value = value;
        }
    }
}
