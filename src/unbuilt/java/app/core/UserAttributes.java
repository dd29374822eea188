/*
 * Collects a user's identifier, optional email and extra pairs into an insertion-ordered map and
 * renders it as brace-wrapped "key: value" text. The map is seeded from the identifier, then gets
 * Email when it is non-null, then every extra entry. An extra keyed "Identifier" or "Email"
 * therefore overwrites that value while keeping its earlier position.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UserAttributes {
    public final String identifier;
    public final LinkedHashMap properties;

    public UserAttributes(String identifier, String email, Map extras) {
        ParamChecks.checkParameter(identifier, "identifier");
        this.identifier = identifier;
        LinkedHashMap attributes = MapUtils.linkedMapOf(new Result3("Identifier", identifier));
        if (email != null) {
            attributes.put("Email", email);
        }
        // extras must be non-null, since its entrySet is read directly.
        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            attributes.put(entry.getKey(), entry.getValue());
        }
        this.properties = attributes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        LinkedHashMap map = this.properties;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values are cast to String, so a non-String entry throws ClassCastException.
            arrayList.add(((String) entry.getKey()) + ": " + ((String) entry.getValue()));
        }
        sb.append(ListOps.joinToString(arrayList, null, null, null, null, 63));
        sb.append('}');
        return sb.toString();
    }

    public UserAttributes() {
        throw null;
    }
}
