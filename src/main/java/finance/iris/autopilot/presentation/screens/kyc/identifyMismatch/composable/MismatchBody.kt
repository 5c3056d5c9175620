/*
 * Lays out a vertical body with a caller-supplied icon, a bold title, a description, a divider,
 * caller content and up to two buttons. The isScrollableAndroidView flag picks one of two layouts.
 * Either the whole column scrolls with the content inline, or the content sits in a lazy list that
 * fills the leftover height under a gradient overlay. Each button is drawn only when its title is
 * non-null.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * A null subtitleTextStyle falls back to the ambient text style. A null press callback leaves its
 * button clickable but doing nothing.
 */
@Composable
fun MismatchBody(
    icon: @Composable () -> Unit,
    title: String,
    description: String,
    content: @Composable () -> Unit,
    rightButtonTitle: String?,
    leftButtonTitle: String?,
    subtitleTextStyle: TextStyle?,
    onRightPress: (() -> Unit)?,
    onCancelPress: (() -> Unit)?,
    borderStroke: BorderStroke?,
    enabled: Boolean,
    isScrollableAndroidView: Boolean
) {
    // The scroll modifier comes before fillMaxWidth and padding, so the medium padding scrolls
    // along with the content instead of staying fixed.
    Column(
        modifier = (if (isScrollableAndroidView) {
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
        })
            .fillMaxWidth(1f)
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        icon()
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = title,
            style = APFont.headline.copy(color = APColor.TEXT_PRIMARY, fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        Text(
            text = description,
            style = subtitleTextStyle ?: LocalTextStyle.current
        )
        Spacer(modifier = Modifier.height(32.dp))
        HorizontalDivider(color = APColor.PAGE_BACKGROUND)
        // Two branches are needed because a vertically scrolling column gives its children
        // unbounded height. There weight(1f) has no space to share, and a LazyColumn nested in the
        // same scroll direction fails, so both are used only in the non-scrolling branch.
        if (isScrollableAndroidView) {

            Spacer(modifier = Modifier.height(40.dp))
            content()
            Spacer(modifier = Modifier.height(24.dp))
        } else {
            // weight(1f) gives this box all height left after the header and buttons, which keeps
            // the buttons at the bottom of the screen.
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The 40 dp top padding matches the 40 dp spacer of the scrolling branch, so
                // content starts at the same offset in both modes.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    contentPadding = PaddingValues(
                        top = 40.dp,
                        bottom = dimensionResource(id = R.dimen.padding_medium)
                    )
                ) { item { content() } }

                // Gradient overlay
                BoxAlphaGradientView(
                    modifier = Modifier.align(Alignment.TopCenter),
                    endColor = Color.White.value,
                    heightOfShadow = 40f,
                    isReverse = true
                )
            }
        }

        if (rightButtonTitle != null) {
            ThemedButton(
                text = rightButtonTitle,
                onClick = { onRightPress?.invoke() },
                style = ButtonStyle.Regular,
                // enabled means the action is running, so the button is disabled meanwhile.
                enabled = !enabled,
            )
        }
        // The small spacer is added only with this button, so no gap is left when it is absent; a
        // null borderStroke is passed through unchanged.
        if (leftButtonTitle != null) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            ThemedButton(
                text = leftButtonTitle,
                onClick = { onCancelPress?.invoke() },
                style = ButtonStyle.StrokedBorder,
                border = borderStroke
            )
        }

    }
}
