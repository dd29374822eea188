package app.core;

/**
 * Each default is boxed to its own wrapper type, so the literal suffixes matter.
 */
public enum FieldType {
  INT(0),

  LONG(0L),

  FLOAT(0F),

  DOUBLE(0D),

  BOOLEAN(false),

  STRING(""),

  BYTE_STRING(ByteSequence.EMPTY),

  /**
   * ENUM and MESSAGE have a null defaultValue.
   */
  ENUM(null),

  MESSAGE(null);

  /** Default value of a field of this type. */
  public final Object defaultValue;

  FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

}
