/*
 * Shared mapper that picks a message style from a profile result. It takes the pair inside a
 * ResultWithError, reads a UserProfile from the pair's first slot and returns that profile's
 * messageStyle. When the profile or its style is null, it falls back to MessageStyle.DEFAULT.
 */
package fm.here.ui.features.chats.chat;

import app.core.Function1;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.MessageStyle;
import app.core.ResultWithError;
import app.core.UserProfile;
import app.core.ValuePair;

public final class ThemeOrDefaultMapper extends Lambda implements Function1 {
    public static final ThemeOrDefaultMapper INSTANCE = new ThemeOrDefaultMapper(1);

    @Override
    public final Object invoke(Object obj) {
        ValuePair pair = ((ResultWithError) obj).result;
        Intrinsics.checkNotNullParameter(pair, "it");
        UserProfile userProfile = (UserProfile) pair.first;
        MessageStyle messageStyle;
        // Example: both a missing profile and a profile whose messageStyle is null end at
        // MessageStyle.DEFAULT.
        if (userProfile != null) {
            messageStyle = userProfile.messageStyle;
            if (messageStyle != null) {
                return messageStyle;
            }
        }
        messageStyle = MessageStyle.DEFAULT;
        return messageStyle;
    }

    public ThemeOrDefaultMapper(int i) {
        super(i);
    }
}
