/*
 * Element owner that also exposes its root element through getRootNode.
 */
package app.core;

public interface ScreenRoot extends ElementOwner {

    RootElement getRootNode();
}
