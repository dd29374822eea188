package app.core;

import fm.here.ui.features.groups.settings.GroupAddFriendsSheet;

/**
 * Registers Factory definitions for ll9 and kpd. Each is qualified by the GroupAddFriendsSheet
 * type.
 */
public final class ModuleDefinition4 extends g17 implements j45 {
    public static final ModuleDefinition4 INSTANCE = new ModuleDefinition4(1);

    public ModuleDefinition4(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        c98 usersModule = (c98) obj;
        qi6.d(usersModule, "$this$module");
        m2a reflection;
        imd qualifier = new imd((reflection = l2a.a).b(GroupAddFriendsSheet.class));
        MockKeys mockKeys = new MockKeys(2);
        pqc qualifier2 = eeb.e;
        ny6 lifetime = ny6.Factory;
        ft3 secondaryTypes = ft3.a;
        vj0 instanceDefinition = new vj0<>(qualifier2, reflection.b(ll9.class), qualifier, mockKeys, lifetime, secondaryTypes);
        usersModule.b(new m44<>(instanceDefinition));
        // A separate qualifier built from the same sheet type, so both bindings use the same key
        // type.
        imd qualifier3 = new imd(reflection.b(GroupAddFriendsSheet.class));
        GroupAddFriendsFactory groupAddFriendsFactory = new GroupAddFriendsFactory(2);
        rr0.g(new vj0<>(qualifier2, reflection.b(kpd.class), qualifier3, groupAddFriendsFactory, lifetime, secondaryTypes), usersModule);
        return vqd.a;
    }
}
