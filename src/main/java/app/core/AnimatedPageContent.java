/*
 * Content lambda for an AnimatedContent transition over the group-creation steps. For each step it
 * is handed, it renders the matching screen from GroupSizzleUiKt using the GroupCreationState held
 * in content, so all three screens share one state object. Each branch opens and closes its own
 * replaceable group with a distinct key. That lets the composer treat a change of step as
 * replacing the content rather than updating the previous screen.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedPageContent extends Lambda implements Function4 {
    public final GroupCreationState content;

    public AnimatedPageContent(GroupCreationState content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        GroupCreationState.Step page = (GroupCreationState.Step) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(page, "page");
        // The three steps are tested in turn by identity.
        if (page == GroupCreationState.Step.Sizzle) {
            composer.startReplaceableGroup(1738550232);
            GroupSizzleUiKt.groupSizzle(this.content, null, null, composer, 0, 6);
            composer.endReplaceableGroup();
        } else if (page == GroupCreationState.Step.PickFriends) {
            composer.startReplaceableGroup(1738550300);
            GroupSizzleUiKt.groupScreen(this.content, null, composer, 0, 2);
            composer.endReplaceableGroup();
        } else if (page == GroupCreationState.Step.PickVibe) {
            composer.startReplaceableGroup(1738550370);
            GroupSizzleUiKt.groupSheetScreen(this.content, null, composer, 0, 2);
            composer.endReplaceableGroup();
        } else {
            // Any other step lands here, which emits an empty group and draws nothing.
            composer.startReplaceableGroup(1738550405);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
