/*
 * Draws two kinds of information screen with the same fonts and colors: a full-height list of tips
 * with a button pinned to the bottom, and a header that puts a back icon, a text button and a help
 * icon in one row above a title and a subtitle. StringItem is the sealed input for the tip list,
 * and TipItem is its only case. Both layouts are stateless: every click is passed straight to the
 * caller's lambdas, and the caller decides what happens next.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/** Items listed on an information screen. */
sealed class StringItem {
    /** One tip row: an icon, a title and a description. */
    data class TipItem(val iconId: Int, val title: String, val description: String) : StringItem()
}

/**
 * Information screen: a title, one row per tip and a button at the bottom.
 */
@Composable
fun InfoScreenCompose(
    titleId: Int,
    tipItems: List<StringItem>,
    buttonText: String,
    onClickNextScreen: () -> Unit,
) {
    // The column fills the whole screen so that its height is bounded; the weighted spacer above
    // the button needs a bounded height to push the button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.padding_medium)),
    ) {
        // The fixed 40 dp and 32 dp gaps set the title's place on the screen, apart from the
        // medium padding applied on every side.
        Spacer(Modifier.height(40.dp))
        Text(text = stringResource(titleId), style = APFont.headline)
        Spacer(Modifier.height(32.dp))
        // Tips are drawn in list order, one row each. An empty list leaves the title directly
        // above the spacer and the button. Each new StringItem subtype needs its own branch here
        // before it can be drawn.
        tipItems.forEach { item ->
            when (item) {
                is StringItem.TipItem -> Row(modifier = Modifier.padding(bottom = 24.dp)) {
                    // The icon is decorative, so its content description is null and the title
                    // text next to it carries the meaning.
                    Image(
                        painter = painterResource(item.iconId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    // The gap between the icon and the text matches the screen's medium padding,
                    // so the text lines up with the screen's padding rhythm.
                    Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
                    Column {
                        Text(text = item.title, style = APFont.subheading)
                        // The description is set in the body style, with its color replaced by the
                        // secondary text color, so it reads below the title.
                        Text(text = item.description, style = APFont.body.copy(color = APColor.secondaryText))
                    }
                }
            }
        }
        // Weight 1 gives this spacer all of the column's leftover height, and that keeps the
        // button at the bottom whatever the number of tips.
        Spacer(Modifier.weight(1f))
        ThemedButton(buttonText, onClickNextScreen, ButtonStyle.Regular, Modifier.fillMaxWidth())
    }
}

/**
 * Header of an information screen: a back icon, the action button (taken while [enabled]) and a
 * help icon in one row, then a title and a subtitle.
 */
@Composable
fun InfoScreenCompose(
    title: String,
    subTitle: String,
    buttonTitle: String,
    onBack: () -> Unit,
    onButtonClick: () -> Unit,
    onMenuItemClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The header fills only the width, not the whole screen, so the caller can place other content
    // under it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
    ) {
        // The back icon sits at the start of the row. The weighted spacer takes the remaining
        // width, which pushes the text button and the help icon to the end.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The click area is only the icon's padding_large size, because the clickable modifier
            // comes after the size modifier.
            Icon(
                painter = painterResource(R.drawable.ic_left_chevron),
                contentDescription = "back button",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_large))
                    .clickable { onBack() },
            )
            Spacer(Modifier.weight(1f))
            // Only this button follows enabled. When it is false the button ignores taps, but the
            // back and help icons still call their lambdas.
            TextButton(onClick = onButtonClick, enabled = enabled) {
                Text(text = buttonTitle, style = APFont.body)
            }
            Icon(
                painter = painterResource(R.drawable.ic_question_mark),
                contentDescription = "help",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_large))
                    .clickable { onMenuItemClick() },
            )
        }
        // The title and subtitle sit below the action row, separated from it by the medium
        // padding.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
        Text(text = title, style = APFont.headline)
        Spacer(Modifier.height(8.dp))
        // The subtitle uses the body style with the secondary text color, to set it apart from the
        // headline title.
        Text(text = subTitle, style = APFont.body.copy(color = APColor.secondaryText))
    }
}
