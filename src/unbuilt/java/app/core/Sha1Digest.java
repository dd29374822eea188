/*
 * Runs the SHA-1 compression step over 64-byte blocks with a five-word running state. c resets the
 * state from INITIAL_STATE and the constructor calls it. d folds one block into the state, and a
 * writes the state out as big-endian bytes.
 */
package app.core;

public final class Sha1Digest extends j8b {

    public static final Provider PROVIDER = new Provider(InstanceFactory.a);

    public static final int[] INITIAL_STATE = {1732584193, -271733879, -1732584194, 271733878, -1009589776};
    /**
     * Reused for every block; each d call reloads the first 16 entries and recomputes the rest, so
     * no stale words carry over.
     */
    public final int[] wordBuffer = new int[80];
    public final int[] hashState = new int[5];

    public Sha1Digest() {
        c();
    }

    @Override
    public final void a(byte[] result) {
        int len = result.length;
        for (int i = 0; i < len; ++i) {
            // Word i/4 shifted by 8*(3-i%4) gives big-endian order, so byte 5 is bits 16–23 of
            // word 1; the array must be at most 20 bytes long.
            int wordIndex = i / 4;
            int byteIndex = i % 4;
            result[i] = (byte) (hashState[wordIndex] >>> (8 * (3 - byteIndex)));
        }
    }

    @Override
    public final void c() {
        m40.x(0, 0, 5, INITIAL_STATE, hashState);
    }

    @Override
    public final void d(byte[] block) {
        int i;
        int a;
        int b;
        int c;
        int d;
        int e;
        int offset;
        // block must hold at least 64 bytes; each word packs four bytes, most significant first.
        for (i = 0; i < 16; i++) {
            offset = i * 4;
            wordBuffer[i] = (block[offset + 3] & 255) | (((block[offset] & 255) << 24) | ((block[offset + 1] & 255) << 16) | ((block[offset + 2] & 255) << 8));
        }
        for (i = 16; i < 80; i++) {
            a = ((wordBuffer[i - 3] ^ wordBuffer[i - 8]) ^ wordBuffer[i - 14]) ^ wordBuffer[i - 16];
            // Each expanded word is the XOR of four earlier words, rotated left by one bit.
            wordBuffer[i] = (a << 1) | (a >>> 31);
        }
        a = this.hashState[0];
        b = this.hashState[1];
        c = this.hashState[2];
        d = this.hashState[3];
        e = this.hashState[4];
        for (i = 0; i < 80; i++) {
            int mixed;
            int constant;
            // Each run of 20 steps uses its own mixing function and constant; step 45 falls in run
            // 2.
            int round = i / 20;
            if (round == 0) {
                mixed = (b & c) | (~b & d);
                constant = 1518500249;
            } else if (round == 1) {
                mixed = b ^ c ^ d;
                constant = 1859775393;
            } else if (round == 2) {
                mixed = (b & c) ^ (b & d) ^ (c & d);
                constant = -1894007588;
            } else {
                mixed = b ^ c ^ d;
                constant = -899497514;
            }
            // Java int addition wraps modulo 2^32, which is the arithmetic this step relies on.
            int temp = ((a << 5) | (a >>> 27)) + e + wordBuffer[i] + (mixed + constant);
            e = d;
            d = c;
            c = (b << 30) | (b >>> 2);
            b = a;
            a = temp;
        }
        int[] iArr2 = this.hashState;
        iArr2[0] = iArr2[0] + a;
        iArr2 = this.hashState;
        iArr2[1] = iArr2[1] + b;
        iArr2 = this.hashState;
        iArr2[2] = iArr2[2] + c;
        iArr2 = this.hashState;
        iArr2[3] = iArr2[3] + d;
        iArr2 = this.hashState;
        iArr2[4] = iArr2[4] + e;
    }

    public static final class Provider extends ku5 {
        public Provider(InstanceFactory factory) {
            super(factory);
        }
    }
}
