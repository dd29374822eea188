/*
 * Tokenizes markup bytes held in a ByteScanner. nextToken first skips whitespace and comments,
 * then returns either a run of name characters or a single other character, and returns null at
 * the end of input. The StringBuilder passed in is cleared and reused on every read. The two
 * patterns match a voice tag such as [voice="x"], capturing x, and a size such as "1.5em" or
 * "12px", capturing the number and the unit separately.
 */
package app.core;

import java.util.regex.Pattern;

public final class MarkupScanner {
  public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
  public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

  public final ByteScanner scanner = new ByteScanner();

  public final StringBuilder builder = new StringBuilder();

  /**
   * Collects letters, digits and '#', '-', '.', '_' from the current position, then advances the
   * scanner by the count taken. A byte of 0x80 or above casts to a char outside these ranges, so
   * it ends the token. It returns "" when the first byte is not a name character.
   */
  public static String readToken(final ByteScanner scanner, final StringBuilder builder) {
    boolean parsing = true;
    builder.setLength(0);
    int position = scanner.position;
    int limit = scanner.limit;
    while (position < limit && parsing) {
      final char c = (char) scanner.data[position];
      if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
        position++;
        builder.append(c);
      } else {
        parsing = false;
      }
    }
    scanner.skip(position - scanner.position);
    return builder.toString();
  }

  public static String nextToken(final ByteScanner scanner, final StringBuilder builder) {
    MarkupScanner.skipWhitespaceAndComments(scanner);
    if (scanner.remaining() == 0) {
      return null;
    } else {
      final String token = MarkupScanner.readToken(scanner, builder);
      // When no name characters are found, exactly one byte is consumed as the token. This
      // guarantees progress: for input "color:" the first call returns "color" and the next call
      // returns ":".
      return !"".equals(token) ? token : "" + (char) scanner.readUnsignedByte();
    }
  }

  public static void skipWhitespaceAndComments(final ByteScanner scanner) {
    boolean whitespace = true;
    while (scanner.remaining() > 0 && whitespace) {
      whitespace = false;
      final byte[] data = scanner.data;
      final int position = scanner.position;
      final char c = (char) data[position];
      if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
        scanner.skip(1);
        whitespace = true;
      } else {
        int limit = scanner.limit;
        // Checks that two bytes remain before comparing them, so a lone '/' at the limit is left
        // unread.
        if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
          // skip past the closing "*/", or up to the limit if the comment is not closed
          for (int commentEnd = position + 2; commentEnd + 1 < limit; commentEnd++) {
            if ((char) data[commentEnd] == '*' && (char) data[commentEnd + 1] == '/') {
              limit = commentEnd + 2;
              break;
            }
          }
          scanner.skip(limit - scanner.position);
          whitespace = true;
        }
      }
    }
  }
}
