/*
 * Holds a name and a header map; the no-argument constructor leaves both null.
 */
package app.core;

import java.util.Map;

public final class HeaderEntry {
   public Map<String,String> headers;
   public String name;

   public HeaderEntry(String name) {
      this.name = name;
   }

   public HeaderEntry() {
   }
}
