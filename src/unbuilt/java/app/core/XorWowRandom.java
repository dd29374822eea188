/*
 * A pseudo-random generator using the xorwow scheme. Five 32-bit words shift along as an xorshift
 * sequence, and a counter stepped by 362437 is added to each output. The constructor mixes the
 * seeds by discarding 64 outputs.
 */
package app.core;

import java.io.Serializable;

public final class XorWowRandom extends RandomSource implements Serializable {
    public int stateX;
    public int stateY;
    public int stateZ;
    public int stateW;
    public int stateV;
    public int counter;

    public XorWowRandom(int seed1, int seed2) {
        int inverted = ~seed1;
        this.stateX = seed1;
        this.stateY = seed2;
        this.stateZ = 0;
        this.stateW = 0;
        this.stateV = inverted;
        this.counter = (seed2 >>> 4) ^ (seed1 << 10);
        if ((seed1 | seed2 | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        }
        // Discard the first outputs to mix the initial state
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public final int nextBits(int bitCount) {
        // (-bitCount >> 31) is all ones for bitCount 1 to 32 and 0 for bitCount 0, so a request
        // for 0 bits returns 0. Otherwise the top bitCount bits of nextInt are returned; for
        // example, bitCount 8 gives 0 to 255.
        return (-bitCount >> 31) & (nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        int x = this.stateX;
        int t = x ^ (x >>> 2);
        this.stateX = this.stateY;
        this.stateY = this.stateZ;
        this.stateZ = this.stateW;
        int v = this.stateV;
        this.stateW = v;
        int newV = ((t ^ (t << 1)) ^ v) ^ (v << 4);
        this.stateV = newV;
        int newCounter = this.counter + 362437;
        this.counter = newCounter;
        return newV + newCounter;
    }
}
