/*
 * Stateless body of the asset detail sheet. The caller passes the asset's fields and the view
 * model's AssetDetailState, and each user action goes back either as an AssetDetailIntent through
 * onIntent or through the onDismissed callback. The state drives two things here: the error
 * dialog, and the blacklist button's label, style and spinner.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.screens.assets.assetDetail.intent.AssetDetailIntent
import finance.iris.autopilot.presentation.screens.assets.assetDetail.state.AssetDetailState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.AsyncValue

/**
 * Asset sheet body: a close button, the avatar, symbol and name, then "What is <name>?" with the
 * description. The button offers adding to or removing from the blacklist by the fetched status;
 * it only asks the view model for the confirmation modal, and spins while the status loads.
 */
@Composable
fun AssetDetailContent(
    assetId: Int?,
    symbol: String,
    avatar: @Composable () -> Unit,
    name: String,
    description: String?,
    onDismissed: () -> Unit,
    state: AssetDetailState,
    onIntent: (AssetDetailIntent) -> Unit
) {
    val horizontalPadding = dimensionResource(R.dimen.padding_medium)
    // Only a loaded true counts as blacklisted; Loading or any other AsyncValue falls back to
    // false. For example, Success(true) gives the remove label with the stroked style. Loading
    // gives "Add to Blacklist" in the destructive style with the spinner on.
    val isBlacklisted = (state.isBlacklisted as? AsyncValue.Success)?.data ?: false

    // The dialog gets state.error and the "AssetDetailView" name. Dismissing it sends
    // ErrorDismissed back through onIntent rather than changing anything here.
    ErrorDialog(state.error, "AssetDetailView") {
        onIntent(AssetDetailIntent.ErrorDismissed)
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top
    ) {
        // Arrangement.End pushes the only child, the close button, to the trailing edge. It calls
        // onDismissed directly, not through onIntent.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(onClick = onDismissed) {
                Icon(painterResource(R.drawable.ic_close_font), "Close", tint = APColor.primary)
            }
        }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar slot is drawn as given, so its size and shape come from the caller.
            avatar()
            Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(symbol, style = APFont.titleLarge.copy(fontWeight = FontWeight.SemiBold))
            Spacer(Modifier.height(4.dp))
            Text(
                name,
                textAlign = TextAlign.Center,
                style = APFont.bodyLarge.copy(color = APColor.textSecondary)
            )
        }
        // The divider sits outside the horizontally padded columns, with 24dp above it and 32dp
        // below.
        Divider(Modifier.padding(top = 24.dp, bottom = 32.dp))
        Column(Modifier.padding(horizontal = horizontalPadding).fillMaxWidth()) {
            Text(
                "What is $name?",
                style = APFont.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.height(8.dp))
            // A null description is passed through orEmpty, so Text always receives a String.
            Text(
                description.orEmpty(),
                style = APFont.bodyMedium.copy(color = APColor.textTertiary)
            )
        }
        Spacer(Modifier.height(32.dp))
        // A tap only sends ShowModalBlackList with the current flag, and the view model decides
        // which confirmation to open. Nothing changes here until state.isBlacklisted is updated. A
        // null assetId goes through orEmpty, so the intent always gets a non-null key.
        ThemedButton(
            if (isBlacklisted) stringResource(R.string.lbl_remove_blacklist_title) else "Add to Blacklist",
            onClick = {
                onIntent(AssetDetailIntent.ShowModalBlackList(assetKey = assetId.orEmpty(), isBlacklisted = isBlacklisted))
            },
            style = if (isBlacklisted) ButtonStyle.StrokedBorder else ButtonStyle.Destructive,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            isLoading = state.isBlacklisted is AsyncValue.Loading
        )
    }
}
