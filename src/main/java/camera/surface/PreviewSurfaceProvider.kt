/*
 * Combines a CameraX preview surface provider, which gives each request a Surface over a detached
 * SurfaceTexture, with a Function whose apply branches on kind. A companion object adds static
 * helpers for string building and for Compose composer calls. kind is fixed at construction; the
 * ConversionFunction constructor ignores its argument and always selects 26, which apply treats as
 * its default branch. The builder helpers append in place and return the builder's whole text, so
 * any text already in a builder that is passed in stays at the front.
 */
package camera.surface

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.arch.core.util.Function
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Intrinsics
import unnamed.ConversionFunction

/**
 * Shared function / surface provider; [kind] selects what [apply] does.
 */
class PreviewSurfaceProvider(val kind: Int) : Function<Any?, Any?>, Preview.SurfaceProvider {

    /**
     * Only kind 26 is kept from this form.
     */
    constructor(source: ConversionFunction) : this(26)

    /**
     * The texture buffer takes the width and height of request.b before the Surface is wrapped
     * around it.
     */
    override fun c(request: SurfaceRequest) {
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight())
        // The texture is created with name 0 and then detached from the GL context, so a consumer
        // can attach it to its own context later.
        texture.detachFromGLContext()
        val surface = Surface(texture)
        // Both surface and texture are passed into the a_2 callback, so after provision that
        // callback holds them and this method does not.
        request.a(surface, CameraXExecutors.a(), androidx.camera.core.internal.a_2(0, surface, texture))
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(offset: Float, scale: Float, dur: Float, elapsed: Float): Float {
            return (offset - scale) * dur + elapsed
        }
        @JvmStatic
        fun sumInts(g: Int, a: Int, b: Int, c: Int): Int {
            return g + a + b + c
        }
        @JvmStatic
        fun elementFromEnd(k: Int, seq: ArrayList<*>): Any? {
            return seq[seq.size - k]
        }

        @JvmStatic
        fun appendFloatAndString(value: Float, suffix: String, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun appendIntToString(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()
        @JvmStatic
        fun appendIntAndStrings(value: Int, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(value).append(suffix).toString()
        @JvmStatic
        fun buildMixedString(count: Int, a: String, b: String, c: String, d: Int): String =
            StringBuilder(a).append(count).append(b).append(d).append(c).toString()
        @JvmStatic
        fun appendHexInt(value: Int, builder: StringBuilder): String {
            builder.append(Integer.toHexString(value))
            return builder.toString()
        }
        @JvmStatic
        fun appendUri(uri: Uri, prefix: String): String = StringBuilder(prefix).append(uri).toString()
        @JvmStatic
        fun concatStrings(a: String, b: String): String = a + b
        @JvmStatic
        fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c
        @JvmStatic
        fun checkedConcatTail(value: String?, paramName: String, prefix: String, suffix: String): String {
            Intrinsics.checkNotNullParameter(value, paramName)
            return StringBuilder(prefix).append(suffix).toString()
        }
        @JvmStatic
        fun appendTwoStrings(a: String, b: String, builder: StringBuilder): String {
            builder.append(a)
            builder.append(b)
            return builder.toString()
        }
        @JvmStatic
        fun appendBoolAndString(code: String, builder: StringBuilder, suffix: Boolean): String {
            builder.append(suffix)
            builder.append(code)
            return builder.toString()
        }
        @JvmStatic
        fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun appendObjectAndString(builder: StringBuilder, value: Any?, suffix: String): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun appendStringAndChar(a: StringBuilder, b: String, c: Char): String {
            a.append(b)
            a.append(c)
            return a.toString()
        }
        @JvmStatic
        fun appendBoolAndChar(builder: StringBuilder, accessor: Boolean, suffix: Char): String {
            builder.append(accessor)
            builder.append(suffix)
            return builder.toString()
        }
        @JvmStatic
        fun newBuilderIntStrings(num: Int, a: String, b: String): StringBuilder {
            return StringBuilder(a).append(num).append(b)
        }
        @JvmStatic
        fun newBuilderTwoStrings(a: String, b: String): StringBuilder {
            return StringBuilder().append(a).append(b)
        }
        @JvmStatic
        fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder {
            return StringBuilder(a).append(b).append(c)
        }
        @JvmStatic
        fun failNoWhenBranch(i: Int, c: ComposerImpl, b: Boolean): NoWhenBranchMatchedException {
            c.Q(i)
            c.b0(b)
            return NoWhenBranchMatchedException()
        }
        @JvmStatic
        fun emitGroupWithLambda(key: Int, composer: ComposerImpl, result: Int, afterBlock: Function2<Any?, Any?, Unit>) {
            composer.s(key)
            composer.a(result, afterBlock)
        }
        @JvmStatic
        fun invokeLambdaWithUpdater(maybeBlock: Int, block: ComposableLambdaImpl, updater: SkippableUpdater, composer: ComposerImpl, elementTypes: Int) {
            block.invoke(updater, composer, maybeBlock)
            composer.z(elementTypes)
        }
    }

    /**
     * Only kinds 10, 12, 20 and 23 are matched; any other kind, including 26, casts input to Void?
     * and returns ProcessCameraProvider.c.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            10 -> {
                // Kinds 10 and 12 only check that input is a List, so null or non-List input
                // throws, and they return null.
                input as List<*>
                return null
            }
            12 -> {
                input as List<*>
                val defaults = ImageCapture.C
                return null
            }
            // Kind 20 returns its input unchanged.
            20 -> return input
            // Kind 23 builds a new DefaultSurfaceProcessor on every call, using the given dynamic
            // range.
            23 -> return DefaultSurfaceProcessor(input as DynamicRange)
            else -> {
                input as Void?
                return ProcessCameraProvider.c
            }
        }
    }
}
