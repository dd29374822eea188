/*
 * Collects the otherMemberIds of each chat summary in the chats state into one immutable set. An
 * id shared by several chats appears once. The result is read again whenever the chats change.
 */
package app.core;

import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableMap;

public final class ParticipantIdsCollector extends g17 implements h45 {
    public final State<ImmutableMap<ChatId, ChatSummary>> chats;

    public ParticipantIdsCollector(State chats) {
        super(0);
        this.chats = chats;
    }

    @Override
    public final Object d() {
        Object collection;
        ArrayList arrayList = new ArrayList();
        Map map = (ImmutableMap) this.chats.getValue();
        if (map != null) {
            collection = (Collection) map.values();
        } else {
            collection = null;
        }
        // A null chats map falls back to ft3.a instead of failing the loop.
        Iterable iterable = (Iterable) (collection == null ? ft3.a : collection);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, (Iterable) at1.E0((Iterable) ((ChatSummary) it.next()).otherMemberIds, 10));
        }
        // Duplicates gathered in the list collapse when it becomes a persistent set.
        return ExtensionsKt.toPersistentSet(arrayList);
    }
}
