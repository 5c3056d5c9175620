package finance.iris.autopilot.presentation.common.image

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that blurs the loaded bitmap with a box blur of the given pixel radius,
 * run once across the rows and once down the columns.
 */
class BlurTransformation(private val radius: Int) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val horizontal = IntArray(pixels.size)
        for (y in 0 until height) {
            for (x in 0 until width) {
                horizontal[y * width + x] = average(pixels, x, y, width, height, horizontalPass = true)
            }
        }
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = average(horizontal, x, y, width, height, horizontalPass = false)
            }
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, width, 0, 0, width, height)
        return output
    }

    // Averages each ARGB channel over the pixels within radius along one axis, clamped to the
    // bitmap's edges.
    private fun average(src: IntArray, x: Int, y: Int, width: Int, height: Int, horizontalPass: Boolean): Int {
        var a = 0
        var r = 0
        var g = 0
        var b = 0
        var count = 0
        for (offset in -radius..radius) {
            val px = if (horizontalPass) (x + offset).coerceIn(0, width - 1) else x
            val py = if (horizontalPass) y else (y + offset).coerceIn(0, height - 1)
            val color = src[py * width + px]
            a += color ushr 24 and 0xFF
            r += color shr 16 and 0xFF
            g += color shr 8 and 0xFF
            b += color and 0xFF
            count++
        }
        return (a / count shl 24) or (r / count shl 16) or (g / count shl 8) or (b / count)
    }
}
