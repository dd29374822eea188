/*
 * Singleton holding static helpers and two interface implementations. warmUpViewPool builds a
 * FrameLayout with 32 plain child views on first use, keeps it with a list in the static pool, and
 * passes that list to addChildrenForAccessibility on each call until a failure sets initFailed.
 * escapeBytes turns a ByteSequence into escaped text. The flow factories null-check some arguments
 * and wrap the source in a DerivedFlow or BlockFlow built around a step object. As a ValueSupplier
 * it returns zzng.zzas(); as a ManagedService it reports running and does nothing on shutdown.
 */
package app.core;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.zzng;

import java.util.ArrayList;
import java.util.List;

public final class ViewPreloader implements ValueSupplier, ManagedService {
    public static final ViewPreloader INSTANCE = new ViewPreloader();
    /**
     * Pair of the warmed-up container (first) and the list handed to addChildrenForAccessibility
     * (second); null until the first build, then kept for later calls.
     */
    public static Result3 pool;
    /**
     * Once set it is never cleared here, so one failure makes every later warm-up return
     * immediately.
     */
    public static boolean initFailed;

    // Builds a container with 32 child views once and passes it through addChildrenForAccessibility;
    // any failure stops later attempts.
    public static final void warmUpViewPool(Application application) {
        if (initFailed) return;
        try {
            if (pool == null) {
                ViewGroup container = new FrameLayout(application);
                for (int i = 0; i < 32; i++) {
                    container.addView(new View(application));
                }
                ArrayList list = new ArrayList();
                pool = new Result3(container, list);
            }
            Result3 pair = pool;
            if (pair == null) {
                RuntimeChecks.throwNpe();
                throw null;
            }
            ViewGroup group = (ViewGroup) pair.first;
            ArrayList children = (ArrayList) pair.second;
            group.addChildrenForAccessibility(children);
        } catch (Throwable t) {
            initFailed = true;
        }
    }

    /**
     * Named control bytes, the backslash and both quote marks get two-character escapes, printable
     * ASCII from 32 to 126 is copied as is, and every other byte becomes a backslash and three
     * octal digits.
     */
    public static String escapeBytes(ByteSequence bytes) {
        // Initial capacity equals the byte count, which is only a lower bound because escapes add
        // characters.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); ++i) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7: {
                    sb.append("\\a");
                    break;
                }
                case 8: {
                    sb.append("\\b");
                    break;
                }
                case 12: {
                    sb.append("\\f");
                    break;
                }
                case 10: {
                    sb.append("\\n");
                    break;
                }
                case 13: {
                    sb.append("\\r");
                    break;
                }
                case 9: {
                    sb.append("\\t");
                    break;
                }
                case 11: {
                    sb.append("\\v");
                    break;
                }
                case 92: {
                    sb.append("\\\\");
                    break;
                }
                case 39: {
                    sb.append("\\\'");
                    break;
                }
                case 34: {
                    sb.append("\\\"");
                    break;
                }
                default: {
                    // Non-printable bytes become three-digit octal escapes.
                    if (b < 32 || b > 126) {
                        sb.append('\\');
                        // Bytes are signed, so 0xFF arrives as -1; the masks still yield digits 3,
                        // 7, 7 and the output \377, while 31 yields 0, 3, 7 and \037.
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                        break;
                    }
                    sb.append((char) b);
                    break;
                }
            }
        }
        return sb.toString();
    }

    @Override
    public boolean isRunning() {
        // Always reports running; shutdown below has nothing to stop.
        return true;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public Object zza() {
        // Reading this static field makes sure FlagList is initialised before the supplier value
        // is fetched.
        List flags = FlagList.values;
        return zzng.zzas();
    }

    public static final DerivedFlow flowWhere(UnaryFunction predicate, ObservableState toFlow) {
        RuntimeChecks.checkNotNullParameter(toFlow, "<this>");
        // Pairs a FlowWhereValue over predicate and the state with a flow that FlowSupport.toFlow
        // derives from the state through a FlowWhereStep.
        return new DerivedFlow(new FlowWhereValue(predicate, toFlow), FlowSupport.toFlow(toFlow, new FlowWhereStep(null, predicate)));
    }

    public static final TransformedFlow awaitPredicate(Flow2 source, ObservableState predicate) {
        RuntimeChecks.checkNotNullParameter(source, "<this>");
        RuntimeChecks.checkNotNullParameter(predicate, "predicate");
        // The roles cross over: FlowSupport.toFlow runs over the predicate state, and source is
        // handed to AwaitPredicateStep.
        return FlowSupport.toFlow(predicate, new AwaitPredicateStep(null, source));
    }

    public static final DerivedFlow mapFlow(UnaryFunction transform, ObservableState toFlow) {
        RuntimeChecks.checkNotNullParameter(toFlow, "<this>");
        RuntimeChecks.checkNotNullParameter(transform, "transform");
        return new DerivedFlow(new MapFlowValue(transform, toFlow), new MapFlowStream(toFlow, transform));
    }

    public static final DerivedFlow onEachState(UnaryFunction action, DerivedFlow state) {
        // action is wrapped in a two-argument function reference named suspendConversion0 before
        // it reaches the stream, while OnEachStateValue is built from the state alone.
        return new DerivedFlow(new OnEachStateValue(state), new OnEachStateStream(new OnEachStateReference(2, action, RuntimeChecks.ReferenceOwner.class, "suspendConversion0", "onEachState$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), state));
    }

    public static final DerivedFlow catchFlow(DerivedFlow state, UnaryFunction first, UnaryFunction second) {
        // Both handlers go to CatchFlowStep together with the state; CatchFlowValue sees only the
        // state.
        return new DerivedFlow(new CatchFlowValue(state), new BlockFlow(new CatchFlowStep(first, state, second, null)));
    }

    public static final BlockFlow debounceFlow(Flow2 source, long duration) {
        // The duration is passed unchanged to DebounceStep, with no check on its value here.
        return new BlockFlow(new DebounceStep(duration, null, source));
    }

    public static final BlockFlow throttleFlow(Flow2 upstream, long duration) {
        RuntimeChecks.checkNotNullParameter(upstream, "$this$throttle");
        // As with debounce, the duration goes unchanged to ThrottleStep; only the upstream is
        // null-checked.
        return new BlockFlow(new ThrottleStep(duration, null, upstream));
    }

    public static BlockFlow tickerFlow(long duration) {
        int unit = DurationCompanion.unit;
        return new BlockFlow(new TickerStep(0L, duration, null));
    }

    public static BlockFlow chunkedFlow(Flow2 source) {
        RuntimeChecks.checkNotNullParameter(source, "<this>");
        // ChunkedStep receives the fixed arguments 2 and 1 ahead of the source.
        return new BlockFlow(new ChunkedStep(2, 1, source, null));
    }
}
