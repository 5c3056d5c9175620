/*
 * Draws one tappable row for an investor update: an unread dot when needed, the team avatar, a
 * header with the team title and a relative creation time, an optional one-line message preview,
 * and a trailing chevron. A tap hands the row's own Content to onClick, so the caller knows which
 * item was chosen.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.toInstagramTimestamp
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller must always supply modifier; messageTextStyle only changes the preview line, and its
 * default matches the timestamp style.
 */
@Composable
fun InvestorUpdateRow(
    investor: Content,
    onClick: (Content) -> Unit,
    modifier: Modifier,
    messageTextStyle: TextStyle = APFont.labelSmall.copy(color = APColor.paletteG, fontWeight = FontWeight.Normal),
) {

    Row(
        modifier = modifier.clickableIf({ onClick(investor) }, true),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Unread marker in front of the avatar
        if (investor.isNotViewed()) {
            // The 6dp dot and 5dp gap appear only for unviewed items, so unread rows push the
            // avatar 11dp to the right of read rows.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(APColor.paletteBigS)
            )
            Spacer(modifier = Modifier.width(5.dp))
        }

        TeamAvatarImage(
            investor.team?.companyImageUrl,
            null,
            size = 52f
        )

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_12)))
        // Weight 1f gives this column the width left after the avatar, spacers and chevron, which
        // keeps the chevron at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A missing team shows an empty title instead of failing.
                Text(
                    text = investor.team?.title ?: "",
                    style = APFont.bodyMedium.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
                )

                // spacedBy adds 6dp on each side of this spacer, so the title and timestamp end up
                // 18dp apart.
                Spacer(Modifier.width(6.dp))

                Text(
                    text = investor.createdAt.toInstagramTimestamp(),
                    style = APFont.labelSmall.copy(color = APColor.paletteG, fontWeight = FontWeight.Normal)
                )
            }
            // An empty or whitespace-only message drops both the 2dp gap and the preview.
            if (investor.value.isNotBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                // Long messages are cut to one line and end with an ellipsis.
                Text(
                    text = investor.value,
                    style = messageTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            modifier = Modifier.height(14.dp),
            tint = APColor.paletteF
        )
    }

}
