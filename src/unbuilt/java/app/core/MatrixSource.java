package app.core;

public interface MatrixSource extends VideoEffect {

  OutputSize getLayout(int inputWidth, int inputHeight);

  /**
   * Returns the matrix values for the specified presentation timestamp.
   *
   * @param presentationTimeUs The time in microseconds.
   * @return The matrix value.
   */
  float[] getMatrixValues(long presentationTimeUs);
}
