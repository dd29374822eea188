/*
 * Converts the UserProfile2 map held by the users state into a DisplayUser map keyed the same way,
 * using DisplayUsers.fromProfile for each entry, and passes the result through mbd.J.
 */
package app.core;

import androidx.compose.runtime.State;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlinx.collections.immutable.ImmutableMap;

public final class UserMapConverter extends g17 implements h45 {
    /**
     * Read on every d call, so the converted map follows the latest profiles.
     */
    public final State<ImmutableMap<UserId, UserProfile2>> users;

    public UserMapConverter(State users) {
        super(0);
        this.users = users;
    }

    @Override
    public final Object d() {
        Map map = (ImmutableMap) this.users.getValue();
        // The map must be non-null. Each profile becomes a DisplayUser under the same key, keeping
        // insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(mt7.p(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), DisplayUsers.fromProfile((UserProfile2) entry.getValue(), null, 3));
        }
        return mbd.J(linkedHashMap);
    }
}
