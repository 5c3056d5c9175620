package finance.iris.autopilot.widgets.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BitmapImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.widgets.R
import finance.iris.autopilot.widgets.utils.compressImageForWidget
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Glance-compatible widget that displays images from URLs with local caching.
 * 
 * Features:
 * - Downloads and caches images locally
 * - Automatically compresses images for widget size (200dp by default)
 * - Uses cached compressed version to avoid re-downloading
 * 
 * Usage:
 * ```
 * CachedGlanceImage(
 *     imageUrl = "https://example.com/image.jpg",
 *     modifier = GlanceModifier.size(100.dp, 100.dp),
 *     contentScale = ContentScale.Fit,
 *     targetWidthDp = 200,
 *     targetHeightDp = 200
 * )
 * ```
 */
@Composable
fun CachedGlanceImage(
    imageUrl: String,
    modifier: GlanceModifier = GlanceModifier,
    placeholderRes: Int = R.drawable.autopilot_logo,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    targetWidthDp: Int = 200,  // Target width in dp for compression
    targetHeightDp: Int = 200,  // Target height in dp for compression
    compressionQuality: Int = 80  // JPEG compression quality (0-100)
) {
    val context = LocalContext.current
    // Keyed on imageUrl, so a new URL starts with no bitmap instead of showing the previous image.
    var imageBitmap by remember(imageUrl) { mutableStateOf<Bitmap?>(null) }
    // Starts false for an empty URL so the placeholder shows at once, without a loading frame.
    var isLoading by remember(imageUrl) { mutableStateOf(imageUrl.isNotEmpty()) }
    
    // Load and process image (download or use cache)
    LaunchedEffect(imageUrl) {
        if (imageUrl.isEmpty()) {
            imageBitmap = null
            isLoading = false
            return@LaunchedEffect
        }
        
        // The cache name is the URL's String.hashCode, so the same URL always maps to the same
        // files; the value can be negative, such as "-1234". Any two URLs with equal hash codes
        // also share files.
        val cacheKey = imageUrl.hashCode().toString()
        // This function only reads image_cache and never writes to it, so an original appears here
        // only if it was stored elsewhere.
        val originalImageFile = File(File(context.filesDir, "image_cache"), cacheKey)
        val widgetCacheDir = File(context.filesDir, "widget_image_cache")
        // Each target size gets its own file, for example "1234_200x200", so widgets of different
        // sizes never overwrite each other's compressed copy.
        val compressedFile = File(widgetCacheDir, "${cacheKey}_${targetWidthDp}x${targetHeightDp}")
        
        // Ensure cache directory exists
        widgetCacheDir.mkdirs()
        
        // Check if compressed version exists in cache
        if (compressedFile.exists()) {
            try {
                // File decoding runs on the IO dispatcher to keep disk reads off the composition
                // thread.
                val compressedBitmap = withContext(Dispatchers.IO) {
                    BitmapFactory.decodeFile(compressedFile.path)
                }
                imageBitmap = compressedBitmap
                // decodeFile returns null for a missing or unreadable file; in that case the flow
                // falls through to recompression or download instead of returning.
                if (imageBitmap != null) {
                    isLoading = false
                    return@LaunchedEffect
                }
            } catch (e: Exception) {
                Log.e("CachedGlanceImage", "Failed to load widget cached image: ${e.message}")
                // Continue to download/compress if cache is corrupted
            }
        }
        
        // If original image exists in cache, compress it
        if (originalImageFile.exists()) {
            try {
                val compressed = context.compressImageForWidget(
                    inputImagePath = originalImageFile.absolutePath,
                    outputImagePath = compressedFile.absolutePath,
                    targetWidthDp = targetWidthDp,
                    targetHeightDp = targetHeightDp,
                    quality = compressionQuality
                )
                // If compression reports false, nothing is returned here and the image is
                // downloaded instead.
                if (compressed) {
                    val compressedBitmap = withContext(Dispatchers.IO) {
                        BitmapFactory.decodeFile(compressedFile.path)
                    }
                    imageBitmap = compressedBitmap
                    isLoading = false
                    return@LaunchedEffect
                }
            } catch (e: Exception) {
                Log.e("CachedGlanceImage", "Failed to process cached image: ${e.message}")
            }
        }
        
        // Download image from URL if not in cache
        try {
            val downloadedBitmap = context.loadImageFromUrl(
                url = imageUrl
            )
            
            if (downloadedBitmap != null) {
                // Save original to temporary file for compression
                val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}.jpg")
                withContext(Dispatchers.IO) {
                    tempFile.outputStream().use { outputStream ->
                        downloadedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                }
                
                // Compress and save to cache
                val compressed = context.compressImageForWidget(
                    inputImagePath = tempFile.absolutePath,
                    outputImagePath = compressedFile.absolutePath,
                    targetWidthDp = targetWidthDp,
                    targetHeightDp = targetHeightDp,
                    quality = compressionQuality
                )
                
                if (compressed) {
                    val compressedBitmap = withContext(Dispatchers.IO) {
                        BitmapFactory.decodeFile(compressedFile.path)
                    }
                    imageBitmap = compressedBitmap
                } else {
                    // If compression failed, use original bitmap
                    imageBitmap = downloadedBitmap
                }
                
                // Clean up temp file
                tempFile.delete()
            }
        } catch (e: Exception) {
            logE("CachedGlanceImage", "Failed to download/compress image: ${e.message}")
        } finally {
            // Runs on both success and failure. If the download yields null or throws, imageBitmap
            // stays null and the placeholder is shown.
            isLoading = false
        }
    }
    
    // Show loading state
    if (isLoading) {
        // A plain grey box stands in until loading finishes.
        Box(
            modifier = modifier.background(Color(0xFFE0E0E0)),
            content = {
                // Empty loading box - placeholder while loading
            }
        )
    } else {
        // Use cached image if available, otherwise use placeholder
        Image(
            provider = if (imageBitmap != null) {
                BitmapImageProvider(imageBitmap!!)
            } else {
                AndroidResourceImageProvider(placeholderRes)
            },
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}

/**
 * Load image from URL using Coil and convert to Bitmap.
 * 
 * @param url Image URL to load
 * @param forceRefresh If true, bypass cache and force a fresh download
 */
private suspend fun Context.loadImageFromUrl(
    url: String,
    forceRefresh: Boolean = false
): Bitmap? {
    if (url.isEmpty()) return null
    
    // Called here only with the default forceRefresh, so Coil's memory and disk caches are used.
    val imageRequestBuilder = ImageRequest.Builder(this)
        .data(url)
    
    // If force refresh is requested, bypass cache
    if (forceRefresh) {
        // The builder methods change this builder in place, so the returned value is not needed.
        imageRequestBuilder
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
    }
    
    val imageRequest = imageRequestBuilder.build()
    
    val result = Coil.imageLoader(this).execute(imageRequest)
    
    // Coil's execute result is either SuccessResult or ErrorResult, so no other branch is needed.
    return when (result) {
        is SuccessResult -> {
            val drawable = result.drawable
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            
            // If it's already a BitmapDrawable, return the bitmap
            if (drawable is BitmapDrawable) {
                // A BitmapDrawable can hold no bitmap, and then no image is produced.
                val bitmap = drawable.bitmap ?: return null
                // If bitmap dimensions match, return as-is
                if (bitmap.width == width && bitmap.height == height) {
                    return bitmap
                }
                // Otherwise, scale the bitmap
                return Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            
            // Otherwise, draw to a Bitmap canvas
            val originalBounds = Rect(drawable.bounds)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The drawable is drawn into a full-size bitmap, and its earlier bounds are put back
            // afterwards so it is left as Coil returned it.
            drawable.bounds = Rect(0, 0, width, height)
            
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            
            // Restore original bounds
            drawable.bounds = originalBounds
            
            bitmap
        }
        is ErrorResult -> {
            null
        }
    }
}

/**
 * Has no body, so calling it emits nothing and changes no state.
 */
@Composable
fun rememberImageClearer() {
}
