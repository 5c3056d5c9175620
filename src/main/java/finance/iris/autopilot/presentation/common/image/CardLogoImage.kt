/*
 * Draws the app logo centered in a white rounded square, with the corner radius and inner padding
 * both scaled from the single size argument.
 */
package finance.iris.autopilot.presentation.common.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R

@Composable
fun CardLogo(
    size: Dp
) {
    Box(
        modifier =
            Modifier
                .size(size)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(size.value * 0.25f)
                )
                .padding((size.value * 0.11).dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.autopilot_logo),
            contentDescription = "autopilot logo",
            modifier = Modifier.fillMaxSize()
        )
    }
}
