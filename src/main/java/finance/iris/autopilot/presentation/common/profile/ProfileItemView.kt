/*
 * Draws one tappable profile row: an optional tinted icon, a white semibold label, and a trailing
 * element chosen by TrailingItemType, with an optional thin divider underneath. When an icon is
 * shown, it sits in a square box and a spacer fills out a 40dp lead, so the label starts at the
 * same offset whatever box size is passed. A weighted spacer pushes the trailing element to the
 * far edge.
 */
package finance.iris.autopilot.presentation.common.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.timedClick
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The padding parameter sets the icon box's side length, not the row padding, and iconSize is the
 * inset inside that box. A null trailingType throws during composition.
 */
@Composable
fun profileItemView(
    painter: Painter?,
    iconSize: Float = 0f,
    title: String,
    trailingType: TrailingItemType?,
    colorFilter: ColorFilter? = ColorFilter.tint(Color.White),
    onClick: () -> Unit,
    isEnabled: Boolean,
    isSelected: Boolean = true,
    padding: Float = 20f,
    showDivider: Boolean
) {
    Column(verticalArrangement = Arrangement.Top) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(title + "Button")
                .timedClick(onClick)
                .then(
                    if (showDivider)
                        Modifier.padding(
                            dimensionResource(id = R.dimen.padding_medium)
                        )
                    else
                        Modifier
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = "Icon for $title",
                    modifier = Modifier
                        .size(padding.dp)
                        .padding(iconSize.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = colorFilter
                )
                // A padding above 40 would give this width a negative value.
                Spacer(Modifier.width((40f - padding).dp))      // Label starts 40dp after the row's leading edge
            }

            // Label
            Text(
                text = title,
                color = Color.White,
                style = APFont.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )

            // This spacer takes all leftover width, so the trailing box ends up flush with the
            // row's end.
            Spacer(Modifier.weight(1f))

            // The box has a fixed height of padding_large and centers its content, so every
            // trailing kind is drawn in a slot of the same height.
            Box(
                Modifier.height(dimensionResource(id = R.dimen.padding_large)),
                contentAlignment = Alignment.Center
            ) {
                when (trailingType) {
                    is TrailingItemType.Arrow -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_right_chevron),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                    }
                    is TrailingItemType.IosArrow -> {
                        Icon(
                            painter = painterResource(R.drawable.ic_right_chevron),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                    }
                    is TrailingItemType.Custom -> trailingType.content()
                    is TrailingItemType.None -> { }
                    is TrailingItemType.OnOffIndicator -> {
                        Text(
                            text = if (trailingType.isOn) "ON" else "OFF",
                            color = APColor.indicatorText,
                            style = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
                        )
                    }
                    // LoadingIcon is matched by equality rather than by type, which works because
                    // it is a single object.
                    TrailingItemType.LoadingIcon -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .testTag("loadingIndicator")
                                .size(dimensionResource(id = R.dimen.padding_medium)),
                            color = Color.White,
                            strokeWidth = 1.5.dp
                        )
                    }
                    // Because trailingType is nullable, the when needs a null branch to be
                    // exhaustive.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // The divider is drawn only when isEnabled is false. showDivider plays no part here.
        if (!isEnabled) {    // 0.5dp line
            HorizontalDivider(
                modifier = Modifier.height(0.5.dp),
                color = APColor.divider
            )
        }
    }
}
