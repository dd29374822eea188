/*
 * Two composables render the suggested-friends area: a header line, and a clickable row for one
 * member whose subtitle depends on where the suggestion came from. Both follow the same Compose
 * pattern. Each parameter's change state is folded into a dirty bitmask, and the body is skipped
 * when every input is known to be unchanged. Defaults are substituted for omitted parameters, and
 * then a restart lambda is registered that calls the function again with the same arguments.
 * FriendsSection hands its add and message callbacks and the request status to a nested
 * row-content lambda, which passes them on to FriendRowActions.Actions.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class FriendsScreens {
    /**
     * Bits of $default mark omitted parameters (1 for modifier, 2 for contentPadding), while
     * $changed carries a 3-bit slot per parameter that the caller may already have filled in.
     */
    public static final void SuggestedFriendsHeader(Modifier modifier, PaddingValues contentPadding, Composer composer, int $changed, int $default) {
        int changed;
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-580786619);
        // An omitted parameter sets its slot to 6 and is not compared. Otherwise an empty slot is
        // filled with 4 if the composer sees a new value, or with 2 if the value is the same.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 14) == 0) {
            if ($composer.changed(modifier)) {
                changed = 4;
            } else {
                changed = 2;
            }
            dirty = changed | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            if ($composer.changed(contentPadding)) {
                changed = 32;
            } else {
                changed = 16;
            }
            dirty |= changed;
        }
        // Skipping needs both slots, masked by 91, to read 18, and the composer must allow it.
        // Example: an unchanged modifier gives 2 and a default padding gives 48, so dirty is 50,
        // and 50 & 91 is 18, so the body is skipped.
        if ((dirty & 91) != 18 || !$composer.getSkipping()) {
            // Omitted arguments are replaced only after the skip check; the restart lambda passes
            // $default again, so a later call replaces them anew.
            if (($default & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (($default & 2) != 0) {
                contentPadding = androidx.compose.foundation.layout.g.a(16, 0.0f, 2);
            }
            Modifier textModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.v(androidx.compose.foundation.layout.h.e(modifier, 48), androidx.compose.ui.Alignment.Companion.getCenterStart(), false, 2), contentPadding);
            // Passes the resolved header string with a size of 14 sp and medium font weight.
            q7d.b(StringResources.stringResource(fm.here.android.R.string.friends_suggested_header, $composer), textModifier, 0L, TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, 0, 0L, 0, false, 1, null, null, $composer, 199680, 3072, 57300);
        } else {
            // Skipping leaves this group's previous output in place.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when the body read no state that could invalidate it, and
        // then no restart lambda is registered.
        if (endRestartGroup != null) {
            // modifier and contentPadding may be reassigned above, so Java lets the local class
            // capture only these unchanged copies.
            Modifier updatedModifier = modifier;
            PaddingValues updatedPadding = contentPadding;
            // Re-invokes this composable when its scope is recomposed.
            final class SuggestedFriendsHeaderUpdate extends LambdaBase implements Function2 {
                SuggestedFriendsHeaderUpdate() {
                    // Arity 2: the composer and the change flags.
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer updateComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // $changed | 1 sets bit 0, which forces the re-invoked call to run its body
                    // instead of skipping.
                    int updatedChanged = ComposeUtils.updateChangedFlags($changed | 1);
                    SuggestedFriendsHeader(updatedModifier, updatedPadding, updateComposer, updatedChanged, $default);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SuggestedFriendsHeaderUpdate());
        }
    }

    /**
     * Parameter slots follow argument order, with member first and rowPadding eighth; $default
     * bits 1 through 128 mark the same eight parameters as omitted.
     */
    public static final void FriendsSection(DisplayUser member, FriendSource source, SentRequestStatus requestStatus, Function0 onClick, Function0 onAddClick, Function0 onMessageClick, Modifier modifier, PaddingValues rowPadding, Composer composer, int $changed, int $default) {
        int changed;
        int changed2;
        int changed3;
        int changed4;
        int changed5;
        int changed6;
        int changed7;
        int changed8;
        int dirty = $changed;
        // Only source and the three callbacks are checked for null; member and requestStatus are
        // passed on unchecked.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
        Intrinsics.checkNotNullParameter(onMessageClick, "onMessageClick");
        Composer $composer = composer.startRestartGroup(34211379);
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 14) == 0) {
            if ($composer.changed(member)) {
                changed7 = 4;
            } else {
                changed7 = 2;
            }
            dirty |= changed7;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            if ($composer.changed(source)) {
                changed6 = 32;
            } else {
                changed6 = 16;
            }
            dirty |= changed6;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            if ($composer.changed(requestStatus)) {
                changed5 = 256;
            } else {
                changed5 = 128;
            }
            dirty |= changed5;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            // Callbacks are compared with changedInstance, by reference, whereas the other
            // arguments use changed.
            if ($composer.changedInstance(onClick)) {
                changed4 = 2048;
            } else {
                changed4 = 1024;
            }
            dirty |= changed4;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            if ($composer.changedInstance(onAddClick)) {
                changed3 = 16384;
            } else {
                changed3 = 8192;
            }
            dirty |= changed3;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            if ($composer.changedInstance(onMessageClick)) {
                changed2 = 131072;
            } else {
                changed2 = 65536;
            }
            dirty |= changed2;
        }
        if (($default & 64) != 0) {
            dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            if ($composer.changed(modifier)) {
                changed8 = 1048576;
            } else {
                changed8 = 524288;
            }
            dirty |= changed8;
        }
        if (($default & 128) != 0) {
            dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            if ($composer.changed(rowPadding)) {
                changed = 8388608;
            } else {
                changed = 4194304;
            }
            dirty |= changed;
        }
        // The body is skipped only when each of the eight slots reads 2 under the mask, meaning
        // the argument was compared and found unchanged. The target 4793490 is 2 + 16 + 128 + 1024
        // + 8192 + 65536 + 524288 + 4194304, the value 2 shifted into every slot.
        if ((23967451 & dirty) != 4793490 || !$composer.getSkipping()) {
            // Of the eight parameters, only modifier and rowPadding get replacement values when
            // omitted.
            if (($default & 64) != 0) {
                modifier = Modifier.Companion;
            }
            if (($default & 128) != 0) {
                // An omitted rowPadding is rebuilt from 16 through g.b each time the body runs.
                float padding = 16;
                rowPadding = androidx.compose.foundation.layout.g.b(padding, padding, padding, padding, 0);
            }
            // onClick is passed to h.b along with the caller's modifier, and the result becomes
            // the item's modifier.
            Modifier clickableModifier = androidx.compose.foundation.h.b(modifier, false, null, onClick, 7);
            // The subtitle is chosen by the ordinal of source: 0 gives the common-room string, 1
            // the contact-book string and 3 the mutual-friend string.
            int ordinal = source.ordinal();
            String resolveSubtitleText = null;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Ordinals 2 and 4 only open and close an empty replaceable group and
                        // leave the subtitle null.
                        $composer.startReplaceableGroup(-370830901);
                        $composer.endReplaceableGroup();
                    } else if (ordinal == 3) {
                        resolveSubtitleText = StringResources.stringResource($composer, 1234963770, fm.here.android.R.string.friends_source_mutual_friend, $composer);
                    } else if (ordinal == 4) {
                        $composer.startReplaceableGroup(-370826065);
                        $composer.endReplaceableGroup();
                    } else {
                        // Any other ordinal closes its group and then throws
                        // NoWhenBranchMatchedException.
                        $composer.startReplaceableGroup(1234961712);
                        $composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    resolveSubtitleText = StringResources.stringResource($composer, 1234963612, fm.here.android.R.string.friends_source_contact_book, $composer);
                }
            } else {
                resolveSubtitleText = StringResources.stringResource($composer, 1234963522, fm.here.android.R.string.friends_source_common_room, $composer);
            }
            // Trailing content of the row: the add and message actions.
            final class FriendRowContent extends LambdaBase implements TripleFunction {
                /**
                 * Arity 3: the row-scope receiver, the composer and the change flags.
                 */
                FriendRowContent() {
                    super(3);
                }

                @Override
                public final Object apply(Object receiver, Object composerArg, Object changedArg) {
                    RowScope FriendRow = (RowScope) receiver;
                    Composer rowComposer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(FriendRow, "$this$FriendRow");
                    // Skips only when the flags masked by 81 equal 16 and the composer allows
                    // skipping; a flag value of 17 has bit 0 set, masks to 17, and forces the body
                    // to run.
                    if ((intValue & 81) != 16 || !rowComposer.getSkipping()) {
                        // The callbacks and requestStatus are captured from FriendsSection; the
                        // trailing 8 sets bit 3, marking the null fourth argument as omitted.
                        FriendRowActions.Actions(onAddClick, onMessageClick, requestStatus, null, rowComposer, 0, 8);
                    } else {
                        rowComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Item's change flags are packed from this function's own. dirty & 14 forwards
            // member's slot, and (dirty >> 12) & 7168 moves rowPadding's slot from bits 22–24 into
            // Item's fourth slot at bits 10–12. 24576 puts 6 into the fifth slot, the content
            // lambda, and the remaining slots stay 0, so Item compares them itself.
            ChatMemberItem.Item(member, clickableModifier, resolveSubtitleText, rowPadding, (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-1423017394, $composer, new FriendRowContent()), $composer, (dirty & 14) | 24576 | (dirty >> 12 & 7168), 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The reassigned modifier and rowPadding are captured through these copies, and the
            // other arguments are captured directly.
            Modifier updatedModifier = modifier;
            PaddingValues updatedPadding = rowPadding;
            // Re-invokes this composable when its scope is recomposed.
            final class FriendsSectionUpdate extends LambdaBase implements Function2 {
                FriendsSectionUpdate() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer updateComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Passing the original $default again makes omitted parameters get their
                    // defaults anew on restart.
                    FriendsSection(member, source, requestStatus, onClick, onAddClick, onMessageClick, updatedModifier, updatedPadding, updateComposer, ComposeUtils.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FriendsSectionUpdate());
        }
    }
}
