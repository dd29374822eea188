/*
 * Holds six immutable limits for board elements: four float sizes for ordinary and media elements,
 * and two int rotation-snap values. The class gives them value equality, hashing and a readable
 * form. The floats are compared and formatted through BasisPoints helpers, and the ints through
 * Angle helpers. EMPTY is one shared instance with every limit set to zero.
 */
package app.core;

import android.os.Parcelable;

public final class BoardLimits {

    /**
     * Assigned in the static block below rather than inline, so the CREATOR read runs before the
     * instance is built.
     */
    public static final BoardLimits EMPTY;
    static {
        // Reading CREATOR initializes BasisPoints first.
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        EMPTY = new BoardLimits(0f, 0f, 0f, 0f, 0, 0);
    }

    public final float maxElementSize;

    public final float minElementSize;

    public final float maxMediaElementSize;

    public final float minMediaElementSize;

    public final int rotationSnapEvery;

    public final int rotationSnapDelta;

    /**
     * Stores the values as given, with no range check and no check that each minimum is below its
     * maximum.
     */
    public BoardLimits(float maxElementSize, float minElementSize, float maxMediaElementSize, float minMediaElementSize, int rotationSnapEvery, int rotationSnapDelta) {
        this.maxElementSize = maxElementSize;
        this.minElementSize = minElementSize;
        this.maxMediaElementSize = maxMediaElementSize;
        this.minMediaElementSize = minMediaElementSize;
        this.rotationSnapEvery = rotationSnapEvery;
        this.rotationSnapDelta = rotationSnapDelta;
    }

    /**
     * Equal only when all six fields match pairwise, the floats through BasisPoints.areEqual and
     * the ints through Angle.areEqual. The first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardLimits)) {
            return false;
        }
        BoardLimits other = (BoardLimits) obj;
        if (!BasisPoints.areEqual(this.maxElementSize, other.maxElementSize)) {
            return false;
        }
        if (!BasisPoints.areEqual(this.minElementSize, other.minElementSize)) {
            return false;
        }
        if (!BasisPoints.areEqual(this.maxMediaElementSize, other.maxMediaElementSize)) {
            return false;
        }
        if (!BasisPoints.areEqual(this.minMediaElementSize, other.minMediaElementSize)) {
            return false;
        }
        if (!Angle.areEqual(this.rotationSnapEvery, other.rotationSnapEvery)) {
            return false;
        }
        if (!Angle.areEqual(this.rotationSnapDelta, other.rotationSnapDelta)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The bit pattern of maxElementSize
     * times 31 seeds the chain, and the other three floats go through FloatHashes.combine. Then
     * rotationSnapEvery is added and the sum is multiplied by 31, and rotationSnapDelta is added
     * last.
     */
    public int hashCode() {
        // Reads CREATOR so that BasisPoints is set up, as in the static block; the local is never
        // used.
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        int hash = Float.floatToIntBits(this.maxElementSize) * 31;
        int withMin = FloatHashes.combine(this.minElementSize, hash, 31);
        int withMaxMedia = FloatHashes.combine(this.maxMediaElementSize, withMin, 31);
        return (FloatHashes.combine(this.minMediaElementSize, withMaxMedia, 31) + this.rotationSnapEvery) * 31 + this.rotationSnapDelta;
    }

    /**
     * Formats all six values first, then builds the text in declaration order. The later pieces
     * are handed to BuilderAppends.append and TextFinisher.finish, which closes with ")" and
     * returns the string.
     */
    public String toString() {
        String formattedMax = BasisPoints.format(this.maxElementSize);
        String formattedMin = BasisPoints.format(this.minElementSize);
        String formattedMaxMedia = BasisPoints.format(this.maxMediaElementSize);
        String formattedMinMedia = BasisPoints.format(this.minMediaElementSize);
        String formattedSnapEvery = Angle.format(this.rotationSnapEvery);
        String formattedSnapDelta = Angle.format(this.rotationSnapDelta);
        StringBuilder sb = new StringBuilder();
        sb.append("BoardLimits(maxElementSize=");
        sb.append(formattedMax);
        sb.append(", minElementSize=");
        sb.append(formattedMin);
        sb.append(", maxMediaElementSize=");
        BuilderAppends.append(sb, formattedMaxMedia, ", minMediaElementSize=", formattedMinMedia, ", rotationSnapEvery=");
        return TextFinisher.finish(sb, formattedSnapEvery, ", rotationSnapDelta=", formattedSnapDelta, ")");
    }
}
