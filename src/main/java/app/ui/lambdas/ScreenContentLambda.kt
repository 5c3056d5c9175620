/*
 * Renders one of eleven pieces of Compose UI, picked by the integer id fixed at construction; ids
 * 0 to 9 each have a branch and every other id falls to the referral claim button. Each branch
 * casts firstCapture, secondCapture and usually the per-call targetState to the types it needs, so
 * the caller must pair an id with matching captures or the `as` cast throws ClassCastException
 * during composition. What targetState means depends on the branch: a string key, a page index, an
 * enum state, a Modifier, a Boolean or a story item. Callbacks built inside a branch are wrapped
 * in remember, keyed on the captures they close over, so they are rebuilt only when those captures
 * change.
 */
package app.ui.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.rounded.QuestionMark
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.stripe.android.paymentsheet.ui.b_2
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.user.ReferralFriends
import finance.iris.autopilot.domain.full.models.user.ReferralStatus
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.button.RadioButtonWithTextFieldContent
import finance.iris.autopilot.presentation.common.modifiers.clickListener
import finance.iris.autopilot.presentation.common.modifiers.clickableWithoutRipple
import finance.iris.autopilot.presentation.common.screen.ScreenSlotContent
import finance.iris.autopilot.presentation.common.textfield.SearchField
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.ChooseBankLambda
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.CreateBrokerageLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverIntentLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.state.SelectPilotUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InfoScreenLambda
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.BrokerDealerLambda
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.ChooseBrokerDealerSwitchLambda
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.state.KycChooseBrokerDealerState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditClaimedContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.composable.OfferCreditNoClaimedContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.state.OfferCreditUiState
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.composable.UserJourneyContent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyPage
import finance.iris.autopilot.presentation.screens.survey.state.SurveyUiState
import finance.iris.autopilot.presentation.screens.teamDetail.composable.CategoryHeaderContent
import finance.iris.autopilot.presentation.screens.trades.delegate.entity.StoryItemUi
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.InstitutionPalette
import finance.iris.autopilot.utils.domainHelper.getDisplay
import visibility.VisibilityContentLambda

/**
 * Composable content with a scope receiver and one argument; [id] selects which
 * content is drawn, [firstCapture] and [secondCapture] are the values it uses.
 */
class ScreenContentLambda(
    val id: Int,
    val firstCapture: Any,
    val secondCapture: Any,
) : @Composable (Any?, Any?) -> Unit {
    /**
     * Called by Compose with a scope value and the per-call targetState; the id chosen at
     * construction decides how both captures and targetState are read.
     */
    @Composable
    override fun invoke(scope: Any?, targetState: Any?) {
        // Dispatch on id: 0 to 9 are explicit branches, and any other value, negative ones
        // included, draws the referral button in the else branch.
        when (id) {
            0 -> {
                // Branch 0 switches between the finished-journey card and the journey list, keyed
                // by the string passed as targetState.
                val swipeState = firstCapture as SwipeToDismissBoxState
                val delegate = secondCapture as UserJourneyDelegate
                // A targetState that is not a String throws here; any string other than the two
                // keys below only reserves a padding_12 gap, so the layout height never collapses
                // to zero.
                when (targetState as String) {
                    "journey_complete" -> {
                        // The finished-journey card is centred horizontally, unlike the
                        // user_journey column below, which keeps default start alignment.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
                            // The empty backgroundContent means nothing is drawn behind the card
                            // while it is swiped; the swipe position is held by swipeState, which
                            // the caller owns.
                            SwipeToDismissBox(
                                state = swipeState,
                                backgroundContent = {},
                                content = SwipeContentLambda(delegate, 0)
                            )
                            // The extra-large bottom gap matches the one in the user_journey
                            // branch, so switching between the two keys keeps the same trailing
                            // spacing.
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
                        }
                    }

                    "user_journey" -> {
                        // Same top and bottom spacers as the card branch, so only the middle
                        // content changes when the key switches.
                        Column {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
                            UserJourneyContent(delegate)
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
                        }
                    }

                    else -> Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
                }
            }


            1 -> {
                // Branch 1 draws one survey page, chosen by the Int index in targetState, with a
                // tappable option list and a bottom area that appears once something is selected.
                val surveyUiState = firstCapture as SurveyUiState
                val onOptionSelected = secondCapture as Function1<Any?, Unit>
                // getOrNull makes an out-of-range index draw nothing instead of throwing: with
                // three pages, index 3 or -1 yields null and the branch returns before any layout
                // is emitted.
                val page = surveyUiState.survey.pages.getOrNull(targetState as Int) ?: return

                // The test tag comes from the page key's analytics value and falls back when the
                // key is null; the column fills the screen inside the status and navigation bar
                // insets.
                Column(
                    modifier = Modifier
                        .testTag(page.key?.analyticsValue ?: "")
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(horizontal = dimensionResource(R.dimen.padding_large))
                ) {

                    // Takes 10% of the column's height, so the prompt sits lower on taller
                    // screens.
                    Spacer(modifier = Modifier.fillMaxHeight(0.1f))

                    // The prompt line is drawn above the larger title, in body style with the
                    // promptText colour.
                    Text(
                        text = page.prompt,
                        style = APFont.body.copy(color = APColor.promptText, fontWeight = FontWeight.l)
                            .reduceLetterSpacingBy()
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
                    Text(
                        text = page.title,
                        style = APFont.title.copy(color = Color.White, textAlign = TextAlign.g)
                            .reduceLetterSpacingBy()
                    )
                    // Fixed gap before the options. Each option below is a full-width box whose
                    // click handler is remembered on onOptionSelected and the option. Its border
                    // uses the option's brand primary at 64% alpha when page.selectedKey matches
                    // the label ignoring case, so "yes" highlights the option labelled "Yes";
                    // otherwise the border is almost transparent white.
                    Spacer(modifier = Modifier.height(64.dp))

                    // --- SURVEY BUTTON LIST ---
                    page.options.forEach { option ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag(option.label + "Option")
                                .clickableWithoutRipple(
                                    remember(onOptionSelected, option) { b_2(13, onOptionSelected, option) }
                                )
                                .clip(RoundedCornerShape(2.dp))
                                .background(Color.White.copy(alpha = 0.05f))
                                .border(
                                    1.5.dp,
                                    if (page.selectedKey.equals(
                                            option.label,
                                            ignoreCase = true
                                        )
                                    )
                                        option.brand.primary.copy(alpha = 0.64f)
                                    else Color.White.copy(alpha = 0.02f)
                                )
                        ) {
                            // Inner row gives each option its padding; the clip and border belong
                            // to the enclosing box, so the padding sits inside the highlighted
                            // outline.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(
                                        vertical = dimensionResource(R.dimen.padding_medium),
                                        horizontal = dimensionResource(R.dimen.padding_large)
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // option.emoji is used as a drawable resource id; when it is null
                                // both the image and its spacer are skipped, so the label starts
                                // at the row's padding edge.
                                option.emoji?.let { painterResId ->
                                    Image(
                                        painter = painterResource(painterResId),
                                        contentDescription = null,
                                        modifier = Modifier.width(14.dp)
                                    )

                                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
                                }
                                // weight(1f) gives the label all width left after the optional
                                // image, so long labels wrap instead of pushing the row wider.
                                Text(
                                    text = option.label,
                                    modifier = Modifier.weight(1f),
                                    style = APFont.body.copy(
                                        color = Color.White,
                                        fontWeight = FontWeight.n,
                                        textAlign = TextAlign.g
                                    ).reduceLetterSpacingBy()
                                )
                            }
                        }

                        // This gap follows every option, the last one too, so the list ends with
                        // one padding_medium gap before the flexible spacer.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    }
                    // The weighted spacer takes all leftover height in the full-size column,
                    // pushing the animated area to the bottom of the screen.
                    Spacer(modifier = Modifier.weight(1f))

                    // Shown only while selectedCount is non-zero; it fades or slides in on the
                    // first selection and out when the count drops back to zero.
                    AnimatedVisibility(
                        visible = surveyUiState.selectedCount != 0,
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
                        content = VisibilityContentLambda(onOptionSelected, 0)
                    )
                }
            }


            2 -> {
                // Branch 2 only wraps the caller's ColumnScope content in a Column that uses the
                // caller's modifier.
                val content = firstCapture as Modifier
                val content1 = secondCapture as @Composable ColumnScope.() -> Unit
                Column(
                    modifier = content
                ) {
                    content1()
                }
            }


            3 -> {
                // Branch 3 draws the category header from a SelectPilotUiState. Both callback
                // lambdas are remembered on content1, so a new callback instance rebuilds them
                // while an unchanged one keeps them across recompositions.
                val content = firstCapture as SelectPilotUiState
                val content1 = secondCapture as Function1<Any?, Unit>
                CategoryHeaderContent(
                    remember(content1) { CreateBrokerageLambda(content1, 28) },
                    content.categories.labels,
                    remember(content1) { DiscoverIntentLambda(content1, 12) },
                    content.selectedCategory,
                    Modifier
                        .background(Color.White)
                        .padding(
                            bottom = dimensionResource(R.dimen.padding_large)
                        )
                )
            }


            4 -> {
                // Branch 4 draws a status icon for the OAuth flow. Palette and broker name arrive
                // as lambdas and are called only in the cases that read them.
                val content = firstCapture as () -> InstitutionPalette
                val currentValue1 = secondCapture as () -> BrokerName
                // Dispatch is on OAuthState.ordinal, so reordering or inserting enum constants
                // changes which icon each state shows. Ordinal 0 draws nothing, and any ordinal
                // above 4 throws NoWhenBranchMatchedException.
                when ((targetState as OAuthState).ordinal) {
                    0 -> Unit

                    // While in progress, the spinner uses the institution palette's accent over a
                    // white track.
                    1 -> CircularProgressIndicator(
                        color = content().accent,
                        trackColor = Color.White
                    )

                    // The success check mark is tinted with the same palette accent as the
                    // spinner.
                    2 -> Icon(
                        painter = painterResource(id = R.drawable.ic_check_thing),
                        contentDescription = null,
                        tint = content().accent
                    )

                    // The error icon uses the app-wide error colour, not the institution palette,
                    // so failures look the same for every institution.
                    3 -> Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = null,
                        tint = APColor.error
                    )

                    4 -> {
                        Box {
                            // getDisplay can return null for a broker, and the image then falls
                            // back to ic_house instead of failing.
                            val display = getDisplay(currentValue1())
                            Image(
                                painter = painterResource(id = display?.drawableRes ?: R.drawable.ic_house),
                                contentDescription = null,
                                modifier = ComposeGraphqlHelpers.decorateIcon(Modifier.size(40.dp))
                            )

                            // Question-mark badge in the bottom-end corner of the 40dp icon.
                            // offset moves it 1dp right and down past the corner, and the padding
                            // after background shrinks the glyph inside the 14dp accent circle.
                            Icon(
                                imageVector = Icons.Rounded.QuestionMark,
                                contentDescription = null,
                                modifier = Modifier
                                    .offset(1.dp, 1.dp)
                                    .size(14.dp)
                                    .background(content().accent, CircleShape)
                                    .padding(1.dp)
                                    .align(Alignment.BottomEnd),
                                tint = Color.White
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }


            5 -> {
                // Branch 5 draws one radio row with a text field for a broker-dealer key, taken
                // from targetState, backed by the view model and its state.
                val it = firstCapture as KycChooseBrokerDealerViewModel
                val searchQueryState = secondCapture as State<KycChooseBrokerDealerState>
                val key = targetState as String
                // The click handler is remembered on both the view model and the key, so each row
                // keeps its own handler and a new key builds a new one.
                val modifier = Modifier.clickListener(
                    remember(it, key) { ChooseBankLambda(28, it, key) },
                    true
                )
                // Reading searchQueryState.value here makes this branch recompose whenever the
                // state changes; a null query is passed on as an empty string. The four remember
                // calls with no keys build their lambdas once for this call site.
                RadioButtonWithTextFieldContent(
                    key,
                    searchQueryState.value.query ?: "",
                    searchQueryState.value.secondaryText,
                    remember { InfoScreenLambda(28) },
                    remember { InfoScreenLambda(29) },
                    remember { ChooseBrokerDealerSwitchLambda(0) },
                    remember { ChooseBrokerDealerSwitchLambda(2) },
                    remember(it) { BrokerDealerLambda(it, 1) },
                    modifier
                )
            }


            6 -> {
                // Branch 6 forwards to the allocation-history review content; here targetState
                // carries the Modifier, not a state value.
                val orderHistoryUiState = firstCapture as AllocationHistoryUiState
                val onAction = secondCapture as Function1<Any?, Unit>
                val modifier = targetState as Modifier
                ReviewPortfolioPilotContent(
                    orderHistoryUiState,
                    modifier,
                    onAction
                )
            }


            7 -> {
                // Branch 7 uses the Boolean targetState to choose between the claimed and
                // unclaimed offer-credit views, both built from the same ui state and action
                // callback.
                val offerCreditUiState = firstCapture as OfferCreditUiState
                val onAction = secondCapture as Function1<Any?, Unit>
                if (targetState as Boolean) {
                    OfferCreditClaimedContent(
                        offerCreditUiState.referralTree,
                        onAction,
                        offerCreditUiState.creditPayBack
                    )
                } else {
                    // The unclaimed view also gets the soon-expiring credits and the toggle flag,
                    // which the claimed view does not receive.
                    OfferCreditNoClaimedContent(
                        offerCreditUiState.referralTree,
                        onAction,
                        offerCreditUiState.creditSummary.willExpireCredits,
                        offerCreditUiState.isToggleable
                    )
                }
            }


            8 -> {
                // Branch 8 is a controlled search field: the text shown is always the captured
                // query, so typing shows up only after onQueryChange leads the caller to recompose
                // with a new query.
                val query = firstCapture as String
                val onQueryChange = secondCapture as Function1<String, Unit>
                SearchField(
                    value = query,
                    onValueChange = onQueryChange,
                    placeholderRes = R.string.search_contacts,
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_medium),
                            vertical = dimensionResource(R.dimen.padding_medium)
                        )
                )
            }


            9 -> {
                // Branch 9 runs the captured BoxScope content for one story item, using the
                // BoxScope passed as secondCapture and the StoryItemUi passed as targetState.
                val content = firstCapture as @Composable BoxScope.(StoryItemUi) -> Unit
                val boxScope = secondCapture as BoxScope
                content.invoke(
                    boxScope,
                    targetState as StoryItemUi
                )
            }

            else -> {
                // Default branch: a pill-shaped referral button whose label, colours, border and
                // enabled state all come from the ReferralStatus in targetState.
                val referralFriends = firstCapture as ReferralFriends.Referral
                val onClick = secondCapture as () -> Unit
                val state = targetState as ReferralStatus
                // In "$${...}" the first $ is a literal dollar sign and the second starts the
                // template, so an amount that prints as 25 gives "Claim $25" or "Earned $25". Any
                // other status reads the pending string resource.
                val label = when (state) {
                    ReferralStatus.ReadyToClaim ->
                        "Claim $${referralFriends.creditBalanceTransaction?.amount.orEmpty()}"
                    ReferralStatus.Claimed ->
                        "Earned $${referralFriends.creditBalanceTransaction?.amount.orEmpty()}"
                    else -> stringResource(R.string.pending)
                }
                // ReadyToClaim gets a black pill, Claimed the earned colours, and every other
                // status the pending colours.
                val containerColor = when (state) {
                    ReferralStatus.ReadyToClaim -> Color.Black
                    ReferralStatus.Claimed -> APColor.earnedContainer
                    else -> APColor.pendingContainer
                }
                val contentColor = when (state) {
                    ReferralStatus.ReadyToClaim -> Color.White
                    ReferralStatus.Claimed -> APColor.earnedContent
                    else -> APColor.pendingContent
                }
                // Only ReadyToClaim makes the button clickable; Claimed and pending rows show the
                // same pill but ignore taps.
                val isEnabled = state == ReferralStatus.ReadyToClaim
                val isClaimed = state == ReferralStatus.Claimed
                // The disabled colours equal the enabled ones, so Claimed and pending buttons keep
                // their own colours instead of the Material disabled tint. Only Claimed gets the
                // 1dp earnedBorder outline, and elevation is zero in every state.
                Button(
                    onClick = onClick,
                    modifier = Modifier.height(32.dp),
                    enabled = isEnabled,
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    shape = RoundedCornerShape(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        disabledContainerColor = containerColor,
                        disabledContentColor = contentColor,
                        contentColor = contentColor
                    ),
                    elevation = ButtonDefaults.buttonElevation(0.dp),
                    border = if (isClaimed) BorderStroke(
                        width = 1.dp,
                        color = APColor.earnedBorder
                    ) else null,
                    content = ScreenSlotContent(label, 6)
                )
            }
        }
    }
}
