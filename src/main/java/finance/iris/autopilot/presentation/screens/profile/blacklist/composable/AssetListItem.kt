/*
 * Renders one row of the blacklist screen's asset list, showing an avatar, a title, an optional
 * subtitle and a trailing badge or spinner. Tapping an idle row writes a confirmation sheet into
 * the hoisted bottomModalConfig state, which is shared with whatever displays the modal. The
 * sheet's confirm button turns actionType into an AddBlacklist or RemoveBlacklist intent that
 * carries intentId, and passes it to onProceedIntent. While isProcessing is true, a spinner
 * replaces the badge and taps are ignored.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.ActionButton
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.screen.ModalStyle
import finance.iris.autopilot.presentation.screens.profile.blacklist.intent.BlacklistIntent
import finance.iris.autopilot.presentation.screens.profile.blacklist.state.ActionType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun AssetListItem(
    onProceedIntent: (BlacklistIntent) -> Unit,
    intentId: Int?,
    actionType: ActionType,
    imageUrl: String?,
    title: String?,
    subtitle: String?,
    isProcessing: Boolean,
    bottomModalConfig: MutableState<BottomModalConfig?>,
) {
    val resources = LocalResources.current
    // Each ActionType has its own sheet title, body and confirm label, held in these maps and
    // looked up by actionType.
    val title_id = mapOf(
        ActionType.Remove to R.string.remove_blacklist_title,
        ActionType.Add to R.string.add_blacklist_title,
    )
    val info_id = mapOf(
        ActionType.Remove to R.string.remove_blacklist_info,
        ActionType.Add to R.string.add_blacklist_info,
    )
    val confirmAction = mapOf(
        ActionType.Remove to R.string.confirm_remove,
        ActionType.Add to R.string.blacklist,
    )
    // The confirm label lookup uses !!, so an actionType missing from confirmAction throws during
    // composition. The title and info lookups go through orEmpty instead.
    val confirmText = resources.getString(confirmAction[actionType]!!)
    // title is the format argument, so it fills the placeholder in the resource string. A null
    // title is formatted as the text "null".
    val modalTitle = resources.getString(title_id[actionType].orEmpty(), title)
    val modalBody = resources.getString(info_id[actionType].orEmpty(), title)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // While processing, the click is ignored and the modal is left untouched, so
                    // repeated taps cannot replace or reopen the sheet.
                    if (!isProcessing) {
                        // Confirm comes first, then Cancel, which runs no action of its own.
                        bottomModalConfig.value = BottomModalConfig(
                            ModalStyle.ConfirmationSheet(
                                modalTitle,
                                modalBody,
                                listOf(
                                    ActionButton(confirmText, ButtonStyle.Regular) {
                                        // intentId may be null and is passed into the intent
                                        // unchanged.
                                        when (actionType) {
                                            ActionType.Add -> onProceedIntent(BlacklistIntent.AddBlacklist(intentId))
                                            ActionType.Remove -> onProceedIntent(BlacklistIntent.RemoveBlacklist(intentId))
                                        }
                                    },
                                    ActionButton("Cancel", ButtonStyle.StrokedBorder) {},
                                ),
                            )
                        )
                    }
                }
                .padding(
                    dimensionResource(R.dimen.padding_medium),
                    dimensionResource(R.dimen.padding_medium)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null imageUrl becomes an empty string, so the image composable always gets a
            // non-null value.
            APAsyncImage(
                imageUrl ?: "",
                modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                    Modifier.size(40.dp)
                ),
            )

            // weight(1f) gives this column all the width left after the 40dp avatar and the
            // trailing element, which pushes the badge or spinner to the row's end.
            Column(
                modifier = Modifier.weight(1f).padding(
                    start = 8.dp
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title ?: "",
                    style = APFont.bodyMedium.copy(
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // The subtitle line is shown only when subtitle is neither null nor empty. This
                // check is what keeps the !! below from throwing.
                if (subtitle.isNullOrEmpty().not()) {
                    Text(
                        text = subtitle!!,
                        style = APFont.labelLarge.copy(
                            color = APColor.paletteUpperA,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
            // Idle Remove rows show the "Blacklisted" badge. Any row that is processing shows a
            // spinner instead. Idle Add rows show nothing at the end.
            if (actionType == ActionType.Remove && isProcessing.not()) {
                Text(
                    text = "Blacklisted",
                    modifier = Modifier.background(
                        APColor.paletteZ0
                            .copy(alpha = .08f), RoundedCornerShape(1)
                    ).padding(4.dp),
                    style = APFont.labelLarge.copy(
                        color = APColor.paletteZ0,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            } else if (isProcessing) {
                // The spinner is sized with the padding_medium dimension instead of a fixed dp, so
                // it scales with that resource.
                CircularProgressIndicator(
                    modifier = Modifier.size(
                        dimensionResource(R.dimen.padding_medium)
                    ),
                    color = Color.Black
                )
            }
        }
        // Each item draws its own divider below its row, inside the outer Column.
        Divider()
    }
}
