/*
 * Wraps another annotations source and shows only entries whose fully qualified name passes the
 * predicate. Lookups by name ask the filter first and reach the delegate only for accepted names.
 * isEmpty and iterator walk the delegate and test each entry's display name.
 */
package app.core;

import java.util.Collection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A view of the delegate that only exposes the entries whose fully qualified name
 * matches the given filter.
 */
public final class FilteredPackageFragmentProvider implements Annotations {
   public final Annotations delegate;
   public final Function1<FqName, Boolean> filter;

   public FilteredPackageFragmentProvider(Annotations delegate, FqNamePredicate filter) {
      this.delegate = delegate;
      this.filter = filter;
   }

   @Override
   public boolean hasPackage(FqName fqName) {
      // A rejected name returns false without asking the delegate at all.
      return this.filter.invoke(fqName).booleanValue() ? this.delegate.hasPackage(fqName) : false;
   }

   // Reports false as soon as one entry of the delegate passes the filter.
   @Override
   public boolean isEmpty() {
      Iterable entries = this.delegate;
      boolean found = false;
      // An empty delegate collection skips the walk, so isEmpty is true. Entries with a null
      // display name never count as matches.
      if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
         Iterator iterator = entries.iterator();
         while (iterator.hasNext()) {
            FqName name = ((Descriptor) iterator.next()).getDisplay();
            if (name != null && this.filter.invoke(name).booleanValue()) {
               found = true;
               break;
            }
         }
      }

      return !found;
   }

   @Override
   public Iterator<Descriptor> iterator() {
      // The matches are copied into a fresh list, so the returned iterator does not see later
      // changes to the delegate.
      ArrayList matching = new ArrayList<>();
      Iterator<Descriptor> iterator = this.delegate.iterator();
      while (iterator.hasNext()) {
         Descriptor element = iterator.next();
         FqName name = element.getDisplay();
         if (name != null && this.filter.invoke(name).booleanValue()) {
            matching.add(element);
         }
      }

      return matching.iterator();
   }

   @Override
   public Descriptor getPackageFragment(FqName fqName) {
      // A name the filter rejects yields null, just as if the delegate had no fragment for it.
      return this.filter.invoke(fqName).booleanValue() ? this.delegate.getPackageFragment(fqName) : null;
   }
}
