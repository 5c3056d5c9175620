/*
 * Bundles many unrelated callback interfaces into one class whose three untyped slots, first,
 * second and third, are cast to whatever each callback needs. Only h and then(task) branch on
 * kind; every other override reads the slots the same way whatever kind holds. The secondary
 * constructors fill the slots from camera-processor or media-analytics arguments and fix kind at
 * 1, 2 or 3, so kinds 6, 8 and 9 can only come from the primary constructor. The class has no
 * mutable fields, and a caller must store values of the types the chosen callback casts to, or a
 * ClassCastException follows.
 */
package app.tasks

import android.app.Activity
import android.util.Log

import androidx.camera.core.DynamicRange
import androidx.camera.core.i_2
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.compose.material3.g0
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.transition.Transition

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.telnero.core.capabilities.HttpAuthRequest
import com.telnero.core.capabilities.HttpAuthRequestHandler
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.debug.InternalDebugSecretProvider
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.functions.FirebaseContextProvider
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.`FirebaseFunctions$call$5`
import com.google.firebase.functions.HttpsCallOptions
import com.google.firebase.functions.HttpsCallableContext
import com.google.firebase.functions.Serializer
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider

import io.ably.lib.http.Http
import io.ably.lib.http.HttpScheduler
import io.ably.lib.rest.RestAnnotations
import io.ably.lib.types.Annotation
import io.ably.lib.types.Callback

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal._UtilJvmKt

import org.json.JSONObject

/**
 * Shared callback implementation; [kind] selects the behaviour of the callbacks that
 * several uses have in common.
 */
class DeferredTaskHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : ComponentFactory<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<Any?>,
    CancellationSignal.OnCancelListener,
    IWebViewClientStateListener,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    HttpAuthRequestHandler,
    Http.Execute<Any?>,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Camera-processor form: third becomes an empty map and kind 1 routes h to its
     * DefaultSurfaceProcessor branch.
     */
    constructor(
        processor: DefaultSurfaceProcessor,
        dynamicRange: DynamicRange,
    ) : this(processor, dynamicRange, Collections.EMPTY_MAP, 1)

    /**
     * Kind 2 is not matched by name in h; it reaches the else branch there, which is the one that
     * casts first to DualSurfaceProcessor.
     */
    constructor(
        processor: DualSurfaceProcessor,
        dynamicRange: DynamicRange,
    ) : this(processor, dynamicRange, Collections.EMPTY_MAP, 2)

    /**
     * Fills the slots in the order invoke casts them back, eventTime, mediaLoadData, error, and
     * fixes kind at 3.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        canceled: Boolean,
    ) : this(eventTime, mediaLoadData, error, 3)

    /**
     * All three slots must be Strings, and the Boolean handed back is whatever the provider call
     * returns.
     */
    override fun a(request: HttpAuthRequest): Boolean {
        return BrowserEngineProvider.b(first as String, second as String, third as String, request)
    }

    /**
     * Only first may be null here; second and third must hold a Transition and a Runnable.
     */
    override fun b() {
        val runnable = first as Runnable?
        val transition = second as Transition
        val fallback = third as Runnable
        // With no runnable the transition is cancelled first and the fallback runs second, then
        // the method returns.
        if (runnable == null) {
            transition.cancel()
            fallback.run()
            return
        }
        // When a runnable is present, the transition and the fallback are left untouched.
        runnable.run()
    }

    /**
     * The three slots are Qualified keys; container.e is called once per slot and each result is
     * cast to Executor, passed in slot order after the app and secret-provider lookups.
     */
    override fun c(container: ComponentContainer): Any? {
        return DebugAppCheckProvider(
            container.a(FirebaseApp::class.java),
            container.g(InternalDebugSecretProvider::class.java),
            container.e(first as Qualified<*>) as Executor,
            container.e(second as Qualified<*>) as Executor,
            container.e(third as Qualified<*>) as Executor
        )
    }

    /**
     * The stored instance, annotation and string are forwarded together with the scheduler and
     * callback supplied by the caller.
     */
    override fun execute(scheduler: HttpScheduler, callback: Callback<Any?>) {
        RestAnnotations.a(first as RestAnnotations, second as Annotation, third as String, scheduler, callback)
    }

    /**
     * Both branches queue the same i_2 callback, which receives the completer, and differ only in
     * the processor type cast from first. The completer is not completed here, and the returned
     * string is the label CallbackToFutureAdapter attaches to the future.
     */
    override fun h(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val processor = first as DefaultSurfaceProcessor
                val dynamicRange = second as DynamicRange
                processor.d(i_2(processor, dynamicRange, completer), androidx.camera.core.processing.a_2(0))
            }
            else -> {
                val processor = first as DualSurfaceProcessor
                val dynamicRange = second as DynamicRange
                processor.d(i_2(processor, dynamicRange, completer), androidx.camera.core.processing.a_2(0))
            }
        }
        return "Init GlRenderer"
    }

    /**
     * The listener must be an AnalyticsListener; the slots are cast in constructor order.
     */
    override fun invoke(listener: Any?) {
        (listener as AnalyticsListener).o(
            first as AnalyticsListener.EventTime,
            second as MediaLoadData,
            third as IOException
        )
    }

    /**
     * The slots are cast in the order view wrapper, manager, activity.
     */
    override fun onPageFinished() {
        BrazeInAppMessageManager.C(
            first as IInAppMessageViewWrapper,
            second as BrazeInAppMessageManager,
            third as Activity
        )
    }

    /**
     * The incoming result is cast to Void?, so the task before this continuation must produce
     * Void; the two stored tasks and the provider are forwarded with it.
     */
    override fun then(result: Any?): Task<Any?> {
        return FirebaseContextProvider.c(
            first as Task<*>,
            second as FirebaseContextProvider,
            third as Task<*>,
            result as Void?
        ) as Task<Any?>
    }

    /**
     * Runs as one critical section: persist is called first, then manager.a.a with the same
     * context and 1, so if persist throws, the second call is skipped. Null is returned because
     * the section yields no value.
     */
    override fun execute(): Any? {
        val manager = first as DefaultScheduler
        val transportContext = second as TransportContext
        val event = third as EventInternal
        manager.d.persist(transportContext, event)
        manager.a.a(transportContext, 1)
        return null
    }

    /**
     * Kinds 6, 8 and 9 are matched; any other kind, including 1 to 3 from the secondary
     * constructors, falls into the else branch and casts first to ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            6 -> {
                val source = first as TaskCompletionSource<Any?>
                val closed = second as AtomicBoolean
                val token = third as CancellationTokenSource
                // In Play services Tasks an unsuccessful task with no exception is a canceled one,
                // so the three branches cover success, failure and cancellation.
                if (task.isSuccessful) {
                    source.d(task.result)
                } else if (task.exception != null) {
                    source.c(task.exception!!)
                } else if (closed.getAndSet(true)) {
                    token.a()
                }
                // Every outcome returns the same Tasks.e(null) value, so nothing from task passes
                // down the chain.
                return Tasks.e(null)
            }
            8 -> {
                val functions = first as FirebaseFunctions
                val data = second as HashMap<*, *>
                val options = third as HttpsCallOptions
                val callTask: Task<*>
                // A failed context task becomes a failed call task built from its exception, and
                // no request is made.
                if (!task.isSuccessful) {
                    callTask = Tasks.d<Any?>(task.exception!!)
                } else {
                    val context = task.result as HttpsCallableContext?
                    val urlFormat = functions.h
                    // Fills the URL template functions.h with functions.f, functions.e and the
                    // function name; 3 matches the array length.
                    val formattedUrl = g0.b(
                        arrayOf<Any?>(functions.f, functions.e, "getBrokerageLoginScriptV2"),
                        3,
                        urlFormat,
                        "format(...)"
                    )
                    val origin = functions.g
                    // A non-null functions.g bypasses the template: origin O yields O +
                    // "/getBrokerageLoginScriptV2".
                    val urlString = if (origin != null) origin + "/getBrokerageLoginScriptV2" else formattedUrl
                    // A malformed URL is rethrown as an unchecked IllegalStateException from
                    // inside the continuation.
                    val url: URL = try {
                        URL(urlString)
                    } catch (e: MalformedURLException) {
                        throw IllegalStateException(e)
                    }
                    Preconditions.i(url, "url cannot be null")
                    // The request body takes the shape {"data": serialized data}.
                    val body = HashMap<String, Any?>()
                    body["data"] = Serializer.b(data)
                    val json = JSONObject(body)
                    val mediaType = MediaType.Companion.b("application/json")
                    val requestBody = RequestBody.Companion.a(json.toString(), mediaType)
                    val builder = Request.Builder()
                    val httpUrl = HttpUrl.Companion.c(url.toString())
                    builder.a = httpUrl
                    // The method is always POST, carrying the JSON body.
                    builder.e("POST", requestBody)
                    // context is asserted non-null with !!; each of its three tokens adds its
                    // header only when present, so a missing token sends no header at all.
                    val authToken = context!!.a
                    if (authToken != null) {
                        builder.c("Authorization", "Bearer " + authToken)
                    }
                    val instanceIdToken = context.b
                    if (instanceIdToken != null) {
                        builder.c("Firebase-Instance-ID-Token", instanceIdToken)
                    }
                    val appCheckToken = context.c
                    if (appCheckToken != null) {
                        builder.c("X-Firebase-AppCheck", appCheckToken)
                    }
                    // Both timeout settings use 70 in the unit taken from options.a, so with
                    // seconds that is 70 seconds.
                    val clientBuilder = functions.b.c()
                    val timeUnit = options.a
                    clientBuilder.y = _UtilJvmKt.b(70L, timeUnit)
                    clientBuilder.c(70L, timeUnit)
                    val call = OkHttpClient(clientBuilder).a(Request(builder))
                    // call.n receives a callback holding source and functions, so the returned
                    // task's outcome depends on that callback.
                    val source = TaskCompletionSource<Any?>()
                    call.n(`FirebaseFunctions$call$5`(source, functions))
                    callTask = source.a
                }
                return callTask
            }
            9 -> {
                val config = first as FirebaseRemoteConfig
                val fetchedTask = second as Task<*>
                val activatedTask = third as Task<*>
                // When both tasks succeed and their containers have equal c values, false is
                // returned and config.d is never called.
                if (fetchedTask.isSuccessful && fetchedTask.result != null) {
                    val fetched = fetchedTask.result as ConfigContainer
                    if (activatedTask.isSuccessful) {
                        val activated = activatedTask.result as ConfigContainer?
                        if (activated != null && fetched.c.equals(activated.c)) {
                            return Tasks.e(false)
                        }
                    }
                    // A failed activatedTask or a null activated container also reaches this
                    // point, where the fetched container goes to config.d and the chain continues
                    // with a_2.
                    return config.d.d(fetched).i(config.b, com.google.firebase.remoteconfig.a_2(config))
                }
                // A failed fetch or a null fetched result yields false.
                return Tasks.e(false)
            }
            else -> {
                val client = first as ConfigRealtimeHttpClient
                val tokenTask = second as Task<*>
                val installationIdTask = third as Task<*>
                // The token is checked before the installation ID, so when both fail only the
                // token message is reported.
                if (!tokenTask.isSuccessful) {
                    return Tasks.d<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.exception
                        )
                    )
                } else if (!installationIdTask.isSuccessful) {
                    return Tasks.d<Any?>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            installationIdTask.exception
                        )
                    )
                }
                var url: URL? = null
                val connection: HttpURLConnection = try {
                    try {
                        url = URL(client.c(client.n))
                    } catch (e: MalformedURLException) {
                        Log.e("FirebaseRemoteConfig", "URL is malformed")
                    }
                    // The connection is opened and then handed to client.i with the installation
                    // ID and token. An IOException from either step becomes a failed task carrying
                    // the stream message.
                    val opened = url!!.openConnection() as HttpURLConnection
                    val installationToken = (tokenTask.result as InstallationTokenResult).a()
                    client.i(opened, installationIdTask.result as String, installationToken)
                    opened
                } catch (e: IOException) {
                    return Tasks.d<Any?>(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e))
                }
                // On success the opened and prepared connection is the task's value.
                return Tasks.e(connection)
            }
        }
    }
}
