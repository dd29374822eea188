package app.core;

import com.google.android.gms.internal.measurement.zzng;

import fm.here.ui.features.room.overlay.DefaultStateFactory;
import fm.here.ui.features.room.overlay.MicToggleState;
import fm.here.ui.features.room.overlay.OverlayStateSaver;
import fm.here.ui.features.room.overlay.RoomOverlayState;
import fm.here.ui.features.room.overlay.SnapshotStateMapper;
import fm.here.ui.features.room.overlay.VideoState;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-slot measure policy: only the first slot's placeables decide the layout size, while the
 * second slot's are measured with separate fixed constraints. It also supplies a value through
 * get.
 */
public final class ReactionsOverlayLayout implements MultiContentMeasurePolicy, ValueSupplier {

    /**
     * Neither instance holds state, so both behave identically.
     */
    public static final ReactionsOverlayLayout DEFAULT = new ReactionsOverlayLayout();
    public static final ReactionsOverlayLayout SECONDARY = new ReactionsOverlayLayout();

    /**
     * Keeps the overlay state across recreation through rememberSaveable and overwrites its inputs
     * on every composition.
     */
    public static final RoomOverlayState create(CanvasElementManager elementManager, RoomRepository repository, HeadHandsTracker headHands, FocusController labelManager, SelectionToolHandler tools, Function1 send, ImmutableList recentReactions, ImmutableMap reactions, boolean avatar, VideoState videoButtonState, MicToggleState audioButtonState, int customFont, Composer composer) {
        Intrinsics.checkNotNullParameter(tools, "tools");
        Intrinsics.checkNotNullParameter(send, "send");
        Intrinsics.checkNotNullParameter(recentReactions, "recentReactions");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(videoButtonState, "videoButtonState");
        Intrinsics.checkNotNullParameter(audioButtonState, "audioButtonState");

        composer.startReplaceableGroup(-882404247);
        // Empty inputs mean no key change ever resets the saved state; init runs only when nothing
        // is restored.
        Object[] inputs = new Object[0];
        SnapshotStateMapper restore = new SnapshotStateMapper(elementManager, repository, headHands, labelManager, tools, send);
        SaverImpl autoSaver = Savers.AUTO_SAVER;
        SaverImpl saver = new SaverImpl((Function2) OverlayStateSaver.INSTANCE, (Function1) restore);
        composer.startReplaceableGroup(-1934294849);
        // The factory is rebuilt when any of these five dependencies change. send is not among
        // them, so a new send alone keeps the old factory.
        boolean changed = composer.changed(elementManager) | composer.changed(repository) | composer.changed(headHands) | composer.changed(labelManager) | composer.changed(tools);
        Object factory = composer.rememberedValue();
        if (changed || factory == Composer.Companion.EMPTY) {
            DefaultStateFactory created = new DefaultStateFactory(elementManager, repository, headHands, labelManager, tools, send);
            composer.updateRememberedValue(created);
            factory = created;
        }
        Function0 init = (Function0) factory;
        composer.endReplaceableGroup();
        RoomOverlayState state = (RoomOverlayState) RememberSaveables.rememberSaveable(inputs, saver, null, init, composer, 4);
        state.getClass();
        StateList history = state.history;
        // History is rebuilt on every composition: sorted reaction values come first, then
        // recentReactions. Duplicates across the two are kept, so values [X, Y] plus recent [Y]
        // give [X, Y, Y].
        history.clear();
        history.addAll(CollectionsKt.plus((Iterable) MapUtils.sortedBy(SortOrders.DEFAULT, reactions).values(), recentReactions));
        // These assignments run on every composition, so restored values are replaced by the
        // current arguments.
        state.ready = avatar;
        state.mode.setValue(videoButtonState);
        state.selectedTool.setValue(audioButtonState);
        state.pageIndex.setIntValue(customFont);
        composer.endReplaceableGroup();
        return state;
    }

    @Override
    public int minIntrinsicWidth(androidx.compose.ui.node.p node, ArrayList measurables, int height) {
        // Intrinsic width runs the real measure, with each child wrapped to report its min
        // intrinsic width, and reads the resulting width.
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List group = (List) measurables.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(j);
                wrappedGroup.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintsHelper.create(0, height, 7);
        return measure(new IntrinsicsMeasureScope(node, node.G.Q), wrapped, constraints).getWidth();
    }

    @Override
    public int maxIntrinsicWidth(androidx.compose.ui.node.p node, ArrayList measurables, int height) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List group = (List) measurables.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(j);
                wrappedGroup.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintsHelper.create(0, height, 7);
        return measure(new IntrinsicsMeasureScope(node, node.G.Q), wrapped, constraints).getWidth();
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, ArrayList measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$Layout");
        // Exactly two slot lists are expected; fewer than two throws IndexOutOfBoundsException.
        List primary = (List) measurables.get(0);
        List secondary = (List) measurables.get(1);
        // Measuring under unbounded width or height fails this check.
        if (!ConstraintsOps.hasBoundedWidth(constraints) || !ConstraintsOps.hasBoundedHeight(constraints)) {
            throw new IllegalStateException("Check failed.".toString());
        }

        ArrayList primaryPlaceables = new ArrayList<>(primary.size());
        int size1 = primary.size();
        // The loop body is empty; the index advances by the value measureInto returns.
        for (int i = 0; i < size1; i = MeasureHelpers.measureInto((Measurable) primary.get(i), constraints, primaryPlaceables, i, 1)) {}

        ArrayList secondaryPlaceables = new ArrayList<>(secondary.size());
        int size2 = secondary.size();
        for (int i2 = 0; i2 < size2; i2++) {
            secondaryPlaceables.add(((Measurable) secondary.get(i2)).measure(ConstraintsHelper.create(0, 0, 15)));
        }

        // Layout size: the constraint minimum, grown to fit every primary placeable
        long packed = IntSizes.pack(ConstraintsOps.getMinWidth(constraints), ConstraintsOps.getMinHeight(constraints));
        for (Placeable placeable : (ArrayList<Placeable>) primaryPlaceables) {
            // Width sits in the high 32 bits and height in the low 32. For example, a minimum of
            // 100×50 and a 120×40 placeable give 120×50.
            packed = IntSizes.pack(Math.max((int) (packed >> 32), placeable.width), Math.max((int) (packed & 0xffffffffL), placeable.height));
        }
        OverlayPlacer placer = new OverlayPlacer(primaryPlaceables, secondaryPlaceables);
        return measureScope.layout((int) (packed >> 32), (int) (packed & 0xffffffffL), EmptyMap.INSTANCE, placer);
    }

    @Override
    public int maxIntrinsicHeight(androidx.compose.ui.node.p node, ArrayList measurables, int width) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List group = (List) measurables.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(j);
                wrappedGroup.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintsHelper.create(width, 0, 13);
        return measure(new IntrinsicsMeasureScope(node, node.G.Q), wrapped, constraints).getHeight();
    }

    @Override
    public int minIntrinsicHeight(androidx.compose.ui.node.p node, ArrayList measurables, int width) {
        ArrayList wrapped = new ArrayList<>(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            List group = (List) measurables.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(j);
                wrappedGroup.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintsHelper.create(width, 0, 13);
        return measure(new IntrinsicsMeasureScope(node, node.G.Q), wrapped, constraints).getHeight();
    }

    @Override
    public Object get() {
        List defaults = SupplierDefaults.LIST;
        return zzng.zze();
    }
}
