/*
 * Function descriptor whose copy operations all return this same instance instead of building a
 * new descriptor. Its copy builder accepts every setter, stores nothing, and build hands back the
 * enclosing descriptor, so any chain of builder calls ends at the object it started from. Some
 * arguments are passed to Intrinsics.d with a label naming the parameter; all other arguments are
 * ignored. It never reports itself as expect, has no copyable user data, and discards the
 * overridden descriptors it is given, so callers that set and later read those values get nothing
 * back.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class FakeFunctionDescriptor extends DescriptorBase {

   @Override
   public CopyBuilder copyWithOwner(DeclarationDescriptor newOwner, Modality modality, CopyVisibility visibility) {
      // The descriptor returned by copyWithOwnerAndVisibility is dropped; that method returns this
      // anyway, so both routes yield the same instance.
      copyWithOwnerAndVisibility(newOwner, modality, visibility);
      return this;
   }

   @Override
   public boolean isExpect(){
      return false;
   }

   @Override
   public <V> V getCopyableUserData(UserDataKey<V> key){
      return null;
   }

   @Override
   public Builder<ResultDescriptor> newCopyBuilder(){
      // Raw Builder type; each setter returns the same anonymous builder, so chained calls work
      // but none of them has any effect on what build returns.
      return new Builder() {


         @Override
         public Builder setValueParameters(List list) {
            return this;
         }

         @Override
         public Builder setCopyOverrides(Boolean copyOverrides) {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setName(Name name) {
            Intrinsics.d(name, "name");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setReturnType(KotlinType type) {
            Intrinsics.d(type, "type");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setModality(Modality modality) {
            Intrinsics.d(modality, "modality");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setPreserveSource() {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setSignatureChange() {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setOwner(DeclarationDescriptor owner) {
            Intrinsics.d(owner, "owner");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setSubstitution(TypeSubstitution substitution) {
            Intrinsics.d(substitution, "substitution");
            return this;
         }

         @Override
         public Builder setCopyOriginal() {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setKind(Kind kind) {
            Intrinsics.d(kind, "kind");
            return this;
         }

         @Override
         public Builder setRetainBody() {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setAdditionalAnnotations(Annotations newAnnotations) {
            Intrinsics.d(newAnnotations, "additionalAnnotations");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setNoSubstitution() {
            return this;
         }

         @Override
         public Builder setRefinableType(RefinableType refinableType) {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setVisibility(Visibility visibility) {
            Intrinsics.d(visibility, "visibility");
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setSource(LazyValue value) {
            return this;
         }

         @Override
         public Builder<ResultDescriptor> setRetainSource() {
            return this;
         }

         @Override
         public CopyBuilder build() {
            return FakeFunctionDescriptor.this;
         }
      };
   }


   @Override
   public void setOverriddenDescriptors(Collection<? extends MemberDescriptor> overriddenDescriptors) {
      Intrinsics.d(overriddenDescriptors, "overriddenDescriptors");
   }

   @Override
   public ResultDescriptor copyWithOwnerAndVisibility(DeclarationDescriptor newOwner, Modality modality, CopyVisibility visibility) {
      Intrinsics.d(newOwner, "newOwner");
      Intrinsics.d(visibility, "visibility");
      return this;
   }

   @Override
   public MemberDescriptor copyMember(DeclarationDescriptor newOwner, Modality modality, CopyVisibility visibility) {
      copyWithOwnerAndVisibility(newOwner, modality, visibility);
      return this;
   }

   @Override
   public CopiedDescriptor newCopyWithKind(Kind kind, DeclarationDescriptor newOwner, CopyBuilder original, SourceElement source, Annotations annotations, Name newName) {
      Intrinsics.d(newOwner, "newOwner");
      Intrinsics.d(kind, "kind");
      Intrinsics.d(annotations, "annotations");
      return this;
   }

   /**
    * All six arguments are handed straight to DescriptorBase; this class adds no fields of its
    * own.
    */
   public FakeFunctionDescriptor(DeclarationDescriptor containingDeclaration, ResultDescriptor original, Annotations annotations, Name name, Kind kind, SourceElement source) {
      super(containingDeclaration, original, annotations, name, kind, source);
   }
}
