package app.core;

import app.core.g17;
import app.core.l2a;
import app.core.m2a;
import app.core.p59;
import app.core.qi6;
import app.core.wdb;
import app.core.x45;

import fm.here.ui.features.chats.chat.ChatScreen;

public final class ChatScreenFactory2 extends g17 implements x45 {
    public ChatScreenFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb scope = (wdb) obj;
        p59 parametersHolder = (p59) obj2;
        qi6.d(scope, "$this$factory");
        qi6.d(parametersHolder, "<name for destructuring parameter 0>");
        m2a reflection = l2a.a;
        // Parameter 0 must be a ChatScreen and parameter 1 a TagMap, or the casts throw. Neither
        // value is used afterwards.
        AppScreen appScreen = (AppScreen) parametersHolder.a(0, reflection.b(ChatScreen.class));
        TagMap tagMap = (TagMap) parametersHolder.a(1, reflection.b(TagMap.class));
        ChatScreen chatScreen = (ChatScreen) appScreen;
        FactoryHooks.beforeCreate();
        // Always returns the same ChatScreenDependency instance, after beforeCreate runs.
        return ChatScreenDependency.INSTANCE;
    }
}
