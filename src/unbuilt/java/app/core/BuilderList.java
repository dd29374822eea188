/*
 * Declares a list whose plus, plusAll, concat and plusParcelable return list results, and whose
 * builder() returns a ListBuilder.
 */
package app.core;

import android.os.Parcelable;

import java.util.Collection;

public interface BuilderList<E> extends ScreenList<E>, EmojiCollection {
    UpdatedList plus(Object element);

    BuilderList<E> plusAll(Collection<? extends E> collection);

    BuilderList concat(BuilderList other);

    ListBuilder builder();

    UpdatedList plusParcelable(Parcelable parcelable);
}
