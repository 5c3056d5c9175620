/*
 * Renders an asset detail page for blacklisting: a back button, the asset's avatar, symbol and
 * name, a heading built around its name with its description, and a destructive button held at the
 * bottom. Pressing the button only writes a BottomModalConfig holding a confirmation sheet into
 * the caller-owned blacklistDialog state. Whatever reads that state shows the sheet, whose confirm
 * button calls onBlacklistConfirm. The texts for that sheet come from string resources with the
 * symbol filled in.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.AsyncAvatarImage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

// Texts and action shown in the confirmation dialog before an asset is blacklisted.
data class BlacklistConfirmation(
    val title: String,
    val message: String,
    val confirmText: String,
    val onConfirm: () -> Unit
)

/**
 * Shows the asset header, its description and an "Add to Blacklist" button. The button never
 * blacklists by itself: it puts a confirmation sheet into blacklistDialog, so
 * onBlacklistConfirm runs only once that sheet is confirmed. A null asset shows empty
 * texts.
 */
@Composable
fun AssetBlacklistContent(
    horizontalPadding: Dp,
    resources: Resources,
    asset: Asset?,
    blacklistDialog: MutableState<BottomModalConfig?>,
    onBlacklistConfirm: () -> Unit,
    onBackClick: () -> Unit
) {
    /**
     * The column fills the screen, so the weighted Spacer below has leftover height to take and
     * can push the button to the bottom edge.
     */
    Column(
        Modifier
            .fillMaxSize()
            .padding(bottom = 8.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // Arrangement.End places the single back button at the row's right edge rather than the
        // usual left.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.End
        ) {

            IconButton(
                onClick = onBackClick,
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "")

            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null asset passes an empty URL, so the avatar is given an empty address instead of
            // null.
            AsyncAvatarImage(asset?.pictureUrl.orEmpty(), size = 80.dp)
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Horizontal padding goes on this inner column only, so the Divider below it still
                // spans the full width of the enclosing fillMaxWidth column.
                Column(modifier = Modifier.padding(horizontal = horizontalPadding), horizontalAlignment = Alignment.CenterHorizontally){

                Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                Text(
                    asset?.symbol.orEmpty(),
                    style = APFont.titleLarge.copy(
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    asset?.name.orEmpty(),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    style = APFont.bodyLarge.copy(color = APColor.textSecondary)
                )
                }
                // The unequal margins, 24 above and 32 below, separate the centered header from
                // the left-aligned description block.
                Divider(Modifier.padding(top = 24.dp, bottom = 32.dp))
                // This block is aligned to the start, unlike the centered header above it.
                Column(Modifier.padding(horizontal = horizontalPadding).fillMaxWidth(), horizontalAlignment = Alignment.Start){

                    // The heading is assembled from three pieces, so a null asset or empty name
                    // yields "What is ?" rather than omitting the text.
                    Text(
                        buildString {
                            append("What is ")
                            append(asset?.name.orEmpty())
                            append("?")
                        },
                        modifier = Modifier.align(Alignment.Start),
                        style = APFont.titleMedium.copy(
                            fontWeight = FontWeight.SemiBold
                        )
                    )


                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        asset?.description.orEmpty(),
                        fontWeight = FontWeight.Normal,
                        style = APFont.bodyMedium.copy(
                            color = APColor.textTertiary
                        )
                    )
                }
            }
        }


        // Weight 1 makes this Spacer absorb all remaining vertical space in the full-size Column,
        // which keeps the button at the bottom whatever the description length.
        Spacer(modifier = Modifier.weight(1f))

        val confirmText = resources.getString(R.string.blacklist)
        // The symbol is formatted into both the title and the info resources, with an empty string
        // when the asset is null.
        val title = resources.getString(R.string.add_blacklist_title, asset?.symbol.orEmpty())
        val message = resources.getString(R.string.add_blacklist_info, asset?.symbol.orEmpty())
        // Keying remember on the dialog state, the three texts and the callback rebuilds the
        // lambda only when one of them changes, for example a new symbol. Otherwise ThemedButton
        // gets the same instance on each recomposition.
        val onAddClick: () -> Unit = remember(blacklistDialog, title, message, confirmText, onBlacklistConfirm) {
            {
                val buttons = listOf(
                    ActionButton(confirmText, ButtonStyle.Regular) { onBlacklistConfirm() },
                    ActionButton("Cancel", ButtonStyle.StrokedBorder) {}
                )
                // Assigning value replaces any config already held in the state, so pressing again
                // rebuilds the same sheet instead of stacking a second one.
                blacklistDialog.value = BottomModalConfig(ModalStyle.ConfirmationSheet(title, message, buttons, spaceBetweenContent = 32.dp))
            }
        }

        ThemedButton("Add to Blacklist",
            onClick = onAddClick,
            style = ButtonStyle.Destructive, modifier = Modifier.padding(horizontal = horizontalPadding).padding(bottom = 8.dp)
        )

    }
}
