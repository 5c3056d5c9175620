/*
 * Builds the body of the trade-approval bottom sheet as one padded column: a close icon, a status
 * chip, a title, a description and a confirm button, plus a learn-more button for one sheet type.
 * The composable holds no state. Every tap goes straight to a caller-supplied callback, and the
 * sheet type decides both the chip's three flags and whether the second button appears.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.home.state.ApprovalTradeSheetType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * As a ColumnScope extension it must be called inside a Column. The title and description are
 * drawn from the given strings, while the confirm label is read from the resource id titleResId.
 * detailsWrapper may be null and is passed to the chip unchanged.
 */
@Composable
fun ColumnScope.ApprovalTradeSheetContent(
    onClose: () -> Unit,
    sheetType: ApprovalTradeSheetType,
    detailsWrapper: ImmutableWrapper<HoodNotice>?,
    title: String,
    description: String,
    titleResId: Int,
    onConfirm: () -> Unit,
    onLearnMore: () -> Unit,
) {
    // Modifiers apply outer to inner: the large padding goes on every side first, the extra-large
    // bottom padding adds to the bottom, and the navigation-bar inset comes innermost, so the
    // buttons stay above the system bar.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_large))
            .padding(bottom = dimensionResource(R.dimen.padding_extra_large))
            .navigationBarsPadding()
    ) {
        // Leaves a gap above the close icon.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))

        // clickable comes before padding, so the tap area also covers the bottom padding under the
        // icon.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "close",
            modifier = Modifier
                .clickable(onClick = onClose)
                .padding(bottom = dimensionResource(R.dimen.padding_large))
        )

        // The chip gets three flags derived from sheetType. Open and closing soon can never
        // both be true, and both are false for any other type.
        ApprovalFlowStatusChip(
            sheetType == ApprovalTradeSheetType.MARKET_OPEN,
            sheetType.isHighlighted(),
            sheetType == ApprovalTradeSheetType.MARKET_CLOSE_TO_CLOSE,
            detailsWrapper,
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.padding_medium)),
            style = APFont.titleLarge
        )
        // The fixed 52.dp bottom gap separates the description from the buttons below.
        Text(
            text = description,
            modifier = Modifier
                .padding(bottom = 52.dp),
            color = APColor.textSecondary,
            style = APFont.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        // Shown for every sheet type. Its label comes from titleResId, not from title.
        ThemedButton(
            text = stringResource(titleResId),
            onClick = onConfirm,
            style = ButtonStyle.Regular,
            textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        // Only the closing-soon type gets the learn-more button. It is stroked, and its vertical
        // padding spaces it from the confirm button.
        if (sheetType == ApprovalTradeSheetType.MARKET_CLOSE_TO_CLOSE) {
            ThemedButton(
                text = stringResource(R.string.lbl_learn_more),
                onClick = { onLearnMore() },
                style = ButtonStyle.StrokedBorder,
                textStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.padding_small))
            )
        }
    }
}
