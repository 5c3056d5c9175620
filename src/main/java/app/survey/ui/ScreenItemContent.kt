/*
 * Bundles eighteen pieces of screen content and two intent-sending handlers behind one
 * three-argument function object, and the integer given at construction picks which one runs. For
 * the composable cases, invoke treats its three arguments as a receiver scope, a Composer and
 * change flags, and runs a UI block through renderContent. For arity 10 and 14 the same three
 * arguments are a portfolio, a review origin and an optional performance span, and they become an
 * intent that goes straight to onAction. Each UI case wraps onAction in a remembered handler
 * object that is given a number, so taps lead back to that same onAction. Callers must pair each
 * arity with arguments of the matching types, because every branch casts its arguments and a
 * mismatch fails the cast.
 */
package app.survey.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import callbacks.ActionCallback
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.keyboard.ClickIntentHandler
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.APCard
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.textfield.ErrorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.MenuOptionItem
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.`ComposableSingletons$SelectBrokerAccountContentKt`
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.BrokerageItemRow
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.BrokerageOption
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.IntentDispatchLambda
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.intent.SearchUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.LockedContent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementIntentDispatcher
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycReviewInformationIntentLambda
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.SectionTitle
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentsIntentLambda
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Shared item content and callbacks; [arity] selects which one [invoke] runs.
 */
class ScreenItemContent(
    @JvmField val onAction: (Any?) -> Any?,
    @JvmField val arity: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /** Runs [content] on [scope] with the composer and change flags this function was invoked with. */
    @Suppress("UNCHECKED_CAST")
    private fun <S> renderContent(
        scope: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable S.() -> Unit
    ) {
        (content as (S, Composer, Int) -> Unit)(scope as S, composer as Composer, changed as Int)
    }

    /**
     * Returns Unit for arities 0 through 19, including 10 and 14, where the result of onAction is
     * discarded. Only the else branch hands back a computed value. Because the class implements
     * Function3, callers can invoke an instance as a plain lambda of three arguments.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Arity is fixed when the instance is built, so a given instance always takes the same
        // branch. Any arity outside 0–19 falls to the else branch, which casts p1 to Throwable?
        // and p3 to CoroutineContext? and returns the result of CancellableContinuationImpl.a
        // unchanged.
        when (arity) {
            // The receiver is cast to AnimatedVisibilityScope, so this instance must be invoked
            // with that scope as p1, the current Composer as p2 and an Int as p3.
            0 -> renderContent<AnimatedVisibilityScope>(p1, p2, p3) {
                // remember keyed on onAction keeps one ActionCallback across recompositions and
                // builds a new one only when a different onAction reference arrives. clickableIf
                // gets the constant true as its condition argument.
                Text(
                    stringResource(R.string.back), modifier = Modifier.fillMaxWidth().clickableIf(
                        remember(onAction) { ActionCallback(onAction, 27) }, true
                    ), style = APFont.bodyMedium.copy(
                        color = APColor.actionText,
                        fontWeight = FontWeight.l,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // The receiver is LazyItemScope, so this item belongs in a lazy list item block. It
            // draws one row of three menu actions, then spacing.
            1 -> renderContent<LazyItemScope>(p1, p2, p3) {
                // spacedBy puts 40.dp only between neighbouring items, not before the first or
                // after the last. With three items that is two gaps, 80.dp in total.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(40.dp)
                ) {
                    // All three options share the same onAction, so the numbers 5, 6 and 3 given
                    // to ClickIntentHandler are the only thing that separates their handlers. Each
                    // handler is remembered on its own, keyed on onAction.
                    MenuOptionItem(
                        stringResource(R.string.lbl_share), R.drawable.ic_share_rectangle, onClick = remember(onAction) {
                            ClickIntentHandler(onAction, 5)
                        })
                    MenuOptionItem(
                        stringResource(R.string.lbl_save),
                        R.drawable.ic_save,
                        onClick = remember(onAction) {
                            ClickIntentHandler(onAction, 6)
                        })
                    MenuOptionItem(stringResource(R.string.lbl_more), R.drawable.ic_dots, onClick = remember(onAction) {
                        ClickIntentHandler(onAction, 3)
                    })

                }
                // The spacer sits below the Row but inside the same item, so the gap scrolls with
                // the menu.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            }

            // Error state with a retry for loading connected portfolios. The retry handler is
            // rebuilt only when onAction changes.
            2 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.failed_to_load_connected_portfolios,
                    onTryAgainClick = remember(onAction) { ClickIntentHandler(onAction, 10) },
                    Modifier.fillMaxWidth()
                )
            }

            // The test tag is a fixed string. UI tests that look this card up by tag depend on it
            // staying unchanged. isLoading is passed as the constant false.
            3 -> renderContent<LazyItemScope>(p1, p2, p3) {
                APCard(
                    title = stringResource(R.string.connect_another_broker),
                    onClick = remember(onAction) { ClickIntentHandler(onAction, 9) },
                    modifier = Modifier.testTag("connectAnotherBrokerButton"),
                    content = `ComposableSingletons$SelectBrokerAccountContentKt`.d,
                    isLoading = false
                )
            }

            // Cases 4 and 5 show the same message and differ only in the number given to
            // ClickIntentHandler, 13 versus 14. The text is the same, but the retry is routed
            // differently.
            4 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.lbl_problem_fetching_initial_trade_update,
                    onTryAgainClick = remember(onAction) { ClickIntentHandler(onAction, 13) },
                    Modifier.fillMaxWidth()
                )
            }

            5 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.lbl_problem_fetching_initial_trade_update,
                    onTryAgainClick = remember(onAction) { ClickIntentHandler(onAction, 14) },
                    Modifier.fillMaxWidth()
                )
            }

            // Modifier.animateItem is a LazyItemScope member, which is why cases 6 to 9 need the
            // lazy item receiver. It animates the item when the list inserts, removes or moves it.
            6 -> renderContent<LazyItemScope>(p1, p2, p3) {
                // imageUrl is null and a local globe drawable is given instead. ContentScale.Fit
                // scales the image to fit its bounds and keeps its aspect ratio.
                BrokerageItemRow(
                    modifier = Modifier.animateItem(),
                    imageUrl = null,
                    iconRes = R.drawable.ic_globe,
                    label = stringResource(R.string.til_international_customers),
                    onClick = remember(onAction) { ClickIntentHandler(onAction, 24) },
                    imageScale = ContentScale.Fit
                )
            }

            // Option for creating a broker account. It keeps the default colour and arrow of
            // BrokerageOption, and its handler is given 25.
            7 -> renderContent<LazyItemScope>(p1, p2, p3) {
                BrokerageOption(
                    modifier = Modifier.animateItem(),
                    iconRes = R.drawable.ic_plus,
                    label = stringResource(R.string.lbl_create_broker_account),
                    onClick = remember(onAction) {
                        ClickIntentHandler(onAction, 25)
                    }
                )
            }

            // Unlike cases 7 and 9, this option passes a highlight content colour and turns the
            // arrow off.
            8 -> renderContent<LazyItemScope>(p1, p2, p3) {
                BrokerageOption(
                    modifier = Modifier.animateItem(),
                    iconRes = R.drawable.ic_question_mark,
                    label = stringResource(R.string.lbl_dont_see_brokerage),
                    contentColor = APColor.optionHighlight,
                    showArrow = false,
                    onClick = remember(onAction) { ClickIntentHandler(onAction, 26) }
                )
            }

            // isLoading is passed as a constant false rather than following any load, and the
            // handler is given 27.
            9 -> renderContent<LazyItemScope>(p1, p2, p3) {
                BrokerageOption(
                    modifier = Modifier.animateItem(),
                    iconRes = R.drawable.ic_dots,
                    label = stringResource(R.string.lbl_show_more),
                    onClick = remember(onAction) {
                        ClickIntentHandler(onAction, 27)
                    },
                    isLoading = false
                )
            }

            // Not UI. The arguments are cast to a portfolio, the place the review came from and an
            // optional performance span, and one SelectPortfolio intent is sent to onAction. A
            // null p1 or p2 fails its non-null cast, while p3 may be null.
            10 -> {
                p1 as MainPortfolio
                p2 as ReviewPortfolioFrom
                // For example, a portfolio whose portfolioKey is null is still sent, with the key
                // passed through orEmpty first. Here the span comes before the origin, the reverse
                // of the order in case 14.
                p3 as MainPortfolio.PortfolioPerformanceSpan?

                onAction(
                    DiscoverPortfolioIntent.SelectPortfolio(
                        p1.portfolioKey.orEmpty(),
                        p3,
                        p2
                    )
                )
            }

            // Same error layout as the other retry cases, but the handler is an
            // IntentDispatchLambda, and extra-large vertical padding surrounds the message.
            11 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.problem_fetching_pilots,
                    onTryAgainClick = remember(onAction) { IntentDispatchLambda(onAction, 13) },
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.padding_extra_large))
                )
            }

            // Load-more row that shows a spinner beside its label. The spinner is sized to match
            // the subtitle text.
            12 -> renderContent<LazyItemScope>(p1, p2, p3) {
                val density = LocalDensity.current
                // Converts the subtitle font size from sp to dp through the current density, so
                // the spinner follows the user's font scale. At a font scale of 1.0, 16.sp gives
                // 16.dp. toDp accepts only an sp unit and fails its check for any other unit.
                val iconSize = with(density) { APFont.subtitle.fontSize.toDp() }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Remembered with onAction as the key, so the clickable modifier receives the
                    // same handler instance between recompositions unless onAction changes.
                    val showMore = remember(onAction) {
                        IntentDispatchLambda(onAction, 14)
                    }
                    // clickable comes before padding, so the tap area and its indication include
                    // the padding_12 space above and below the text. animateContentSize comes last
                    // and animates the row whenever its measured size changes.
                    Row(
                        modifier = Modifier
                            .clickable(role = Role.Button, onClick = showMore)
                            .padding(vertical = dimensionResource(R.dimen.padding_12))
                            .fillMaxWidth()
                            .animateContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.lbl_more), style = APFont.subtitle.copy(
                                color = APColor.loadMoreText,
                                fontWeight = FontWeight.l,
                                textAlign = TextAlign.Center
                            )
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                        // No progress value is passed, so the indicator spins without end for as
                        // long as this row is shown.
                        CircularProgressIndicator(modifier = Modifier.size(iconSize), color = APColor.loadMoreText)
                    }
                    // The divider sits under the row inside the Column and separates this item
                    // from the next one in the list.
                    Divider(color = APColor.divider)
                }
            }

            // Same as case 12 but without the spinner and the density lookup, and its
            // IntentDispatchLambda is given 15 instead of 14.
            13 -> renderContent<LazyItemScope>(p1, p2, p3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val showMore = remember(onAction) {
                        IntentDispatchLambda(onAction, 15)
                    }
                    Row(
                        modifier = Modifier
                            .clickable(role = Role.Button, onClick = showMore)
                            .padding(vertical = dimensionResource(R.dimen.padding_12))
                            .fillMaxWidth()
                            .animateContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.lbl_more), style = APFont.subtitle.copy(
                                color = APColor.loadMoreText,
                                fontWeight = FontWeight.l,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Divider(color = APColor.divider)
                }
            }

            // Like case 10 but sends PressedPortfolio, which also carries a team key. The safe
            // call turns a null team into null, so a null team and a null teamKey both reach
            // orEmpty the same way. Here the origin comes before the span.
            14 -> {
                p1 as MainPortfolio
                p2 as ReviewPortfolioFrom
                p3 as MainPortfolio.PortfolioPerformanceSpan?

                onAction(
                    SearchUiIntent.PressedPortfolio(
                        p1.portfolioKey.orEmpty(),
                        p1.team?.teamKey.orEmpty(),
                        p2,
                        p3
                    )
                )
            }

            // Same layout as case 13, but with explore-more text in the action colour and 25 given
            // to IntentDispatchLambda.
            15 -> renderContent<LazyItemScope>(p1, p2, p3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val showMore = remember(onAction) {
                        IntentDispatchLambda(onAction, 25)
                    }
                    Row(
                        modifier = Modifier
                            .clickable(role = Role.Button, onClick = showMore)
                            .padding(vertical = dimensionResource(R.dimen.padding_12))
                            .fillMaxWidth()
                            .animateContentSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            stringResource(R.string.lbl_explore_more), style = APFont.subtitle.copy(
                                color = APColor.actionText,
                                fontWeight = FontWeight.l,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Divider(color = APColor.divider)
                }
            }

            // Cases 16 and 17 share the investor-update message and differ only in the number
            // given to LPOAAgreementIntentDispatcher, 15 versus 14.
            16 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.lbl_problem_fetching_initial_investor_update,
                    onTryAgainClick = remember(onAction) { LPOAAgreementIntentDispatcher(onAction, 15) },
                    Modifier.fillMaxWidth()
                )
            }

            17 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.lbl_problem_fetching_initial_investor_update,
                    onTryAgainClick = remember(onAction) { LPOAAgreementIntentDispatcher(onAction, 14) },
                    Modifier.fillMaxWidth()
                )
            }

            // The receiver is cast to ColumnScope, so this instance must be invoked with a
            // ColumnScope as p1. It draws a section title, a medium gap, and locked content whose
            // unlock tap goes through KycReviewInformationIntentLambda with 18.
            18 -> renderContent<ColumnScope>(p1, p2, p3) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The same sunset string resource serves both as the section title and as the
                    // first argument to LockedContent below.
                    SectionTitle(
                        stringResource(R.string.lbl_portfolio_sunset)
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    LockedContent(
                        stringResource(R.string.lbl_portfolio_sunset),
                        onUnlockPortfolioClick = remember(onAction) {
                            KycReviewInformationIntentLambda(onAction, 18)
                        }
                    )
                }
            }

            // Error state for the trade history. Retry goes through
            // ManageRecurringInvestmentsIntentLambda, which is given 3 and is remembered per
            // onAction.
            19 -> renderContent<LazyItemScope>(p1, p2, p3) {
                ErrorMessageWithTryAgain(
                    R.string.lbl_problem_fetching_trade_history,
                    onTryAgainClick = remember(onAction) { ManageRecurringInvestmentsIntentLambda(onAction, 3) },
                    Modifier.fillMaxWidth()
                )
            }

            else -> return CancellableContinuationImpl.a(
                onAction,
                p1 as Throwable?,
                p2,
                p3 as CoroutineContext?
            )
        }
        // Every branch except else ends up here. The composable branches produce no value of their
        // own and cases 10 and 14 drop the result of onAction, so all of them return Unit.
        return Unit
    }
}
