/*
 * Shrinks an image file into a small WebP for widget use and returns whether that worked. It reads
 * only the bounds first, picks a power-of-two sample size through calculateInSampleSize, scales
 * the decoded bitmap to fit the target box, then writes it out. Any exception is logged and
 * returned as false.
 */
package finance.iris.autopilot.widgets.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream

fun Context.compressImageForWidget(
    inputImagePath: String,
    outputImagePath: String,
    targetWidthDp: Int = 200,
    targetHeightDp: Int = 200,
    quality: Int = 70  // WebP quality (0-100)
): Boolean {
    return try {
        // Convert dp to pixels
        val density = resources.displayMetrics.density
        // Example: 200dp at density 2.0 gives 400px; toInt drops any fraction.
        val finalWidth = (targetWidthDp * density).toInt()
        val finalHeight = (targetHeightDp * density).toInt()
        
        // Read only the image bounds first
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // No pixels are decoded here; this call only fills outWidth and outHeight in options.
        BitmapFactory.decodeFile(inputImagePath, options)
        
        // Calculate sample size (power of 2 for faster decoding)
        options.inSampleSize = calculateInSampleSize(options, finalWidth, finalHeight)
        options.inJustDecodeBounds = false
        // RGB_565 has no alpha channel, so any transparency in the source is lost, but it uses
        // half the memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565  // Use RGB_565 for smaller size
        
        // Decode with sample size
        var bitmap = BitmapFactory.decodeFile(inputImagePath, options)
            ?: return false
        
        // Scale down to fit the target dimensions if needed
        if (bitmap.width > finalWidth || bitmap.height > finalHeight) {
            // Scales to fit within finalWidth x finalHeight, keeping the aspect ratio.
            val scale = minOf(finalWidth.toFloat() / bitmap.width, finalHeight.toFloat() / bitmap.height)
            // coerceAtLeast(1) stops a very thin image from rounding to a zero side, which
            // createScaledBitmap rejects. Example: 750x500 into 400x400 gives scale 0.533 and
            // 400x266.
            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
            // The original is freed as soon as the scaled copy exists.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            bitmap = scaledBitmap
        }
        
        // Ensure output directory exists
        val outputFile = File(outputImagePath)
        outputFile.parentFile?.mkdirs()
        
        // Compress to WebP (WEBP_LOSSY requires API 30+)
        FileOutputStream(outputImagePath).use { outputStream ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, outputStream)
            } else {
                @Suppress("DEPRECATION")
                bitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream)
            }
            outputStream.flush()
        }
        
        // Clean up
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        
        Log.d("WidgetImageCompressor", "Successfully compressed image for widget: $outputImagePath")
        true
    } catch (e: Exception) {
        Log.e("WidgetImageCompressor", "Error compressing image: ${e.message}", e)
        false
    }
}

private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2
        
        // Doubles while both halved sides stay at or above the request. Example: 3000x2000 into
        // 400x400 halves to 1500x1000; 1 and 2 pass, then 1000/4=250 fails, so it returns 4 and
        // decodes about 750x500, still above the target.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    
    return inSampleSize
}
