/*
 * create builds or restores a RoomOverlayState through rememberSaveable. The Saver is made from
 * OverlayStateSaver and a SnapshotStateMapper, and a remembered DefaultStateFactory supplies the
 * first value. Both are given the same elementManager, repository, headHands, labelManager, tools
 * and send. After the state is obtained, each call overwrites its history, ready, mode,
 * selectedTool and pageIndex from the arguments, so those parts always follow the caller's latest
 * values. The whole body sits in one replaceable group, which is closed just before the state is
 * returned.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

import fm.here.ui.features.room.overlay.DefaultStateFactory;
import fm.here.ui.features.room.overlay.MicToggleState;
import fm.here.ui.features.room.overlay.OverlayStateSaver;
import fm.here.ui.features.room.overlay.RoomOverlayState;
import fm.here.ui.features.room.overlay.SnapshotStateMapper;
import fm.here.ui.features.room.overlay.VideoState;

import java.util.ArrayList;
import java.util.List;

public final class ReactionsOverlayLayout {

    public static final ReactionsOverlayLayout DEFAULT = new ReactionsOverlayLayout();
    public static final ReactionsOverlayLayout SECONDARY = new ReactionsOverlayLayout();

    public static final RoomOverlayState create(CanvasElementManager elementManager, ViewportTransform repository, HeadHandsState headHands, FocusController labelManager, SelectionToolHandler tools, Function1 send, ImmutableList recentReactions, ImmutableMap reactions, boolean avatar, VideoState videoButtonState, MicToggleState audioButtonState, int customFont, Composer composer) {
        Intrinsics.checkNotNullParameter(tools, "tools");
        Intrinsics.checkNotNullParameter(send, "send");
        Intrinsics.checkNotNullParameter(recentReactions, "recentReactions");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(videoButtonState, "videoButtonState");
        Intrinsics.checkNotNullParameter(audioButtonState, "audioButtonState");

        composer.startReplaceableGroup(-882404247);
        // No inputs are given to rememberSaveable, so new arguments reach the state only through
        // the assignments after it.
        Object[] inputs = new Object[0];
        SnapshotStateMapper restore = new SnapshotStateMapper(elementManager, repository, headHands, labelManager, tools, send);
        Saver saver = SaverKt.Saver((Function2) OverlayStateSaver.INSTANCE, (Function1) restore);
        composer.startReplaceableGroup(-1934294849);
        // The factory is rebuilt when any of these five objects compares as changed.
        boolean changed = composer.changed(elementManager) | composer.changed(repository) | composer.changed(headHands) | composer.changed(labelManager) | composer.changed(tools);
        Object factory = composer.rememberedValue();
        // The slot is also empty on the first composition, which is when a factory is first
        // stored.
        if (changed || factory == Composer.Companion.getEmpty()) {
            DefaultStateFactory created = new DefaultStateFactory(elementManager, repository, headHands, labelManager, tools, send);
            composer.updateRememberedValue(created);
            factory = created;
        }
        Function0 init = (Function0) factory;
        composer.endReplaceableGroup();
        // The resulting state comes either from the saver's restore path or from the factory's
        // init.
        RoomOverlayState state = (RoomOverlayState) SaveableState.rememberSaveable(inputs, saver, null, init, composer, 4);
        state.getClass();
        androidx.compose.runtime.snapshots.SnapshotStateList history = state.history;
        history.clear();
        // The history is rebuilt from scratch: the reactions values in ascending key order, then
        // recentReactions. For example, reactions {b→R2, a→R1} and recent [R3] give [R1, R2, R3].
        history.addAll(kotlin.collections.CollectionsKt.plus((Iterable) kotlin.collections.MapsKt.toSortedMap(reactions).values(), (Iterable) recentReactions));
        state.ready = avatar;
        // mode takes the video button state, selectedTool takes the audio button state, and
        // pageIndex takes customFont.
        state.mode.setValue(videoButtonState);
        state.selectedTool.setValue(audioButtonState);
        state.pageIndex.setIntValue(customFont);
        composer.endReplaceableGroup();
        return state;
    }
}
