package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import finance.iris.autopilot.domain.full.models.broker.WebullCaptcha

/**
 * The slider puzzle of a captcha challenge: the captcha's two Base64 images are decoded once per
 * captcha, and onDragEnd gets the piece position as a percentage of the drag range (0 to 100).
 */
@Composable
fun WebullCaptchaView(
    puzzle: WebullCaptcha,
    onDragEnd: (Float) -> Unit,
    solved: Boolean,
    modifier: Modifier,
) {
    val fullImage = remember(puzzle.backImage) { puzzle.backImage.decodeBase64Image() }
    val pieceImage = remember(puzzle.slidingImage) { puzzle.slidingImage.decodeBase64Image() }
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        CaptchaSliderContent(
            fullImage = fullImage,
            pieceImage = pieceImage,
            captcha = puzzle,
            solved = solved,
            onDragChange = {},
            onDragEnd = onDragEnd,
        )
    }
}

private fun String.decodeBase64Image(): ImageBitmap {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap()
}
