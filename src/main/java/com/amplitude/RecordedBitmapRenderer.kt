/*
 * Turns a composition snapshot into a base64-encoded image at 40% of its size. The constructor
 * walks the snapshot's nodes in order. It records each draw modifier node into its own Picture and
 * folds graphics-layer factors from the other nodes into a running scale. resolve then draws all
 * recorded pictures once: through a RenderNode into an ImageReader when any picture needs hardware
 * acceleration, or onto a pooled software bitmap otherwise. The encoded string is cached and the
 * pictures are cleared after the first resolve, so later calls only return the cached result.
 */
package com.amplitude

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidCanvas_androidKt
import androidx.compose.ui.layout.LayoutCoordinatesKt

/**
 * Records the draw nodes of a composition into pictures and resolves them into an encoded bitmap.
 */
internal class RecordedBitmapRenderer(
    compositionData: CompositionSnapshot,
    logger: ErrorReporter2
) : KeyedStringResolver {

    private val name = compositionData.name
    private val width = compositionData.width
    private val height = compositionData.height

    /**
     * Stays null until a resolve succeeds, then becomes the value every later resolve returns.
     */
    private var encodedBitmap: String? = null
    private val offset = compositionData.offset
    /**
     * Output size is truncated to 40%, e.g. a 1080x2340 composition gives a 432x936 image.
     */
    private val scaledWidth = (width * 0.4f).toInt()
    private val scaledHeight = (height * 0.4f).toInt()
    private val pictures = ArrayList<PictureData>()

    init {
        // A zero-sized output records no pictures, so resolve finds the list empty and returns
        // null.
        if (!(scaledWidth <= 0 || scaledHeight <= 0)) {
            // Running scale that persists across the loop, so a graphics-layer factor applies to
            // every draw node that follows it in the list.
            var scale = compositionData.scale
            val nodes = compositionData.nodes

            for (draw in nodes) {
                val drawModifierNode = draw.drawModifierNode
                val modifierData = draw.modifierData
                if (drawModifierNode != null) {
                    val rect = LayoutCoordinatesKt.a(modifierData.info.nodeCoordinates)
                    // Each picture is sized at 40% of the node's bounds, e.g. 200x100 bounds
                    // record into an 80x40 picture.
                    val width = ((rect.right - rect.left) * 0.4f).toInt()
                    val height = ((rect.bottom - rect.top) * 0.4f).toInt()
                    val picture = Picture()

                    val canvas: Canvas = if (compositionData.useRecordingCanvas) {
                        RecordingCanvas(picture.beginRecording(width, height))
                    } else {
                        picture.beginRecording(width, height)
                    }

                    val androidCanvas = AndroidCanvas_androidKt.a(canvas)
                    val density = compositionData.density
                    val layoutDirection = compositionData.layoutDirection
                    val size = rect.e()
                    val drawParams = DrawParams()
                    drawParams.density = density
                    drawParams.layoutDirection = layoutDirection
                    drawParams.canvas = androidCanvas
                    drawParams.size = size
                    val drawScope = ComposeDrawScope(drawParams)
                    // Multiplies in the graphics-layer factors gathered from earlier nodes.
                    drawScope.scaleFactor *= scale

                    // The node draws at full size, so the canvas is shrunk to match the 40%
                    // picture.
                    androidCanvas.scale(0.4f, 0.4f)

                    try {
                        drawModifierNode.draw(drawScope)
                    } catch (e: Exception) {
                        logger.log(ExceptionEvent(e))
                    }

                    picture.endRecording()
                    this.pictures.add(PictureData(picture, rect.f()))
                } else {
                    val graphicsLayerScope = modifierData.graphicsLayerScope
                    if (graphicsLayerScope != null) {
                        // Nodes without a draw modifier only adjust the scale used by later draw
                        // nodes.
                        scale *= graphicsLayerScope.d()
                    }
                }
            }
        }
    }

    override fun resolve(
        viewCache: ViewCaptureCache,
        logger: ErrorReporter2
    ): String? {
        var bitmapToReturn: Bitmap? = null
        try {
            // Also returns early on any call after the first, because the finally block always
            // empties the list.
            if (encodedBitmap != null || pictures.isEmpty()) {
                return encodedBitmap
            }

            // A single hardware-only picture sends the whole frame down the GPU path, since the
            // software canvas cannot draw it.
            val hasHardwarePicture = pictures.any { picture ->
                picture.picture.requiresHardwareAcceleration()
            }

            if (hasHardwarePicture) {
                logger.send(HardwareAccelerationMessage(this))
                val renderNode = RenderNode(name)
                renderNode.setPosition(0, 0, scaledWidth, scaledHeight)
                val nodeCanvas = renderNode.beginRecording()

                pictures.forEach { picture ->
                    val saved = nodeCanvas.save()
                    try {
                        // The two Offset calls combine the picture's offset, the composition
                        // offset and the 0.4 factor into one Long. Its high 32 bits hold x's float
                        // bits and its low 32 bits hold y's.
                        val dx = Offset.i(0.4f, Offset.g(picture.offset, this.offset))
                        val x = Float.fromBits((dx shr 32).toInt())
                        val y = Float.fromBits((dx and 0xFFFFFFFFL).toInt())
                        nodeCanvas.translate(x, y)
                        nodeCanvas.drawPicture(picture.picture)
                    } finally {
                        // Restoring after each picture keeps one picture's translation from
                        // shifting the next.
                        nodeCanvas.restoreToCount(saved)
                    }
                }
                renderNode.endRecording()

                var imageReader: ImageReader? = null
                var hardwareRenderer: HardwareRenderer? = null
                var imageToRead: Image? = null
                var hardwareBufferRef: HardwareBuffer? = null

                try {
                    // One buffered image is enough for the single frame. The GPU sampled-image
                    // usage lets the buffer be wrapped as a Bitmap later.
                    imageReader = ImageReader.newInstance(
                        scaledWidth,
                        scaledHeight,
                        android.graphics.PixelFormat.RGBA_8888,
                        1,
                        HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE
                                or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
                    )
                    hardwareRenderer = HardwareRenderer()
                    hardwareRenderer.setSurface(imageReader.surface)
                    hardwareRenderer.setContentRoot(renderNode)

                    val request = hardwareRenderer.createRenderRequest()
                    // Blocking until the frame is presented lets acquireNextImage find it straight
                    // away.
                    request.setWaitForPresent(true)
                    request.syncAndDraw()

                    imageToRead = imageReader.acquireNextImage()
                        ?: throw RuntimeException("No Image")
                    hardwareBufferRef = imageToRead.hardwareBuffer
                        ?: throw RuntimeException("No HardwareBuffer")

                    val hardwareBitmap = Bitmap.wrapHardwareBuffer(hardwareBufferRef, null)
                        ?: throw RuntimeException("Create Bitmap Failed")
                    encodedBitmap = BitmapEncoder.encodeToBase64(hardwareBitmap)
                } finally {
                    // Resources are released in reverse order of acquisition, whether or not
                    // encoding succeeded.
                    hardwareBufferRef?.close()
                    imageToRead?.close()
                    hardwareRenderer?.destroy()
                    imageReader?.close()
                    renderNode.discardDisplayList()
                }
            } else {
                logger.send(SoftwareRenderingMessage(this))
                // The bitmap comes from the view cache's pool and goes back to it in the finally
                // block.
                val bitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
                val canvas = Canvas(bitmap)

                pictures.forEach { picture ->
                    val saved = canvas.save()
                    try {
                        val dx = Offset.i(0.4f, Offset.g(picture.offset, this.offset))
                        val x = Float.fromBits((dx shr 32).toInt())
                        val y = Float.fromBits((dx and 0xFFFFFFFFL).toInt())
                        canvas.translate(x, y)
                        canvas.drawPicture(picture.picture)
                    } finally {
                        canvas.restoreToCount(saved)
                    }
                }
                encodedBitmap = BitmapEncoder.encodeToBase64(bitmap)
                // Clearing to transparent leaves the pooled bitmap blank for its next user.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                // only a fully processed bitmap goes back to the pool
                bitmapToReturn = bitmap
            }
            return encodedBitmap
        } catch (throwable: Throwable) {
            // Any failure, including errors, is logged, and whatever was cached is returned, which
            // is null unless an earlier step set it.
            logger.logError(throwable, ClearLambda.instance)
            return encodedBitmap
        } finally {
            pictures.clear()
            bitmapToReturn?.let { bitmap ->
                viewCache.bitmapPool.value.addBitmap(bitmap)
            }
        }
    }
}
