/*
 * Draws a full-size, centered error state: a message above a tappable row that holds a label and a
 * refresh icon. RetryError fills its parent and centers its content both ways. It passes its
 * button text, colors and callback straight into RetryErrorButton, whose row click calls the
 * caller's retry callback. All sizes and spacing come from theme constants and resources.
 */
package zendesk.ui.compose.android.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.theme.badgeSize
import zendesk.ui.compose.android.theme.chipSize
import zendesk.ui.compose.android.theme.menuSize
import zendesk.ui.compose.android.theme.tooltipSize

@Composable
fun RetryError(
    retryErrorText: String,
    retryButtonText: String,
    textColor: Color,
    buttonTextColor: Color,
    iconColor: Color,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so fillMaxSize and the horizontal padding
    // are always added after whatever the caller supplies.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(id = R.dimen.zuic_spacing_large)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // maxLines is read from an integer resource, so longer messages are cut at that many
        // lines; no overflow style is set, so Text's default applies.
        Text(
            text = retryErrorText,
            color = textColor,
            fontSize = badgeSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = menuSize,
            maxLines = integerResource(id = R.integer.zuic_retry_error_text_maximum_line)
        )
        RetryErrorButton(
            text = retryButtonText,
            textColor = buttonTextColor,
            iconColor = iconColor,
            onClick = onRetryButtonClick,
        )
    }
}

@Composable
fun RetryErrorButton(
    text: String,
    textColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable sits on the whole row, so taps on the label, the spacer or the icon all trigger
    // onClick.
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight with fill set to false lets the label shrink to leave room for the icon when
        // space is tight, without stretching it when the text is short.
        Text(
            modifier = Modifier.weight(1f, false),
            text = text,
            color = textColor,
            fontSize = chipSize,
            textAlign = TextAlign.Center,
            lineHeight = tooltipSize,
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.zuic_spacing_x_small)))
        // With a null contentDescription, accessibility services skip the icon and only the label
        // is announced.
        Icon(
            painter = painterResource(id = R.drawable.zuic_tap_to_refresh_icon),
            modifier = Modifier.size(dimensionResource(id = R.dimen.zuic_load_more_icon_size)),
            contentDescription = null,
            tint = iconColor,
        )
    }
}
