package app.core;

import fm.here.ui.features.chats.ChatsScreen;
import fm.here.ui.features.chats.ChatsSheet;
import fm.here.ui.features.chats.chat.ChatScreen;

public final class ChatsFactory extends g17 implements x45 {
    @Override
    public final Object invoke(Object o, Object o1) {
        wdb scope = (wdb) o;
        p59 parameters = (p59) o1;
        qi6.d(scope, "$this$factory");
        qi6.d(parameters, "<name for destructuring parameter 0>");
        m2a reflection = l2a.a;
        // Arguments are read by position 0, 1 and 2, so the caller must pass them in this order.
        Shareable shareable = (Shareable) parameters.a(0, reflection.b(ChatsSheet.class));
        Navigator navigator = (Navigator) parameters.a(1, reflection.b(Navigator.class));
        TagMap tagMap = (TagMap) parameters.a(2, reflection.b(TagMap.class));
        // Throws ClassCastException if argument 0 is not a ChatsSheet.
        ChatsSheet chatsSheet = (ChatsSheet) shareable;
        pa0.c();
        // The presenter starts at ChatsScreen and is given both the ChatScreen and ChatsScreen
        // classes.
        return new NavigationPresenterFactory(ChatsScreen.INSTANCE, a83.o(new tu6[]{reflection.b(ChatScreen.class), reflection.b(ChatsScreen.class)}), navigator);
    }

    public ChatsFactory(int arity) {
        super(arity);
    }
}
