/*
 * Immutable ChatSoundType that pairs a value with an action function. The only constructor leaves
 * onCancel null and fixes the policy to ohb.a_4, so every instance differs only in value and
 * action. The getters return the stored fields unchanged.
 */
package app.core;

import app.core.j45;
import app.core.nhb;
import app.core.ohb;
import app.core.vqd;

public final class BoundAction implements ChatSoundType {
   public final Object value;
   public final TripleFunction<Object, nhb<?>, Object, vqd> action;
   public final TripleFunction<nhb<?>, Object, Object, j45<Throwable, vqd>> onCancel;
   /**
    * Set to ohb.a_4 for every instance.
    */
   public final ohb.a policy;

   public BoundAction(Object value, TripleFunction action) {
      this.value = value;
      this.action = action;
      this.onCancel = null;
      this.policy = ohb.a_4;
   }

   @Override
   public final TripleFunction<Object, nhb<?>, Object, vqd> getAction() {
      return this.action;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final TripleFunction<nhb<?>, Object, Object, j45<Throwable, vqd>> getOnCancel() {
      return this.onCancel;
   }

   @Override
   public final TripleFunction<Object, Object, Object, Object> getPolicy() {
      // Returns the stored policy under the wider TripleFunction type the interface declares.
      return this.policy;
   }
}
