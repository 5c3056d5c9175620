/*
 * Renders one onboarding page from an OnboardingCreateBrokeragePage: an optional banner at the
 * top, then a centered column with a header graphic, a bold title and a muted subtitle. The header
 * is drawn either as a tinted icon in a colored circle or as a row of institution avatars,
 * depending on which header type the page carries. The title and subtitle are string resource ids
 * resolved here.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingCreateBrokerageHeaderType
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.state.OnboardingCreateBrokeragePage
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable.institutionAvatarsWithOverflow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun OnboardingBrokerageStep(page: OnboardingCreateBrokeragePage) {

    // The banner and the column are both children of this Box, so they are positioned
    // independently. The banner is pinned to the top center while the column is centered in the
    // whole box, so on short screens the two can overlap.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        if (page.isHeaderCardVisible) {
            AccountsConnectedCard(
                Modifier.align(Alignment.TopCenter)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.padding_medium)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            when (val header = page.header) {
                is OnboardingCreateBrokerageHeaderType.Icon -> {
                    // Clip turns the rectangular background into an 80dp circle.
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .clip(CircleShape)
                            .background(header.backgroundColor, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A fixed 34dp height with FillHeight scales the drawable to that height
                        // and keeps its aspect ratio. The tint then recolors it with the header's
                        // tint color.
                        Image(
                            modifier = Modifier
                                .height(34.dp),
                            painter = painterResource(header.icon),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(header.tint),
                            contentScale = ContentScale.FillHeight
                        )
                    }

                }

                is OnboardingCreateBrokerageHeaderType.Institutions -> {
                    // The institution list is wrapped in ImmutableWrapper before it is passed on;
                    // avatars are 48dp with 10dp spacing, and showOverflow is turned on.
                    institutionAvatarsWithOverflow(
                        brokers = ImmutableWrapper(header.institutions),
                        avatarSize = 48.dp,
                        showOverflow = true,
                        spacing = 10.dp
                    )
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

            // With Color.Unspecified in the style, Text falls back to the surrounding content
            // color instead of fixing one here. The width is 90% of the column's padded width, so
            // long titles wrap before reaching the edges.
            Text(
                text = stringResource(page.title),
                style = APFont.subheading.copy(
                    color = Color.Unspecified,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ).reduceLetterSpacingBy(),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

            // The subtitle uses the same 90% width as the title, so both wrap at the same margin;
            // unlike the title, its color is fixed.
            Text(
                text = stringResource(page.subtitle),
                style = APFont.labelSmall.copy(
                    color = APColor.paletteG,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .fillMaxWidth(0.9f)
            )
        }
    }
}
