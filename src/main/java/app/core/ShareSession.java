/*
 * Pairs a share sink with a share source and starts in ShareState.DEFAULT; the state field is
 * final, so it stays DEFAULT for the object's life.
 */
package app.core;

public class ShareSession implements SheetScaffoldState {
    public final ShareSink sink;
    public final ShareSource source;
    public final ShareState state;

    public ShareSession(ShareSink sink, ShareSource source) {
        super();
        this.sink = sink;
        this.source = source;
        this.state = ShareState.DEFAULT;
    }
}
