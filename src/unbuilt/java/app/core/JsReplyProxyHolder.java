/*
 * Mutable holder for a JavaScript reply proxy; the field stays null until assigned.
 */
package app.core;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyHolder extends HolderBase {
    public JsReplyProxyBoundaryInterface replyProxy;

    public JsReplyProxyHolder() {
        super(0);
    }
}
