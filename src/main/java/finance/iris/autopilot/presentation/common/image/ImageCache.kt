package finance.iris.autopilot.presentation.common.image

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Manages a persistent on-disk image cache backed by the app's internal
 * files directory (`context.filesDir`).
 */
object ImageCache {

    /** Lazily provides the OkHttp client used for downloads (AppStaticInvoker, index 29). */
    private val httpClient by lazy { OkHttpClient() }

    /** Returns (and creates if needed) the image store directory inside filesDir. */
    private fun getImageDir(context: Context): File {
        val dir = File(context.filesDir, "image_store")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** The cached file of [url], or null when it is not on disk yet (or is empty). */
    fun getCachedFile(context: Context, url: String): File? =
        File(getImageDir(context), toFileName(url)).takeIf { it.exists() && it.length() > 0L }

    /**
     * Filters [urls] down to only those not yet present on disk
     * (missing or empty files count as not present).
     */
    fun getUncachedUrls(context: Context, urls: List<String>): List<String> {
        val dir = getImageDir(context)
        return urls.filter { url ->
            val file = File(dir, toFileName(url))
            // A zero-length file counts as uncached.
            !file.exists() || file.length() == 0L
        }
    }

    /**
     * Downloads all images that are not already in the cache, in parallel.
     * Returns a list of success flags, one per uncached URL (in the same order).
     */
    suspend fun prefetch(context: Context, urls: List<String>): List<Boolean> = coroutineScope {
        val toFetch = getUncachedUrls(context, urls)
        // The flags match the uncached URLs, not the input list. The result is empty when
        // everything is already cached.
        toFetch.map { url -> async { downloadSingle(context, url) } }.awaitAll()
    }

    /**
     * Derives a deterministic file name from [url] by hashing it with MD5.
     * A 2-4 character extension is kept; otherwise "jpg" is used.
     */
    private fun toFileName(url: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        val hash = md5.digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        // The extension ignores the query string, but the hash covers the full URL. For example,
        // "a.com/p.png?w=2" gives "png", while "a.com/pic" gives "com/pic", which is 7 characters
        // and so falls back to "jpg".
        val rawExt = url.substringBefore('?').substringAfterLast('.')
        val extension = rawExt.takeIf { it.length in 2..4 && '/' !in it } ?: "jpg"
        return "$hash.$extension"
    }

    /**
     * Max concurrent downloads. Excess coroutines suspend on [downloadPermits]
     * until a slot frees up.
     */
    private val downloadPermits = Semaphore(permits = 6)

    /**
     * Tracks in-flight downloads by URL. When the same URL is requested again,
     * the second caller awaits the existing [Deferred] instead of starting a duplicate fetch.
     */
    private val pendingDownloads = ConcurrentHashMap<String, Deferred<Boolean>>()

    /** Downloads a single [url] to the cache if not already present. Returns true on success. */
    private suspend fun downloadSingle(context: Context, url: String): Boolean {
        val destFile = File(getImageDir(context), toFileName(url))
        // Fast-path: already on disk
        if (destFile.exists() && destFile.length() > 0L) return true

        // Join an in-progress download for the same URL, or start a new one
        val existing = pendingDownloads[url]
        // A finished deferred left in the map is not reused, so this falls through to a fresh
        // download.
        if (existing != null && existing.isActive) {
            // A failure or cancellation of the shared download counts as false here and is not
            // rethrown.
            return try { existing.await() } catch (_: Exception) { false }
        }

        // Start a new download inside a scope tied to the coroutine's lifecycle
        return coroutineScope {
            val deferred = async(start = CoroutineStart.LAZY) {
                // Limit how many actual network fetches run at once
                downloadPermits.withPermit {
                    val dir = getImageDir(context)
                    val fileName = toFileName(url)
                    val file = File(dir, fileName)
                    // The temp file sits beside the target, so a partial download never appears
                    // under the final name that the length checks look at.
                    val tempFile = File(dir, "$fileName.tmp")
                    // The blocking execute call runs on IO while holding a permit, so at most 6
                    // fetches run at once.
                    withContext(Dispatchers.IO) { downloadToFile(url, tempFile, file) }
                }
            }
            val prior = pendingDownloads.putIfAbsent(url, deferred)
            if (prior != null) {
                deferred.cancel()
                return@coroutineScope try { prior.await() } catch (_: Exception) { false }
            }
            try {
                deferred.await()
            } finally {
                // The entry is removed even on failure or cancellation, so a later call can retry
                // the URL.
                pendingDownloads.remove(url)
            }
        }
    }

    private fun downloadToFile(url: String, tempFile: File, destFile: File): Boolean {
        try {
            val request = Request.Builder().url(url).build()
            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                // The response is closed on this early return so its connection is released.
                response.close()
                return false
            }
            response.body?.byteStream()?.use { input ->
                BufferedOutputStream(FileOutputStream(tempFile), 8 * 1024).use { output ->
                    input.copyTo(output)
                }
            } ?: return false
            tempFile.renameTo(destFile)
            return true
        } catch (e: kotlinx.coroutines.CancellationException) {
            tempFile.delete()
            throw e
        } catch (e: Exception) {
            tempFile.delete()
            return false
        }
    }
}
