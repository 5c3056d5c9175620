/*
 * Implements one shared two-argument function whose behaviour is picked by a case index fixed at
 * construction, with the captured value supplying what that case works on. Four cases are plain
 * callbacks: case 0 builds phone-number form entries, case 3 navigates to a paywall route, case 22
 * reacts to lifecycle events and case 25 forwards an OTP code. All other cases treat the two
 * arguments as a Compose composer and change flags and render UI through the private compose
 * helper. Both fields are set once and never change, so the captured value's type must match the
 * chosen case or its cast throws.
 */
package com.stripe.android.uicore.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.telnero.core.BrowserEngine
import com.stripe.android.uicore.forms.FormFieldEntry
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.usecase.cache.ComposeHelpers
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.image.APAsyncAvatarImage
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.common.screen.ActionSheetAction
import finance.iris.autopilot.presentation.common.screen.CenteredBox
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.navigation.helper.paywallRouteFromScreen
import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumScreen
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.RecommendedMinimumInvestmentModal
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.AllocationModalType
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.TradingFeesViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.composable.TradingFeesContent
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.FullScreenTradesLoading
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingIntentDispatcher
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingViewModel
import finance.iris.autopilot.presentation.screens.blocker.BlockerScreen
import finance.iris.autopilot.presentation.screens.blocker.BlockerViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageViewModel
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyErrorOrBackAction
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.AskWhyViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.composable.TopPerformingContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioScreen
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.UnlockPortfolioViewModel
import finance.iris.autopilot.presentation.screens.home.HomeNavigationLambda
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.composable.BannersContent
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.StepContent
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.LoginMethod
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.BrowserEngineContainer
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel
import finance.iris.autopilot.presentation.screens.kyc.missingData.intent.MissingKycDataIntent
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycEditInvestmentDetailsProceedAction
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycPersonalDetailsProceedAction
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.intent.KycVerificationPhoneIntent
import finance.iris.autopilot.presentation.screens.notification.`ComposableSingletons$NotificationPermissionViewKt`
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionIntentLambda
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailScreen
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Shared two-argument function whose body is chosen by [caseIndex]; [captured] holds the
 * value the selected body works on.
 */
class ScreenContentFunction(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /** The middle argument is accepted and ignored. */
    constructor(captured: Any?, unusedFlag: Int, caseIndex: Int) : this(captured, caseIndex)

    /**
     * The when is the whole body, so the value of the selected branch is the result. Cases 0 to 28
     * each have their own branch, and any other index, including negative ones, falls through to
     * the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Unlike most branches this one returns data rather than Unit, so callers read the list it
        // produces.
        0 -> {
            val element = captured as PhoneNumberElement
            val phoneEntry = p1 as FormFieldEntry
            // This cast only checks the second argument's type. The formatter is not used
            // afterwards, and a value of any other type makes the cast throw before the list is
            // built.
            p2 as PhoneNumberFormatter
            // Produces two field entries: the element's own identifier paired with the incoming
            // entry, and the phone-country identifier paired with a new entry built from
            // element.c.w() and true.
            listOf(
                element.identifier to phoneEntry,
                IdentifierSpec.PhoneNumberCountry to FormFieldEntry(element.c.w(), true)
            )
        }

        // Renders an action-sheet row label from the captured action.
        1 -> {
            val action = captured as ActionSheetAction
            compose(p1, p2) {
                Text(
                    text = action.title,
                    color = if (action.isDestructive) {
                        APColor.destructive
                    } else {
                        Color.Black
                    },
                    fontWeight = FontWeight.Bold,
                    style = APFont.actionText
                )
            }
            // Each composable branch ends with Unit, so invoke returns Unit for every case except
            // 0.
            Unit
        }

        // The captured content may be null, in which case the composition emits nothing.
        2 -> {
            val content = captured as (@Composable () -> Unit)?
            compose(p1, p2) {
                // The safe call skips rendering without throwing when no content was supplied.
                content?.invoke()
            }
            Unit
        }

        // A navigation callback: the first argument is a screen number and the second the
        // pricing-flow source.
        3 -> {
            val navigator = captured as ChildNavigator
            val screen = p1 as Int
            val source = p2 as PricingFlowSource
            // Builds the route from both arguments through paywallRouteFromScreen and passes false
            // as the navigator's second argument, and nothing is composed here.
            navigator.navigate(screen.paywallRouteFromScreen(source), false)
            Unit
        }

        // Shows an avatar next to a bold title for the captured allocation state, which may be
        // null.
        4 -> {
            val allocationSharedState = captured as AllocationSharedState?
            compose(p1, p2) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null state, externalMaster, value or URL anywhere in this safe-call chain
                    // reaches orEmpty instead of throwing, and the same holds for the title below.
                    APAsyncImage(
                        allocationSharedState?.externalMaster?.value?.profileImageUrl.orEmpty(),
                        ComposeHelpers.profileImageModifier(
                            Modifier
                                .padding(end = 6.dp)
                                .size(dimensionResource(R.dimen.padding_extra_large))
                        )
                    )
                    // The small bottom padding sits on the text only, so the image and title stay
                    // vertically centred by the Row.
                    Text(
                        text = allocationSharedState?.externalMaster?.value?.title.orEmpty(),
                        fontWeight = FontWeight.Bold,
                        style = APFont.titleText,
                        modifier = Modifier.padding(bottom = 2.dp)
                    )
                }
            }
            Unit
        }

        // Cases 5, 7, 10, 11, 12, 14, 15, 16 and 27 all follow this pattern: the captured view
        // model is passed unchanged to a single screen or content composable.
        5 -> {
            val viewModel = captured as CongratsPremiumViewModel
            compose(p1, p2) {
                CongratsPremiumScreen(viewModel)
            }
            Unit
        }

        // The captured modal value itself is the input, so the modal shows whatever data it was
        // created with.
        6 -> {
            val modal = captured as AllocationModalType.RecommendedMinimumInvestment
            compose(p1, p2) {
                RecommendedMinimumInvestmentModal(modal)
            }
            Unit
        }

        7 -> {
            val viewModel = captured as TradingFeesViewModel
            compose(p1, p2) {
                TradingFeesContent(viewModel)
            }
            Unit
        }

        // The full-screen loading view is driven by the captured result state, not by anything
        // passed in at call time.
        8 -> {
            val resultState = captured as ResultState
            compose(p1, p2) {
                FullScreenTradesLoading(resultState)
            }
            Unit
        }

        // Cases 9, 13, 18, 23 and 24 share this shape: a back handler gets an action object built
        // from the captured value and a fixed number.
        9 -> {
            val viewModel = captured as ApprovalSettingViewModel
            compose(p1, p2) {
                // Keying remember on the view model keeps one action instance across
                // recompositions and builds a new one only if a different view model arrives.
                KeyboardAwareBackHandler(
                    remember(viewModel) { ApprovalSettingIntentDispatcher(viewModel, 0) }
                )
            }
            Unit
        }

        10 -> {
            val viewModel = captured as BlockerViewModel
            compose(p1, p2) {
                BlockerScreen(viewModel)
            }
            Unit
        }

        11 -> {
            val viewModel = captured as ConnectYourBrokerViewModel
            compose(p1, p2) {
                ConnectYourBrokerScreen(viewModel)
            }
            Unit
        }

        12 -> {
            val viewModel = captured as DontSeeBrokerageViewModel
            compose(p1, p2) {
                DontSeeBrokerageScreen(viewModel)
            }
            Unit
        }

        13 -> {
            val viewModel = captured as AskWhyViewModel
            compose(p1, p2) {
                KeyboardAwareBackHandler(
                    remember(viewModel) { AskWhyErrorOrBackAction(viewModel, 1) }
                )
            }
            Unit
        }

        14 -> {
            val viewModel = captured as TopPerformingViewModel
            compose(p1, p2) {
                TopPerformingContent(viewModel)
            }
            Unit
        }

        15 -> {
            val viewModel = captured as UnlockPortfolioViewModel
            compose(p1, p2) {
                UnlockPortfolioScreen(viewModel)
            }
            Unit
        }

        16 -> {
            val viewModel = captured as HomeViewModel
            compose(p1, p2) {
                BannersContent(viewModel)
            }
            Unit
        }

        17 -> {
            val step = captured as LoadingStep
            compose(p1, p2) {
                StepContent(step)
            }
            Unit
        }

        18 -> {
            val navigator = captured as NavigatorInterface
            compose(p1, p2) {
                KeyboardAwareBackHandler(
                    remember(navigator) { HomeNavigationLambda(navigator, 1) }
                )
            }
            Unit
        }

        // Shows a tab title built from the login method's enum name.
        19 -> {
            val method = captured as LoginMethod
            compose(p1, p2) {
                // The method name is inserted into a format string resource, so the visible text
                // follows the current locale's string.
                Text(stringResource(R.string.login_tab_title, method.name))
            }
            Unit
        }

        // Renders a date picker bound to the captured state, so selections are written into that
        // shared state object.
        20 -> {
            val datePickerState = captured as DatePickerState
            compose(p1, p2) {
                // The formatter is remembered without keys, so it is created once for this
                // composition position and reused on recomposition.
                val datePickerFormatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() }
                // The colours are not remembered and are rebuilt on each recomposition, and the
                // transparent container lets the parent's background show through.
                val datePickerColors: DatePickerColors = DatePickerDefaults.colors(
                    containerColor = Color.Transparent
                )
                // Passing null title and headline and disabling the mode toggle leaves only the
                // picker body, and the user cannot switch display mode.
                DatePicker(
                    state = datePickerState,
                    modifier = Modifier.padding(
                        top = 24.dp
                    ),
                    dateFormatter = datePickerFormatter,
                    colors = datePickerColors,
                    title = null,
                    headline = null,
                    showModeToggle = false
                )
            }
            Unit
        }

        // Hosts the captured browser engine inside its container composable.
        21 -> {
            val browserEngine = captured as BrowserEngine
            compose(p1, p2) {
                BrowserEngineContainer(browserEngine)
            }
            Unit
        }

        // Matches the owner-and-event shape of a lifecycle event observer; the owner is
        // type-checked and then ignored.
        22 -> {
            val viewModel = captured as MissingKycDataViewModel
            p1 as LifecycleOwner
            val event = p2 as Lifecycle.Event
            // Only a pause event sends the enable-button intent, and every other lifecycle event
            // leaves the view model untouched.
            if (event == Lifecycle.Event.ON_PAUSE) {
                viewModel.onProceedIntent(MissingKycDataIntent.EnabledButton)
            }
            Unit
        }

        // Same handler pattern as case 9, with this screen's proceed action and its own fixed
        // number.
        23 -> {
            val viewModel = captured as KycEditInvestmentDetailsViewModel
            compose(p1, p2) {
                KeyboardAwareBackHandler(
                    remember(viewModel) { KycEditInvestmentDetailsProceedAction(viewModel, 10) }
                )
            }
            Unit
        }

        // Same handler pattern, using the personal-details proceed action.
        24 -> {
            val viewModel = captured as KycPersonalDetailsViewModel
            compose(p1, p2) {
                KeyboardAwareBackHandler(
                    remember(viewModel) { KycPersonalDetailsProceedAction(viewModel, 8) }
                )
            }
            Unit
        }

        // A text-change callback: the first argument is the entered code, and the second must be a
        // Boolean.
        25 -> {
            val viewModel = captured as KycVerificationPhoneViewModel
            val code = p1 as String
            // The Boolean is only type-checked, so it has no effect on the intent sent below.
            p2 as Boolean
            // Each call forwards the full current code, so the view model receives the latest
            // value rather than single characters.
            viewModel.onProceedIntent(KycVerificationPhoneIntent.UpdateOtpCode(code))
            Unit
        }

        // Builds the full notification-permission screen: centred content on top and two stacked
        // buttons at the bottom.
        26 -> {
            val notificationPermissionViewModel =
                captured as NotificationPermissionViewModel
            compose(p1, p2) {
                // The medium padding is applied before safeDrawingPadding, so the system-bar
                // insets are added inside that padding rather than replacing it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(R.dimen.padding_medium))
                        .safeDrawingPadding()
                ) {
                    // A weight of 1 with fill lets this box take all height the buttons leave
                    // free, which pushes the buttons to the bottom of the screen.
                    CenteredBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(
                                weight = 1f,
                                fill = true
                            ),
                        content = `ComposableSingletons$NotificationPermissionViewKt`.notificationPermissionViewLambda
                    )
                    Column {
                        // The allow button's click handler is remembered per view model, so
                        // recompositions reuse the same handler object.
                        ThemedButton(
                            text = stringResource(R.string.lbl_allow_notifications),
                            onClick = remember(notificationPermissionViewModel) {
                                NotificationPermissionIntentLambda(
                                    notificationPermissionViewModel,
                                    2
                                )
                            },
                            style = ButtonStyle.Regular,
                            modifier = Modifier.padding(
                                bottom = 8.dp
                            ),
                            backgroundColor = Color.White,
                            contentColor = Color.Black,
                            textStyle = APFont.actionText.copy(fontWeight = FontWeight.Medium)
                        )
                        // The skip button uses the same view model with a different fixed number,
                        // and its test tag lets UI tests find it.
                        ThemedButton(
                            text = stringResource(R.string.lbl_skip_for_now),
                            onClick = remember(notificationPermissionViewModel) {
                                NotificationPermissionIntentLambda(
                                    notificationPermissionViewModel,
                                    3
                                )
                            },
                            style = ButtonStyle.Secondary,
                            modifier = Modifier.testTag("skipNowButtonScreen"),
                            textStyle = APFont.actionText.copy(
                                color = APColor.secondaryText,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }
            Unit
        }

        27 -> {
            val viewModel = captured as PortfolioDetailsViewModel
            compose(p1, p2) {
                PortfolioDetailScreen(viewModel)
            }
            Unit
        }

        // Shows an 80 dp avatar for the current holding of the captured review state.
        28 -> {
            val reviewPortfolioUi = captured as ReviewPortfolioUiState
            compose(p1, p2) {
                // A missing holding or picture URL reaches orEmpty rather than throwing, and the
                // second argument is passed as null.
                APAsyncAvatarImage(
                    reviewPortfolioUi.currentHolding?.pictureUrl.orEmpty(),
                    null,
                    80.dp
                )
            }
            Unit
        }

        else -> {
            // The captured column scope lets this branch build a weight modifier even though it
            // runs outside that Column's own lambda.
            val columnScope = captured as ColumnScope
            compose(p1, p2) {
                // A weight of 1 without fill lets the heading take at most the space left in the
                // column without being forced to fill it.
                Text(
                    stringResource(R.string.lbl_trade_updates),
                    modifier = with(columnScope) { Modifier.weight(1f, false) },
                    style = APFont.headingText.copy(
                        color = Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The else branch also returns Unit, so an unlisted index that carries a ColumnScope
            // renders this heading instead of failing at the when.
            Unit
        }
    }

    /** Runs [content] with the composer and change flags passed to [invoke]. */
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
    }
}
