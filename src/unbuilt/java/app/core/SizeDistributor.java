package app.core;

public interface SizeDistributor {
    /**
     * Splits availableSize into slot sizes, with spacing between neighbouring slots.
     */
    int[] distribute(ScreenDensity density, int availableSize, int spacing);

    public static final class MinSizeDistributor implements SizeDistributor {
        public final float minSize;

        public MinSizeDistributor(float minSize) {
            this.minSize = minSize;
            // Rejects zero and negative sizes.
            if (!(Float.compare(minSize, 0) > 0)) {
                throw new IllegalArgumentException("invalid minSize".toString());
            }
        }

        @Override
        public final int[] distribute(ScreenDensity density, int availableSize, int spacing) {
            // At least one slot, even when the space is too small; 100 px with spacing 10 and a 20
            // px minimum gives 110 / 30 = 3 slots.
            int slots = Math.max((availableSize + spacing) / (density.toPx(this.minSize) + spacing), 1);
            int usable = availableSize - (slots - 1) * spacing;
            int reminder = usable / slots;
            // The remainder goes one pixel each to the first slots, so 80 usable pixels become 27,
            // 27, 26.
            int excess = usable % slots;
            int[] result = new int[slots];
            for (int index = 0; index < slots; index++) {
                result[index] = (index < excess ? 1 : 0) + reminder;
            }
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof MinSizeDistributor) || !DpValues.equal(this.minSize, ((MinSizeDistributor) other).minSize)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.minSize);
        }
    }
}
