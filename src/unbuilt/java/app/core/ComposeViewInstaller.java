/*
 * Installs composable content into an AbstractComposeView container. The first call in the process
 * starts a global snapshot manager. The method then reuses an AndroidComposeView found as the
 * container's first child, or adds a new one with wrap-content parameters. It attaches a
 * ContentHolder kept in that view's tag; the holder is created only while the tag holds none, so
 * later calls on the same view replace its content.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import fm.here.android.R;

import java.util.Collection;

public final class ComposeViewInstaller {
   public static final ViewGroup.LayoutParams WrapContentParams;

   public static final ContentHolder setContent(AbstractComposeView container, ComposeNodeHandler parent, ComposableLambda content) {
      ContentHolder holder = null;
      // The global snapshot write observer is registered only once per process.
      if (GlobalSnapshotFlag.started.compareAndSet(false, true)) {
         // The capacity-1 channel is passed both to SnapshotManagerStarter, launched on the main
         // dispatcher, and to the write observer built below.
         SnapshotChannel channel = ChannelFactory.create(1, null, 6);
         BuildersKt.launch(CoroutineScopeFactory.create((CoroutineContext)UiDispatchers.main.getValue()), null, null, new SnapshotManagerStarter(channel, null), 3);
         SnapshotWriteObserver observer = new SnapshotWriteObserver(channel);
         // Under the registry lock, a new list that includes the observer is assigned to the
         // global observer list.
         synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.globalWriteObservers = CollectionsKt.plus(observer, (Collection)SnapshotRegistry.globalWriteObservers);
            Unit unit = Unit.INSTANCE;
         }

         SnapshotRegistry.advanceGlobalSnapshot();
      }

      AndroidComposeView composeView;
      label339: {
         // A first child that is an AndroidComposeView is reused. A container with no children
         // gets removeAllViews. In both other cases composeView stays null, so a new view is added
         // below.
         if (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            if (child instanceof AndroidComposeView) {
               composeView = (AndroidComposeView)child;
               break label339;
            }
         } else {
            container.removeAllViews();
         }

         composeView = null;
      }

      if (composeView == null) {
         composeView = new AndroidComposeView(container.getContext(), parent.getOwner());
         container.addView(composeView.getView(), WrapContentParams);
      }

      LayoutNode.Companion companion = LayoutNode.Companion;
      UiApplier applier = new UiApplier(composeView.getRoot());
      Object defaults = CompositionDefaults.INSTANCE;
      CompositionImpl composition = new CompositionImpl(parent, applier);
      // The wrapped_composition_tag tag holds the ContentHolder for this view; when one is found,
      // it is reused.
      Object tag = composeView.getView().getTag(R.id.wrapped_composition_tag);
      if (tag instanceof ContentHolder) {
         holder = (ContentHolder)tag;
      }

      if (holder == null) {
         holder = new ContentHolder(composeView, composition);
         composeView.getView().setTag(R.id.wrapped_composition_tag, holder);
      }

      holder.setContent(content);
      return holder;
   }

   static {
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
      WrapContentParams = new ViewGroup.LayoutParams(-2, -2);
   }
}
