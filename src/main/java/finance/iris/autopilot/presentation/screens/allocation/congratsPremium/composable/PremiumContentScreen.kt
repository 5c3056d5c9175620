/*
 * Builds the scrolling premium welcome screen for a team. showPremiumContent stacks these sections
 * in one lazy list item: a header, a logo, the welcome text, an animated invested amount, a trade
 * preview image, the automatic-sell section with portfolio chips, a feature card and a purchase
 * button. The caller owns the scroll state, the animation state whose numberTransition feeds the
 * amount ticker, and the three callbacks. Chip taps go to onPressedPortfolio with a portfolio key,
 * or to onPressedTeam for the overflow chip, and the button calls onFinishedPressed. The sections
 * only read from Team, and the only state held here is the remembered chip list.
 */
package finance.iris.autopilot.presentation.screens.allocation.congratsPremium.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.intent.AnimationUiState
import finance.iris.autopilot.presentation.screens.initialLandingView.composable.TickerNumber
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Two-line welcome block: a fixed headline, a 16dp gap, then the team title placed into a format
 * string. Its letter spacing is negative and scaled from the bodyMedium font size, so tracking
 * tightens as that size grows. Most texts in this file follow the same pattern, with 2% or 4% of a
 * font size.
 */
@Composable
fun showTeamWelcome(team: Team) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.lbl_welcome_to_the_future),
            style = APFont.headlineSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = team.title.orEmpty().let { title ->
                stringResource(R.string.lbl_team_and_autopilot, title)
            },
            style = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            )
        )
    }
}

/**
 * Shows the invested amount as a ticker above a possessive caption, with padding_medium between
 * them. The amount is converted to text with toString, so TickerNumber receives the caller's value
 * as a string and animates it.
 */
@Composable
fun showInvestedWithTeam(team: Team, aumAmount: Int?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium))
    ) {
        TickerNumber(
            count = aumAmount.toString(),
            style = APFont.headlineSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Black,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            ),
        )

        // The possessive form depends on the last letter: "Titans" becomes "Titans'" and "Alpha"
        // becomes "Alpha's". endsWith is case-sensitive, so a title ending in a capital S still
        // gets "'s".
        Text(
            text = stringResource(
                R.string.lbl_invested_with_team,
                if (team.title.orEmpty().endsWith("s")) "${team.title}'" else "${team.title.orEmpty()}'s"
            ),
            style = APFont.bodyMedium.copy(
                color = Color.White.copy(0.56f),
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            )
        )
    }
}

/**
 * Lays out up to five tappable chips that wrap onto new lines, with padding_small between rows and
 * between chips. At most five portfolios are shown, and the fifth slot is turned into an overflow
 * chip.
 */
@Composable
fun showPortfolioChips(team: Team, onPressedTeam: () -> Unit, onPressedPortfolio: (Int) -> Unit) {
    // Recomputed whenever the portfolios change, and at most the first five are kept.
    val portfolios = remember(team.portfolios) {
        team.portfolios.take(5)
    }


    FlowRow(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)), horizontalArrangement = Arrangement.spacedBy(
        dimensionResource(id = R.dimen.padding_small)
    )) {
        // Index 4 is the overflow chip. With 9 portfolios, the first four show their titles and
        // the fifth reads "+ 5 More" (9 - 4). That chip is gray, filled and calls onPressedTeam.
        // With exactly 5 portfolios, it reads "+ 1 More". With four or fewer, no overflow chip
        // appears. Every other chip is white, outlined and passes its portfolio key to
        // onPressedPortfolio.
        portfolios.forEachIndexed { index, portfolio ->
            AsChip(title = if(index == 4) {
                "+ ${team.portfolios.size - 4} More"
            } else {
                portfolio.autopilotMasterPortfolio?.title.orEmpty()
            }, color = if(index == 4) {
                Color.Gray
            } else Color.White, isSelected = index == 4, onClick = if(index == 4) onPressedTeam else { { onPressedPortfolio(portfolio.portfolioKey.orEmpty()) } })
        }
    }
}

/**
 * Automatic-sell section: a headline, a 16dp gap, a line naming the team, a 32dp gap, then the
 * portfolio chips. Both callbacks are passed through to showPortfolioChips unchanged.
 */
@Composable
fun showAutomaticSell(team: Team, onPressedTeam: () -> Unit, onPressedPortfolio: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.lbl_never_miss_a_trade),
            style = APFont.headlineSmall.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.lbl_automatic_sell_on_team, team.title.orEmpty()),
            style = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.02f)
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        showPortfolioChips(team, onPressedTeam, onPressedPortfolio)
    }
}

/**
 * Root of the screen. The caller supplies the modifier, the LazyListState for scrolling and the
 * animation state. padding_large is added horizontally on top of the given modifier. The content
 * padding leaves 48dp above the first section and 50dp below the button.
 */
@Composable
fun showPremiumContent(
    modifier: Modifier,
    team: Team, animationState: AnimationUiState, state: LazyListState, onFinishedPressed: () -> Unit, onPressedTeam: () -> Unit, onPressedPortfolio: (Int) -> Unit) {
    LazyColumn(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_large)),
        contentPadding = PaddingValues(top = 48.dp, bottom = 50.dp),
        state = state
    ) {
        // Every section sits inside a single item, so the lazy list composes and measures the
        // whole page as one block. The gaps between sections come only from the explicit Spacers
        // below.
        item {
            showTeamHeader(team)
            Spacer(modifier = Modifier.height(16.dp))
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(painterResource(R.drawable.autopilot_logo), contentDescription = null)
            Spacer(modifier = Modifier.height(24.dp))
            showTeamWelcome(team)
            Spacer(modifier = Modifier.height(24.dp))
            // The amount follows the animated number transition.
            showInvestedWithTeam(team, animationState.numberTransition)
            Spacer(modifier = Modifier.height(48.dp))
            showTransactionImages()
            Spacer(modifier = Modifier.height(48.dp))
            showAutomaticSell(team, onPressedTeam, onPressedPortfolio)
            Spacer(modifier = Modifier.height(24.dp))
            // The card's title and description are literal strings rather than string resources.
            FeatureCard(
                modifier = Modifier,
                title = "Unlock Your Plan's Superpowers",
                description = "Get more from Autopilot with extra perks like IPO investing and higher transaction limits.",
                icon = R.drawable.ic_crown
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                "😍You are just a step away from trading! 🙌",
                modifier = Modifier,
                style = APFont.titleMedium.copy(
                    color = APColor.indigo3,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(32.dp))

            // isLoading is fixed to false, so the button never shows a loading state from this
            // screen. It only forwards taps to onFinishedPressed.
            ThemedButton(
                text = "Buy team and get started",
                onClick = onFinishedPressed,
                style = ButtonStyle.Regular,
                modifier = Modifier.fillMaxWidth(),
                isLoading = false,
            )
        }
    }
}

/**
 * Inline "Premium on Autopilot" badge made of three texts spaced 4dp apart and centered
 * vertically. The first word is full white and the other two are at 56% opacity, with differing
 * weights.
 */
@Composable
fun showPremiumBadge() {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = "Premium",
            style = APFont.bodyMedium.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.04f)
            )
        )

        Text(
            text = "on",
            style = APFont.bodyMedium.copy(
                color = Color.White.copy(0.56f),
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.04f)
            )
        )

        Text(
            text = "Autopilot",
            style = APFont.bodyMedium.copy(
                color = Color.White.copy(0.56f),
                fontWeight = FontWeight.Black,
                letterSpacing = -(APFont.bodyMedium.fontSize * 0.04f)
            )
        )
    }
}

/**
 * Centered header: a dimmed "Welcome to" line, the team title in the large display style, then the
 * premium badge, spaced by padding_medium.
 */
@Composable
fun showTeamHeader(team: Team) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Welcome to",
            style = APFont.titleSmall.copy(
                color = Color.White.copy(0.6f),
                letterSpacing = -(APFont.titleSmall.fontSize * 0.02f)
            )
        )


        Text(
            text = team.title.orEmpty(),
            style = APFont.displayLarge.copy(
                color = Color.White,
                fontWeight = FontWeight.Black,
                letterSpacing = -(APFont.displayLarge.fontSize * 0.04f)
            )
        )

        showPremiumBadge()
    }
}

/** Pill chip with the given title; a selected chip is filled with [color], otherwise outlined. */
@Composable
private fun AsChip(title: String, color: Color, isSelected: Boolean, onClick: () -> Unit) {
    // The modifier order matters here. The border and fill both use CircleShape to form a pill.
    // clickable comes before padding, so the padded area around the text is part of the touch
    // target.
    Text(
        text = title,
        modifier = Modifier
            .border(1.dp, color, CircleShape)
            .background(if (isSelected) color else Color.Transparent, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = dimensionResource(R.dimen.padding_medium), vertical = dimensionResource(R.dimen.padding_small)),
        style = APFont.bodyMedium.copy(color = Color.White, fontWeight = FontWeight.Bold),
    )
}

/** Preview image of the trades placed for the team. */
@Composable
private fun showTransactionImages() {
    // Decorative image stretched to the full width of its column, with no content description.
    Image(
        painter = painterResource(R.drawable.img_trade_preview),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
    )
}

/** Card with an icon beside a bold title and its description. */
@Composable
private fun FeatureCard(modifier: Modifier, title: String, description: String, icon: Int) {
    // The background is applied before the padding, so the translucent rounded fill covers the
    // padded area as well. The corner radius reuses the padding_medium dimension.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified tells Icon not to tint, so the drawable keeps its own colors. The icon
        // is fixed at 24dp.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
        Column {
            Text(title, style = APFont.titleMedium.copy(color = Color.White, fontWeight = FontWeight.Bold))
            Spacer(Modifier.height(4.dp))
            Text(description, style = APFont.bodyMedium.copy(color = Color.White.copy(0.56f)))
        }
    }
}
