/*
 * Supplies a ProvidedRecordState for an item record inside composition. It gets a RecordViewModel
 * from the current view model store owner, takes or creates the l8e store kept under the record's
 * key in viewModel.stores, and looks for a hosting Activity. It then remembers a CallbackValue and
 * the provided-values state keyed on the record and store. Replaceable groups open and close in
 * matching pairs, and that balance must be kept if steps are added.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;

public final class ViewModelRecordProvider implements RecordProvider<Records.ItemNode> {

  public static final ViewModelRecordProvider INSTANCE = new ViewModelRecordProvider();

  @Override
  public final ProvidedRecord provide(Records.ItemNode record, Composer $composer) {
    Intrinsics.checkNotNullParameter(record, "record");
    $composer.startReplaceableGroup(-1382329599);
    RecordViewModel.Factory factory = RecordViewModel.Factory.INSTANCE;
    $composer.startReplaceableGroup(1729797275);
    m8e owner = pj7.a($composer);
    // With no store owner in the composition the call fails with IllegalStateException.
    if (owner == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          .toString());
    }
    xm2 extras = owner instanceof androidx.lifecycle.e ? ((androidx.lifecycle.e) owner).i() : xm2.a.b;
    d8e created = j8e.a(RecordViewModel.class, owner, null, factory, extras, $composer);
    $composer.endReplaceableGroup();
    final RecordViewModel viewModel = (RecordViewModel) created;
    String key = record.getKey();
    Intrinsics.checkNotNullParameter(key, "key");
    LinkedHashMap stores = viewModel.stores;
    Object store = stores.get(key);
    // A key's store is created on the first request and then reused while it stays in the map, so
    // records with the same key share one store.
    if (store == null) {
      store = new l8e();
      stores.put(key, store);
    }
    final l8e recordStore = (l8e) store;
    // walk the context wrappers until an Activity is found
    Context context = (Context) $composer.consume(fi.b_4);
    Activity activity;
    while (true) {
      // The walk ends with a null activity once it reaches a context that is not a ContextWrapper
      // without having met an Activity.
      if (!(context instanceof ContextWrapper)) {
        activity = null;
        break;
      }
      if (context instanceof Activity) {
        activity = (Activity) context;
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    $composer.startReplaceableGroup(596370539);
    boolean changed = $composer.changed(record) | $composer.changed(recordStore);
    Object rememberedCallback = $composer.rememberedValue();
    Object empty = Composer.Companion.Empty;
    // The callback is rebuilt on first composition and whenever the record or its store compares
    // changed.
    if (changed || rememberedCallback == empty) {
      rememberedCallback = new CallbackValue(new CallbackBody(activity, viewModel, record));
      $composer.updateRememberedValue(rememberedCallback);
    }
    final CallbackValue callback = (CallbackValue) rememberedCallback;
    $composer.endReplaceableGroup();
    $composer.startReplaceableGroup(596370792);
    boolean storeChanged = $composer.changed(recordStore);
    Object rememberedState = $composer.rememberedValue();
    // The state, which holds a supplier over recordStore and the current callback, is rebuilt only
    // on first composition or when the store changes.
    if (storeChanged || rememberedState == empty) {
      au9[] providedValues = new au9[1];
      RecordStoreSupplier supplier = new RecordStoreSupplier(recordStore);
      providedValues[0] = pj7.a_4.b(supplier);
      db9 values = k34.a(providedValues);
      rememberedState = new ProvidedRecordState(values, callback);
      $composer.updateRememberedValue(rememberedState);
    }
    final ProvidedRecordState providedRecordState = (ProvidedRecordState) rememberedState;
    $composer.endReplaceableGroup();
    $composer.endReplaceableGroup();
    return providedRecordState;
  }
}
