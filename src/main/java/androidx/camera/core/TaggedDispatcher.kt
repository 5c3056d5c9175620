/*
 * Gathers many unrelated callbacks into one class, e, which holds a target object and an integer
 * tag and implements sixteen listener, resolver, factory, converter and continuation interfaces.
 * Each override casts target to the one type its callback needs. Where several callers share an
 * interface, the override picks a branch by tag. A target that does not fit the chosen branch
 * fails at the cast with ClassCastException. Some branches, such as the CameraX shutdown, build
 * further e instances whose own branches run later.
 */
package androidx.camera.core

import android.content.Context
import android.os.SystemClock
import android.view.View

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.compose.ui.unit.Density
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.State
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.ts.SeiReader
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import callables.TaggedCallable

import com.amplitude.android.storage.AndroidStorageContextV1
import com.amplitude.android.storage.AndroidStorageContextV2
import com.amplitude.core.diagnostics.DiagnosticsClient
import com.amplitude.core.diagnostics.DiagnosticsClientProvider
import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.telnero.core.writeEngineLogDefault
import com.telnero.gecko.GeckoMessagingController
import com.telnero.gecko.`GeckoMessagingController$createMessageDelegate$1`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest
import com.google.firebase.appcheck.internal.DefaultAppCheckToken
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.appcheck.internal.TokenRefreshManager
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop

import java.util.concurrent.Callable

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebExtension

/**
 * All generic interfaces are bound to Any?, so casts of target and value are unchecked at compile
 * time. Only methods with a when use the tag; the rest ignore it.
 */
@Suppress("UNCHECKED_CAST")
class e(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : CallbackToFutureAdapter.Resolver<Any?>, ImageReaderProxy.OnImageAvailableListener, CorePixelDp,
    ListenerSet.Event<Any?>, BinarySearchSeeker.SeekTimestampConverter, ReorderingSeiMessageQueue.SeiConsumer,
    SupportSQLiteOpenHelper.Factory, SuccessContinuation<Any?, Any?>, DiagnosticsClientProvider, IValueCallback<Any?>,
    GeckoResult.Consumer<Any?>, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

    /**
     * Keeps list as target with tag 6 and drops the event time. No when branch in this class names
     * tag 6.
     */
    constructor(time: AnalyticsListener.EventTime, list: List<*>) : this(list, 6)

    /**
     * Multiplies before dividing so small values keep their precision. For example, value
     * 2,000,000 with metadata.e 44,100 gives 88,200, which Util.j receives together with the
     * bounds 0 and metadata.j minus 1.
     */
    override fun a(value: Long): Long {
        val metadata = target as FlacStreamMetadata
        return Util.j(value * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * A null extension is logged and skipped, so nothing is registered for it. Otherwise a new
     * delegate bound to the controller is set for the extension under the name "browser".
     */
    override fun accept(value: Any?) {
        val controller = target as GeckoMessagingController
        val extension = value as WebExtension?
        if (extension == null) {
            writeEngineLogDefault("GECKO", "accept", "extension is null", 1, "ensureBuiltIn")
            return
        }
        controller.runtime.webExtensionController
            .setMessageDelegate(extension, `GeckoMessagingController$createMessageDelegate$1`(controller), "browser")
    }

    override fun b(imageProxy: ImageReaderProxy) {
        val metadataImageReader = target as MetadataImageReader
        // Only the increment of c runs under the lock on a; the call to j after it runs outside
        // the lock.
        synchronized(metadataImageReader.a) {
            metadataImageReader.c++
        }
        metadataImageReader.j(imageProxy)
    }

    /**
     * Ignores the container and returns the same target on every call.
     */
    override fun c(container: ComponentContainer): Any? {
        return target
    }

    /**
     * Any tag other than 23, 24 or 27 falls to the last branch, which expects an
     * AndroidAuthTokenProvider target.
     */
    override fun d(provider: Provider<Any?>) {
        val logger = Logger.a
        when (tag) {
            23 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                logger.b(null, "Crashlytics native component now available.")
                proxy.b.set(provider.get() as CrashlyticsNativeComponent)
            }
            24 -> {
                val listener = target as CrashlyticsRemoteConfigListener
                (provider.get() as FirebaseRemoteConfigInterop).a(listener)
                logger.b(null, "Registering RemoteConfig Rollouts subscriber")
            }
            27 -> (target as AndroidAppCheckTokenProvider).b.set(provider.get() as InteropAppCheckTokenProvider)
            else -> (target as AndroidAuthTokenProvider).b.set(provider.get() as InternalAuthProvider)
        }
    }

    /**
     * Builds a fresh configuration from the target context that copies b and c from the given one
     * and sets d and e to true. It then hands that configuration to a new
     * FrameworkSQLiteOpenHelperFactory.
     */
    override fun e(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().e(builder.a())
    }

    /**
     * Tags 16 and 17 return what the store call yields; tag 18 and the default branch return null.
     */
    override fun execute(): Any? {
        return when (tag) {
            16 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            17 -> (target as EventStore).cleanUp()
            18 -> {
                (target as Uploader).i.resetClientMetrics()
                null
            }
            else -> {
                val initializer = target as WorkInitializer
                // Each active context gets the call c.a(context, 1); an empty list schedules
                // nothing.
                for (context in initializer.b.loadActiveContexts()) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

    override fun f(view: View): Boolean {
        val bottomSheetDragHandleView = target as BottomSheetDragHandleView
        return bottomSheetDragHandleView.c()
    }

    /**
     * Both branches pass the same offset and buffer to CeaUtil.a and differ only in which target
     * field they pass with them.
     */
    override fun g(offset: Long, secondsParsableByteArray: ParsableByteArray) {
        when (tag) {
            8 -> CeaUtil.a(offset, secondsParsableByteArray, (target as FragmentedMp4Extractor).H)
            else -> CeaUtil.a(offset, secondsParsableByteArray, (target as SeiReader).b)
        }
    }

    /**
     * Tag 12 reads from the V1 storage context; every other tag reads from V2.
     */
    override fun get(): DiagnosticsClient {
        return when (tag) {
            12 -> (target as AndroidStorageContextV1).a.g()
            else -> (target as AndroidStorageContextV2).a.g()
        }
    }

    override fun h(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (tag) {
            0 -> {
                val cameraX = target as CameraX
                // n.e() runs before the repository lock is taken, so it happens even when no
                // cameras are registered.
                cameraX.n.e()
                val repository = cameraX.a
                val future: ListenableFuture<*>
                synchronized(repository.a) {
                    // With no cameras in b, the pending future d is reused if present; otherwise
                    // Futures.g(null) supplies one.
                    if (repository.b.isEmpty()) {
                        future = repository.d ?: Futures.g(null)
                    } else {
                        var deinitFuture = repository.d
                        if (deinitFuture == null) {
                            // The resolver is a tag-2 e, whose branch takes the lock on
                            // repository.a again. Java monitors are reentrant, so that does not
                            // block if it runs on this thread while the lock is held.
                            deinitFuture = CallbackToFutureAdapter.a(androidx.camera.core.e(repository, 2)) as ListenableFuture<Void>
                            repository.d = deinitFuture
                        }
                        // Copies into c before releasing and clearing. b.values is a live view of
                        // the map, so clearing b first would leave nothing to copy or release.
                        repository.c.addAll(repository.b.values)
                        for (cameraInternal in repository.b.values as Collection<CameraInternal>) {
                            cameraInternal.release()
                                .addListener(androidx.activity.d(3, repository, cameraInternal), CameraXExecutors.a())
                        }
                        repository.b.clear()
                        future = deinitFuture
                    }
                }
                // The shutdown completer is wired to whichever future was chosen above and runs on
                // cameraX.d. The returned string is only a label.
                future.addListener(b_2(1, cameraX, completer), cameraX.d)
                return "CameraX shutdownInternal"
            }
            2 -> {
                val repository = target as CameraRepository
                synchronized(repository.a) {
                    // Stores the completer under the same lock that the tag-0 branch holds while
                    // it creates the future.
                    repository.e = completer as CallbackToFutureAdapter.Completer<Void>
                }
                return "CameraRepository-deinit"
            }
            else -> {
                val observable = target as LiveDataObservable<*>
                // Hands the completer to work on the CameraXExecutors.d() executor. The label
                // carries the uptime, for example "obs [fetch@12345]".
                CameraXExecutors.d().execute(androidx.activity.d(5, observable, completer))
                return observable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }

    /**
     * Tag 4 delegates to Density.p1. Every other tag multiplies by the State density, so a density
     * of 2.5 and f of 4 give 10.
     */
    override fun i(f: Float): Float {
        return when (tag) {
            4 -> (target as Density).p1(f)
            else -> (target as State).k.density * f
        }
    }

    override fun invoke(listener: Any?) {
        // No callback is needed for this event.
    }

    override fun onSuccess(value: Any?) {
        // Passes the stored lambda and the received user to the companion helper a.
        UserJavascriptInterfaceBase.Companion.a(target as (BrazeUser) -> Unit, value as BrazeUser)
    }

    /**
     * Both branches ignore the incoming task. Tag 25 returns the Task produced by the Callable,
     * and the other branch runs the Runnable and returns Tasks.e(null).
     */
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            25 -> (target as Callable<*>).call() as Task<*>
            else -> {
                (target as Runnable).run()
                Tasks.e<Any?>(null)
            }
        }
    }

    override fun then(value: Any?): Task<Any?> {
        when (tag) {
            11 -> {
                val provider = target as DebugAppCheckProvider
                val request = ExchangeDebugTokenRequest(value as String)
                // Wraps the received string in an exchange request and passes provider.c and a
                // TaggedCallable over provider and request to Tasks.b.
                return Tasks.b(provider.c, TaggedCallable(0, provider, request))
            }
            21 -> {
                val appCheck = target as DefaultFirebaseAppCheck
                val appCheckToken = value as AppCheckToken
                // The a_2 task is submitted on appCheck.i before n is replaced with the new token.
                appCheck.i.execute(com.google.firebase.appcheck.internal.a_2(appCheck, appCheckToken, 1))
                appCheck.n = appCheckToken
                val tokenRefreshManager: TokenRefreshManager = appCheck.f
                val defaultAppCheckToken = if (appCheckToken is DefaultAppCheckToken) {
                    appCheckToken
                } else {
                    // A token that is not already a DefaultAppCheckToken is rebuilt from its b()
                    // so that fields b and c can be read.
                    DefaultAppCheckToken.d(appCheckToken.b())
                }
                // The refresh time is b plus half of c plus 300,000. With b 1,000,000 and c
                // 3,600,000 this gives 3,100,000. If a() returned 2,000,000, the check below would
                // cap it at 1,940,000.
                tokenRefreshManager.e = defaultAppCheckToken.b + (defaultAppCheckToken.c * 0.5).toLong() + 300000L
                if (tokenRefreshManager.e > defaultAppCheckToken.a()) {
                    tokenRefreshManager.e = defaultAppCheckToken.a() - 60000L
                }
                if (tokenRefreshManager.a()) {
                    val refresher: DefaultTokenRefresher = tokenRefreshManager.a
                    val refreshAt = tokenRefreshManager.e
                    // The delay passed is refreshAt minus the current wall clock, so e must be on
                    // the System.currentTimeMillis scale for this to work.
                    refresher.b(refreshAt - System.currentTimeMillis())
                }
                // Listeners in d are called with no argument before listeners in c receive the
                // wrapped result.
                for (listener in appCheck.d) {
                    listener.a()
                }
                val result = DefaultAppCheckTokenResult.c(appCheckToken)
                for (listener in appCheck.c) {
                    listener.a(result)
                }
                return Tasks.e<Any?>(appCheckToken)
            }
            else -> {
                // Ignores value and returns the target response wrapped by Tasks.e.
                val response = target as ConfigFetchHandler.FetchResponse
                return Tasks.e<Any?>(response)
            }
        }
    }
}
