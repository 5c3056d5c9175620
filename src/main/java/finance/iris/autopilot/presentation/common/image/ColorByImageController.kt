/*
 * Loads an image with Coil from either a URL string or an Int resource, averages its pixel colors,
 * and publishes the result on colorFlow. Any failure while loading or reading the bitmap publishes
 * Color.Unspecified instead. Each successful or failed load emits exactly one value.
 */
package finance.iris.autopilot.presentation.common.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import finance.iris.autopilot.utils.averageColor
import kotlinx.coroutines.flow.MutableSharedFlow

class ColorByImageController(private val context: Context) {
    /**
     * With no replay, a value emitted while nothing collects is dropped, so collectors must
     * subscribe before a load is started. The one-slot buffer lets tryEmit succeed without
     * suspending while a collector is busy.
     */
    val colorFlow = MutableSharedFlow<Color>(extraBufferCapacity = 1)

    suspend fun loadAverageColorBy(source: Any) {
        try {
            // Sources of any other type match no branch, so nothing is emitted for them.
            when (source) {
                is String -> loadAverageColorByImage(source)
                is Int -> {
                    val loader = ImageLoader.Builder(context).build()
                    // Software bitmaps are needed so the pixels can be read
                    val request = ImageRequest.Builder(context)
                        .data(source)
                        .allowHardware(false)
                        .build()
                    // A failed load returns a non-success result, so this cast throws and the
                    // catch emits Color.Unspecified.
                    val result = loader.execute(request) as SuccessResult
                    val bitmap = (result.drawable as BitmapDrawable).bitmap
                    val color = bitmap?.averageColor() ?: Color.Unspecified
                    colorFlow.tryEmit(color)
                }
            }
        } catch (e: Exception) {
            colorFlow.tryEmit(Color.Unspecified)
        }
    }

    @SuppressLint("ResourceAsColor")
    suspend fun loadAverageColorByImage(imageUrl: String) {
        try {
            val loader = ImageLoader.Builder(context).build()
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build()

            // As with the Int branch, a failed request or a non-bitmap drawable throws here and
            // ends up in the catch.
            val result = loader.execute(request) as SuccessResult
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            val color = bitmap?.averageColor() ?: Color.Unspecified
            colorFlow.tryEmit(color)
        } catch (e: Exception) {
            colorFlow.tryEmit(Color.Unspecified)
        }
    }
}
