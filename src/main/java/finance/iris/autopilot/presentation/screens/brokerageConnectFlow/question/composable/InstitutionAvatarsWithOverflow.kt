/*
 * Draws up to three broker logos as an overlapping horizontal stack, and can add a "+ more" tile
 * after them when the list holds more than three brokers. Each logo is shifted left by a multiple
 * of spacing and given a falling z-index, so earlier brokers cover later ones. The tile takes the
 * next shift step and the lowest z-index. Callers choose the avatar size, the overlap step and
 * whether the tile may appear.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun institutionAvatarsWithOverflow(brokers: ImmutableWrapper<List<BrokerName>>, avatarSize: Dp, showOverflow: Boolean, spacing: Dp) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Only the first three brokers are drawn, and an empty list draws nothing. For index i the
        // logo moves left by spacing*i and gets zIndex 3-i. With spacing 7.dp the logos shift 0, 7
        // and 14 dp with z-indices 3, 2 and 1, so the first logo is on top.
        brokers.value.take(3).forEachIndexed { index, broker ->
            val display = broker.getInstitutionDisplay()
            Image(
                painter = painterResource(display?.logo ?: R.drawable.ic_bank),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = -spacing * index)
                    .zIndex((3 - index).toFloat())
                    .size(avatarSize)
                    .clipToAvatarShape()
                    .border(1.dp, color = Color.Black.copy(alpha = .10f), shape = AvatarShape(0)),
                contentScale = ContentScale.Fit
            )
        }
        // Tile placed behind the first three avatars when there are more brokers
        if ((brokers.value.size - 3) > 0 && showOverflow) {
            // Needs at least four brokers and showOverflow true; with exactly three brokers
            // nothing is added. The shift of spacing*3 continues the same overlap step after the
            // third logo. zIndex 0 puts it below the lowest logo, which has 1.
            Box(
                modifier = Modifier
                    .offset(x = -spacing * 3)
                    .zIndex(0f)
                    .size(avatarSize)
                    .clipToAvatarShape()
                    .border(1.dp, color = Color.Black.copy(alpha = .10f), shape = AvatarShape(0))
                    .background(APColor.paletteB, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+\nmore",
                    style = APFont.labelLarge.copy(color = APColor.paletteG, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
                )
            }
        }
    }
}
