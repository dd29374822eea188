/*
 * Collects audio inputs for an export and keeps the first input's format as the output format.
 * Every call to getOrCreateInput builds a new AudioInput and stores it under the next sequential
 * index, so each call yields a fresh input. buffer and outputFormat start at the library's empty
 * and unset values.
 */
package app.core;

import android.util.SparseArray;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.transformer.ExportException;

import java.nio.ByteBuffer;

public final class AudioStreamManager {
    public final SinkFormatList sinkFormats;
    public final SparseArray<AudioInput> inputs;
    public int nextIndex;
    public ByteBuffer buffer;
    public AudioProcessor.AudioFormat outputFormat;

    public AudioStreamManager(ManagerConfig managerConfig) {
        // getClass() serves only to throw NullPointerException when managerConfig is null; the
        // config is otherwise not read.
        managerConfig.getClass();
        this.sinkFormats = new SinkFormatList(false);
        this.inputs = new SparseArray<>();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.outputFormat = AudioProcessor.AudioFormat.NOT_SET;
    }

    public final AudioInput getOrCreateInput(PeriodHolder periodHolder, InputFormat inputFormat)
            throws ExportException
    {
        SparseArray<AudioInput> sparseArray = this.inputs;
        // Rejects an input whose encoding is -1 before any AudioInput is built.
        Preconditions.checkArgument(inputFormat.encoding != -1);
        try {
            AudioInput audioInput = new AudioInput(periodHolder, inputFormat);
            AudioProcessor.AudioFormat format = audioInput.sinkFormat;
            int sinkCount = sparseArray.size();
            SinkFormatList sinkFormatList = this.sinkFormats;
            // The first input fixes outputFormat and is the only format registered here. Each
            // input is keyed by its own index.
            if (sinkCount == 0) {
                this.outputFormat = format;
                sinkFormatList.register(format);
            }
            // nextIndex advances only after construction succeeds, so keys run 0, 1, 2 without
            // gaps and a failed input takes no slot. Because keys only increase,
            // SparseArray.append adds at the end.
            sparseArray.append(this.nextIndex++, audioInput);
            return audioInput;
        } catch (AudioProcessor.UnhandledAudioFormatException e) {
            // A format failure from the AudioInput constructor is rethrown as an ExportException.
            // Its message records how many inputs were already stored, for example
            // "existingInputs=2".
            throw ExportException.b(e, "existingInputs=" + sparseArray.size());
        }
    }
}
