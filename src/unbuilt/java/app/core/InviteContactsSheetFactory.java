package app.core;

import app.core.l2a;
import app.core.m2a;
import app.core.p59;
import app.core.pa0;
import app.core.wdb;
import fm.here.ui.features.contacts.InviteContactsSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for an InviteContactsPresenter. Its arguments arrive by position in the parameters.
 */
public final class InviteContactsSheetFactory extends Lambda implements Function2 {
    public InviteContactsSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 parameters = (p59) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        m2a reflection = l2a.a;
        // Index 0 is the screen, index 1 the navigator and index 2 the tag map. Callers must pass
        // them in this order and with these types.
        NavigableScreen screen = (NavigableScreen) parameters.a(0, reflection.b(InviteContactsSheet.class));
        Navigator navigator = (Navigator) parameters.a(1, reflection.b(Navigator.class));
        TagMap tagMap = (TagMap) parameters.a(2, reflection.b(TagMap.class));
        InviteContactsSheet sheet = (InviteContactsSheet) screen;
        // Dependencies come from the global scope, not from the factory receiver.
        wdb rootScope = pa0.c();
        // Only the navigator comes from the call parameters. Every service is looked up in
        // rootScope, and the contact defaults are a fixed instance.
        return new InviteContactsPresenter((Analytics) rootScope.a(null, reflection.b(Analytics.class), null),
                (AuthManager) rootScope.a(null, reflection.b(AuthManager.class), null),
                (LobbyConfig) rootScope.a(null, reflection.b(LobbyConfig.class), null),
                (SnapshotFetcher) rootScope.a(null, reflection.b(SnapshotFetcher.class), null),
                (ContactsRepository) rootScope.a(null, reflection.b(ContactsRepository.class), null),
                ContactDefaults.INSTANCE,
                (FriendsRepository) rootScope.a(null, reflection.b(FriendsRepository.class), null),
                navigator);
    }
}
