// The composable lambdas and restarts GroupSizzleUiKt (the create-group pages) creates and no file holds, written from its
// calls: each draws its GroupSizzlePages part or re-runs its composable with the same arguments.
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Header slot for the pick-friends page: a two-argument composable lambda that draws
 * GroupSizzlePages.friendsHeader for the captured state.
 */
final class GroupScreenHeader extends Lambda implements Function2 {
    private final GroupCreationState state;

    GroupScreenHeader(GroupCreationState state) {
        // Arity 2 matches Function2's (composer, changed) pair.
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // friendsHeader gets 0 as its changed flags whatever the caller passed, and reads
        // everything else from the captured state.
        GroupSizzlePages.friendsHeader(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Footer slot: draws GroupSizzlePages.friendsNext, the button that sends OnFriendsSelected for the
 * captured state.
 */
final class GroupScreenFooter extends Lambda implements Function2 {
    private final GroupCreationState state;

    GroupScreenFooter(GroupCreationState state) {
        super(2);
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GroupSizzlePages.friendsNext(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Content slot taking the padding first, then the composer and changed value; the padding is cast
 * to PaddingValues, so any other type there throws ClassCastException.
 */
final class GroupScreenContent extends Lambda implements Function3 {
    private final GroupCreationState state;

    GroupScreenContent(GroupCreationState state) {
        super(3);
        this.state = state;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        // friendsList pads its LazyColumn by this value, so the list stays inside the area the
        // caller hands over.
        GroupSizzlePages.friendsList(state, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Same three-argument shape as GroupScreenContent, but draws the vibe picker, vibesList, inside
 * the given padding.
 */
final class GroupSheetContent extends Lambda implements Function3 {
    private final GroupCreationState state;

    GroupSheetContent(GroupCreationState state) {
        super(3);
        this.state = state;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        GroupSizzlePages.vibesList(state, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Restart for groupCoverPreview: keeps one call's state, modifier and flags so the same call can
 * run again with a fresh Composer.
 */
final class GroupCoverPreviewRestart extends Lambda implements Function2 {
    private final GroupCreationState state;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    GroupCoverPreviewRestart(GroupCreationState state, Modifier modifier, int changed, int defaults) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit (e.g. 0 becomes 1, 6 becomes 7) before
        // ChangedFlags.update; defaults goes through unchanged.
        GroupSizzleUiKt.groupCoverPreview(state, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart for groupScreen, built like GroupCoverPreviewRestart.
 */
final class GroupScreenRestart extends Lambda implements Function2 {
    private final GroupCreationState state;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    GroupScreenRestart(GroupCreationState state, Modifier modifier, int changed, int defaults) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GroupSizzleUiKt.groupScreen(state, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart for groupSheetScreen, same pattern.
 */
final class GroupSheetScreenRestart extends Lambda implements Function2 {
    private final GroupCreationState state;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    GroupSheetScreenRestart(GroupCreationState state, Modifier modifier, int changed, int defaults) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GroupSizzleUiKt.groupSheetScreen(state, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart for groupSizzle; it also keeps the SizzleState reference, so the rerun works on the same
 * three cards' animatables rather than new ones.
 */
final class GroupSizzleRestart extends Lambda implements Function2 {
    private final GroupCreationState state;
    private final Modifier modifier;
    private final SizzleState sizzleState;
    private final int changed;
    private final int defaults;

    GroupSizzleRestart(GroupCreationState state, Modifier modifier, SizzleState sizzleState, int changed, int defaults) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.sizzleState = sizzleState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GroupSizzleUiKt.groupSizzle(state, modifier, sizzleState, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart for groupTile; keeps the tile item and its click callback, so a rerun draws the same
 * title and image and calls the same onClick.
 */
final class GroupTileRestart extends Lambda implements Function2 {
    private final GroupTileItem item;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    GroupTileRestart(GroupTileItem item, Function0 onClick, Modifier modifier, int changed, int defaults) {
        super(2);
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Each call builds the flags from the stored changed value with its lowest bit set, so
        // repeated reruns never add bits beyond that one.
        GroupSizzleUiKt.groupTile(item, onClick, modifier, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
