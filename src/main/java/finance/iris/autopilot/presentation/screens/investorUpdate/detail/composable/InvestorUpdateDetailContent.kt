/*
 * Builds the scrollable investor update detail screen from InvestorUpdateDetailUiState.
 * InvestorUpdateDetailContent lays out its rows in a fixed order inside a LazyColumn: team header,
 * title, date, divider, body, link header and link card. It leaves out the date, body and link
 * rows when their data is missing. Both link rows send LinkClicked through onProceedIntent and
 * then open the link, so the screen's handler receives the tap before the browser opens.
 * ordinalSuffix supplies the English day suffix used in the date pattern.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.OGTagData
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.SharedComposableLambdas
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.intent.InvestorUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.investorUpdate.detail.state.InvestorUpdateDetailUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Only reads state and forwards taps as intents to onProceedIntent; nothing here changes state.
 */
@Composable
fun InvestorUpdateDetailContent(
    state: InvestorUpdateDetailUiState,
    onProceedIntent: (InvestorUpdateDetailIntent) -> Unit
) {
    // Read once here because the click handlers in the link rows run outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
        contentPadding = PaddingValues(top = dimensionResource(id = R.dimen.padding_large))
    ) {
        item { InvestorUpdateTeamHeader(state) }
        // The spacer and divider items pass prebuilt lambdas from SharedComposableLambdas as
        // content instead of creating new lambdas on each build.
        item(content = SharedComposableLambdas.investorUpdateFirstMediumSpacerItem)
        item { InvestorUpdateTitle(state) }
        item(content = SharedComposableLambdas.investorUpdateSecondMediumSpacerItem)
        // The date row appears only if the content, its createdAt and the formatted result are
        // all non-null. The quoted ordinal suffix in the pattern is literal text after the day number.
        state.content.value?.createdAt?.let { it.formatInstant("MMM d'${ordinalSuffix(it.formatInstant("d")?.toIntOrNull() ?: 0)}', yyyy") }?.let { formattedDate ->
            item {
                Text(
                    text = formattedDate,
                    style = APFont.labelSmall.copy(color = APColor.sectionHeaderColor, fontWeight = FontWeight.Normal)
                )
            }
        }
        item(content = SharedComposableLambdas.investorUpdateFirstLargeSpacerItem)
        item(content = SharedComposableLambdas.investorUpdateDividerItem)
        item(content = SharedComposableLambdas.investorUpdateSecondLargeSpacerItem)
        // The body and the fixed spacer after it are added only when the body text is not blank,
        // so an empty update leaves no gap.
        if (!state.content.value?.value.orEmpty().isBlank()) {
            item { InvestorUpdateBody(state) }
            item(content = SharedComposableLambdas.investorUpdateFixedSpacerItem)
        }
        // The link rows need non-null ogTagData.
        state.ogTagData.value?.let { ogTag ->
            item { InvestorUpdateLinkHeader(onProceedIntent, context, state) }
            item(content = SharedComposableLambdas.investorUpdateThirdLargeSpacerItem)
            // The card gets the non-null ogTag captured above, while the header re-reads
            // state.ogTagData when it is clicked.
            item { InvestorUpdateLinkCard(ogTag, onProceedIntent, context) }
        }
    }
}

/**
 * The team's avatar and name; a missing team shows the placeholder avatar and no name.
 */
@Composable
private fun InvestorUpdateTeamHeader(state: InvestorUpdateDetailUiState) {
    val team = state.content.value?.team
    Row(verticalAlignment = Alignment.CenterVertically) {
        TeamAvatarImage(team?.companyImageUrl, null, size = 40f)
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_12)))
        // A null team or title still goes through orEmpty, so the Text stays beside the avatar.
        Text(
            text = team?.title.orEmpty(),
            style = APFont.bodyMedium.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
private fun InvestorUpdateTitle(state: InvestorUpdateDetailUiState) {
    Text(
        text = state.content.value?.title.orEmpty(),
        style = APFont.headlineSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
    )
}

@Composable
private fun InvestorUpdateBody(state: InvestorUpdateDetailUiState) {
    Text(
        text = state.content.value?.value.orEmpty(),
        style = APFont.bodyMedium.copy(color = APColor.paletteP, fontWeight = FontWeight.Normal)
    )
}

/**
 * "See the full update here": opens the first link of the update and reports the click.
 */
@Composable
private fun InvestorUpdateLinkHeader(
    onProceedIntent: (InvestorUpdateDetailIntent) -> Unit,
    context: Context,
    state: InvestorUpdateDetailUiState
) {
    Text(
        text = stringResource(R.string.lbl_full_update_here),
        modifier = Modifier.clickable {
            // The intent is sent before the browser opens, in the same order as in the link card.
            onProceedIntent(InvestorUpdateDetailIntent.LinkClicked)
            // Reads ogTagData at click time; if it has become null by then, only the intent is
            // sent.
            state.ogTagData.value?.let { it.url.openInBrowser(context, it) }
        },
        style = APFont.titleSmall.copy(color = APColor.paletteP, fontWeight = FontWeight.Bold)
    )
}

/**
 * The link preview; a tap reports the click and opens the link.
 */
@Composable
private fun InvestorUpdateLinkCard(
    ogTag: OGTagData,
    onProceedIntent: (InvestorUpdateDetailIntent) -> Unit,
    context: Context
) {
    SocialLinkForSource(
        ogTagData = ogTag,
        modifier = Modifier.clickable {
            onProceedIntent(InvestorUpdateDetailIntent.LinkClicked)
            ogTag.url.openInBrowser(context, ogTag)
        },
        showSource = true
    )
}

/**
 * Gives the English ordinal suffix for a day number: 1 gives st, 22 gives nd, 3 gives rd, and 11,
 * 12, 13 give th. A day of 0, the fallback when the day can't be parsed, also gives th.
 */
private fun ordinalSuffix(day: Int): String = when {
    // Checked first so that 11, 12 and 13 (and 111, 112, 113) take th even though their last digit
    // is 1, 2 or 3.
    day % 100 in 11..13 -> "th"
    day % 10 == 1 -> "st"
    day % 10 == 2 -> "nd"
    day % 10 == 3 -> "rd"
    else -> "th"
}
