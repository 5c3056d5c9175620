/*
 * Renders a load-more indicator whose content is chosen by a LoadMoreStatus value. LoadMore shows
 * nothing for NONE, a padded circular progress indicator for LOADING, and the LoadMoreError row
 * for ERROR. LoadMoreError lays out the retry text beside a refresh icon in a row that calls
 * onClick when tapped. No state is held here: every colour, the text and the click handler come
 * from the caller, and the shown content changes only when the caller recomposes with a new
 * status.
 */
package zendesk.ui.compose.android.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.LoadMoreStatus
import zendesk.ui.compose.android.theme.footnoteSize
import zendesk.ui.compose.android.theme.placeholderSize

/**
 * indicatorSize defaults to a dimension resource that is read during composition, so the default
 * follows the current resource configuration unless the caller passes its own size.
 */
@Composable
fun LoadMore(
    failedRetryText: String,
    status: LoadMoreStatus,
    progressColor: Color,
    textColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorSize: Dp = dimensionResource(id = R.dimen.zuic_load_more_indicator_size)
) {
    // With NONE nothing is emitted, not even the Box, so the slot takes no space and the caller's
    // modifier is never applied.
    if (status != LoadMoreStatus.NONE) {
        // The Box applies the caller's modifier, fills the space it is given, and centres
        // whichever child the status selects.
        Box(
            modifier = modifier.fillMaxSize(1F),
            contentAlignment = Alignment.Center
        ) {

            when (status) {
                LoadMoreStatus.NONE -> {
                    // No content intentional
                }
                LoadMoreStatus.LOADING -> {
                    // Padding comes before size in the chain, so the indicator itself is
                    // indicatorSize across and the large and medium spacing is added around it,
                    // matching the padding of the error row.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.zuic_spacing_large),
                                vertical = dimensionResource(id = R.dimen.zuic_spacing_medium)
                            )
                            .size(indicatorSize),
                        color = progressColor
                    )
                }
                LoadMoreStatus.ERROR -> {
                    // Only this branch receives onClick, so tapping does nothing while the status
                    // is LOADING.
                    LoadMoreError(
                        failedRetryText = failedRetryText,
                        textColor = textColor,
                        iconColor = iconColor,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
fun LoadMoreError(
    failedRetryText: String,
    textColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the whole padded row is the touch target,
    // not just the text and the icon.
    Row(
        modifier
            .clickable(
                onClick = { onClick() }
            )
            .fillMaxSize(1F)
            .padding(
            horizontal = dimensionResource(id = R.dimen.zuic_spacing_large),
            vertical = dimensionResource(id = R.dimen.zuic_spacing_medium)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1F, false) lets a long text shrink and wrap to leave room for the spacer and
        // icon, while a short text keeps its natural width so Arrangement.Center can centre text
        // and icon together.
        Text(
            text = failedRetryText,
            modifier = Modifier.weight(1F, false),
            color = textColor,
            fontSize = footnoteSize,
            lineHeight = placeholderSize,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.zuic_spacing_x_small)))

        // The icon carries a content description, so accessibility services announce it separately
        // from the text.
        Icon(
            painter = painterResource(id = R.drawable.zuic_tap_to_refresh_icon),
            contentDescription = stringResource(id = R.string.zuia_connection_refresh_button_accessibility_label),
            modifier = Modifier.size(dimensionResource(id = R.dimen.zuic_load_more_icon_size)),
            tint = iconColor
        )
    }
}
