/*
 * Rows of the broker list. Both public overloads delegate to the private BrokerageRowLayout, which
 * handles the row's padding, spacing, dimming and clicks. They differ only in how the logo is
 * drawn: from a drawable resource, or through Coil's AsyncImage from any model.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APFont

/**
 * One broker in the connect list: logo, name and chevron. A disabled (beta) broker is dimmed and
 * does not react to taps.
 */
@Composable
fun BrokerageItemRow(
    brokerageName: String,
    modifier: Modifier,
    brokerage: BrokerName,
    @DrawableRes logoValue: Int,
    disabled: Boolean,
    onBrokerClicked: () -> Unit,
) {
    // The row layout takes an enabled flag, so disabled is inverted here.
    BrokerageRowLayout(
        text = brokerageName,
        onClick = onBrokerClicked,
        enabled = !disabled,
    ) {
        // The caller's modifier applies to the logo only, not to the row, and LOGO_SIZE is added
        // after it.
        Image(
            painter = painterResource(logoValue),
            contentDescription = brokerage.name,
            modifier = modifier.size(LOGO_SIZE),
        )
    }
}

/**
 * One row of a broker list whose logo is a URL or, when the broker has none, a drawable id.
 */
@Composable
fun BrokerageItemRow(
    modifier: Modifier,
    imageUrl: Any,
    text: String,
    onClick: () -> Unit,
    contentScale: ContentScale,
) {
    BrokerageRowLayout(text = text, onClick = onClick, enabled = true) {
        // Coil loads the logo asynchronously from whatever model is passed, and contentScale comes
        // from the caller.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier.size(LOGO_SIZE),
            contentScale = contentScale,
        )
    }
}

@Composable
private fun BrokerageRowLayout(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    logo: @Composable () -> Unit,
) {
    // alpha comes before clickable and padding, so the whole row, padding included, is dimmed and
    // responds to taps. For example, enabled false gives alpha 0.4, and clickable(enabled = false)
    // ignores taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_small),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        logo()
        // weight(1f) lets the name take the width left after the logo and spacing, which pushes
        // the chevron to the end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = APFont.bodyMedium.copy(color = Color.Black, fontWeight = FontWeight.Medium),
        )
        ChevronIcon()
    }
}

/**
 * Both overloads use this size, so drawable logos and loaded logos come out at the same 40dp.
 */
private val LOGO_SIZE = 40.dp
