/*
 * Pretty-printing JSON composer that tracks nesting depth: indent and unIndent move the depth, and
 * nextItem indents each item by the configured prettyPrintIndent once per level.
 */
package app.core;

public final class JsonPrettyPrinter extends JsonComposer {
    public int indentLevel;
    public final JsonFormat json;

    public JsonPrettyPrinter(JsonStringWriter jsonStringWriter, JsonFormat jsonFormat) {
        super(jsonStringWriter);
        Intrinsics.checkNotNullParameter(jsonFormat, "json");
        this.json = jsonFormat;
    }

    @Override
    public final void indent() {
        // Marks the next item written as the first one at the new depth.
        this.writingFirst = true;
        this.indentLevel++;
    }

    // Starts a new line indented to the current level.
    @Override
    public final void nextItem() {
        this.writingFirst = false;
        printText("\n");
        // At depth 2 with a four-space indent this writes a newline and then eight spaces; at
        // depth 0 or below it writes only the newline.
        int i2 = this.indentLevel;
        for (int i3 = 0; i3 < i2; i3++) {
            printText(this.json.configuration.prettyPrintIndent);
        }
    }

    @Override
    public final void space() {
        printChar(' ');
    }

    @Override
    public final void unIndent() {
        this.indentLevel--;
    }
}
