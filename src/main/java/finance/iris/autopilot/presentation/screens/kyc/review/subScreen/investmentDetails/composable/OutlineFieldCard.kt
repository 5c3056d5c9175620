/*
 * Draws a tappable, read-only field inside a 1 dp outline: a small label, then the value, then an
 * optional colored dot after it. The whole box sends taps to onClick, so the caller decides what a
 * tap does.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Callers pass the text to show and a tap handler. A non-null color adds a circular marker after
 * the value, and null shows the text alone.
 */
@Composable
fun OutlineFieldCard(
    placeholder: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier =  Modifier,
    enabled : Boolean = true,
    color:Color? = null
) {
    // The interaction source is remembered so the same instance survives recomposition. Because
    // indication is null, a tap still calls onClick but draws no press ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
            .background(Color.Transparent, RoundedCornerShape(2.dp))
            .border(1.dp, APColor.paletteF, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {

        // The inner padding comes from R.dimen.padding_medium, so it follows the app's dimension
        // resources.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top

        ){
            // The label and the value use the same color and weight, and differ only in type
            // style: labelLarge versus bodyMedium.
            Text(
                text = placeholder,
                style = APFont.labelLarge.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.height(4.dp))

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With softWrap false, lines break only at explicit newlines, so maxLines = 2
                // matters only for values that contain them. A long single line ends with an
                // ellipsis.
                Text(
                    text = value,
                    style = APFont.bodyMedium.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false, // Prevents the text from wrapping onto multiple lines
                    maxLines = 2
                )
                // The 3 dp spacer and the dot appear together, so a null color leaves no gap after
                // the value.
                if (color != null) {
                    Spacer(modifier = Modifier.size(3.dp))
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.padding_small))
                            .background(color, CircleShape)
                    )
                }
            }


        }
    }

}
