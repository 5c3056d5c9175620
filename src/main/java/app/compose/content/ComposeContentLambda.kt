/*
 * Packs the arguments for one of fourteen screen bodies into a single object, and invoke emits
 * that body when the Compose runtime calls it. Each constructor stores up to four loosely typed
 * values and one Boolean. It either fixes kind or takes kind from the caller. invoke switches on
 * kind, casts the values back to the types that branch needs, and passes them with flag to the
 * matching composable. Only kind 0 builds its own layout, a recurring-investment frequency picker;
 * every other branch forwards to one call. All fields are read-only, so nothing changes between
 * calls.
 */
package app.compose.content

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import callbacks.ClickLambda
import com.stripe.android.paymentsheet.ui.ExpiryDateState
import com.vanpra.composematerialdialogs.MaterialDialogState
import finance.iris.autopilot.R
import finance.iris.autopilot.common.capitalizeFirstChar
import finance.iris.autopilot.common.getSimpleFormattedDate
import finance.iris.autopilot.common.toFormattedWeekday
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.MonetaryRange
import finance.iris.autopilot.domain.full.models.broker.WebullCaptcha
import finance.iris.autopilot.domain.full.models.recurringInvestment.RecurringInvestmentDisplayInterval
import finance.iris.autopilot.domain.full.models.remoteConfig.PaywallRefundGuaranteeCopy
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.screen.APDivider
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.common.warning.ConfirmationDialog
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState
import finance.iris.autopilot.presentation.screens.approval.detail.DetailLambda
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable.DontSeeBrokerageModal
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.composable.DropdownBorderBox
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverSearchHeader
import finance.iris.autopilot.presentation.screens.initialLandingView.LandingWelcomeContent
import finance.iris.autopilot.presentation.screens.initialLandingView.state.WelcomeUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable.LoginManagerActions
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.WebullCaptchaView
import finance.iris.autopilot.presentation.screens.kyc.review.composable.RiskToleranceMismatchBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.Cancel7DayFullRefundBottomSheet
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentSection
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.composable.CustomRadioButton
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.entity.ChooseInvestmentFrequencyState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import java.text.DateFormat
import java.text.Format
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content and recomposition callbacks for several screens; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke. The constructors without a kind parameter hard-code 0, 2, 4,
     * 5, 6, 7, 9, 11 or 13. Kinds 1, 3, 8, 10 and 12 have no dedicated constructor, so they can
     * only come through the two constructors that take kind as an argument.
     */
    val kind: Int
    /**
     * value1 to value4 each hold a differently typed argument depending on kind. invoke casts them
     * back only when it runs, so a mismatched type throws ClassCastException at invoke, not at
     * construction. A null throws NullPointerException in every branch except kind 12's value2.
     */
    val value2: Any?
    val value3: Any?
    val flag: Boolean
    /**
     * Holds a callback in most kinds. It is a string in kinds 1 and 3, a FeatureBroker,
     * WelcomeUiState, RiskTolerance or ColumnScope in others.
     */
    val value1: Any?
    val value4: Any?

    constructor(value2: Modifier, value3: ExpiryDateState, flag: Boolean, value1: Function1<*, *>, value4: MutableInteractionSource, @Suppress("UNUSED_PARAMETER") marker: Int) {
        // The field order here follows what the kind 2 branch reads: value2 is the modifier,
        // value3 the expiry state, value1 the change callback and value4 the interaction source.
        kind = 2
        this.value2 = value2
        this.value3 = value3
        this.flag = flag
        this.value1 = value1
        this.value4 = value4
    }

    constructor(value2: Modifier, flag: Boolean, value1: Function1<*, *>, value3: SharedTransitionScope, value4: AnimatedContentScope, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 6
        this.value2 = value2
        this.flag = flag
        this.value1 = value1
        this.value3 = value3
        this.value4 = value4
    }

    constructor(value1: FeatureBroker, flag: Boolean, value2: Function0<*>, value3: Function0<*>, value4: Function0<*>, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 5
        this.value1 = value1
        this.flag = flag
        this.value2 = value2
        this.value3 = value3
        this.value4 = value4
    }

    constructor(value2: MonetaryRange, flag: Boolean, value3: List<*>, value1: Function1<*, *>, value4: Function1<*, *>, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 13
        this.value2 = value2
        this.flag = flag
        this.value3 = value3
        this.value1 = value1
        this.value4 = value4
    }

    constructor(value2: WebullCaptcha, value1: Function1<*, *>, value3: Function1<*, *>, flag: Boolean, value4: Modifier, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 9
        this.value2 = value2
        this.value1 = value1
        this.value3 = value3
        this.flag = flag
        this.value4 = value4
    }

    /**
     * The coroutine scope and flag are not used directly by the kind 4 branch. They only feed the
     * remembered list-content builder, together with the shared state and callback.
     */
    constructor(value2: ApprovalSharedState, value1: Function1<*, *>, flag: Boolean, value3: CoroutineScope, value4: Function0<*>) {
        kind = 4
        this.value2 = value2
        this.value1 = value1
        this.flag = flag
        this.value3 = value3
        this.value4 = value4
    }

    constructor(value1: WelcomeUiState, value2: PagerState, flag: Boolean, value4: String, value3: Function0<*>, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 7
        this.value1 = value1
        this.value2 = value2
        this.flag = flag
        this.value4 = value4
        this.value3 = value3
    }

    /**
     * kind comes from the caller and decides how invoke reads the fields. With kind 8 all four
     * values must be no-argument functions. With kind 10, value1 and value2 must be RiskTolerance
     * values. With kind 12, value1 must be a ColumnScope and value2 a nullable Int. Only value3 is
     * typed here.
     */
    constructor(value1: Any?, value2: Any?, flag: Boolean, value3: Function0<*>, value4: Any?, @Suppress("UNUSED_PARAMETER") marker: Int, kind: Int) {
        this.kind = kind
        this.value1 = value1
        this.value2 = value2
        this.flag = flag
        this.value3 = value3
        this.value4 = value4
    }

    constructor(value4: String, value1: Function0<*>, value2: Function0<*>, flag: Boolean, value3: PaywallRefundGuaranteeCopy, @Suppress("UNUSED_PARAMETER") marker: Int) {
        kind = 11
        this.value4 = value4
        this.value1 = value1
        this.value2 = value2
        this.flag = flag
        this.value3 = value3
    }

    /**
     * value4 is the already formatted day-of-month text that the MONTHLY row appends after "On the
     * ". The start date shown in the header comes from the state instead.
     */
    constructor(value1: Function1<*, *>, value2: ChooseInvestmentFrequencyState, flag: Boolean, value3: MaterialDialogState, value4: String) {
        kind = 0
        this.value1 = value1
        this.value2 = value2
        this.flag = flag
        this.value3 = value3
        this.value4 = value4
    }

    /**
     * Fixes value4 and value1 as strings and value3 as a no-argument function, which is what kinds
     * 1 and 3 read. value2 must then be a Modifier for kind 1 or a List for kind 3.
     */
    constructor(flag: Boolean, value4: String, value1: String, value2: Any?, value3: Function0<*>, @Suppress("UNUSED_PARAMETER") marker: Int, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.value4 = value4
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
    }

    // The composer and change flags are supplied by the Compose runtime.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags are never read, so every call emits the selected content again without
        // skipping.
        when (kind) {
            0 -> {
                // This one-argument callback serves both the per-row click lambdas and the
                // continue button.
                val onIntervalSelected = value1 as (Any?) -> Unit
                val state = value2 as ChooseInvestmentFrequencyState
                val dialogState = value3 as MaterialDialogState
                val dayOfMonth = value4 as String
                // Read once, so the header text and the WEEKLY and BIWEEKLY descriptions all use
                // the same date.
                val startDate = state.startDate
                Column {
                    Text(
                        stringResource(R.string.choose_frequency),
                        modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 12.dp),
                        style = APFont.headline.copy(fontWeight = FontWeight.W600),
                    )
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp).padding(horizontal = 24.dp).fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text("Starts:", color = APColor.labelText, style = APFont.body)
                        Spacer(Modifier.width(8.dp))
                        // Formats the start date as e.g. "Mon, Jan 1st, 2024".
                        val weekdayMonthFormat: DateFormat = getSimpleFormattedDate("EEE, MMM")
                        // All three formatters are set to GMT, so weekday, day and year come from
                        // the same calendar day. Under the device zone, an instant near midnight
                        // GMT could give a day number that disagrees with its weekday.
                        weekdayMonthFormat.timeZone = TimeZone.getTimeZone("GMT")
                        val dayFormat: DateFormat = getSimpleFormattedDate("d")
                        dayFormat.timeZone = TimeZone.getTimeZone("GMT")
                        // The "d" output is parsed back to an Int because the ordinal format needs
                        // a number. A day of 22 becomes 22, which the next two lines turn into
                        // "22nd" under an English default locale.
                        val day = dayFormat.format(startDate).toInt()
                        val ordinalFormat: Format = MessageFormat("{0,ordinal}", Locale.getDefault())
                        val ordinalDay = ordinalFormat.format(arrayOf(day))
                        val yearFormat: DateFormat = getSimpleFormattedDate("yyyy")
                        yearFormat.timeZone = TimeZone.getTimeZone("GMT")
                        val year = yearFormat.format(startDate)
                        // Joined as weekday-month text, a space, the ordinal day, a comma and
                        // space, then the year. A day of 3 gives "<weekday>, <month> 3rd, <year>".
                        val startText = weekdayMonthFormat.format(startDate) + " " + ordinalDay + ", " + year
                        // Keyed on dialogState, so the click lambda is created once per dialog
                        // state rather than on every recomposition.
                        val openDialog = remember(dialogState) {
                            androidx.biometric.internal.ui.c_2(dialogState, 22)
                        } as () -> Unit
                        // Taps on the date are handled only while flag is true. When flag is false
                        // the date still shows in the accent colour but ignores clicks.
                        Text(
                            startText,
                            modifier = Modifier.clickable(enabled = flag, onClick = openDialog),
                            color = APColor.accent,
                            style = APFont.body.copy(fontWeight = FontWeight.W600),
                        )
                    }
                    Column {
                        // entries keeps declaration order, so the rows appear in enum order, and
                        // each row is followed by a divider.
                        for (interval in RecurringInvestmentDisplayInterval.entries) {
                            val selected = state.selectedInterval == interval
                            // Keyed on both the callback and the interval, so each row keeps its
                            // own stable click lambda across recompositions.
                            val selectInterval = remember(onIntervalSelected, interval) {
                                androidx.compose.foundation.text.input.internal.v(13, onIntervalSelected, interval)
                            } as () -> Unit
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable(onClick = selectInterval)
                                    .padding(vertical = dimensionResource(R.dimen.padding_medium))
                                    .padding(horizontal = 24.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column {
                                    Text(
                                        interval.rawValue.capitalizeFirstChar(),
                                        style = APFont.subtitle.copy(fontWeight = FontWeight.W600),
                                    )
                                    // The when is used as a value, so it must cover every enum
                                    // entry; adding an interval breaks compilation until a
                                    // description is added here. WEEKLY and BIWEEKLY use the start
                                    // date's weekday, while MONTHLY uses the caller's dayOfMonth
                                    // string.
                                    val description = when (interval) {
                                        RecurringInvestmentDisplayInterval.DAILY -> "Every day"
                                        RecurringInvestmentDisplayInterval.WEEKLY -> "On " + startDate.toFormattedWeekday()
                                        RecurringInvestmentDisplayInterval.BIWEEKLY -> "Every other " + startDate.toFormattedWeekday()
                                        RecurringInvestmentDisplayInterval.MONTHLY -> "On the " + dayOfMonth
                                    }
                                    Text(
                                        description,
                                        color = APColor.secondaryText,
                                        style = APFont.caption.copy(fontWeight = FontWeight.W400),
                                    )
                                }
                                // Takes the row width left over after the text column, which
                                // pushes the radio button to the right edge.
                                Spacer(Modifier.weight(1f))
                                CustomRadioButton(selected)
                            }
                            APDivider()
                        }
                    }
                    // Takes whatever height the outer column has left, so the continue button sits
                    // at its bottom when the column is given extra space.
                    Spacer(Modifier.weight(1f))
                    val continueText = stringResource(R.string.continue_button)
                    val buttonModifier = Modifier.padding(horizontal = 24.dp)
                        .padding(bottom = dimensionResource(R.dimen.padding_medium))
                    // Keyed only on onIntervalSelected; the button's lambda does not change when
                    // the selected row changes.
                    val onContinue = remember(onIntervalSelected) {
                        ClickLambda(onIntervalSelected, 4)
                    } as () -> Unit
                    ThemedButton(continueText, onContinue, ButtonStyle.Regular, buttonModifier, true)
                }
            }
            1 -> {
                // Kinds 1 and 3 read the same two strings from value4 and value1. They differ only
                // in value2, which is a Modifier for kind 1 and a List for kind 3.
                val text = value4 as String
                val secondaryText = value1 as String
                val modifier = value2 as Modifier
                val onClick = value3 as () -> Unit
                com.stripe.android.link.ui.inline.b(flag, text, secondaryText, modifier, onClick)
            }
            2 -> {
                val modifier = value2 as Modifier
                val state = value3 as ExpiryDateState
                val onValueChange = value1 as (Any?) -> Unit
                val interactionSource = value4 as MutableInteractionSource
                com.stripe.android.paymentsheet.ui.a(modifier, state, flag, onValueChange, interactionSource)
            }
            3 -> {
                val text = value4 as String
                val secondaryText = value1 as String
                val items = value2 as List<*>
                val onDismiss = value3 as () -> Unit
                ConfirmationDialog(flag, text, secondaryText, items, onDismiss)
            }
            4 -> {
                val sharedState = value2 as ApprovalSharedState
                val onStateChange = value1 as (Any?) -> Unit
                val scope = value3 as CoroutineScope
                val onBack = value4 as () -> Unit
                Column(Modifier.a()) {
                    Box(
                        Modifier.fillMaxWidth().padding(start = 4.dp, top = 37.dp),
                        contentAlignment = Alignment.BottomStart,
                    ) {
                        // Remembered on onBack, so the back handler receives the same lambda until
                        // the callback itself changes.
                        val backAction = remember(onBack) { DetailLambda(1, onBack) } as () -> Unit
                        KeyboardAwareBackHandler(backAction)
                    }
                    val listModifier = Modifier.fillMaxSize()
                    val bottomPadding = dimensionResource(R.dimen.padding_medium)
                    // Top and bottom both use padding_medium, and the list gets no horizontal
                    // content padding.
                    val contentPadding = PaddingValues(
                        top = dimensionResource(R.dimen.padding_medium),
                        bottom = bottomPadding,
                    )
                    // The LazyColumn content builder is recreated only when the shared state,
                    // callback, flag or scope changes. Any other recomposition reuses the previous
                    // builder.
                    val listContent = remember(sharedState, onStateChange, flag, scope) {
                        androidx.compose.foundation.text.selection.b_2(sharedState, flag, onStateChange, scope, 5)
                    } as LazyListScope.() -> Unit
                    LazyColumn(modifier = listModifier, contentPadding = contentPadding, content = listContent)
                }
            }
            5 -> {
                // Kinds 5, 8, 10 and 11 pass their no-argument callbacks through unchanged, in the
                // order the callee's parameter list expects.
                val broker = value1 as FeatureBroker
                val onFirstAction = value2 as () -> Unit
                val onSecondAction = value3 as () -> Unit
                val onThirdAction = value4 as () -> Unit
                DontSeeBrokerageModal(broker, flag, onFirstAction, onSecondAction, onThirdAction)
            }
            6 -> {
                // value2 is the modifier and value1 the search callback. The two animation scopes
                // from value3 and value4 are handed over together so the header can take part in
                // the shared transition.
                val modifier = value2 as Modifier
                val onSearch = value1 as (Any?) -> Unit
                val sharedTransitionScope = value3 as SharedTransitionScope
                val animatedContentScope = value4 as AnimatedContentScope
                DiscoverSearchHeader(modifier, flag, onSearch, sharedTransitionScope, animatedContentScope)
            }
            7 -> {
                val state = value1 as WelcomeUiState
                val pagerState = value2 as PagerState
                val text = value4 as String
                val onClick = value3 as () -> Unit
                LandingWelcomeContent(state, pagerState, flag, text, onClick)
            }
            8 -> {
                val onFirstAction = value1 as () -> Unit
                val onSecondAction = value2 as () -> Unit
                val onThirdAction = value3 as () -> Unit
                val onFourthAction = value4 as () -> Unit
                LoginManagerActions(onFirstAction, onSecondAction, flag, onThirdAction, onFourthAction)
            }
            9 -> {
                // The captcha is in value2 and the modifier in value4, while value1 and value3 are
                // the two change callbacks, which keeps flag in fourth position for the callee.
                val captcha = value2 as WebullCaptcha
                val onFirstChange = value1 as (Any?) -> Unit
                val onSecondChange = value3 as (Any?) -> Unit
                val modifier = value4 as Modifier
                WebullCaptchaView(captcha, onFirstChange, onSecondChange, flag, modifier)
            }
            10 -> {
                // Two RiskTolerance values are passed in the same order they were stored, value1
                // first.
                val tolerance = value1 as RiskTolerance
                val otherTolerance = value2 as RiskTolerance
                val onFirstAction = value3 as () -> Unit
                val onSecondAction = value4 as () -> Unit
                RiskToleranceMismatchBottomSheet(tolerance, otherTolerance, flag, onFirstAction, onSecondAction)
            }
            11 -> {
                val text = value4 as String
                val onFirstAction = value1 as () -> Unit
                val onSecondAction = value2 as () -> Unit
                val copy = value3 as PaywallRefundGuaranteeCopy
                Cancel7DayFullRefundBottomSheet(text, onFirstAction, onSecondAction, flag, copy)
            }
            12 -> {
                // PaywallContentSection is a ColumnScope extension, so the stored scope must
                // belong to the column this content runs in. It is called with that scope as the
                // receiver.
                val scope = value1 as ColumnScope
                // value2 is the only nullable cast in the switch, so kind 12 accepts a null number
                // here.
                val number = value2 as Int?
                val onClick = value3 as () -> Unit
                val modifier = value4 as Modifier
                scope.PaywallContentSection(number, flag, onClick, modifier)
            }
            else -> {
                // Serves kind 13. Any kind not matched above also lands here, and it then needs
                // value2 to be a MonetaryRange and value3 a List for the casts to succeed.
                val range = value2 as MonetaryRange
                val items = value3 as List<*>
                val onFirstChange = value1 as (Any?) -> Unit
                val onSecondChange = value4 as (Any?) -> Unit
                DropdownBorderBox(range, flag, items, onFirstChange, onSecondChange)
            }
        }
    }
}
