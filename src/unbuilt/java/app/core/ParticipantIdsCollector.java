package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ParticipantIdsCollector extends g17 implements h45 {
    public final hhc<gb9<ChatId, ChatSummary>> chats;

    public ParticipantIdsCollector(ng8 chats) {
        super(0);
        this.chats = chats;
    }

    @Override
    public final Object d() {
        Object collection;
        ArrayList arrayList = new ArrayList();
        Map map = (gb9) this.chats.getValue();
        if (map != null) {
            collection = (n96) map.values();
        } else {
            collection = null;
        }
        // A missing chats map is treated as empty. Other member ids of every chat are pooled into
        // one list.
        Iterable iterable = (Iterable) (collection == null ? ft3.a : collection);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            vs1.P((Iterable) at1.E0((Iterable) ((ChatSummary) it.next()).otherMemberIds, 10), arrayList);
        }
        return k34.g(arrayList);
    }
}
