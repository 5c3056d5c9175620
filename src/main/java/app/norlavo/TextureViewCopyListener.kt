package app.norlavo

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface
import com.amplitude.D
import com.amplitude.K3
import com.amplitude.n
import com.amplitude.u4_2

class TextureViewCopyListener(
    @JvmField val surface: Surface,
    @JvmField val recorder: n,
    @JvmField val textureBitmap: Bitmap,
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
        // Released first, before the result is checked, so the surface is freed whether or not the
        // copy succeeded.
        surface.release()

        if (copyResult == PixelCopy.SUCCESS) {
            // On failure recorder.g is left unchanged and the bitmap goes to viewCache.d instead.
            recorder.g = textureBitmap
            logger.debug("AndroidViewBitmapRendering: Successfully copied texture view to bitmap $recorder")
        } else {
            (viewCache.d.value as D).b(textureBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $copyResult")
        }
    }
}
