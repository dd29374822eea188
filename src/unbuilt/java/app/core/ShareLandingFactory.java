package app.core;

import fm.here.ui.features.share.ShareLandingScreen;

public final class ShareLandingFactory extends LambdaBase implements BinaryFunction {
   @Override
   public final Object invoke(Object scope, Object params) {
      DiScope definitionScope = (DiScope)scope;
      InjectionParams parameters = (InjectionParams)params;
      Checks.checkNotNull(definitionScope, "$this$factory");
      Checks.checkNotNull(parameters, "<name for destructuring parameter 0>");
      ClassRefFactory classes = ClassRefs.factory;
      // Fetched by the ShareLandingScreen class and then cast to that screen type.
      ScreenRef screenRef = (ScreenRef)parameters.get(0, classes.classOf(ShareLandingScreen.class));
      Navigator navigator = (Navigator)parameters.get(1, classes.classOf(Navigator.class));
      Cache cache = (Cache)parameters.get(2, classes.classOf(Cache.class));
      ShareLandingScreen screen = (ShareLandingScreen)screenRef;
      // These services come from the root scope, not the calling scope, so bindings local to the
      // calling scope are not used here.
      DiScope rootScope = ScopeAccess.rootScope();
      Analytics analytics = (Analytics)rootScope.get(null, classes.classOf(Analytics.class), null);
      ConversationStateProvider conversationState = (ConversationStateProvider)rootScope.get(null, classes.classOf(ConversationStateProvider.class), null);
      ConversationStore conversationStore = (ConversationStore)rootScope.get(null, classes.classOf(ConversationStore.class), null);
      ConnectivityMonitor connectivity = (ConnectivityMonitor)rootScope.get(null, classes.classOf(ConnectivityMonitor.class), null);
      return new ShareLandingViewModel(analytics, conversationStore, connectivity, navigator, screen, conversationState);
   }

   public ShareLandingFactory(int arity) {
      super(arity);
   }
}
