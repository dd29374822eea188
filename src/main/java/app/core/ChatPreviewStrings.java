// Stands for the R8 outline around a string read inside its own replaceable group (ChatBubbleKt's previews).
package app.core;

import androidx.compose.runtime.Composer;

public final class ChatPreviewStrings {
    private ChatPreviewStrings() {}

    /** startReplaceableGroup(key); stringResource(id); end(isNode) (false: the replaceable group). */
    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceableGroup(key);
        String text = ComposeHelpers.stringResource(id, composer);
        if (isNode) composer.endNode(); else composer.endReplaceableGroup();
        return text;
    }
}
