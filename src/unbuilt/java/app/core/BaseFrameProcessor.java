package app.core;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

/**
 * A base implementation which renders each queued input frame into an output texture taken from
 * a {@link TexturePool}.
 */
public abstract class BaseFrameProcessor implements FrameShaderStage {

  /**
   * Returns the size of output frames for frames with dimensions {@code inputWidth} x
   * {@code inputHeight}.
   */
  public abstract OutputSize computeOutputSize(int inputWidth, int inputHeight)
      throws VideoFrameProcessingException;

  /**
   * Renders a frame into the currently focused output texture.
   *
   * @param inputTexture The id of the input texture.
   * @param presentationTimeUs The presentation time of the frame.
   * @throws VideoFrameProcessingException If an error occurs while processing the frame.
   */
  public abstract void renderFrame(int inputTexture, long presentationTimeUs)
          throws VideoFrameProcessingException;

  /**
   * Output textures come only from this pool. registerInput returns each one to it once the next
   * stage is done with it.
   */
  public final TexturePool texturePool;
  public FrameShaderStage.StateListener outputListener;
  public FrameShaderStage.FrameCallback inputListener;
  public FrameShaderStage.ErrorListener errorListener;
  public Executor listenerExecutor;
  public int inputWidth;
  public int inputHeight;

  public BaseFrameProcessor(boolean useHdr){
    texturePool = new TexturePool(1,useHdr);

    outputListener = new DefaultStateListener();
    inputListener = new DefaultFrameCallback();
    errorListener = new CodecSupportHelper(4);
    listenerExecutor = DirectExecutor.INSTANCE;

    // A size of -1 never matches a real frame, so the first queueFrame always configures the pool
    // before acquiring from it.
    inputWidth = -1;
    inputHeight = -1;
  }


  @Override
  public void flush() {
    inputListener.onEnded();
  }

  @Override
  public void queueFrame(InputFrame task, TaskCallback trackingListener,long timestampNs) {
    try {
      // Reconfigure the pool when the input size changes or no texture is left.
      if (inputWidth != trackingListener.width
              || inputHeight != trackingListener.height
              || !texturePool.iterator().hasNext()) {
        inputWidth = trackingListener.width;
        inputHeight = trackingListener.height;
        OutputSize outputSize = computeOutputSize(inputWidth, inputHeight);
        texturePool.configure(task, outputSize.width, outputSize.height);
      }
      // Configuring first ensures a texture is free when the pool was empty or the size changed.
      // If acquire still finds none, the NoSuchElementException is reported below.
      TaskCallback outputFrame = texturePool.acquire();
      GlUtil.k(
              outputFrame.textureId,
              outputFrame.width,
              outputFrame.height);
      GlUtil.c();

      // This must follow the focus call above, because renderFrame draws into whichever texture is
      // focused.
      renderFrame(trackingListener.index, timestampNs);
      outputListener.onInputRegistered(trackingListener);
      // The output texture stays in use until the next stage hands it back through registerInput.
      inputListener.onFrame(outputFrame, timestampNs);
    } catch (VideoFrameProcessingException | GlUtil.GlException | NoSuchElementException e) {
      // Errors go to the error listener on its executor instead of being thrown. The failed frame
      // is not passed downstream.
      listenerExecutor.execute(() -> errorListener.onError(e));
    }
  }

  /**
   * Returns a texture that is in use to the pool's free textures.
   */
  @Override
  public final void registerInput(TaskCallback trackingListener) {
    TexturePool pool = texturePool;
    ArrayDeque inUse = pool.inUseTextures;
    // Only a texture this pool lent out may be returned. A second return of the same texture fails
    // this check.
    Checks.checkState(inUse.contains(trackingListener));
    inUse.remove(trackingListener);
    pool.freeTextures.add(trackingListener);
    // Each returned texture frees one slot, so one more input frame can be accepted.
    outputListener.onFlushed();
  }

  @Override
  public final void setStateListener(FrameShaderStage.StateListener listener) {
    outputListener = listener;
    // A new listener learns the pool's capacity through one onFlushed call per texture in the
    // pool.
    for(int i = 0; i < texturePool.size(); i++) {
      listener.onFlushed();
    }
  }

  @Override
  public final void setFrameCallback(FrameShaderStage.FrameCallback listener) {
    inputListener = listener;
  }

  @Override
  public final void setErrorListener(Executor executor, ErrorHandler errorListener) {
    this.listenerExecutor = executor;
    this.errorListener = errorListener;
  }
}
