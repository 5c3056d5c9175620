/*
 * Context helpers that put data on disk and hand it back as files or URIs. One downloads an HTTP
 * response body into the cache directory. One wraps a local path in a FileProvider content URI.
 * Two write bitmaps, either to the shared Pictures collection through MediaStore or to a temporary
 * PNG in the cache. Each helper logs the failures it catches and returns null instead of throwing,
 * so callers must null-check the result.
 */
package finance.iris.autopilot.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import finance.iris.autopilot.domain.base.utils.logE
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * execute() blocks the calling thread until the response arrives, so call this off the main
 * thread. A non-2xx status returns null, and an existing cache file with the same name is
 * overwritten.
 */
fun Context.downloadToCache(url: String, fileName: String): File? {
    return try {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) { response.close(); return null }
        val body = response.body!!
        val inputStream = body.source().inputStream()
        val file = File(cacheDir, fileName)
        val outputStream = FileOutputStream(file)
        logE("PdfPreviewFromUrl", "hereeeee before dsave")
        // Nested use closes both streams even if copying throws; that exception reaches the outer
        // catch, so the method returns null.
        inputStream.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        file
    } catch (e: Exception) {
        logE("PdfPreviewFromUrl", "error no possible download $e")
        null
    }
}

/**
 * The path must lie inside a directory configured for this provider authority; otherwise
 * getUriForFile throws IllegalArgumentException, which is logged here and turned into a null
 * result.
 */
fun Context.getUriFromFile(imagePath: String): Uri? {
    try {
        val imageFile = File(imagePath)
        // Get a content URI for the file
        return FileProvider.getUriForFile(
            this,
            "finance.iris.autopilot.provider",
            imageFile
        )
    } catch (e: Exception) {
        logE("saveImageToTempFile", "getUriFromFile Error saving image: $e")
    }
    return null
}



/**
 * Inserts a new image row under Pictures, then writes the bitmap into it as JPEG at quality 100
 * and returns the row's content URI as a string.
 */
fun Context.saveImagePublicDirectory(bitmap: Bitmap, filename: String ): String? {
    val imageDetails = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$filename.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val imageUri: Uri? =
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails)

    if (imageUri != null) {
        try {
            contentResolver.openOutputStream(imageUri).use { outputStream ->
                if (outputStream != null) {
                    // A false result from compress becomes an IOException, so it is handled by the
                    // same catch as stream errors.
                    if (!bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            outputStream
                        )
                    ) {
                        throw IOException("Failed to save bitmap.")
                    }
                }
            }
            return imageUri.toString()
            }catch (e: IOException) {
            logE("saveImagePublicDirectory", "error $e")
        }
    }
    
    return null
}


/**
 * createTempFile puts generated characters between the name and ".png", so each call creates a new
 * file instead of reusing an earlier one.
 */
fun Context.saveImageToTempFile( bitmap: Bitmap, filename: String ): File? {
    return try {
        // Create a temporary file in the app's cache directory
        val file = File.createTempFile(filename, ".png", cacheDir)

        // Write the bitmap data to the file
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw IOException("Failed to save bitmap.")
            }
        }

        // Return the File object of the saved image
        file
    } catch (e: IOException) {
        logE("saveImageToTempFile", "Error saving image: $e")
        null
    }
}
