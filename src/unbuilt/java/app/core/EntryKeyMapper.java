/*
 * Maps a Map.Entry to an EntryPair whose key is the entry's String key passed through
 * KeyNames.toKey, with the value unchanged.
 */
package app.core;

import java.util.Map;

public final class EntryKeyMapper extends LambdaBase implements Lambda1 {
    public static final EntryKeyMapper INSTANCE = new EntryKeyMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        ParameterChecks.checkNotNull(entry, "$this$$receiver");
        return new EntryPair(KeyNames.toKey((String) entry.getKey()), entry.getValue());
    }

    public EntryKeyMapper(int i) {
        super(i);
    }
}
