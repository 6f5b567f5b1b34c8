/*
 * Shows a live back-camera preview through Camera2 on this TextureView and also sends YUV frames
 * to an ImageReader. Calls to start() and stop(), together with attach, window visibility and
 * surface-texture callbacks, decide when openCamera runs. openCamera prepares the handler thread,
 * output sizes, preview surface and reader, then asks CameraManager to open the device, with
 * stateCallback running on the camera handler. updateRepeatingRequest sends a preview request to
 * both surfaces and does nothing until the device, session, surface and reader are all set.
 * closeCamera releases all of these under the view's monitor, and wantsPreview lets later
 * lifecycle events reopen the camera.
 */
package app.vault.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

class CameraPreview(context: Context) : TextureView(context), TextureView.SurfaceTextureListener {
    @JvmField var cameraThread: HandlerThread? = null
    @JvmField var cameraHandler: Handler? = null
    /**
     * "camera" is the value of Context.CAMERA_SERVICE; the cast throws during construction if no
     * service is returned.
     */
    @JvmField val cameraManager: CameraManager = context.getSystemService("camera") as CameraManager
    @JvmField var cameraDevice: CameraDevice? = null
    @JvmField var captureSession: CameraCaptureSession? = null
    @JvmField var previewSurface: Surface? = null
    @JvmField var imageReader: ImageReader? = null
    /**
     * Set true just before the asynchronous open is requested and cleared by closeCamera, so
     * repeated lifecycle callbacks do not start a second open.
     */
    @JvmField var previewing: Boolean = false
    /**
     * Records that a preview was requested; start() sets it, while stop() and detaching clear it,
     * and the reopen paths all check it.
     */
    @JvmField var wantsPreview: Boolean = false
    @JvmField var autoFocus: Boolean = false
    @JvmField var flashAvailable: Boolean = false
    /**
     * Only updateFlash sets it, and only to true when flashAvailable is true; closeCamera resets
     * it so a reopened camera starts with the torch off.
     */
    var flashEnabled: Boolean = false
    @JvmField var closing: Boolean = false
    @JvmField var cameraId: String? = null

    @JvmField val opening: AtomicBoolean = AtomicBoolean(false)
    @JvmField var lastFrameTime: Long = 0L
    @JvmField var sessionCallbackTarget: (Any?) -> Unit = {}
    @JvmField var scheduler: () -> Unit = {}
    @JvmField var captureCallbackTarget: (Any?) -> Unit = {}

    init {
        setSurfaceTextureListener(this)
    }

    /**
     * Passed to CameraManager.openCamera, so device events arrive on the camera handler thread and
     * not on the UI thread.
     */
    @JvmField val stateCallback: CameraStateCallback = CameraStateCallback(this)

    public companion object {
        // Read (and ignored) by the R8-merged lambda DefaultValueFactory kind 6.
        const val STATE_CLOSED: Int = 0

        // Picks the size whose area is nearest to 1280x720, preferring sizes no larger than 1920x1080.
        @JvmStatic
        public fun chooseClosestSize(sizes: Array<Size>): Size {
            // An empty array throws IllegalArgumentException; in openCamera this happens when
            // getOutputSizes returns null, and the catch block then closes the camera and reports
            // the error.
            require(sizes.isNotEmpty()) { "No camera output size" }
            val candidates: List<Size> = sizes.filter { it.width.toLong() * it.height <= 2073600L }
            // Example: 640x480 (307200), 1280x960 (1228800) and 3840x2160 are offered; 3840x2160
            // is filtered out, the distances are 614400 and 307200, so 1280x960 wins. If every
            // size exceeds the cap, the full list is searched instead.
            return (if (candidates.isEmpty()) sizes.toList() else candidates)
                .minByOrNull { abs(it.width.toLong() * it.height - 921600L) }
                ?: sizes.first()
        }
    }

    /**
     * Releases in order session, device, reader, surface, and each field is nulled, so a second
     * call finds nothing left to close.
     */
    fun closeCamera() {
        previewing = false
        synchronized(this) {
            // stopRepeating throws if the session or device is already closed, so the error is
            // swallowed and the rest of the cleanup still runs.
            runCatching { captureSession?.stopRepeating() }
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
            imageReader?.close()
            imageReader = null
            previewSurface?.release()
            previewSurface = null
            flashEnabled = false
            post(OwnerRunnable(this, 1))
        }
    }

    /**
     * Errors that arrive after stop() or a detach are dropped, because wantsPreview is then false.
     */
    fun notifyCameraError() {
        if (wantsPreview) {
            post(OwnerRunnable(this, 2))
        }
    }

    /**
     * Returns early on a null texture, an active preview, an open device or a set opening flag; 0
     * from checkSelfPermission means PERMISSION_GRANTED.
     */
    fun openCamera(texture: SurfaceTexture?) {
        if (texture != null && !previewing) {
            if (cameraDevice != null) {
                return
            }
            if (opening.get()) {
                return
            }
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != 0) {
                notifyCameraError()
                return
            }
            // The handler thread is created on first use and reused by later opens until
            // onDetachedFromWindow quits it.
            var thread: HandlerThread? = cameraThread
            if (thread == null) {
                thread = HandlerThread("PeldaRioQrCamera")
                thread.start()
                cameraThread = thread
                cameraHandler = Handler(thread.getLooper())
            }
            var handler: Handler? = cameraHandler
            if (handler == null) {
                handler = Handler(thread.getLooper())
                cameraHandler = handler
            }
            // A missing camera, a missing stream map, empty size lists or a CameraAccessException
            // all land in the catch block below.
            try {
                val backCameraId: String = findBackCameraId() ?: error("No camera")
                val characteristics: CameraCharacteristics = cameraManager.getCameraCharacteristics(backCameraId)
                val streamConfigurationMap: StreamConfigurationMap = characteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: error("No camera stream map")
                val availableAfModes: IntArray? = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                // 4 = CONTROL_AF_MODE_CONTINUOUS_PICTURE
                autoFocus = availableAfModes?.contains(4) == true
                flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                post(OwnerRunnable(this, 0))
                val previewSize: Size =
                    chooseClosestSize(
                        streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
                            ?: emptyArray<Size>(),
                    )
                // 35 = ImageFormat.YUV_420_888
                val analysisSize: Size =
                    chooseClosestSize(
                        streamConfigurationMap.getOutputSizes(35)
                            ?: emptyArray<Size>(),
                    )
                // Sizes the texture buffer to a preview size the camera supports, so the preview
                // stream matches that output.
                texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight())
                previewSurface = Surface(texture)
                // With maxImages 2, at most two frames can be acquired before earlier ones are
                // closed.
                val newInstance: ImageReader =
                    ImageReader.newInstance(
                        analysisSize.getWidth(),
                        analysisSize.getHeight(),
                        35,
                        2,
                    )
                newInstance.setOnImageAvailableListener(QrFrameListener(this), handler)
                imageReader = newInstance
                // Set before the open request so that callbacks arriving while the device is still
                // opening stop at the previewing guard.
                previewing = true
                // The open is asynchronous; success or failure reaches stateCallback later on the
                // same handler.
                cameraManager.openCamera(
                    backCameraId,
                    stateCallback,
                    handler,
                )
            } catch (throwable: Throwable) {
                previewing = false
                closeCamera()
                notifyCameraError()
            }
        }
    }

    /**
     * Each missing piece makes it return silently, so calling it before the session is configured
     * does nothing.
     */
    fun updateRepeatingRequest() {
        val cameraDevice: CameraDevice = this.cameraDevice ?: return
        val captureSession: CameraCaptureSession = this.captureSession ?: return
        val previewSurface: Surface = this.previewSurface ?: return
        val imageReader: ImageReader = this.imageReader ?: return
        val readerSurface: Surface = imageReader.getSurface() ?: return
        // 1 = CameraDevice.TEMPLATE_PREVIEW
        val captureRequestBuilder: CaptureRequest.Builder = cameraDevice.createCaptureRequest(1)
        captureRequestBuilder.addTarget(previewSurface)
        captureRequestBuilder.addTarget(readerSurface)
        if (autoFocus) {
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4)
        }
        // AE mode 1 is CONTROL_AE_MODE_ON.
        captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1)
        // 2 = FLASH_MODE_TORCH
        if (flashAvailable && flashEnabled) {
            captureRequestBuilder.set(CaptureRequest.FLASH_MODE, 2)
        }
        // A new repeating request replaces the one already running, which is how updateFlash
        // switches the torch on a live session.
        captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, cameraHandler)
    }

    @Throws(CameraAccessException::class)
    fun findBackCameraId(): String? {
        // Picks the first camera reporting a back-facing lens, falls back to the first listed
        // camera, and returns null when the device lists none.
        val idList: Array<String> = cameraManager.getCameraIdList()
        val firstOrNull: String? = null
        var id: String? = firstOrNull
        for (str in idList) {
            val lensFacing: Int? =
                cameraManager.getCameraCharacteristics(
                    str,
                )
                    .get(CameraCharacteristics.LENS_FACING)
            // 1 = LENS_FACING_BACK
            if (lensFacing == 1) {
                id = str
                break
            }
        }
        return id ?: cameraManager.getCameraIdList().firstOrNull()
    }

    /**
     * Example: enabled is true but flashAvailable is false, so flashEnabled stays false and the
     * request is rebuilt without the torch.
     */
    public fun updateFlash(enabled: Boolean) {
        this.flashEnabled = (enabled && flashAvailable)
        updateRepeatingRequest()
    }

    // CaptureSessionCallback starts the repeating preview request under this name.
    fun startCapture() = updateRepeatingRequest()

    // The counterpart of start(): the preview is no longer wanted and the camera closes.
    fun stop() {
        wantsPreview = false
        closeCamera()
    }

    /**
     * Coming from a stopped state clears the opening flag and cameraId; the camera opens now only
     * if the texture is ready, the view is attached and the window is VISIBLE (0), and otherwise a
     * later callback opens it.
     */
    public fun start() {
        if (!wantsPreview) {
            opening.set(false)
            cameraId = null
        }
        wantsPreview = true
        if (isAvailable()) {
            if (isAttachedToWindow()) {
                if (getWindowVisibility() == 0) {
                    openCamera(getSurfaceTexture())
                }
            }
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wantsPreview && isAvailable()) {
            if (getWindowVisibility() == 0) {
                openCamera(getSurfaceTexture())
            }
        }
    }

    public override fun onDetachedFromWindow() {
        wantsPreview = false
        closeCamera()
        // quitSafely lets messages already queued run before the looper stops; nulling the thread
        // and handler makes the next openCamera create new ones.
        cameraThread?.quitSafely()
        cameraThread = null
        cameraHandler = null
        super.onDetachedFromWindow()
    }

    public override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        if (wantsPreview && getWindowVisibility() == 0) {
            openCamera(texture)
        }
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself once the camera is
     * closed.
     */
    public override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        closeCamera()
        return true
    }

    public override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    public override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == 0 && wantsPreview && isAvailable()) {
            openCamera(getSurfaceTexture())
            return
        }
        // Any visibility other than VISIBLE closes the camera but keeps wantsPreview, so becoming
        // visible again reopens it.
        if (visibility != 0) {
            closeCamera()
        }
    }
}
