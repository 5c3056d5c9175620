/*
 * Picks how to handle a callback's argument by the integer type fixed at construction, so one
 * class can serve several listener shapes. Each branch casts p1 to the type it expects and decides
 * whether to run callback.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import coil.compose.AsyncImagePainter
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

class MismatchCallbackHandler(
    val type: Int,
    private val callback: () -> Unit
):(Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A p1 of the wrong type throws at the cast before callback can run.
        return when (type) {
            0 -> {
                val probability = p1 as Float
                // Only the exact ends of the range fire. For example, 0.0f or 100.0f runs
                // callback, while 50.0f or 99.99f does nothing.
                if (probability == 100.0f || probability == 0.0f) {
                    callback.invoke()
                }
                Unit
            }
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                // The Throwable is cast but never read, so these ten types run callback for any
                // error, including null.
                val error = p1 as Throwable?
                callback.invoke()
                Unit
            }
            11 -> {
                val probability = p1 as Float
                // Unlike type 0, this fires only at 0.0f, so 100.0f is ignored.
                if (probability == 0.0f) {
                    callback.invoke()
                }
                Unit
            }
            // Types 12 to 14 return whatever these helpers return. Every other branch yields Unit.
            12 -> HomeHeaderBackdropKt.a(callback, p1 as AsyncImagePainter.State.Success)
            13 -> OtherOptionKt.b(p1 as String, callback)
            14 -> FileActionSheetKt.c(callback, p1 as IntercomPreviewFile)
            else -> callback.invoke()
        }
    }
}
