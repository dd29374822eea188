/*
 * Cursor row callback in which kind selects the action. Kind 0 passes column 0 as a long to the
 * target ResultConsumer. Any other kind decodes column 0 as a path and adds it to the holder's
 * value through with(AddPath).
 */
package app.core;

import android.database.Cursor;

public final class CursorConsumer implements ResultConsumer {
    public final int kind;
    public final Object target;

    public CursorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ResultConsumer) target).accept(((Cursor) value).getLong(0));
                return;
            default:
                StoreHolder.Holder holder = (StoreHolder.Holder) target;
                ResourcePath path = MiscHelpers.decodePath(((Cursor) value).getString(0));
                AddPath addPath = new AddPath(path);
                holder.value = holder.value.with(addPath);
                return;
        }
    }
}
