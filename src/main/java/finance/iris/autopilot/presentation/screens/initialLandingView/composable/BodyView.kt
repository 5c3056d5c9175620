/*
 * Renders the landing screen body for a MainPortfolio as a left-aligned column. It shows the
 * avatar image, then the master portfolio title, then a stats row. The stats row is a
 * ConstraintLayout that centres a thin vertical divider and places "Total Invested" and "Picking
 * for" columns on either side of it. Every nullable portfolio field is given a fallback before it
 * is displayed.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.common.formatNumber
import finance.iris.autopilot.common.formatWithSuffix
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
fun BodyView(
    modifier: Modifier, mainPortfolio: MainPortfolio
) {

    // The border, hint text and divider tints are all alpha copies of this one base colour (0.1,
    // 0.48 and 0.16), so changing it recolours the whole view consistently.
    val textColor = Color.Black

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The image description reuses the title shown below, so the image and the title stay in
        // step.
        CachedImage(
            mainPortfolio.largeImageUrl.orEmpty(),
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                Modifier
                    .size(104.dp)
                    .border(2.dp, textColor.copy(.1f), AvatarShape())
            ),
            contentDescription = mainPortfolio.autopilotMasterPortfolio?.title.orEmpty()
        )
        // The spacers set the fixed vertical rhythm between blocks: 32dp above the title and 16dp
        // above the stats.
        Spacer(Modifier.height(32.dp))
        AdaptiveText(
            mainPortfolio.autopilotMasterPortfolio?.title.orEmpty(),
            maxLines = 1,
            style = APFont.subheading.copy(
                fontSize = 22.sp,
                color = textColor,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            ).reduceLetterSpacingBy(),
        )

        Spacer(Modifier.height(16.dp))

        val hintTextStyle = APFont.labelLarge.copy(
            color = textColor.copy(.48f),
            fontWeight = FontWeight.Medium
        ).reduceLetterSpacingBy()

        val amountTextStyle = APFont.titleSmall.copy(
            color = textColor, fontWeight = FontWeight.Normal
        ).reduceLetterSpacingBy()

        // subscriberOverview may be null, so each stat below uses a safe call and its own
        // fallback.
        val stats = mainPortfolio.subscriberOverview
        // The stats row takes 80% of the column's width, so each half is about 40% of that width
        // minus half the divider.
        ConstraintLayout(modifier = Modifier.fillMaxWidth(.8f)) {
            // The divider is the anchor. Both columns are sized relative to it rather than to each
            // other.
            val (invested, divider1, pickingFor) = createRefs()

            Column(
                modifier = Modifier.constrainAs(invested) {
                    start.linkTo(parent.start)
                    // Because the end is tied to the divider and the width fills the constraints,
                    // this column spans exactly from the parent start to the divider. For a 300dp
                    // row, that is about 149.5dp.
                    end.linkTo(divider1.start)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text("Total Invested", style = hintTextStyle)
                // totalAUM goes through orEmpty before formatWithSuffix, so a missing overview
                // still yields a value to format.
                Text(formatWithSuffix(stats?.totalAUM.orEmpty()), style = amountTextStyle)
            }

            Divider(
                modifier = Modifier.constrainAs(divider1) {
                    // Linking both edges to the parent centres the divider horizontally. The top
                    // and bottom links centre its 24dp height vertically.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = androidx.constraintlayout.compose.Dimension.value(1.dp)
                    height = androidx.constraintlayout.compose.Dimension.value(24.dp)
                },
                color = textColor.copy(0.16f)
            )

            Column(
                modifier = Modifier.constrainAs(pickingFor) {
                    // This mirrors the left column, spanning from the divider's end to the parent
                    // end.
                    start.linkTo(divider1.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text("Picking for", style = hintTextStyle)
                // This shows "Some people" when the overview or totalPiloting is null. Otherwise
                // it shows the formatted count followed by " people".
                Text(
                    stats?.totalPiloting?.formatNumber()?.plus(" people") ?: "Some people",
                    style = amountTextStyle
                )
            }
        }
    }
}
