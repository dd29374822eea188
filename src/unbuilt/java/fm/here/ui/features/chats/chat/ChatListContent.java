package fm.here.ui.features.chats.chat;

import app.core.dc9;
import app.core.gb9;
import app.core.j19;
import app.core.p22;
import __.p22$a$a;

import core.ChatMember;
import app.core.ChatMessageHandler;
import core.MemberProfile;
import core.NavigationClickHandler;
import app.core.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the top bar from the state, with a back handler only when showNavigation is true.
 */
public final class ChatListContent extends Lambda implements Function3 {
    public final ChatUiState state;
    public final boolean showNavigation;

    public ChatListContent(ChatUiState chatUiState, boolean z) {
        super(3);
        this.state = chatUiState;
        this.showNavigation = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j19 padding = (j19) obj;
        p22 composer = (p22) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "contentPadding");
        // If the caller left the padding flag unset, it becomes 4 when padding changed and 2
        // otherwise. The body is skipped only when the masked flags equal 18 and t() allows it.
        if ((((i & 0xe) == 0 ? i | (composer.J(padding) ? 4 : 2) : i) & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, padding);
            ChatUiState uiState = this.state;
            // The title is read each time this block runs, so the bar shows the latest value.
            String topBarState = (String) uiState.title.getValue();
            dc9<ChatMember> members = uiState.source.otherMembers();
            gb9<ChatMember, MemberProfile> profiles = uiState.profiles;
            composer.e(-1888258998);
            p22$a$a empty = p22.a.a;
            Function0 onNavigate;
            // With showNavigation false, TopBar gets null as its navigation handler.
            if (this.showNavigation) {
                composer.e(-1888258971);
                boolean changed = composer.J(uiState);
                Object rememberedValue = composer.g();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new NavigationClickHandler(uiState);
                    composer.C(rememberedValue);
                }
                onNavigate = (Function0) rememberedValue;
                composer.G();
            } else {
                onNavigate = null;
            }
            composer.G();
            composer.e(-1888259081);
            // The member-click handler is rebuilt only when the state changes.
            boolean changed = composer.J(uiState);
            Object rememberedValue2 = composer.g();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ChatMessageHandler(uiState);
                composer.C(rememberedValue2);
            }
            Function1 onMemberClick = (Function1) rememberedValue2;
            composer.G();
            TopBarKt.TopBar(topBarState, members, profiles, onMemberClick, onNavigate, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
