package finance.iris.autopilot.utils

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color

/**
 * Mean colour of the bitmap's pixels, each channel averaged on its own; fully transparent pixels
 * are skipped. Returns null for an empty or fully transparent bitmap. The bitmap must be readable
 * (software, not hardware).
 */
fun Bitmap.averageColor(): Color? {
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    var red = 0L
    var green = 0L
    var blue = 0L
    var count = 0L
    for (pixel in pixels) {
        if (android.graphics.Color.alpha(pixel) == 0) continue
        red += android.graphics.Color.red(pixel)
        green += android.graphics.Color.green(pixel)
        blue += android.graphics.Color.blue(pixel)
        count++
    }
    if (count == 0L) return null
    return Color(red = (red / count).toInt(), green = (green / count).toInt(), blue = (blue / count).toInt())
}
