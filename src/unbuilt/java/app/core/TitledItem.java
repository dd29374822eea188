/*
 * A content item that also exposes a title string.
 */
package app.core;

public interface TitledItem extends ContentItem {
    String getTitle();
}
