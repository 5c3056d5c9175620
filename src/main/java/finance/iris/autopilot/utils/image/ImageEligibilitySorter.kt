package finance.iris.autopilot.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * Reusable image sorting with Coil pipeline integration.
 * Items whose images are mostly white (more than half of the sampled pixels) rank below other images.
 *
 * Usage:
 *   val sorter = ImageEligibilitySorter(context) { trade -> trade.imageUrl }
 *   val sorted = sorter.sortByImageQuality(trades)
 */
class ImageEligibilitySorter<T>(
  private val context: Context,
  private val urlExtractor: (T) -> String?,
) {
  private val threshold = 0.5f // Share of near-white samples above which an image counts as mostly white
  private val imageLoader =
    ImageLoader.Builder(context)
      .build()

  /**
   * Order is 1, then -1, then -2; ties keep input order.
   */
  suspend fun sortByImageQuality(items: List<T>): List<T> =
    coroutineScope {
      if (items.isEmpty()) return@coroutineScope emptyList()

      // Process all items in parallel with priority scoring
      val itemsWithPriority =
        coroutineScope {
          items
            .map { item ->
              async {
                val url = urlExtractor(item)
                val priority =
                  if (url == null) {
                    -2 // Lowest: no image
                  } else {
                    analyzeImageQuality(url)
                  }
                ItemWithPriority(item, priority)
              }
            }
            .awaitAll()
        }

      // Sort by priority descending, then by original index for stable sort
      itemsWithPriority
        .sortedWith(compareByDescending<ItemWithPriority<T>> { it.priority }.thenBy { items.indexOf(it.item) })
        .map { it.item }
    }

  // 1: usable image, -1: mostly white, -2: not loaded as a bitmap or failed
  private suspend fun analyzeImageQuality(url: String): Int =
    coroutineScope {
      try {
        // Each load gets at most 3 seconds; a timeout gives null and ranks -2.
        val bitmap =
          withTimeoutOrNull(3.seconds) {
            val builder =
              ImageRequest.Builder(context)
                .data(url)
            builder.allowHardware(false)
            builder.memoryCachePolicy(CachePolicy.ENABLED)
            val request = builder.build()

            // Results that are not a BitmapDrawable give null and rank -2.
            val result = imageLoader.execute(request)
            ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
          }

        if (bitmap != null) {
          if (isMostlyWhite(bitmap, threshold)) -1 else 1
        } else {
          -2
        }
      } catch (e: Exception) {
        -2
      }
    }

  private fun isMostlyWhite(
    bitmap: Bitmap,
    threshold: Float,
  ): Boolean {
    // Handle hardware bitmaps - convert to software if needed
    val softwareBitmap =
      if (bitmap.config == Bitmap.Config.HARDWARE) {
        // Hardware bitmaps do not support getPixel, so a software copy is read instead; if the
        // copy fails, the image counts as not mostly white.
        bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: return false
      } else {
        bitmap
      }

    return try {
      val step = 10 // Sample every 10th pixel
      var whitePixels = 0
      var totalPixels = 0

      for (y in 0 until softwareBitmap.height step step) {
        for (x in 0 until softwareBitmap.width step step) {
          val pixel = softwareBitmap.getPixel(x, y)
          val r = Color.red(pixel)
          val g = Color.green(pixel)
          val b = Color.blue(pixel)
          val alpha = Color.alpha(pixel)

          // Consider near-white pixels (alpha > 200 to ignore transparent pixels)
          if (r > 240 && g > 240 && b > 240 && alpha > 200) {
            whitePixels++
          }
          totalPixels++
        }
      }

      // Example: a 95x95 bitmap gives 10x10 = 100 samples, and 51 white samples (0.51) make it
      // mostly white while exactly 50 do not. A zero-size bitmap counts as not mostly white.
      val mostlyWhite = totalPixels > 0 && whitePixels.toFloat() / totalPixels > threshold
      // Clean up converted bitmap if we created one
      if (softwareBitmap != bitmap) {
        // Only the copy made here is recycled; the loaded bitmap is left alone.
        softwareBitmap.recycle()
      }
      mostlyWhite
    } catch (e: Exception) {
      // A failure while sampling ranks the image as usable (1), not as failed.
      false
    }
  }

  private data class ItemWithPriority<T>(
    val item: T,
    val priority: Int,
  )
}
