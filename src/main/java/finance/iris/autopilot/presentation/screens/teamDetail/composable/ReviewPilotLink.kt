/*
 * Shows the pilot's social links as a compact row. The first link appears as a clickable chip with
 * a clip icon. When there are more links, a "+N more" label is added that sends
 * ShowSocialMediaBottomSheet through onProceedIntent instead of opening a link itself. Nothing at
 * all is drawn when there is no pilot or it has no links. Because this is a ColumnScope extension,
 * the spacer and row stack vertically inside the caller's column.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getDomain
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.teamDetail.intent.ReviewPilotUiIntent
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun ColumnScope.ReviewPilotLinks(
    state : ReviewPilotUiState,
    onClickLink : (String?)-> Unit,
    onProceedIntent : (ReviewPilotUiIntent) -> Unit
) {
    // This evaluates to null when state.pilot is null. It is recomputed on every recomposition.
    val links = state.pilot?.getAllSocialLinks()
    // isNullOrEmpty handles both a null pilot and an empty list. Its contract also smart-casts
    // links to non-null for the code below.
    if(!links.isNullOrEmpty()) {
        // The top gap is added only when the row is actually shown, so an empty link list leaves
        // no stray space.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_tiny)))
        // The outer row holds the first-link chip, followed by the optional "+N more" label.
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Only the first link is shown; the rest are summarised as "+N more"
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(APColor.linkBackground, shape = RectangleShape)
                    .padding(horizontal = dimensionResource(R.dimen.padding_small))
                    .clickable { onClickLink(links.firstOrNull()?.url) }
            ) {
                // The icon is decorative, so its null contentDescription keeps screen readers from
                // announcing it.
                Image(
                    painter = painterResource(id = R.drawable.ic_clip),
                    contentDescription = null
                )
                // The label falls back in order: displayName, then the domain taken from the url,
                // then an empty string. For example, a link with no displayName shows only its
                // url's domain.
                val link = links.firstOrNull()
                Text(
                    text = link?.displayName
                        ?: link?.url?.getDomain().orEmpty(),
                    style = APFont.bodyMedium,
                    color = APColor.linkText,
                    fontWeight = FontWeight.Normal
                )
            }
            // The summary label is shown only when there are at least two links, because a single
            // link is already fully shown by the chip.
            if(links.size > 1){
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))

                // lastIndex equals size minus one, which is the number of links the chip does not
                // show. For example, 4 links give 3 as the lbl_plus_more format argument.
                Text(
                    text = stringResource(R.string.lbl_plus_more, links.lastIndex),
                    style = APFont.bodyMedium,
                    color = APColor.linkText,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                        .clickable(interactionSource = null, indication = null) {
                            // The click has no ripple because its indication is null. It raises an
                            // intent for the screen to handle rather than calling onClickLink.
                            onProceedIntent(ReviewPilotUiIntent.ShowSocialMediaBottomSheet)
                        },
                )
            }
        }
    }

}
