/*
 * Composable lambda over a provider, a composer and change flags, built for an ItemCollection
 * route and a NodeSelector. It works out whether the provider changed and skips when the composer
 * allows. Otherwise it remembers a NodeLocalValue keyed by the collection and the provider's node
 * inside a group. It provides that value through m71.a_4.b and renders ProviderNodeContent for the
 * node, collection, selector and provider.
 */
package app.core;

import app.core.l71;
import app.core.m71;
import app.core.p22;
import app.core.py1;
import app.core.qi6;
import app.core.vqd;
import app.core.y32;

public final class ProviderFlowContent extends LambdaBase implements TripleFunction {
   public final ItemCollection<? extends ItemCollection.ItemNode> route;
   public final NodeSelector<? extends ItemCollection.ItemNode, SelectionResult> selector;

   public ProviderFlowContent(ItemCollection<? extends ItemCollection.ItemNode> route, NodeSelector<? extends ItemCollection.ItemNode, ? extends SelectionResult> selector) {
      super(3);
      this.route = route;
      this.selector = (NodeSelector<? extends ItemCollection.ItemNode, SelectionResult>) selector;
   }

   @Override
   public final Object apply(Object providerArg, Object composerArg, Object flagsArg) {
      RecordContentProvider provider = (RecordContentProvider) providerArg;
      p22 composer = (p22) composerArg;
      int flags = ((Number) flagsArg).intValue();
      qi6.d(provider, "provider");
      if ((flags & 14) == 0) {
         // When the caller left the provider's bits unset, they are filled from
         // composer.J(provider): 4 when it returns true, otherwise 2.
         flags |= (composer.J(provider)) ? 4 : 2;
      }

      // Skipping needs both the masked flags equal to 18 and composer.t() being true.
      if ((flags & 91) == 18 && composer.t()) {
         composer.w();
      } else {
         // The group opened here is closed by composer.G() after the remembered value is read; the
         // two calls must stay paired.
         composer.e(285813621);
         ItemCollection<? extends ItemCollection.ItemNode> collection = this.route;
         boolean changed = composer.J(collection);
         ItemCollection.ItemNode node = provider.node;
         // The non-short-circuit | makes composer.J run for the node even when the collection
         // already reported a change.
         boolean anyChanged = changed | composer.J(node);
         Object remembered = composer.g();
         // Recreate the value only when the collection or node changed.
         if (anyChanged || remembered == p22.a.a) {
            remembered = new NodeLocalValue(collection, node);
            composer.C(remembered);
         }

         l71 value = (l71) remembered;
         composer.G();
         y32.a(m71.a_4.b(value), py1.b(-1955306817, composer, new ProviderNodeContent(node, collection, this.selector, provider)), composer, 48);
      }

      return vqd.a;
   }
}
