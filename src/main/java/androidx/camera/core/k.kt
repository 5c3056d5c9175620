/*
 * Packs a target object and an integer id into one Runnable, so that many small deferred actions
 * share a single class: run() switches on the id, casts the stored object to the type that id
 * expects, and calls into it. The id and target are fixed at construction, so a given instance
 * performs the same action each time it runs. The caller must pair each id with an object of the
 * matching type, because a mismatch fails with a ClassCastException only when run() executes, not
 * when the instance is built. Any id without its own branch falls through to the WebView case.
 */
package androidx.camera.core

import android.os.Trace
import android.webkit.WebView
import androidx.arch.core.util.Function
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.collection.MutableIntList
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.appsflyer.AFLogger
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import com.stripe.hcaptcha.task.OnFailureListener
import com.stripe.hcaptcha.task.Task
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.blocks.views.VideoPreviewView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import org.mozilla.gecko.util.XPCOMEventTarget
import org.mozilla.thirdparty.com.google.android.exoplayer2.audio.AudioRendererEventListener
import org.mozilla.thirdparty.com.google.android.exoplayer2.decoder.DecoderCounters
import org.mozilla.thirdparty.com.google.android.exoplayer2.util.Util

class k : Runnable {
    /**
     * Selects the branch in run(): ids 0 through 28 have their own cases, and every other value
     * reaches the WebView branch.
     */
    @JvmField
    val a: Int

    /**
     * Target of the action, typed Any? so that all branches can share one field; ids 5 and 17
     * tolerate null, and the other branches cast to a non-null type.
     */
    @JvmField
    val b: Any?

    constructor(obj: Any?, i: Int) {
        this.a = i
        this.b = obj
    }

    /**
     * Convenience form for the decoder-counters action: it stores the counters as the target under
     * id 28, and the dispatcher argument is not stored.
     */
    constructor(eventDispatcher: AudioRendererEventListener.EventDispatcher, decoderCounters: DecoderCounters) : this(decoderCounters, 28)

    /**
     * Needed because several branches cast b to generic types such as Completer,
     * ComputableLiveData and ArrayList, which cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.a) {
            0 -> (this.b as Preview).q()
            // Cancels the request's future with interruption allowed, which is the same call id 4
            // makes on a bare ListenableFuture.
            1 -> (this.b as SurfaceRequest).f.cancel(true)
            2 -> (this.b as CameraStateRegistry.OnOpenAvailableListener).a()
            3 -> (this.b as CameraStateRegistry.OnConfigureAvailableListener).a()
            4 -> (this.b as ListenableFuture<*>).cancel(true)
            5 -> {
                // Nothing to run for this id.
            }
            6 -> {
                val completer = this.b as CallbackToFutureAdapter.Completer<Any?>
                val function: Function<*, *> = Futures.a
                // Completes with a null result, so anything waiting on the matching future sees
                // success with no value.
                completer.b(null)
            }
            7 -> {
                val dualSurfaceProcessor = this.b as DualSurfaceProcessor
                // The flag is set before c() is called, so c() already sees it set.
                dualSurfaceProcessor.f = true
                dualSurfaceProcessor.c()
            }
            8 -> {
                val map = (this.b as DualSurfaceProcessorNode).d
                // A null map means no edges are touched; otherwise every edge is visited in the
                // map's value order.
                if (map != null) {
                    for (edge in map.values) {
                        (edge as SurfaceEdge).b()
                    }
                }
            }
            9 -> RippleHostView.a(this.b as RippleHostView)
            10 -> {
                val androidComposeViewAccessibilityDelegateCompat = this.b as AndroidComposeViewAccessibilityDelegateCompat
                val mutableIntList: MutableIntList = AndroidComposeViewAccessibilityDelegateCompat.W
                // Each trace section is closed in a finally block, so beginSection and endSection
                // stay paired even if a step throws; measureAndLayout always runs before e().
                Trace.beginSection("measureAndLayout")
                try {
                    androidComposeViewAccessibilityDelegateCompat.a.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    androidComposeViewAccessibilityDelegateCompat.e()
                } finally {
                    Trace.endSection()
                }
                // Reached only when both steps return normally; if either one throws, H stays
                // true.
                androidComposeViewAccessibilityDelegateCompat.H = false
            }
            11 -> {
                val carousel = this.b as Carousel
                val motionLayout = carousel.r
                val duration = carousel.E
                motionLayout.setTransitionDuration(duration)
                // Chooses the target by comparing D with q: for example, D = 2 and q = 5 moves to
                // w, while D = 5 and q = 5 moves to x. Both transitions use the duration set just
                // above.
                if (carousel.D < carousel.q) {
                    carousel.r.G(carousel.w, duration)
                } else {
                    carousel.r.G(carousel.x, duration)
                }
            }
            12 -> {
                val callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> =
                    (this.b as CredentialProviderCreatePasswordController).f
                // The failure is reported through the controller's stored callback rather than
                // thrown, so the caller receives a CreateCredentialUnknownException in onError.
                callback.onError(CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            13 -> {
                val computableLiveData = this.b as ComputableLiveData<Any?>
                var computed: Boolean
                var invalid: AtomicBoolean
                // Recompute while invalidated, publishing the latest value each round.
                do {
                    // Worked case: the first round computes and publishes a value. If another
                    // thread sets c after the inner loop ends but before d is released, then
                    // computed and invalid.get() are both true, so the outer loop runs again.
                    val computing = computableLiveData.d
                    invalid = computableLiveData.c
                    // The compareAndSet on d lets only one runner compute at a time. A runner that
                    // loses the race sets computed to false and leaves, and the active runner's
                    // outer check picks up the pending invalidation.
                    if (computing.compareAndSet(false, true)) {
                        computed = false
                        var value: Any? = null
                        try {
                            // Invalidations are consumed one at a time: if c is set again while
                            // a() runs, a() is called again, and only the last value is published
                            // below.
                            while (invalid.compareAndSet(true, false)) {
                                value = computableLiveData.a()
                                computed = true
                            }
                            if (computed) {
                                computableLiveData.b.i(value)
                            }
                        } finally {
                            // Released in finally so that a throwing a() cannot leave d stuck at
                            // true and block every later run.
                            computing.set(false)
                        }
                    } else {
                        computed = false
                    }
                } while (computed && invalid.get())
            }
            14 -> {
                val processLifecycleOwner = this.b as ProcessLifecycleOwner
                val lifecycleRegistry = processLifecycleOwner.f
                // ON_PAUSE is sent when b is zero, and c records that it was sent. ON_STOP
                // additionally needs a to be zero and c to be true, and d records that the stop
                // was sent.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true
                    lifecycleRegistry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    lifecycleRegistry.f(Lifecycle.Event.ON_STOP)
                    processLifecycleOwner.d = true
                }
            }
            15 -> {
                val defaultAnalyticsCollector = this.b as DefaultAnalyticsCollector
                // One event time is read here and reused for both arguments of n0.
                val eventTime = defaultAnalyticsCollector.i0()
                defaultAnalyticsCollector.n0(eventTime, 1028, androidx.media3.common.util.a_2(eventTime, 14))
                defaultAnalyticsCollector.f.d()
            }
            16 -> {
                val swipeRefreshLayout = this.b as SwipeRefreshLayout
                val attrs: IntArray = SwipeRefreshLayout.V0
                swipeRefreshLayout.f()
            }
            17 -> {
                val job = this.b as Job?
                if (job != null) {
                    job.cancel()
                }
            }
            18 -> {
                val camera2CameraControl = this.b as Camera2CameraControl
                val completer = camera2CameraControl.g
                // The completer is completed once and then cleared, so a second run of this action
                // finds null and does nothing.
                if (completer != null) {
                    completer.b(null)
                    camera2CameraControl.g = null
                }
            }
            19 -> AFLogger.b(this.b as Function1<Any?, Unit>)
            20 -> {
                val workInitializer = this.b as WorkInitializer
                workInitializer.d.runCriticalSection(e(workInitializer, 19))
            }
            21 -> (this.b as CarouselLayoutManager).e1()
            22 -> (this.b as MaterialBackOrchestrator).a(true)
            23 -> {
                val defaultTokenRefresher = this.b as DefaultTokenRefresher
                val firebaseAppCheck = defaultTokenRefresher.a
                // The calls run in chain order: p receives firebaseAppCheck.g, and then e receives
                // the refresher's own b, each together with a callback object built from its
                // owner.
                firebaseAppCheck.m.a()
                    .p(firebaseAppCheck.g, e(firebaseAppCheck, 21))
                    .e(defaultTokenRefresher.b, com.google.firebase.appcheck.internal.b_2(defaultTokenRefresher, 0))
            }
            24 -> {
                val task = this.b as Task<*>
                // Each registered failure listener gets its own new HCaptchaException carrying
                // TOKEN_TIMEOUT; an empty list means nothing is reported.
                for (listener in task.d as ArrayList<OnFailureListener>) {
                    listener.c(HCaptchaException(HCaptchaError.TOKEN_TIMEOUT, null))
                }
            }
            25 -> IntercomCarouselActivity.s(this.b as IntercomCarouselActivity)
            26 -> VideoPreviewView.a(this.b as VideoPreviewView)
            27 -> XPCOMEventTarget.y(this.b as String)
            28 -> {
                val decoderCounters = this.b as DecoderCounters
                synchronized(decoderCounters) {}
                val utilValue = Util.a
                throw NullPointerException()
            }
            else -> InAppMessageHtmlBaseView.g(this.b as WebView)
        }
    }
}
