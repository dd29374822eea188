/*
 * Supplies HashSet-specific steps to ElementCollectionSerializer: allocate makes an empty builder,
 * insert adds each element, and toResult returns that same set. toBuilder copies an existing
 * collection into a new HashSet, and the descriptor describes a set of the element descriptor.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Decodes into a HashSet, so duplicate elements collapse into one and input order is not kept.
 */
public final class HashSetSerializer<E> extends ElementCollectionSerializer {
   public final SetDescriptor descriptor;

   public HashSetSerializer(KSerializer elementSerializer) {
      super(elementSerializer);
      Checks.checkNotNull(elementSerializer, "eSerializer");
      SerialDescriptor elementDescriptor = elementSerializer.getDescriptor();
      Checks.checkNotNull(elementDescriptor, "elementDesc");
      // The set descriptor is built once from the element serializer's descriptor and reused by
      // every getDescriptor call.
      this.descriptor = new SetDescriptor(elementDescriptor);
   }

   @Override
   public final Object allocate() {
      return new HashSet<>();
   }

   @Override
   public final int builderSize(Object builder) {
      HashSet set = (HashSet)builder;
      Checks.checkNotNull(set, "<this>");
      // Counts distinct elements only, so it can be smaller than the number of inserts made.
      return set.size();
   }

   /**
    * The builder itself is the result, with no copy made.
    */
   @Override
   public final Object toResult(Object builder) {
      HashSet set = (HashSet)builder;
      Checks.checkNotNull(set, "<this>");
      return set;
   }

   @Override
   public final void checkCapacity(int capacity, Object builder) {
      // Only checks that the builder is non-null; nothing is presized.
      Checks.checkNotNull((HashSet)builder, "<this>");
   }

   @Override
   public final Object toBuilder(Object collection) {
      Checks.checkNotNull(collection, "<this>");
      // The copy keeps later inserts from changing the caller's collection.
      return new HashSet<>((Collection)collection);
   }

   @Override
   public final void insert(int index, Object builder, Object element) {
      HashSet set = (HashSet)builder;
      Checks.checkNotNull(set, "<this>");
      // The index is ignored, and adding an equal element changes nothing: inserting "a" at index
      // 0 and again at 1 leaves size 1.
      set.add(element);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }
}
