/*
 * Function reference bound to a ScreenCapturer that reacts to a new orientation value. It computes
 * the matching capture size and, only when that differs from the size already published in
 * captureSizeState, pushes the size to the capturer, the state flow and the local renderer.
 */
package app.core;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies a screen orientation change to the screen capturer: updates the
 * capture size and the aspect ratio of the local renderer.
 */
public final class OrientationChangeHandler extends FunctionReferenceBase implements Function1 {
	public OrientationChangeHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags) {
		super(arity, boundReceiver, owner, name, signature, flags);
	}

	@Override
	public Object invoke(Object p1) {
		int orientation = ((Number) p1).intValue();
		ScreenCapturer receiver = (ScreenCapturer) this.receiver;
		Size3 sizeMayBeZero = receiver.computeCaptureSize(orientation);
		MutableStateFlow stateFlow = receiver.captureSizeState;
		// An equal size skips all work, so repeated callbacks with the same orientation change
		// nothing.
		if (!Intrinsics.areEqual(sizeMayBeZero, stateFlow.getValue())) {
			ScreenCapturer2 capturer = receiver.capturer;
			if (capturer != null) {
				if (capturer.isCapturing) {
					throw new RuntimeException("capturer is disposed.");
				}

				capturer.width = sizeMayBeZero.width;
				capturer.height = sizeMayBeZero.height;
				if (capturer.virtualDisplay != null) {
					SurfaceTextureHelper surfaceHelper = capturer.surfaceHelper;
					// When a virtual display exists, the task runs on the surface helper's handler
					// thread and this call blocks until it finishes, so the new width and height
					// are applied before the state flow changes.
					ThreadUtils.invokeAtFrontUninterruptibly(surfaceHelper != null ? surfaceHelper.getHandler() : null, new StreamTimeoutTask(capturer, 5));
				}
			}

			stateFlow.setValue(sizeMayBeZero);
			EglRenderer localRenderer = receiver.localRenderer;
			if (localRenderer != null) {
				localRenderer.setLayoutAspectRatio(((Size3) stateFlow.getValue()).aspectRatio);
			}
		}
		return Unit.INSTANCE;
	}
}
