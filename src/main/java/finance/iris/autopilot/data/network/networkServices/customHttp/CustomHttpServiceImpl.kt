/*
 * Runs single HTTP calls on OkHttp, building a new client for each call instead of sharing one.
 * synchronousRequest turns a JSON object of headers into request headers and suspends on the call.
 * It decodes JSON bodies according to their Content-Encoding and folds each outcome into an
 * HttpResponse, reporting non-2xx replies and exceptions to CrashlyticsService.
 * measureDownloadSpeed times a full download on the IO dispatcher and yields 0.0 on failure, while
 * fetchIpGeolocation blocks the calling thread and returns the decoded data or the error as a
 * Result; the json decoder is the only state shared between calls.
 */
package finance.iris.autopilot.data.network.networkServices.customHttp

import finance.iris.autopilot.Environment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.analytics.crash.CrashlyticsErrorInfoKey
import finance.iris.autopilot.domain.full.models.utils.IPGeolocationData
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.zip.InflaterInputStream
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.coroutines.executeAsync
import okio.GzipSource
import okio.buffer
import org.json.JSONObject

class CustomHttpServiceImpl @Inject constructor(
    private val crashlyticsService: CrashlyticsService
): CustomHttpService {

    override suspend fun synchronousRequest(
        url: String,
        body: String?,
        headersJson: String,
        method: String,
        parseJson: Boolean
    ): HttpResponse {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.followRedirects(true)
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        val okHttpClient = clientBuilder.build()
        // A null body sends no request body; any non-null body is labelled application/json,
        // whatever it holds.
        val requestBody = body?.toRequestBody("application/json".toMediaType())
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // OkHttp's method() throws IllegalArgumentException for a body on GET or a missing body on
        // POST, PUT or PATCH, and since this runs outside the try, that exception reaches the
        // caller.
        requestBuilder.method(method, requestBody)
        // headersJson must be a JSON object; a malformed string throws JSONException here, before
        // the try. Each value is stringified, so {"X-Retry": 3} sends X-Retry: 3, and header()
        // replaces any earlier value under the same name.
        val headersObject = JSONObject(headersJson)
        val keys = headersObject.keys()
        while (keys.hasNext()) {
            val next = keys.next()
            requestBuilder.header(next, headersObject.get(next).toString())
        }
        try {
            // executeAsync suspends until the response headers arrive and cancels the call if the
            // coroutine is cancelled; the body reads below block the current thread.
            val response = okHttpClient.newCall(requestBuilder.build()).executeAsync()
            val isSuccessful = response.isSuccessful
            val message = response.message
            val responseBody = response.body
            val code = response.code
            if (isSuccessful) {
                val header = response.header("Content-Type")

                // JSON bodies are decoded here according to their Content-Encoding
                val responseString = if (parseJson && header?.contains("application/json").orEmpty()) {
                    // OkHttp inflates gzip itself only when it added Accept-Encoding. A
                    // caller-supplied Accept-Encoding leaves the body encoded, so gzip and deflate
                    // are handled here; a missing header makes both equals checks false and falls
                    // through to string(), which uses the Content-Type charset.
                    val contentEncoding = response.headers["content-encoding"]
                    if (contentEncoding.equals("gzip", ignoreCase = true)) {
                        GzipSource(responseBody.source()).buffer().readUtf8()
                    } else if (contentEncoding.equals("deflate", ignoreCase = true)) {
                        // InflaterInputStream's default Inflater expects zlib-wrapped deflate
                        // data; a stream it cannot inflate throws and ends in the catch as code
                        // 400.
                        val inputStream = InflaterInputStream(responseBody.source().inputStream())
                        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
                        BufferedReader(reader, 8192).readText()
                    } else {
                        responseBody.string()
                    }
                } else {
                    null
                }
                responseBody.close()
                return HttpResponse(code, responseString, null)
            }
            // For a non-2xx reply, only the status code and reason phrase are kept; the error body
            // is discarded and the failure is reported along with the URL.
            responseBody.close()
            crashlyticsService.event(
                CrashlyticsErrorInfoKey.SERVICE,
                Throwable(code.toString() + "-> " + message),
                mapOf(
                    Pair("URL", url),
                    Pair("CLASSNAME", "synchronousRequest")
                )
            )
            return HttpResponse(code, null, message)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being turned into a 400
            // response.
            if (e is CancellationException) throw e
            crashlyticsService.event(
                CrashlyticsErrorInfoKey.SERVICE,
                Throwable("400-> " + e.message),
                mapOf(
                    Pair("URL", url),
                    Pair("CLASSNAME", "synchronousRequest")
                )
            )
            // Network, timeout and decoding exceptions all come back as code 400 with the
            // exception message, so code 400 covers both a server 400 and a local failure.
            return HttpResponse(400, null, e.message)
        } finally {
            // A new client is built for every request, so release its resources here
            val executorService = okHttpClient.dispatcher.executorService as ThreadPoolExecutor
            // shutdown stops the dispatcher's threads from taking new calls, and evictAll closes
            // idle pooled sockets, so nothing from this client outlives the request.
            executorService.shutdown()
            okHttpClient.connectionPool.evictAll()
            // No cache was set on the builder, so this is null and close is skipped.
            val cache = okHttpClient.cache
            cache?.close()
        }
    }

    /**
     * Returns KB per second over the whole call, including connection and header time, or 0.0 on a
     * non-2xx reply or any exception. Example: 2,097,152 bytes in 1,600 ms gives 2048.0 KB / 1.6 s
     * = 1280.0.
     */
    override suspend fun measureDownloadSpeed(fileUrl: String): Double {
        return try {
            withContext(Dispatchers.IO) {
                // With no HTTP cache, the file cannot come from local storage, which would inflate
                // the speed.
                val client = OkHttpClient.Builder()
                    .followRedirects(true)
                    .connectTimeout(10.seconds)
                    .readTimeout(10.seconds)
                    .callTimeout(20.seconds)
                    .cache(null)
                    .build()

                val request = Request.Builder()
                    .url(fileUrl)
                    .build()

                val startTime = System.currentTimeMillis()
                // The Firebase Performance wrapper records the call and blocks while it runs,
                // which is why this code runs on Dispatchers.IO.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                if (response.isSuccessful) {
                    // The whole file is held in memory. callTimeout caps the call, including this
                    // read, at 20 seconds; after that the read throws and the method returns 0.0.
                    val bytes = response.body.source().inputStream().readBytes() // read all bytes

                    val duration = maxOf(1L, System.currentTimeMillis() - startTime) // avoid divide by 0
                    val sizeKb = bytes.size / 1024.0
                    val seconds = duration / 1000.0f
                    val speedKBps = sizeKb / seconds

                    logE(
                        "speedInternet",
                        "File size: $sizeKb KB, Time taken: $seconds s -> result $speedKBps"
                    )
                    if (seconds > 0.0f) speedKBps else 0.0
                } else {
                    logE("speedInternet", "Failed with code: ${response.code}, message: ${response.message}")
                    response.close()
                    0.0
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logE("speedInternet", "Error: ${e.localizedMessage}")
            0.0
        }
    }

    /**
     * Shared by all calls. Unknown fields in the geolocation JSON are skipped, but missing
     * required fields still throw and become a failure Result.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Not a suspend function: execute blocks the calling thread for up to the 20-second call
     * timeout, so callers need to run it off the main thread.
     */
    override fun fetchIpGeolocation(): Result<IPGeolocationData> {
        return try {
            val client = OkHttpClient.Builder()
                .followRedirects(true)
                .connectTimeout(10.seconds)
                .readTimeout(10.seconds)
                .callTimeout(20.seconds)
                .build()

            val request = Request.Builder()
                .url(Environment.ipLocationUrl)
                .build()

            val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
            if (response.isSuccessful) {
                // string() reads and closes the body; a SerializationException from decoding is
                // caught below and returned as Result.failure.
                val jsonStr = response.body.string()
                val value = json.decodeFromString(IPGeolocationData.serializer(), jsonStr)
                Result.success(value)
            } else {
                response.close()
                Result.failure(Exception("Response not successful"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
