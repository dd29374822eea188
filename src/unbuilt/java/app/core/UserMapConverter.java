package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UserMapConverter extends g17 implements h45 {
    public final hhc<gb9<ElementKey, UserProfile2>> users;

    public UserMapConverter(ng8 users) {
        super(0);
        this.users = users;
    }

    @Override
    public final Object d() {
        Map map = (gb9) this.users.getValue();
        // The map must be non-null. Each profile becomes a RoomSession under the same key, keeping
        // insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(mt7.p(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), UserProfileMapping.toRoomSession((UserProfile2) entry.getValue(), null, 3));
        }
        return mbd.J(linkedHashMap);
    }
}
