/*
 * Draws one tappable row for an add-funds source: a logo in a 48dp box, an optional status label
 * above the title, and an optional trailing slot. The whole outer column takes the click, while
 * the caller's modifier is applied to the inner row, so it shapes only the content and not the tap
 * area. The enabled flag both turns the click on or off and decides whether the trailing slot is
 * drawn.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AddFundsCardItem(
    logo: Painter,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    trailing: @Composable (() -> Unit)? = {},
    highlighted: Boolean = false,
    value: Color = APColor.paletteP,
    status: ExternalBrokerAccount.Status,
) {
    // Clickable comes before padding, so the medium vertical padding is part of the tap target.
    Column(
        modifier = Modifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.padding_medium))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){

        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // When highlighted, the box gets a paletteC background in the avatar shape; otherwise
            // the box adds only its fixed 48dp size.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .then(
                        if (highlighted) Modifier.background(
                            APColor.paletteC,
                            AvatarShape(0)
                        ) else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {
                // When highlighted, the logo shrinks to 20dp so it sits centred inside the tinted
                // 48dp box; otherwise it fills the whole box.
                Image(
                    painter = logo,
                    contentDescription = null,
                    modifier = Modifier
                        .size(if (highlighted) 20.dp else 48.dp)
                        .clipToAvatarShape(),
                    contentScale = ContentScale.Fit
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))

            // Weight 1f gives the text column all the width left after the logo and spacer, which
            // pushes any trailing content to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every status except APPROVED shows a label with that status's title above the
                // name; approved rows show only the title.
                if(status != ExternalBrokerAccount.Status.APPROVED){
                    Text(
                        modifier = Modifier
                            .background(APColor.paletteC, RectangleShape)
                            .padding(vertical = dimensionResource(R.dimen.padding_small)),
                        text = status.title,
                        style = APFont.labelLarge.copy(color = Color.White, fontWeight = FontWeight.Normal))
                    Spacer(modifier = Modifier.height(3.dp))
                }

                // The title colour comes from the value parameter, which defaults to paletteP.
                Text(
                    text = title,
                    style = APFont.labelSmall.copy(color = value, fontWeight = FontWeight.SemiBold),
                )
            }
            // Trailing defaults to an empty lambda rather than null, so an enabled row still adds
            // the 3dp spacer when no trailing content is passed. Passing null removes both the
            // spacer and the content, and a disabled row never shows either.
            if (enabled) {
                trailing?.let {
                    Spacer(modifier = Modifier.width(3.dp))
                    it()
                }
            }
        }
    }

}
