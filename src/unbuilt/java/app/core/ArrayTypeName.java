/*
 * Names an array type by its element type and nesting depth, with value equality over both.
 */
package app.core;

public final class ArrayTypeName {
    public final TypeReference elementType;
    public final int dimensions;

    public ArrayTypeName(TypeReference typeReference, int i2) {
        this.elementType = typeReference;
        this.dimensions = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayTypeName)) {
            return false;
        }
        ArrayTypeName arrayTypeName = (ArrayTypeName) obj;
        return Intrinsics.areEqual(this.elementType, arrayTypeName.elementType) && this.dimensions == arrayTypeName.dimensions;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal names hash alike.
        return (this.elementType.hashCode() * 31) + this.dimensions;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < this.dimensions; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.elementType);
        int i3 = this.dimensions;
        for (int i4 = 0; i4 < i3; i4++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
