/*
 * Creates one shared EmojiStatus at class load and fetches its load state only when
 * androidx.emoji2.text.d.c() returns true; otherwise the load state is null.
 */
package app.core;

public final class EmojiCompatHolder {

  public static final EmojiStatus compat;

  static {
    EmojiStatus status = new EmojiStatus();
    status.loadState =
        androidx.emoji2.text.d.c() ? status.fetchLoadState() : null;
    compat = status;
  }
}
