/*
 * Runs one deferred task picked by an integer kind, so one Runnable class serves many unrelated
 * call sites across activity, camera, credential, lifecycle and media code. run casts target and
 * argument to the types its branch expects, so a mismatched pair fails with ClassCastException
 * only when run. Most branches forward argument to a method or callback reached from target. A few
 * keep shared state in step: the camera repository's set under its lock, the dual processor's
 * textures and surfaces, the dispatch queue, and the spherical view's current surface.
 */
package androidx.activity

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.ImageWriter
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.camera2.internal.s0_2
import androidx.camera.core.CameraInfo
import androidx.camera.core.LegacySessionConfig
import androidx.camera.core.Logger
import androidx.camera.core.SessionConfig
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraPresenceProvider
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CreateRestoreCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import com.google.common.util.concurrent.ListenableFuture

import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/** Runs one of several deferred tasks, selected by [kind], on [target] with [argument]. */
class ActivityRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * The casts to generic observer, completer, array and callback types cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 through 28 have their own branches; any other kind takes the
        // SphericalGLSurfaceView branch.
        when (kind) {
            0 -> ComponentActivity.b(target as ComponentActivity, argument as OnBackPressedDispatcher)
            1 -> {
                val cameraInternal = target as CameraInternal
                val observer = argument as Observer<Any?>
                // Ensures the class is initialized
                CameraPresenceProvider.l
                cameraInternal.h().k().j(observer)
            }
            2 -> {
                val cameraInfo: CameraInfo = target as CameraInfoInternal
                val stateListener = argument as androidx.camera.core.impl.d
                // Ensures the class is initialized
                CameraPresenceProvider.l
                cameraInfo.k().f(stateListener)
            }
            3 -> {
                val cameraRepository = target as CameraRepository
                val cameraInternal = argument as CameraInternal
                // Lock a covers both the removal and the emptiness check, so they happen as one
                // step for any thread that also locks a.
                synchronized(cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal)
                    if (cameraRepository.c.isEmpty()) {
                        // This runs only once the set is empty, and b(null) must be called on e
                        // before e is cleared to null.
                        cameraRepository.e.b(null)
                        cameraRepository.e = null
                        cameraRepository.d = null
                    }
                }
            }
            4 -> {
                val deferrableSurface = target as DeferrableSurface
                // The string is used only in the log message below.
                val stackTrace = argument as String
                // Ensures the class is initialized
                DeferrableSurface.k
                try {
                    // If e.get() throws, control moves to the catch block and the decrement is
                    // skipped.
                    deferrableSurface.e.get()
                    // n is decremented first and its new value is passed, e.g. 3 becomes 2,
                    // together with m's current value.
                    deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
                } catch (exception: Exception) {
                    Logger.c("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace)
                    // The exception is built while holding lock a, so c and b are read together,
                    // and the caught exception is kept as its cause.
                    synchronized(deferrableSurface.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c, deferrableSurface.b), exception)
                    }
                }
            }
            5 -> {
                val liveDataObservable = target as LiveDataObservable<*>
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val result = liveDataObservable.a.d() as LiveDataObservable.Result<*>?
                if (result == null) {
                    // A null result means a.d() has no value yet. The future then fails with
                    // IllegalStateException instead of run throwing.
                    completer.d(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.b(result.a)
                }
            }
            6 -> MappingRedirectableLiveData.n(target as MappingRedirectableLiveData<*>, argument as LiveData<*>)
            7 -> {
                val task = target as androidx.camera.lifecycle.a_2
                val countDownLatch = argument as CountDownLatch
                try {
                    task.run()
                } finally {
                    // The latch count drops even when the task throws.
                    countDownLatch.countDown()
                }
            }
            8 -> {
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                val future: Future<*> = argument as ListenableFuture<*>
                // Ensures the class is initialized
                Futures.a
                // The completer receives null before the source future is cancelled with
                // interruption allowed.
                completer.b(null)
                future.cancel(true)
            }
            9 -> (target as s0_2).onImageReleased(argument as ImageWriter)
            10 -> {
                val dualSurfaceProcessor = target as DualSurfaceProcessor
                val surfaceOutput = argument as SurfaceOutput
                // The surface returned by t1 is handed to the renderer's g and recorded in h under
                // its output, so it can be looked up again by output.
                val surface = surfaceOutput.t1(dualSurfaceProcessor.c, androidx.camera.core.internal.a_2(1, dualSurfaceProcessor, surfaceOutput))
                dualSurfaceProcessor.a.g(surface)
                dualSurfaceProcessor.h.put(surfaceOutput, surface)
            }
            11 -> {
                val dualSurfaceProcessor = target as DualSurfaceProcessor
                // e goes up by one for every request handled in this branch.
                val surfaceRequest = argument as SurfaceRequest
                dualSurfaceProcessor.e++
                val dualOpenGlRenderer: DualOpenGlRenderer = dualSurfaceProcessor.a
                val isPrimary = surfaceRequest.e
                val size: Size = surfaceRequest.b
                GLUtils.d(dualOpenGlRenderer.a, true)
                GLUtils.c(dualOpenGlRenderer.c)
                // A primary request gets a texture on n, any other request gets one on o. Either
                // way the default buffer takes the request's size, e.g. a 1920×1080 request gives
                // a 1920×1080 buffer.
                val textureId = if (isPrimary) dualOpenGlRenderer.n else dualOpenGlRenderer.o
                val surfaceTexture = SurfaceTexture(textureId)
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                // The surface goes to the request with a callback built from the processor, the
                // texture and the surface.
                surfaceRequest.a(surface, dualSurfaceProcessor.c, androidx.camera.core.processing.concurrent.a_2(dualSurfaceProcessor, surfaceTexture, surface))
                // Primary and secondary textures are kept in separate fields, i and j. Only the
                // secondary one gets a frame listener, which is delivered on the handler in d.
                if (isPrimary) {
                    dualSurfaceProcessor.i = surfaceTexture
                } else {
                    dualSurfaceProcessor.j = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(dualSurfaceProcessor, dualSurfaceProcessor.d)
                }
            }
            12 -> {
                val resolvedFeatureGroup = target as ResolvedFeatureGroup?
                val sessionConfig: SessionConfig = argument as LegacySessionConfig
                val features: MutableSet<Any?> = HashSet()
                if (resolvedFeatureGroup != null) {
                    features.addAll(resolvedFeatureGroup.a)
                }
                // sessionConfig.f must be non-null, or the !! throws NullPointerException.
                sessionConfig.f!!
            }
            13 -> {
                val viewTransition = target as ViewTransition
                val views = argument as Array<View>
                val setTagId = viewTransition.p
                // -1 in p or q means no tag id. The two checks are independent, so one transition
                // can set one tag and clear another.
                if (setTagId != -1) {
                    for (view in views) {
                        // nanoTime is read once per view, so each view gets its own timestamp.
                        view.setTag(setTagId, System.nanoTime())
                    }
                }
                val clearTagId = viewTransition.q
                if (clearTagId != -1) {
                    for (view in views) {
                        view.setTag(clearTagId, null)
                    }
                }
            }
            14 -> (target as ResourcesCompat.FontCallback).c(argument as Typeface)
            15 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val createCredentialException = argument as CreateCredentialException
                // Kinds 15 and 16 report the failure or the success of a password create through
                // the controller's f callback.
                val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> = controller.f
                callback.onError(createCredentialException)
            }
            16 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val createPasswordResponse = argument as CreatePasswordResponse
                val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> = controller.f
                callback.onResult(createPasswordResponse)
            }
            17 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val createPublicKeyCredentialResponse = argument as CreatePublicKeyCredentialResponse
                val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> = controller.f
                callback.onResult(createPublicKeyCredentialResponse)
            }
            // Kinds 18 and 19 take the callback itself as target, with no controller in between.
            18 -> (target as CredentialManagerCallback<CreateRestoreCredentialResponse, *>).onResult(argument as CreateRestoreCredentialResponse)
            19 -> (target as CredentialManagerCallback<*, Any>).onError(argument as Any)
            20 -> {
                val dispatchQueue = target as DispatchQueue
                val runnable = argument as Runnable
                // offer returning false means d takes no more runnables. The task then throws
                // rather than drop the runnable, and a() runs only after the runnable was queued.
                if (!dispatchQueue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                dispatchQueue.a()
            }
            21 -> {
                val context = target as Context
                val conditionVariable = argument as ConditionVariable
                // getSystemService may return null, which is stored as is. The static is assigned
                // before d() is called on the condition variable.
                AudioManagerCompat.a = context.getSystemService("audio") as AudioManager?
                conditionVariable.d()
            }
            22 -> {
                val mediaMetricsListener = target as MediaMetricsListener
                val trackChangeEvent = argument as TrackChangeEvent
                // Kinds 22 to 26 each pass one android.media.metrics object to the matching report
                // method on d.
                mediaMetricsListener.d.reportTrackChangeEvent(trackChangeEvent)
            }
            23 -> {
                val mediaMetricsListener = target as MediaMetricsListener
                val networkEvent = argument as NetworkEvent
                mediaMetricsListener.d.reportNetworkEvent(networkEvent)
            }
            24 -> {
                val mediaMetricsListener = target as MediaMetricsListener
                val playbackErrorEvent = argument as PlaybackErrorEvent
                mediaMetricsListener.d.reportPlaybackErrorEvent(playbackErrorEvent)
            }
            25 -> {
                val mediaMetricsListener = target as MediaMetricsListener
                val playbackMetrics = argument as PlaybackMetrics
                mediaMetricsListener.d.reportPlaybackMetrics(playbackMetrics)
            }
            26 -> {
                val mediaMetricsListener = target as MediaMetricsListener
                val playbackStateEvent = argument as PlaybackStateEvent
                mediaMetricsListener.d.reportPlaybackStateEvent(playbackStateEvent)
            }
            27 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher
                val text = argument as String
                val audioRendererEventListener = eventDispatcher.b
                // Ensures the class is initialized
                Util.a
                audioRendererEventListener.h(text)
            }
            28 -> (target as AudioSink.Listener).c(argument as AudioSink.AudioTrackConfig)
            else -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val newSurfaceTexture = argument as SurfaceTexture
                // The old texture and surface are read before the fields are replaced, so they can
                // still be released afterwards.
                val oldSurfaceTexture = sphericalGLSurfaceView.g
                val oldSurface = sphericalGLSurfaceView.h
                val surface = Surface(newSurfaceTexture)
                sphericalGLSurfaceView.g = newSurfaceTexture
                sphericalGLSurfaceView.h = surface
                // Every listener gets the new surface before the old texture and surface are
                // released.
                for (listener in sphericalGLSurfaceView.a) {
                    listener.A(surface)
                }
                // Null old values are skipped.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
        }
    }
}
