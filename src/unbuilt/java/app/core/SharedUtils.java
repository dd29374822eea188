/*
 * Static helpers for several unrelated jobs: geometry on packed float pairs, a UTF-8
 * well-formedness check, Compose helpers that remember state or painters, a Bundle binder helper
 * for old platforms, small mappers and a buffer write. The UTF-8 functions work together:
 * findInvalidUtf8Index scans the bytes and, when a sequence is cut off at the end, hands the tail
 * to decodeTrailingBytes. That method packs the tail, through packUtf8Pair for two bytes, into a
 * state other than 0 and -1 unless it is malformed. The Compose helpers share one pattern: a value
 * is created on first composition or when its key changes, stored in the composer, and read back
 * afterwards.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.inputmethod.ExtractedText;

import com.google.android.gms.internal.measurement.zzng;
import com.google.common.base.VerifyException;

import io.ktor.utils.io.core.InsufficientSpaceException;
import io.sentry.ILogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Objects;

@Marker
public final class SharedUtils implements ResultProvider {
	/**
	 * The class has no instance fields, so the three instances differ only by identity.
	 */
	public static final SharedUtils instance = new SharedUtils();

	public static final SharedUtils altInstance = new SharedUtils();
	public static final SharedUtils defaultInstance = new SharedUtils();

	public static ValueCache cache;

	/**
	 * Filled by putBinderCompat on its first reflective lookup and reused afterwards.
	 */
	public static Method putIBinderMethod;

	/**
	 * Builds a square with half-side f around the center packed in l: f = 2 around (5, 5) gives
	 * (3, 3, 7, 7).
	 */
	public static final Rect2 rectAroundCenter(float f, long l) {
		return new Rect2(Offset2.getX(l) - f, Offset2.getY(l) - f, Offset2.getX(l) + f, Offset2.getY(l) + f);
	}

	public static final Rect2 rectFromOffsetAndSize(long offset, long size) {
		return new Rect2(Offset2.getX(offset), Offset2.getY(offset), Offset2.getX(offset) + Size2.getWidth(size), Offset2.getY(offset) + Size2.getHeight(size));
	}

	/**
	 * Packs two floats into a long: the first in the high 32 bits, the second in the low 32 bits.
	 */
	public static final long packFloats(float f, float f1) {
		// The mask stops the second value's sign extension from overwriting the high half, and raw
		// bits keep NaN patterns exactly.
		long l = (long)Float.floatToRawIntBits(f) << 32 | (long)Float.floatToRawIntBits(f1) & 4294967295L;
		int i = Size2.ZeroKind;
		return l;
	}

	public static final MutableState rememberCachedValue(Flow flow, Object initialValue, CoroutineContext coroutineContext, Composer composer, int i) {
		composer.e(-606625098);
		// Bit 1 of i means no context was passed, so EmptyContext is used.
		if ((i & 2) != 0) {
			coroutineContext = EmptyContext.INSTANCE;
		}
		StateProducer stateProducer = new StateProducer(coroutineContext, flow, null);
		composer.e(-1703169085);
		composer.e(-492369756);
		Object rememberedValue = composer.g();
		if (rememberedValue == Composer.Companion.Empty) {
			// The state is created only when the slot is empty, so initialValue matters only on
			// the first composition; later calls return the same state.
			rememberedValue = createStateHolder(initialValue, NeverEqual.INSTANCE);
			composer.C(rememberedValue);
		}
		composer.G();
		MutableState mutableState = (MutableState) rememberedValue;
		// The effect is keyed on flow and coroutineContext and receives the producer together with
		// the remembered state.
		EffectLauncher.launch(flow, coroutineContext, new StateEffect(stateProducer, mutableState, null), composer);
		composer.G();
		composer.G();
		return mutableState;
	}

	public static final MutableState rememberStateFor(ValueHolder2 valueHolder2, Composer composer) {
		composer.e(-1439883919);
		// The holder's current value seeds the state, and the holder itself is passed as the flow.
		Object value = valueHolder2.getValue();
		CoroutineContext coroutineContext = EmptyContext.INSTANCE;
		MutableState rememberCachedValue = rememberCachedValue(valueHolder2, value, coroutineContext, composer, 0);
		composer.G();
		return rememberCachedValue;
	}

	public static final ActionList sharedBuffer() {
		Slot<ActionList<ActionItem>> slot = SharedCaches.actionListSlot;
		ActionList<ActionItem> actionList = slot.get();
		// The first call stores an empty list in the slot; later calls that find a non-null slot
		// get that same list.
		if (actionList == null) {
			actionList = new ActionList<>(new ActionItem[0]);
			slot.set(actionList);
		}
		return actionList;
	}

	/**
	 * Same as createHolder with a null state factory.
	 */
	public static final LifecycleCallbacks createEmptyHolder(ResultSupplier resultSupplier) {
		Slot<NestingCounter> slot = SharedCaches.nestingSlot;
		return new LifecycleCallbacks(null, resultSupplier);
	}

	public static final LifecycleCallbacks createHolder(StateFactory stateFactory, ResultSupplier resultSupplier) {
		Slot<NestingCounter> slot = SharedCaches.nestingSlot;
		return new LifecycleCallbacks(stateFactory, resultSupplier);
	}

	public static final boolean isZero(int i) {
		return i == 0;
	}

	public static final long halfSize(long j) {
		// Returns the center of a size: 100 × 40 gives (50, 20).
		return OffsetFactory.create(Size2.getWidth(j) / 2.0f, Size2.getHeight(j) / 2.0f);
	}

	/**
	 * Packs a lead byte and one continuation byte, or returns -1 if they cannot start a valid sequence.
	 */
	public static int packUtf8Pair(int b0, int b1) {
		// As signed bytes, -12 is 0xF4, the largest lead byte UTF-8 allows, and -65 is 0xBF, the
		// largest continuation byte.
		if (b0 > -12 || b1 > -65) {
			return -1;
		}
		// The low byte comes from b0, which is at most -12 here, so the result is never 0 or -1
		// and cannot be mistaken for the well-formed or malformed results.
		return (b1 << 8) ^ b0;
	}

	/**
	 * Checks the incomplete sequence at the end of the range, starting at values[index - 1].
	 * Returns -1 if it is malformed, else its bytes packed into an int.
	 * Throws AssertionError if more than two bytes follow the lead byte.
	 */
	public static int decodeTrailingBytes(byte[] values, int index, int writePos) {
		int byte1 = values[index - 1];
		// writePos - index is the number of bytes after the lead byte; the callers pass 0, 1 or 2.
		switch (writePos - index) {
			case 0 -> {
				return byte1 > -12 ? -1 : byte1;
			}
			case 1 -> {
				return packUtf8Pair(byte1, values[index]);
			}
			case 2 -> {
				int byte2 = values[index];
				int byte3 = values[index + 1];
				if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
					return -1;
				}
				// Uses the same ranges as packUtf8Pair, with the third byte placed in bits 16–23.
				return (byte1) ^ (byte2 << 8) ^ (byte3 << 16);
			}
		}

		throw new AssertionError();
	}

	public static final boolean isNullResult(OptionalResult optionalResult) {
		Intrinsics.d(optionalResult, "<this>");
		return optionalResult.c() == null;
	}

	public static void logTypeMismatch(ILogger iLogger, Class cls, Object obj) {
		iLogger.c(SentryLevel.DEBUG, "%s is not %s", obj != null ? obj.getClass().getCanonicalName() : "Hint", cls.getCanonicalName());
	}

	/**
	 * @param obj The initial value of the state holder
	 * @return A new state holder
	 */
	public static final StateHolder createStateHolder(Object obj, StateFactory stateFactory) {
		int i = Sentinels.flag;
		return new StateHolder(obj, stateFactory);
	}

	public static final Painter rememberDrawablePainter(int i, Composer composer) {
		composer.e(1449289358);
		Context context = (Context)composer.f(AndroidCompositionLocals.localContext);
		composer.e(-2010180918);
		boolean valueChanged = composer.i(i);
		Object value = composer.g();
		Object empty = Composer.Companion.Empty;
		if (valueChanged || value == empty) {
			value = DtoMapper.loadDrawable(context, i);
			composer.C(value);
		}
		Drawable drawable = (Drawable)value;
		composer.G();
		ValueProvider provider = PainterDefaults.instance;
		composer.e(1756822313);
		composer.e(-1791785024);
		boolean writeProtected = composer.J(drawable);
		Object value2 = composer.g();
		if (writeProtected || value2 == empty) {
			if (drawable == null) {
				value2 = EmptyPainters.empty;
			} else if (drawable instanceof ColorDrawable) {
				value2 = new ColorPainter(TimestampConverter.toColor(((ColorDrawable)drawable).getColor()));
			} else {
				value2 = new DrawablePainter(drawable.mutate());
			}
			composer.C(value2);
		}
		Painter painter = (Painter)value2;
		composer.G();
		composer.G();
		composer.G();
		return painter;
	}

	/**
	 * Returns 0 if values[index, writePos) is well-formed UTF-8, -1 if it is malformed,
	 * or a non-zero state for an incomplete sequence at the end.
	 */
	public static int findInvalidUtf8Index(byte[] values, int index, int writePos) {
		int i = index;
		// ASCII bytes are non-negative and are skipped first.
		while (i < writePos && values[i] >= 0) {
			++i;
		}
		if (i < writePos) {
			while (i < writePos) {
				int newIndex = i + 1;
				byte byte0 = values[i];
				if (byte0 < 0) {
					// A lead below -32 (0xE0) starts a two-byte sequence. Continuation bytes used
					// as leads also land here and fail the -62 (0xC2) check, as do the overlong
					// leads 0xC0 and 0xC1.
					if (byte0 < -32) {
						if (newIndex >= writePos) {
							// A two-byte lead with nothing after it is returned as the state
							// itself.
							return byte0;
						}
						if (byte0 < -62 || values[newIndex] > -65) {
							return -1;
						}
						i += 2;
					} else if (byte0 < -16) {
						// Fewer than two bytes after a three-byte lead means the sequence is cut
						// off at the end.
						if (newIndex >= writePos - 1) {
							return decodeTrailingBytes(values, newIndex, writePos);
						}
						int newIndex2 = i + 2;
						byte byte1 = values[newIndex];
						// After 0xE0 (-32), the second byte must be at least 0xA0 (-96) to rule
						// out overlong forms; after 0xED (-19), it must be below 0xA0 to rule out
						// surrogates.
						if (byte1 > -65 || (byte0 == -32 && byte1 < -96) || (byte0 == -19 && byte1 >= -96)) {
							return -1;
						}
						if (values[newIndex2] > -65) {
							return -1;
						}
						i += 3;
					} else {
						if (newIndex >= writePos - 2) {
							return decodeTrailingBytes(values, newIndex, writePos);
						}
						int newIndex2 = i + 2;
						int i4 = values[newIndex];
						// One expression checks the lead and second byte together. Lead 0xF0 (-16)
						// with 0x90 (-112) gives 0 + (-16 << 28, which is 0), so it passes, while
						// 0x80 (-128) gives -16 >> 30 = -1 and fails. 0xF4 passes only with 0x8F
						// or lower, and leads above 0xF4 always fail.
						if (i4 > -65 || (i4 + 112 + (byte0 << 28)) >> 30 != 0) {
							return -1;
						}
						int newIndex3 = i + 3;
						if (values[newIndex2] > -65) {
							return -1;
						}
						if (values[newIndex3] > -65) {
							return -1;
						}
						i += 4;
					}
				} else {
					// A non-negative byte inside the mixed part is ASCII and advances the scan by
					// one.
					i = newIndex;
				}
			}
			return 0;
		}
		return 0;
	}

	public static void putBinderCompat(Bundle bundle, String str, BinderWrapper binderWrapper) {
		// From API 18 Bundle.putBinder exists; older releases use the putIBinder method looked up
		// by reflection.
		if (BuildInfo.sdkInt >= 18) {
			bundle.putBinder(str, binderWrapper);
			return;
		}
		Method method = SharedUtils.putIBinderMethod;
		if (method == null) {
			try {
				method = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
				SharedUtils.putIBinderMethod = method;
				// Accessibility is set once, when the method is first looked up and cached.
				method.setAccessible(true);
			} catch (NoSuchMethodException e) {
				synchronized (ReflectionLogs.lock) {
					Log.i("BundleUtil", ReflectionLogs.withThrowable("Failed to retrieve putIBinder method", e));
				}
				// When the method is missing, nothing is stored or cached, so the next call tries
				// the lookup again.
				return;
			}
		}
		try {
			// Invocation failures are logged and the value is not stored; no exception reaches the
			// caller.
			method.invoke(bundle, str, binderWrapper);
		} catch (IllegalAccessException e2) {
			ReflectionLogs.warn("Failed to invoke putIBinder via reflection", e2);
		} catch (IllegalArgumentException e2) {
			ReflectionLogs.warn("Failed to invoke putIBinder via reflection", e2);
		} catch (InvocationTargetException e2) {
			ReflectionLogs.warn("Failed to invoke putIBinder via reflection", e2);
		}
	}

	/**
	 * Remembers a state holder and sets its value to obj whenever obj differs from it.
	 *
	 * @param obj The value to store in the MutableState
	 * @return The remembered MutableState
	 */
	public static final MutableState rememberStateWithValue(Object obj, Composer composer) {
		Object rememberedValue = ComposerUtils.startGroupsAndGet(composer, -1058319986, -492369756);
		// Only the first composition creates the holder, with obj as its value.
		if (rememberedValue == Composer.Companion.Empty) {
			rememberedValue = createStateHolder(obj, NeverEqual.INSTANCE);
			composer.C(rememberedValue);
		}
		composer.G();
		MutableState mutableState = (MutableState) rememberedValue;
		// Writes only when obj differs, so the state always holds the latest obj.
		if (!Objects.equals(mutableState.getValue(), obj)) {
			mutableState.setValue(obj);
		}
		composer.G();
		return mutableState;
	}

	public static final MutableFlowHolder createMutableFlow(ResultSupplier resultSupplier) {
		return new MutableFlowHolder(new FlowProducer(resultSupplier, null));
	}

	public static final SerializableUserSummary toSerializable(UserSummary userSummary) {
		ChatBackground chatBackground;
		ChatBackground chatBackground2;
		Intrinsics.d(userSummary, "<this>");
		String str = userSummary.userId;
		Background background = userSummary.avatar;
		// The avatar and background photo are mapped only when present and otherwise stay null.
		if (background != null) {
			chatBackground = DtoMapper.mapBackground(background);
		} else {
			chatBackground = null;
		}
		Background background2 = userSummary.backgroundPhoto;
		if (background2 != null) {
			chatBackground2 = DtoMapper.mapBackground(background2);
		} else {
			chatBackground2 = null;
		}
		return new SerializableUserSummary(str, userSummary.displayName, userSummary.username, chatBackground, chatBackground2, ConnectionStateKt.toPublicState(userSummary.onlineStatus));
	}

	public static final int parseDimensionInt(String str) {
		if (str != null) {
			Float f = StringsKt.d(str);
			if (f != null) {
				float fFloatValue = f.floatValue();
				// Values outside ±596523, and NaN, which fails both comparisons, return 0 just
				// like null or unparsable input. Other values are rounded, so "12.6" becomes 13
				// before normalize.
				if (!(-596523.0f <= fFloatValue) || !(fFloatValue <= 596523.0f)) {
					f = null;
				}
				if (f != null) {
					return Angle.normalize(JvmClassMapping.roundToInt(f));
				}
			}
		}
		return 0;
	}

	/**
	 * Converts the text field value to the ExtractedText handed to the input method.
	 */
	public static final ExtractedText toExtractedText(LocaleConfig localeConfig) {
		ExtractedText extractedText = new ExtractedText();
		extractedText.text = localeConfig.content.text;
		// partialStartOffset -1 tells the input method that the whole text is reported, from
		// offset 0 to its length.
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = localeConfig.content.text.length();
		extractedText.partialStartOffset = -1;
		long j = localeConfig.selection;
		extractedText.selectionStart = TextRange.e(j);
		extractedText.selectionEnd = TextRange.d(j);
		// 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
		extractedText.flags = !TextSearch.contains(localeConfig.content.text, '\n') ? 1 : 0;
		return extractedText;
	}

	public static final List toFloatList(BpOffset bpOffset) {
		Intrinsics.d(bpOffset, "<this>");
		// x comes first, then y.
		return ListFactory.listOf(new Float[]{Float.valueOf(bpOffset.x), Float.valueOf(bpOffset.y)});
	}

	public static void requireCondition(String str, Object obj, boolean z) {
		if (!z) {
			// The message is only built when the condition fails.
			throw new VerifyException(ComposeUtils.formatMessage(str, obj));
		}
	}

	public static final void writeBuffer(ReadWindow readWindow, ByteBuffer byteBuffer) {
		Intrinsics.d(readWindow, "<this>");
		int iRemaining = byteBuffer.remaining();
		int i = readWindow.writePosition;
		int i2 = readWindow.limit - i;
		// Space is checked before any copy, so a source that is too large leaves both buffers
		// untouched.
		if (i2 < iRemaining) {
			throw new InsufficientSpaceException("buffer content", iRemaining, i2);
		}
		ByteBuffer byteBuffer2 = readWindow.memory;
		Intrinsics.d(byteBuffer2, "destination");
		// Writable array-backed sources are copied straight from their array; array() throws for
		// read-only buffers, so those take the put path.
		if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
			byte[] bArrArray = byteBuffer.array();
			int iPosition = byteBuffer.arrayOffset() + byteBuffer.position();
			int iRemaining2 = byteBuffer.remaining();
			ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArrArray, iPosition, iRemaining2);
			// This copy does not move the source, so its position is then set to its limit to mark
			// it consumed, matching what put does in the other branch.
			BufferCopy.copy(byteBufferWrap.slice().order(ByteOrder.BIG_ENDIAN), byteBuffer2, 0, iRemaining2, i);
			((Buffer) byteBuffer).position(byteBuffer.limit());
		} else {
			BufferPools.slice(i, byteBuffer.remaining(), byteBuffer2).put(byteBuffer);
		}
		// The destination's write position advances by the byte count only after the copy has
		// succeeded.
		readWindow.commitWritten(iRemaining);
	}

	@Override
	public Object getServiceValue() {
		List list = Empties.list;
		return zzng.zzb();
	}
}
