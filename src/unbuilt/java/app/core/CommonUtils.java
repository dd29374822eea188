/*
 * Static helpers used across the app, with no shared mutable state. They cover animation-state
 * construction and copying, packing two ints into one long, hex and index validation, email
 * credential factories, and Compose helpers that remember an activity handle or context tools.
 * There are also view-elevation and animator-set utilities and a small JSON-object writer. The
 * class also implements ValueSupplier through get.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.measurement.zzpc;

import fm.here.ui.features.photopicker.PhotoPickerSheet;
import fm.here.ui.features.videoeditor.VideoEditorSheet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

@Immutable
public final class CommonUtils implements ValueSupplier {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final CommonUtils SECOND_INSTANCE = new CommonUtils();
    public static final CommonUtils THIRD_INSTANCE = new CommonUtils();

    /**
     * Each set bit in defaults replaces an argument with a default: 2 zeroes the velocity, while 4
     * and 8 set the frame and finish timestamps to Long.MIN_VALUE instead of 0; initialValue is
     * always used.
     */
    public static AnimationState createFloatAnimationState(float initialValue, float initialVelocity, int defaults) {
        float velocity = (defaults & 2) != 0 ? 0.0F : initialVelocity;
        long lastFrameTimeNanos = (defaults & 4) != 0 ? Long.MIN_VALUE : 0L;
        long finishedTimeNanos = (defaults & 8) != 0 ? Long.MIN_VALUE : 0L;
        return new AnimationState<>(VectorConverters.FloatToVector, Float.valueOf(initialValue), new AnimationVector1D(velocity), lastFrameTimeNanos, finishedTimeNanos, false);
    }

    /**
     * Masking low stops sign extension from overwriting the high half; for example, packInts(1,
     * -1) gives 0x00000001FFFFFFFF.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    public static PhotoPickerSheet photoPickerSheet(PhotoPickerOptions options, SheetCallback callback) {
        NavigationIcon navigationIcon = NavigationIcon.Back;
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new PhotoPickerSheet(navigationIcon, options, callback.listener);
    }

    public static final VideoEditorSheet videoEditorSheet(SheetCallback callback, Uri uri) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(uri, "uri");
        return new VideoEditorSheet(callback.listener, uri);
    }

    /**
     * ':' and 'g' are the characters just after '9' and 'f', giving half-open ranges. Subtracting
     * 48, 87 or 55 maps '0' to 0 and both 'a' and 'A' to 10; for example, 'c' (99) minus 87 gives
     * 12.
     */
    public static final int hexDigitValue(char c) {
        int value;
        if ('0' <= c && c < ':') {
            value = c - 48;
        } else if ('a' <= c && c < 'g') {
            value = c - 87;
        } else {
            if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            value = c - 55;
        }
        return value;
    }

    /**
     * Valid element indices are 0 to size - 1, so with size 3 an index of 3 throws here but passes
     * checkPositionIndex.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringConcat.of("index: ", index, ", size: ", size));
        }
    }

    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringConcat.of("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are checked before order. fromIndex -1 throws IndexOutOfBoundsException even if also
     * greater than toIndex, while (2, 1, 5) gets IllegalArgumentException.
     */
    public static final void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(StringBuilders.start("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringConcat.of("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * The lower bound is tested first, so with min above max the result depends on the value:
     * coerceIn(4, 5, 3) returns 5.
     */
    public static int coerceIn(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    // Values whose low half is non-zero sort first; otherwise the high halves are compared as floats.
    public static final int comparePacked(long first, long second) {
        int zero = 0;
        int one = 1;
        int firstFlag;
        if ((int) (first & 0xffffffffL) != 0) {
            firstFlag = 1;
        } else {
            firstFlag = 0;
        }
        // Example: a first value with low half 0 and a second with low half 5 have different
        // flags, and the result is 1. A NaN difference has a signum of NaN, which casts to 0.
        if (firstFlag != ((int) (0xffffffffL & second) != 0 ? 1 : zero)) {
            return firstFlag != 0 ? -1 : one;
        }
        return (int) Math.signum(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)));
    }

    /**
     * A set bit in defaults keeps the existing state's field, and a clear bit uses the argument,
     * or 0 and false for timestamps and running; a copy therefore stops running unless bit 0x10 is
     * set.
     */
    public static AnimationState copyFloatAnimationState(AnimationState state, float value, float velocity, int defaults) {
        float newValue = (defaults & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float newVelocity = (defaults & 2) != 0 ? ((AnimationVector1D) state.velocityVector).value : velocity;
        long lastFrameTimeNanos = (defaults & 4) != 0 ? state.lastFrameTimeNanos : 0L;
        long finishedTimeNanos = (defaults & 8) != 0 ? state.finishedTimeNanos : 0L;
        boolean running = (defaults & 0x10) != 0 ? state.isRunning : false;
        return new AnimationState<>(state.typeConverter, Float.valueOf(newValue), new AnimationVector1D(newVelocity), lastFrameTimeNanos, finishedTimeNanos, running);
    }

    /**
     * Only family 1 yields a cut corner; 0 and every other value yield a rounded one.
     */
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Builds a password credential; both strings must be non-empty.
     */
    public static EmailAuthCredential getCredential(String email, String password) {
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        return new EmailAuthCredential(email, password, null, null, false);
    }

    public static EmailAuthCredential getCredentialWithLink(String email, String emailLink) {
        // The link is validated before the credential is built, so a non-link string fails fast
        // with IllegalArgumentException.
        if (!EmailAuthCredential.isSignInWithEmailLink(emailLink)) {
            throw new IllegalArgumentException("Given link is not a valid email link. Please use FirebaseAuth#isSignInWithEmailLink(String) to determine this before calling this function");
        }
        return new EmailAuthCredential(email, null, emailLink, null, false);
    }

    public static final PersistentList persistentListOf(Object... elements) {
        Object[] copy = Arrays.copyOf(elements, elements.length);
        Intrinsics.checkNotNullParameter(copy, "elements");
        // Elements are added to the shared empty persistent vector, which returns a new list
        // holding them in argument order.
        return PersistentVectors.EMPTY.addAll((Collection) Arrays.asList(copy));
    }

    public static final MutableIntStateImpl mutableIntStateOf(int value) {
        int mode = SnapshotConfig.mode;
        return new MutableIntStateImpl(value);
    }

    // A zero-value animator keeps the set running as long as its longest child.
    public static void playTogether(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            // The span counted for each child includes its start delay; for example, children of
            // 300 ms with a 100 ms delay and 200 ms with none give 400 ms.
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(totalDuration);
        // The placeholder is inserted at index 0 of the caller's list, so that list is changed by
        // this call.
        animators.add(0, animator);
        animatorSet.playTogether(animators);
    }

    public static final ActivityHandle rememberActivityHandle(Composer composer) {
        composer.startReplaceableGroup(-1317856948);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        composer.startReplaceableGroup(-1741944022);
        boolean contextChanged = composer.changed(context);
        Object remembered = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        // The activity is looked up again only on first composition or when the context changes;
        // with no Activity in the wrapper chain, null is remembered.
        if (contextChanged || remembered == empty) {
            // Unwrap context wrappers until an Activity is found.
            while (true) {
                if (context instanceof Activity) {
                    remembered = (Activity) context;
                } else {
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
                break;
            }
        }
        Activity activity = (Activity) remembered;
        Object handleValue = ComposerGroups.replaceGroupAndGetRemembered(composer, -1741943968);
        // The handle is created once per group from the activity known at that time and is not
        // rebuilt when a later context resolves to another activity.
        if (handleValue == empty) {
            handleValue = new ActivityHandleImpl(activity);
            composer.updateRememberedValue(handleValue);
        }
        ActivityHandle handle = (ActivityHandle) handleValue;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return handle;
    }

    public static final ContextTools rememberContextTools(Composer composer) {
        composer.startReplaceableGroup(-57879970);
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        composer.startReplaceableGroup(980412125);
        Object remembered = composer.rememberedValue();
        // Tools are created once from the first context seen; a later context change does not
        // replace them.
        if (remembered == Composer.Companion.Empty) {
            remembered = new ContextTools(context);
            composer.updateRememberedValue(remembered);
        }
        ContextTools tools = (ContextTools) remembered;
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return tools;
    }

    // Sums the elevation of all parent views when the elevation overlay is enabled.
    public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable drawable) {
        ElevationOverlayProvider provider = drawable.drawableState.elevationOverlayProvider;
        if (provider != null && provider.overlayEnabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.viewPropertyAnimatorMap;
                elevation += ViewCompat.Api21Impl.getElevation(parentView);
            }
            MaterialShapeDrawable.DrawableState state = drawable.drawableState;
            // The drawable's Z is updated only when the summed elevation actually changed, which
            // avoids redundant refreshes when nothing moved.
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static final TakeSequence take(Sequence $this$take, int count) {
        Intrinsics.checkNotNullParameter($this$take, "$this$take");
        return new TakeSequence($this$take, count);
    }

    public static final PersistentList toPersistentList(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return PersistentCollections.toPersistentList(iterable);
    }

    public static final long repackIntPair(long packed) {
        return IntPairs.pack((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Writes {"key":"value",...} in the map's iteration order; a null value becomes the bare
     * literal null, and an empty map gives {}.
     */
    public static void appendJsonObject(StringBuilder builder, HashMap map) {
        builder.append("{");
        int first = 1;
        for (String key : (Set<String>) map.keySet()) {
            if (first == 0) {
                builder.append(",");
            }
            String value = (String) map.get(key);
            builder.append("\"");
            builder.append(key);
            builder.append("\":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append("\"");
                builder.append(value);
                builder.append("\"");
            }
            first = 0;
        }
        builder.append("}");
    }

    /**
     * Returns index + 1 for indices 0 to 5, and 1 for anything else; for example, 3 gives 4 and 9
     * gives 1.
     */
    public static int valueForIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public Object get() {
        List values = SupplierDefaults.values;
        return zzpc.zza();
    }
}
