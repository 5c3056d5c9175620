package app.norlavo

import android.graphics.Bitmap
import android.view.PixelCopy
import com.amplitude.D
import com.amplitude.K3
import com.amplitude.n
import com.amplitude.u4_2

class SurfaceViewCopyListener(
    @JvmField val recorder: n,
    @JvmField val surfaceBitmap: Bitmap,
    @JvmField val logger: K3,
    @JvmField val viewCache: u4_2,
) : PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Callback that returns the result of a PixelCopy request: [PixelCopy.SUCCESS] if the
     * request was successful, otherwise one of the error codes.
     *
     * @param copyResult The value returned from a PixelCopy request
     */
    override fun onPixelCopyFinished(copyResult: Int) {
        // Only a successful copy replaces recorder.g. On failure it keeps its previous bitmap, and
        // surfaceBitmap goes to viewCache.d instead.
        if (copyResult == PixelCopy.SUCCESS) {
            recorder.g = surfaceBitmap
            // The success message is skipped when logger.a is null.
            logger.a?.debug("AndroidViewBitmapRendering: Successfully copied surface view to bitmap")
        } else {
            (viewCache.d.value as D).b(surfaceBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $copyResult")
        }
    }
}
