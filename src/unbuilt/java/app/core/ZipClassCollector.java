/*
 * Gathers results from one zip file into a fresh set through walker.c and an EntryCollector bound
 * to the filter and file, then merges them into collectedNames.
 */
package app.core;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipClassCollector implements ZipFileVisitor {
   public final ZipEntryWalker walker;
   public final Set collectedNames;
   public final EntryFilter filter;

   public ZipClassCollector(ZipEntryWalker walker, HashSet collectedNames, EntryFilter filter) {
      this.walker = walker;
      this.collectedNames = collectedNames;
      this.filter = filter;
   }

   @Override
   public final void collectFromZip(ZipFile file, HashSet names) throws IOException {
      HashSet found = new HashSet();
      EntryCollector collector = new EntryCollector(found, this.filter, file);
      this.walker.c(this.filter, names, collector);
      // Merging happens only after the walk returns, so if the walk throws, nothing is added to
      // collectedNames.
      this.collectedNames.addAll(found);
   }
}
