/*
 * Binds a square preview and photo-capture pair to a lifecycle, takes photos with it, and exposes
 * Compose state for the bound camera and for capture progress. startCamera first clears the
 * current camera. It then builds both use cases under a 1:1 viewport, unbinds everything and binds
 * the new group. boundCamera becomes non-null only on success, and isAvailable and takePhoto
 * depend on that. setCallback stores the preview provider so that later starts attach it as well.
 * An orientation listener, registered during startCamera, rewrites the capture's target rotation
 * as the device turns.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Rational
import android.util.Size
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.core.internal.utils.ImageUtil
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class CameraStateImpl(
	private val lifecycleOwner: LifecycleOwner,
	private val context: Context,
	private val targetSize: Int
): CameraState {
	/**
	 * Null before the first successful start, during every restart and after a failed one; Compose
	 * readers recompose when it changes.
	 */
	private val boundCamera = mutableStateOf<BoundCamera?>(null)
	/**
	 * Outlives restarts, so a provider given before or after startCamera reaches whichever preview
	 * is current.
	 */
	private val cameraProvider: MutableState<CameraPreview.CameraStateMarker?> = mutableStateOf(null)

	private val previewProvider = OrientationProvider(context)

	private val isStarting = mutableStateOf(false)
	/**
	 * Set at the start of takePhoto and cleared on every way out of it, including cancellation.
	 */
	private val isCapturing = mutableStateOf(false)

	/**
	 * Holds the result of one successful bind: the two use cases, plus flags read once from the
	 * camera's adapter when this object is built.
	 */
	class BoundCamera(val preview: CameraPreview, val capture: PhotoCapture, camera: BoundCameraHandle) {
		val hasFlash: Boolean
		val isFrontFacing: Boolean

		init {
			val camUseCaseAdapter: CameraUseCaseAdapter = camera.adapter
			hasFlash = camUseCaseAdapter.O.i()
			val lensFacing = camUseCaseAdapter.O.a.e()
			isFrontFacing = lensFacing == 0
		}
	}

	override fun isSeekable(): Boolean {
		return isCapturing.value
	}

	override fun isAvailable(): Boolean {
		return boundCamera.value != null
	}

	override fun isMuted(): Boolean {
		return isStarting.value
	}

	override fun isPlaying(): Boolean {
		return boundCamera.value?.hasFlash ?: false
	}

	/**
	 * Stores the provider for future binds and also attaches it at once if a camera is already
	 * bound.
	 */
	override fun setCallback(provider: CameraPreview.CameraStateMarker) {
		cameraProvider.value = provider
		boundCamera.value?.preview?.attachProvider(provider)
	}

	/**
	 * Returns true on success; other failures are logged and return false, with boundCamera left
	 * null. TimeoutCancellationException is a subclass of CancellationException, so it is caught
	 * first and treated as a failure. A plain CancellationException is rethrown so the caller's
	 * cancellation still applies.
	 */
	suspend fun startCamera(cameraType: CameraType): Boolean {
		val result: Result<BoundCamera> = try {
			// Cleared before the rebind so the UI treats the camera as unavailable while binding
			// and after a failure.
			boundCamera.value = null

			val cameraProvider = awaitFuture(CameraBinder.instance(context))

			val config = CameraPreview.ConfigBuilder()
			val previewConfig = androidx.camera.core.impl.s(androidx.camera.core.impl.r.I(config.options))
			ConfigValidator.validate(previewConfig)
			val previewBuilder = CameraPreview(previewConfig)

			previewBuilder.callbackExecutor = CameraPreview.DEFAULT_EXECUTOR

			// Attaches a provider that setCallback supplied before this start.
			this.cameraProvider.value?.let { previewBuilder.attachProvider(it) }

			val addFilter = PhotoCapture.Builder()
			// Capture resolution is requested as a square with targetSize on each side, e.g. 1080
			// gives 1080×1080.
			val outputExtension = SizeSelector(
				AspectPolicy.DEFAULT,
				SizePolicy(Size(targetSize, targetSize)),
				0
			)
			addFilter.options.M(androidx.camera.core.impl.o.s, outputExtension)
			val videoCapture = addFilter.build()
			val useCases = UseCaseBundle.Builder()
			useCases.members.add(previewBuilder)
			useCases.members.add(videoCapture)
			val aspectRatio = Rational(1, 1)
			val viewPort = ViewPortSpec()
			viewPort.scaleType = 1
			viewPort.aspectRatio = aspectRatio
			viewPort.rotation = 0
			viewPort.direction = 0
			useCases.viewPort = viewPort

			val group = useCases.build()

			// The listener reads boundCamera each time it fires, so rotations reported before a
			// bind succeeds change nothing.
			previewProvider.addListener(rotationListener, ContextCompat.getMainExecutor(context))

			// Previously bound use cases are released before the new group is bound to the
			// lifecycle.
			cameraProvider.releaseAll()
			val camera = cameraProvider.bind(
				lifecycleOwner,
				CameraConfigs.selector(cameraType),
				group,
			)

			Result.success(BoundCamera(previewBuilder, videoCapture, camera))
		} catch (c: TimeoutCancellationException) {
			Result.failure(c)
		} catch (c: CancellationException) {
			throw c
		} catch (c: Throwable) {
			Result.failure(c)
		}

		result.exceptionOrNull()?.let {
			Logger.tag("CameraState")
			Logger.error("Failed to start camera", it)
		}
		val success = result.isSuccess
		if (success) {
			val camera = result.getOrThrow()
			Logger.tag("CameraState")
			Logger.info("started camera")
			// Publishing only after a successful bind is what lets isAvailable report true.
			boundCamera.value = camera
		}
		return success
	}

	// Keeps the capture's target rotation in sync with the device orientation
	private val rotationListener: (Int) -> Unit = { rotation: Int ->
		val capture = boundCamera.value?.capture
		if (capture != null) {
			val originalRotationDegrees = (capture.currentConfig as androidx.camera.core.impl.o).G(0)
			val previousRotationDegrees = (capture.currentConfig as androidx.camera.core.impl.o).G(-1)

			// Nothing is rebuilt when the rotation already matches, so repeated events for the
			// same orientation have no effect.
			if (previousRotationDegrees == -1 || previousRotationDegrees != rotation) {
				val builder = capture.configBuilder(capture.useCaseConfig)
				val captureBuilder = builder as PhotoCapture.Builder
				val builtConfig = captureBuilder.config() as androidx.camera.core.impl.o
				val oldRotation = builtConfig.G(-1)
				if (oldRotation == -1 || oldRotation != rotation) {
					(builder as androidx.camera.core.impl.o.a).d(rotation)
				}
				// A quarter turn swaps the target resolution's width and height
				if (oldRotation != -1 && rotation != -1 && oldRotation != rotation) {
					val oldDegrees = Rotations.toDegrees(oldRotation)
					// E.g. going from 90° to 0° differs by 90, so the target resolution's width
					// and height swap; going from 0° to 180° differs by 180 and keeps them.
					if (abs(Rotations.toDegrees(rotation) - oldDegrees) % 180 == 90) {
						val size = builtConfig.v()
						if (size != null) {
							(builder as androidx.camera.core.impl.o.a).a(Size(size.height, size.width))
						}
					}
				}
				// The rebuilt config becomes the use case config. The effective config is then
				// merged with the camera's info if the capture is attached to a camera, and used
				// as is otherwise.
				capture.useCaseConfig = captureBuilder.config()
				val camera = capture.camera()
				if (camera == null) {
					capture.currentConfig = capture.useCaseConfig
				} else {
					capture.currentConfig = capture.mergeConfigs(
						camera.cameraInfo(),
						capture.extendedConfig,
						capture.cameraDefaultConfig
					)
				}
				// An existing crop aspect ratio is recomputed from the angle between the new
				// rotation and the one held before this update, e.g. 270° against 0° gives 270.
				if (capture.cropAspectRatio != null) {
					val originalDegrees = Rotations.toDegrees(originalRotationDegrees)
					capture.cropAspectRatio = ImageUtil.a(
						abs(Rotations.toDegrees(rotation) - originalDegrees),
						capture.cropAspectRatio
					)
				}
			}
		}
	}

	/**
	 * Returns the saved photo's Uri, or null when the capture fails, takes longer than 5000 ms, or
	 * no camera is bound. In that last case the !! throws and the generic catch turns it into
	 * null.
	 */
	override suspend fun takePhoto(flashMode: FlashMode): Uri? {
		val result: Result<Uri> = try {
			isCapturing.value = true

			val camera = boundCamera.value!!
			val capture = camera.capture
			// On cameras without a flash the capture's flash mode is left untouched.
			if (camera.hasFlash) {
				capture.setFlashMode(
					when (flashMode) {
						FlashMode.None -> 0
						FlashMode.Flash -> 1
						FlashMode.Torch -> 2
					}
				)
			}

			val outputOptions = CameraConfigs.outputOptions(context.contentResolver, camera.isFrontFacing)

			// When withTimeout expires, its exception is caught below as an ordinary failure, so
			// the caller is not cancelled.
			Result.success(withTimeout(5000L) { TakePhotoCoroutine(context, outputOptions, capture).run() })
		} catch (t: TimeoutCancellationException) {
			Result.failure(t)
		} catch (t: CancellationException) {
			isCapturing.value = false
			throw t
		} catch (t: Throwable) {
			Result.failure(t)
		}

		result.onSuccess { uri ->
			isCapturing.value = false
			Logger.tag("CameraState")
			Logger.info("Photo saved to $uri")
		}
		result.exceptionOrNull()?.let {
			isCapturing.value = false
			Logger.tag("CameraState")
			Logger.error("Failed to take photo", it)
		}
		return result.getOrNull()
	}

	companion object {
		// Writing photos to shared storage needs an extra permission up to API 28
		@JvmField
		val requiredPermissions: List<String> = if (Build.VERSION.SDK_INT <= 28) {
			listOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
		} else {
			listOf("android.permission.CAMERA")
		}
	}
}
