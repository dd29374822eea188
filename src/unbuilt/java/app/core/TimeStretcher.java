/*
 * Changes the duration of audio in two stages on each processBuffer call. First, a tempo stage
 * finds a pitch period for every full search window in inputBuffer. It then either cross-fades two
 * periods into fewer frames or writes a period followed by a cross-faded extra. Second, when pitch
 * times rateRatio is not 1, the newly written frames are linearly resampled. Leftover input,
 * frames owed as pass-through, period history and resampler counters all carry over between calls.
 * A stream must therefore go through one instance, in order.
 */
package app.core;

import java.util.Arrays;

/**
 * Pitch-synchronous time stretcher with a linear resampler.
 * Changes the speed of raw PCM audio by skipping or repeating whole pitch
 * periods, found with an average-magnitude-difference search, and then
 * resamples the result by the rate.
 *
 * Input/output format: 16-bit signed PCM, interleaved channels.
 */
public final class TimeStretcher {
    public final int channels;
    /**
     * Pitch enters in two places: the stretch uses tempo / pitch, and the resampler uses pitch *
     * rateRatio.
     */
    public final float pitch;
    /** Input sample rate divided by output sample rate. */
    public final float rateRatio;
    public final int sampleRate;
    public final float tempo;

    /** Frames waiting in the input buffer. */
    public int inputSize;

    /** Maximum pitch period in sample frames. */
    public final int maxPeriod;
    /** Minimum pitch period in sample frames. */
    public final int minPeriod;

    /** Frames needed for one period search (twice the maximum period). */
    public final int overlapLength;

    /** Stretched output frames. */
    public short[] outputBuffer;
    /**
     * This value grows as frames are appended. processBuffer rewinds it only to its starting
     * value, just before resampled frames replace the stretched ones.
     */
    public int outputFrames;
    /** Downsampled frames used for the coarse period search. */
    public final short[] decimated;

    /** Pending input with N interleaved channels of 16-bit samples. */
    public short[] inputBuffer;
    /** Stretched frames waiting to be resampled. */
    public short[] resampledBuffer;
    /** Frames held in the resampled buffer. */
    public int resampledFrames;
    /** Source frame position within the current resampling cycle. */
    public int outCounter;
    /** Output frame position within the current resampling cycle. */
    public int inCounter;
    /** Period found by the previous search. */
    public int lastPeriod;
    /** Smallest average difference of the last search. */
    public int minAvgDiff;
    /** Largest average difference of the last search. */
    public int maxAvgDiff;

    /** Input frames still to be copied unchanged. */
    public int pendingPassthrough;

    /** Smallest average difference of the search before the last one. */
    public int prevMinAvgDiff;

    /**
     * Creates a new time stretcher.
     *
     * @param sampleRate       input sample rate in Hz
     * @param channels         number of interleaved channels
     * @param tempo            playback speed multiplier
     * @param pitch            pitch shift multiplier
     * @param outputSampleRate output sample rate in Hz
     */
    public TimeStretcher(int sampleRate, int channels, float tempo, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.pitch = pitch;
        // This is a float division. For example, 48000 Hz in and 44100 Hz out gives about 1.088,
        // which feeds the resampling rate in processBuffer.
        this.rateRatio = (float) sampleRate / (float) outputSampleRate;
        // The period bounds cover pitches from 400 Hz down to 65 Hz, with integer division. At
        // 44100 Hz this gives minPeriod 110, maxPeriod 678 and overlapLength 1356 frames.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.overlapLength = maxPeriod * 2;
        // decimated holds one mono value per search step, so overlapLength entries cover a full
        // window even with decimation factor 1.
        this.decimated = new short[overlapLength];
        // Buffers start at one search window per channel. outputBuffer and resampledBuffer are
        // later replaced by larger copies from ensureCapacity, so any reference to them held
        // outside goes stale after they grow.
        this.inputBuffer = new short[overlapLength * channels];
        this.outputBuffer = new short[overlapLength * channels];
        this.resampledBuffer = new short[overlapLength * channels];
    }

    /**
     * Mixes nSamples frames per channel into dst, where a ramps down and b ramps up, and all
     * offsets are in frames. Frame s gets (a*(n-s) + b*s)/n using integer division. With n = 4,
     * b's weight runs 0, 1/4, 2/4, 3/4, so the last frame still carries a quarter of a.
     */
    public static void crossFade(int nSamples, int channels, short[] dstArray,
                                   int dstOffset, short[] anArray, int anOffset,
                                   short[] bArray, int bOffset) {
        for (int ch = 0; ch < channels; ch++) {
            int dstIdx = dstOffset * channels + ch;
            int idxA = anOffset * channels + ch;
            int idxB = bOffset * channels + ch;
            for (int s = 0; s < nSamples; s++) {
                int sampleA = anArray[idxA];
                int sampleB = bArray[idxB];
                dstArray[dstIdx] = (short) ((sampleA * (nSamples - s) + sampleB * s) / nSamples);
                dstIdx += channels;
                idxA += channels;
                idxB += channels;
            }
        }
    }

    /**
     * Copies numFrames whole frames from input, starting at frame inputOffset, onto the end of
     * outputBuffer after growing it if needed. It writes output, not input. The tempo stage uses
     * it for pass-through frames and for the unchanged-tempo path.
     */
    public final void appendInput(short[] input, int inputOffset, int numFrames) {
        outputBuffer = ensureCapacity(outputBuffer, outputFrames, numFrames);
        int numSamples = numFrames * channels;
        int srcStart = inputOffset * channels;
        int dstStart = outputFrames * channels;
        System.arraycopy(input, srcStart, outputBuffer, dstStart, numSamples);
        outputFrames += numFrames;
    }

    /**
     * Averages each run of decimationFactor frames, over all channels together, into one entry of
     * decimated, filling overlapLength / decimationFactor entries. With factor 11 in stereo, each
     * entry is the mean of 22 samples; with factor 1, each frame is simply mixed to mono. The
     * input must hold a full window past inputOffset.
     */
    public final void downsampleAmplitude(short[] input, int inputOffset, int decimationFactor) {
        int count = overlapLength / decimationFactor;
        int stride = decimationFactor * channels;
        int baseIdx = inputOffset * channels;

        for (int i = 0; i < count; i++) {
            int amp = 0;
            for (int j = 0; j < stride; j++) {
                amp += input[baseIdx + i * stride + j];
            }
            amp /= stride;
            decimated[i] = (short) amp;
        }
    }

    /**
     * inputOffset is the number of frames already in use. If inputOffset plus numFrames still
     * fits, the array comes back unchanged; otherwise it returns a copy sized to 1.5 times the
     * current frame count plus numFrames. Example: a stereo array of 200 shorts holds 100 frames.
     * With 90 used and 20 more needed, 110 is more than 100, so the copy holds 100*3/2 + 20 = 170
     * frames (340 shorts), with the old data at the front.
     */
    public final short[] ensureCapacity(short[] array, int inputOffset, int numFrames) {
        int totalFrames = array.length / channels;
        if (inputOffset + numFrames <= totalFrames) {
            return array;
        }
        int newTotalFrames = totalFrames * 3 / 2 + numFrames;
        int newLength = newTotalFrames * channels;
        short[] newArray = Arrays.copyOf(array, newLength);
        return newArray;
    }

    /**
     * Average-magnitude-difference search. For each lag from minFrames to maxFrames, it sums |x[i]
     * - x[i+lag]| over lag samples and keeps the lags with the lowest and highest average. It
     * reads buffer as a single channel starting at position*channels, so callers pass either mono
     * input or decimated at position 0. It returns the best lag and stores both averages for
     * processBuffer.
     */
    public final int findPeriod(short[] buffer, int position, int minFrames, int maxFrames) {
        // With bestPeriod 0 and minDiff 1, the first lag always wins the lowest test, since diff*0
        // < lag. With worstPeriod 255 and maxDiff 0, the first lag with any nonzero difference
        // wins the highest test.
        int minDiff = 1;
        int worstPeriod = 255;
        int bestPeriod = 0;
        int maxDiff = 0;
        int baseIdx = position * channels;

        for (int lag = minFrames; lag <= maxFrames; lag++) {
            int diff = 0;
            for (int frame = 0; frame < lag; frame++) {
                int a = buffer[baseIdx + frame];
                int b = buffer[baseIdx + lag + frame];
                diff += Math.abs(a - b);
            }

            // Average differences are compared by cross-multiplying
            if (diff * bestPeriod < minDiff * lag) {
                bestPeriod = lag;
                minDiff = diff;
            }
            // This is the same cross-multiplied comparison as above, here meaning diff/lag >
            // maxDiff/worstPeriod.
            if (diff * worstPeriod > maxDiff * lag) {
                worstPeriod = lag;
                maxDiff = diff;
            }
        }

        // These are integer averages: a best sum of 5500 over lag 110 gives minAvgDiff 50. The
        // division needs minFrames <= maxFrames, because otherwise bestPeriod stays 0.
        minAvgDiff = minDiff / bestPeriod;
        maxAvgDiff = maxDiff / worstPeriod;
        return bestPeriod;
    }

    /**
     * One pass over the buffered input. The tempo stage runs first. Then, if it produced frames
     * and pitch * rateRatio is not exactly 1, only those new frames are resampled. For example,
     * tempo 1 with pitch 2 gives tempoMultiplier 0.5, so this stage doubles the length and
     * resampling halves it again.
     */
    public final void processBuffer() {
        int initialOutputFrames = outputFrames;
        float tempoMultiplier = tempo / pitch;
        float inputRate = pitch * rateRatio;
        double tempoDouble = tempoMultiplier;
        // Tempo within 0.00001 of 1 counts as unchanged and takes the plain copy path.
        boolean isTempoGreaterThanOne = tempoDouble > 1.00001d;
        boolean isTempoLessThanOne = tempoDouble < 0.99999d;

        // The input sample rate is used twice: to pick the decimation divisor and as the
        // resampler's source count I.
        int numInputFrames = sampleRate;
        int numChannels = channels;

        if (isTempoGreaterThanOne || isTempoLessThanOne) {
            int srcPos = 0;
            int currentInputSize = inputSize;
            int neededFrames = overlapLength;

            // The tempo stage needs at least one full search window. With fewer frames, the input
            // waits for a later call, nothing is produced, and resampling is skipped too.
            if (currentInputSize >= neededFrames) {
                while (true) {
                    // Frames owed from an earlier step are copied unchanged before any new search,
                    // at most one window per step. Whatever remains stays in pendingPassthrough
                    // for later steps or calls.
                    if (pendingPassthrough > 0) {
                        int copyFrames = Math.min(neededFrames, pendingPassthrough);
                        appendInput(inputBuffer, srcPos, copyFrames);
                        pendingPassthrough -= copyFrames;
                        srcPos += copyFrames;
                    } else {
                        short[] samples = inputBuffer;
                        // One coarse step per 4000 Hz of sample rate: 44100 gives 11, 8000 gives
                        // 2, and any rate up to 4000 gives 1.
                        int divisor = (numInputFrames > 4000) ? numInputFrames / 4000 : 1;

                        int maxPeriod = this.maxPeriod;
                        int minPeriod = this.minPeriod;
                        int bestPeriod;

                        // Only mono input at full resolution is searched directly. Every other
                        // case goes through decimated, which averages channels and, when divisor >
                        // 1, neighbouring frames too.
                        if (numChannels == 1 && divisor == 1) {
                            bestPeriod = findPeriod(samples, srcPos, minPeriod, maxPeriod);
                        } else {
                            downsampleAmplitude(samples, srcPos, divisor);
                            // The period bounds are scaled to the decimated timeline. At 44100 Hz,
                            // 110 to 678 becomes 10 to 61.
                            int scaledMinPeriod = minPeriod / divisor;
                            int scaledMaxPeriod = maxPeriod / divisor;
                            bestPeriod = findPeriod(decimated, 0, scaledMinPeriod, scaledMaxPeriod);

                            // The coarse result is refined on full-resolution data within
                            // divisor*4 frames on each side, clamped to the period bounds. A
                            // coarse 40 at divisor 11 searches 396 to 484.
                            if (divisor != 1) {
                                int s = bestPeriod * divisor;
                                int e = divisor * 4;
                                int min2 = s - e;
                                int max2 = s + e;
                                int actualMin = Math.max(minPeriod, min2);
                                int actualMax = Math.min(maxPeriod, max2);

                                if (numChannels == 1) {
                                    bestPeriod = findPeriod(samples, srcPos, actualMin, actualMax);
                                } else {
                                    // Multichannel refinement first mixes the window down to mono
                                    // with factor 1, so findPeriod sees one channel.
                                    downsampleAmplitude(samples, srcPos, 1);
                                    bestPeriod = findPeriod(decimated, 0, actualMin, actualMax);
                                }
                            }
                        }

                        // Fall back to the previous period when this search looks unreliable
                        int currentMinAvg = minAvgDiff;
                        int currentMaxAvg = maxAvgDiff;
                        int finalPeriod;

                        // bestPeriod is chosen when the smallest average or lastPeriod is zero,
                        // when the largest average exceeds three times the smallest, or when the
                        // smallest is at most 1.5 times the previous search's smallest. Otherwise
                        // lastPeriod is chosen. For example, min 40, max 100 and previous 20 keeps
                        // lastPeriod.
                        if (currentMinAvg == 0 || lastPeriod == 0 ||
                                currentMaxAvg > currentMinAvg * 3 ||
                                currentMinAvg * 2 <= prevMinAvgDiff * 3) {
                            finalPeriod = bestPeriod;
                        } else {
                            finalPeriod = lastPeriod;
                        }

                        // The history is updated after the choice. lastPeriod stores the newly
                        // searched period even when the previous one was used.
                        prevMinAvgDiff = currentMinAvg;
                        lastPeriod = bestPeriod;

                        if (tempoDouble > 1.0d) {
                            short[] dst = inputBuffer;
                            int outputSize;
                            // Speeding up cross-fades input at srcPos into input one period later.
                            // At 2x or more the fade is shortened: tempo 3 writes period/2 frames
                            // while consuming 1.5 periods, a 3:1 ratio.
                            if (tempoMultiplier >= 2.0f) {
                                // Pass-through not needed
                                float period = (float) finalPeriod;
                                float divisorF = tempoMultiplier - 1.0f;
                                outputSize = (int) (period / divisorF);
                            } else {
                                float period = (float) finalPeriod;
                                float divisorF = tempoMultiplier - 1.0f;
                                // Below 2x, one full period is cross-faded and period*(2-t)/(t-1)
                                // frames are owed as pass-through. At tempo 1.5 that owes one
                                // period, so three periods in become two out.
                                outputSize = (int) (period * (2.0f - tempoMultiplier) / divisorF);
                                pendingPassthrough = outputSize;
                                outputSize = finalPeriod;
                            }

                            outputBuffer = ensureCapacity(outputBuffer, outputFrames, outputSize);
                            crossFade(outputSize, channels, outputBuffer, outputFrames, dst, srcPos,
                                    dst, srcPos + finalPeriod);

                            outputFrames += outputSize;
                            // Skips past both the cross-faded frames and one extra period of
                            // input.
                            srcPos += outputSize + finalPeriod;

                        } else {
                            short[] dst = inputBuffer;
                            int outputSize;
                            // Slowing down copies one period unchanged and follows it with
                            // outputSize cross-faded frames, which repeats material. From 0.5
                            // upward the extra part is a full period and period*(2t-1)/(1-t)
                            // frames are owed. At tempo 0.75, one period consumed gives two out
                            // and owes two more, so three in become four out.
                            if (tempoMultiplier >= 0.5f) {
                                float period = (float) finalPeriod;
                                float p2 = 2.0f * tempoMultiplier - 1.0f;
                                float divisorF = 1.0f - tempoMultiplier;
                                pendingPassthrough = (int) (p2 * period / divisorF);
                                outputSize = finalPeriod;
                            } else {
                                float period = (float) finalPeriod;
                                // Below 0.5 the extra part is shorter than a period. At tempo 0.25
                                // it is period/3, so period/3 frames in become 4*period/3 out.
                                outputSize = (int) (period * tempoMultiplier / (1.0f - tempoMultiplier));
                            }

                            // Copy
                            int count = finalPeriod + outputSize;

                            outputBuffer = ensureCapacity(outputBuffer, outputFrames, count);
                            int srcIdx = srcPos * channels;
                            int dstIdx = outputFrames * channels;
                            int copyLen = finalPeriod * channels;
                            System.arraycopy(dst, srcIdx, outputBuffer, dstIdx, copyLen);

                            // Starts right after the copied period and fades from the input one
                            // period ahead back toward the input at srcPos.
                            crossFade(outputSize, channels, outputBuffer, outputFrames + finalPeriod, dst,
                                    srcPos + finalPeriod, dst, srcPos);

                            outputFrames += count;
                            // Only outputSize frames of input are consumed, fewer than were
                            // written.
                            srcPos += outputSize;
                        }
                    }

                    // The check runs after every step, whether it was a pass-through copy or a
                    // period step. The loop stops once less than a full window remains past
                    // srcPos.
                    if (srcPos + neededFrames > inputSize) break;
                }

                // Moves the unconsumed tail to the front so the next call's input continues after
                // it.
                int leftover = inputSize - srcPos;
                int copyLength = leftover * channels;
                System.arraycopy(inputBuffer, srcPos * channels, inputBuffer, 0, copyLength);
                inputSize = leftover;
            }
        } else {
            // Tempo is ~1.0, just copy
            appendInput(inputBuffer, 0, inputSize);
            // The copy above consumed every buffered frame.
            inputSize = 0;
        }

        // Only frames the tempo stage added in this call are resampled. Because the float
        // comparison is exact, any rate even slightly off 1 is resampled.
        if (inputRate != 1.0f && outputFrames != initialOutputFrames) {
            int N = (int) ((float) numInputFrames / inputRate);
            int I = numInputFrames;

            while (N > 16384 || I > 16384) {
                N /= 2;
                I /= 2;
            }

            int newFrames = outputFrames - initialOutputFrames;

            // Append to resampled buffer
            resampledBuffer = ensureCapacity(resampledBuffer, resampledFrames, newFrames);
            // New stretched frames are appended behind any frame kept from the last call.
            // outputFrames then rewinds, so the resampled frames overwrite the stretched ones.
            int srcStart = initialOutputFrames * numChannels;
            int dstStart = resampledFrames * numChannels;
            int copyCount = newFrames * numChannels;
            System.arraycopy(outputBuffer, srcStart, resampledBuffer, dstStart, copyCount);
            outputFrames = initialOutputFrames;
            resampledFrames += newFrames;

            // Linear interpolation between neighbouring frames
            int indexRes = 0; // index in resampledBuffer
            int resFramesTotal = resampledFrames;
            // The loop stops one frame short because each output interpolates between a frame and
            // the next one. Exactly one frame is left for the next call.
            int endIdx = resFramesTotal - 1;

            while (indexRes < endIdx) {
                // Emit output frames until the output position passes the next source frame
                while ((outCounter + 1) * N > inCounter * I) {
                    outputBuffer = ensureCapacity(outputBuffer, outputFrames, 1);

                    for (int c = 0; c < numChannels; c++) {
                        int outIdx = outputFrames * numChannels + c;
                        short s1 = resampledBuffer[indexRes * numChannels + c];
                        short s2 = resampledBuffer[indexRes * numChannels + numChannels + c];

                        int totalI = inCounter * I;
                        int totalO = (outCounter + 1) * N;
                        int weightS1 = totalO - totalI;
                        int totalWeight = (totalO) - (outCounter * N);
                        int weightS2 = totalWeight - weightS1;

                        outputBuffer[outIdx] = (short) ((weightS2 * s2 + weightS1 * s1) / totalWeight);
                    }

                    inCounter++;
                    outputFrames++;
                }
                outCounter++;

                if (outCounter == I) {
                    outCounter = 0;
                    Checks.checkState(inCounter == N);
                    inCounter = 0;
                }
                indexRes++;
            }

            // Keep the frames not consumed yet
            int unresampled = resFramesTotal - indexRes;
            // Moves the frame that was not consumed to the front, and resampledFrames drops to
            // that count.
            int moveCount = indexRes * numChannels;
            int totalLengthRem = unresampled * numChannels;

            System.arraycopy(resampledBuffer, moveCount, resampledBuffer, 0, totalLengthRem);
            resampledFrames -= indexRes;
        }
    }
}
