/*
 * Defines four error codes with fixed numbers 0 to 3 for protobuf use. ErrorCodeVerifier.INSTANCE
 * tells the protobuf runtime which raw integers map to a known constant.
 */
package app.core;

public enum ErrorCode implements com.google.protobuf.Internal.EnumLite {
  ERROR_UNKNOWN(0),
  ERROR_UNSUPPORTED_INPUT(1),
  ERROR_UNSUPPORTED_OUTPUT(2),
  ERROR_INIT(3);

  public static final class ErrorCodeVerifier implements com.google.protobuf.Internal.EnumVerifier {
    public static final ErrorCodeVerifier INSTANCE = new ErrorCodeVerifier();

    @Override
    public final boolean isInRange(int i) {
        // The nested conditional yields the constant for 0, 1, 2 or 3 and null otherwise, so only
        // those four values are in range. For example, 4 or -1 give false.
        return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? null : ErrorCode.ERROR_INIT : ErrorCode.ERROR_UNSUPPORTED_OUTPUT : ErrorCode.ERROR_UNSUPPORTED_INPUT : ErrorCode.ERROR_UNKNOWN) != null;
    }
  }

  /**
   * Carries the wire number given in each constant's declaration, which getNumber returns
   * unchanged.
   */
  public final int number;

  ErrorCode(int value) {
    this.number = value;
  }

  @Override
  public final int getNumber() {
    return number;
  }

}
