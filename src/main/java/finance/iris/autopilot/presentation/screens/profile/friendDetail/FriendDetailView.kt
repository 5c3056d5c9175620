/*
 * Renders the list of a friend's pilot portfolios, one tappable row each, with an avatar, a title
 * and a count of people piloting it. The composable collects the view model's UI state and sends a
 * single InitialLoad intent carrying the friend id. It then draws rows from state.friendPilots,
 * and state.userPilotKeys chooses which wording each row's count uses. Back presses and row taps
 * go to caller-supplied callbacks, so navigation is handled outside this view.
 */
package finance.iris.autopilot.presentation.screens.profile.friendDetail

import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import android.icu.text.NumberFormat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.screens.profile.friendDetail.composable.FriendsListDivider
import finance.iris.autopilot.presentation.screens.profile.friendDetail.intent.FriendDetailIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
internal fun FriendDetailView(
    userFriendId: String,
    model: FriendDetailViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onClickedPilot: (Int) -> Unit,
) {
    // Each emission of the store's state flow recomposes the screen, and collection pauses while
    // the lifecycle is below STARTED.
    val state by model.storeUiState.collectAsStateWithLifecycle()

    val friend = state.friend

    // Because the effect is keyed on Unit, it runs once when the view enters composition. A later
    // change to userFriendId while the view stays composed does not send a new load.
    LaunchedEffect(Unit) {
        model.onProceedIntent(FriendDetailIntent.InitialLoad(userFriendId = userFriendId))
    }

    AppPage(
        screenName = ScreenName.FriendDetail(),
        topBarContent = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    ) {
        LazyColumn {
            items(state.friendPilots) { portfolio ->
                val masterPortfolio = portfolio.autopilotMasterPortfolio
                // The check is true when the current user already pilots this portfolio, and it
                // selects the plural resource used below.
                val alreadyPilot = state.userPilotKeys.contains(portfolio.portfolioKey)
                // Each list item keeps its own formatter, which uses the device's default locale.
                // For example, 12345 is grouped as "12,345" under US English.
                val numberFormat = remember { NumberFormat.getNumberInstance() }

                Row(
                    modifier =
                        Modifier
                            .clickable { onClickedPilot(portfolio.portfolioKey.orEmpty()) }
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.padding_medium),
                                vertical = dimensionResource(id = R.dimen.padding_medium),
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val author = masterPortfolio?.profileImageUrl
                    // A null profile image URL reaches CachedImage through orEmpty. The image is
                    // drawn at 46dp and clipped to the avatar shape.
                    CachedImage(
                        imageUrl = author.orEmpty(),
                        modifier =
                            Modifier
                                .size(46.dp)
                                .clipToAvatarShape(),
                    )
                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = masterPortfolio?.title.orEmpty(),
                            style =
                                APFont.titleSmall.copy(fontWeight = FontWeight.Bold),
                        )
                        // One resource reads as "you and x people" and the other as "x people
                        // pilot". Only the membership check above decides between them.
                        val pilotingPluralRes =
                            if (alreadyPilot) {
                                R.plurals.you_and_x_people_portfolio
                            } else {
                                R.plurals.x_people_pilot
                            }
                        // The piloting count is passed twice. The raw number picks the plural
                        // form, and the locale-formatted copy fills the placeholder. For example,
                        // 1 selects the singular form, while 2500 selects the plural form and
                        // shows "2,500" in US English.
                        Text(
                            text =
                                pluralStringResource(
                                    pilotingPluralRes,
                                    portfolio.subscriberOverview?.totalPiloting.orEmpty(),
                                    numberFormat.format(portfolio.subscriberOverview?.totalPiloting.orEmpty()),
                                ),
                            color = APColor.paletteK,
                            style = APFont.bodyLarge.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                    // The weighted spacer takes all leftover width, which pushes the chevron to
                    // the row's trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
                    ChevronIcon()
                }

                // A divider is drawn after every row, including the last.
                FriendsListDivider()
            }
        }
    }
}
