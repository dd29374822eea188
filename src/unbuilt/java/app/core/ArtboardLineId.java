package app.core;

@InlineClass
public final class ArtboardLineId {
    public final String packedValue;

    public ArtboardLineId(String str) {
        this.packedValue = str;
    }

    /**
     * Joins the element id and the index with a colon: formatId(3, "frame") gives "frame:3".
     */
    public static String formatId(int i, String elementId) {
        Intrinsics.d(elementId, "elementId");
        return elementId + ":" + i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares packedValue only.
        return (obj instanceof ArtboardLineId) && Intrinsics.a(this.packedValue, ((ArtboardLineId) obj).packedValue);
    }

    @Override
    public final int hashCode() {
        return this.packedValue.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat2.appendAndClose(new StringBuilder("ArtboardLineId(packedValue="), this.packedValue, ")");
    }
}
