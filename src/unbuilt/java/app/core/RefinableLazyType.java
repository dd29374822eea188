/*
 * Type whose underlying type comes from a supplier held in lazyValue, which storageManager.f
 * builds from that supplier. refine returns a new instance of the same kind whose supplier applies
 * the given refiner.
 */
package app.core;

public final class RefinableLazyType extends AbstractTypeHolder {
   public final StorageManager storageManager;
   public final ResultSupplier<KotlinType> supplier;
   public final LazyValue<KotlinType> lazyValue;

   public RefinableLazyType(StorageManager storageManager, ResultSupplier<? extends KotlinType> suppl) {
      super();
      Intrinsics.d(storageManager, "storageManager");
      this.storageManager = storageManager;
      this.supplier = (ResultSupplier<KotlinType>)suppl;
      this.lazyValue = this.storageManager.f(this.supplier);
   }

   @Override
   public final KotlinType refine(DescriptorHandler kotlinTypeRefiner) {
      Intrinsics.d(kotlinTypeRefiner, "kotlinTypeRefiner");
      RefinedTypeSupplier suppl = new RefinedTypeSupplier(kotlinTypeRefiner, this);
      // The refined copy shares this storage manager, so its lazy value is built by the same
      // manager.
      return new RefinableLazyType(this.storageManager, suppl);
   }

   @Override
   public final KotlinType getUnderlyingType() {
      return this.lazyValue.d();
   }

   @Override
   public final boolean isComputed() {
      LockBasedStorage.LazyValueImpl value = (LockBasedStorage.LazyValueImpl)this.lazyValue;
      // True for any state except NOT_COMPUTED and COMPUTING, so a call made while the value is
      // still being computed reports false.
      return value.c != LockBasedStorage.ComputationState.NOT_COMPUTED && value.c != LockBasedStorage.ComputationState.COMPUTING;
   }
}
