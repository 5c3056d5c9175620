/*
 * Implements one Function3 whose invoke picks a body by the id given at construction and casts the
 * captured reference to the type that body expects, so one class serves many unrelated call sites.
 * Most bodies are composable content: they cast p2 to Composer and p3 to an Int of flags, test
 * those flags before making any content call, and reuse lambdas from composer.A unless composer.C
 * or composer.P on their captured object returns true. Ids 1 to 3 instead compute payment values
 * from their three arguments and may return null, while 27, 28 and every id outside 0 to 28
 * forward to functions outside this class. Bodies share no mutable state; reference and id are
 * fixed per instance, and callers must pass arguments of the types the chosen id casts to, or the
 * cast throws.
 */
package app.ui.lambdas

import android.content.Context
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.ShadowKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.glance.unit.ColorProvider
import com.google.firebase.sessions.b_2
import com.stripe.android.lpmfoundations.FormHeaderInformation
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodExtraParams
import com.stripe.android.model.PaymentMethodOptionsParams
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerConfigurationHandler
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.model.PaymentSelectionKt
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.TransformToBankIcon
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import finance.iris.autopilot.R
import finance.iris.autopilot.common.ValidationNullKt
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.domain.full.usecase.cache.ImageModifiers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImageKt
import finance.iris.autopilot.presentation.common.keyboard.KeyboardConfiguration
import finance.iris.autopilot.presentation.common.screen.APCardKt
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable.PageIndicatorProgress
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.RotatingExpandingChipKt
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.SelectBrokerAccountAction
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState
import finance.iris.autopilot.presentation.screens.approval.detail.state.DetailNewPositionState
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCardKt
import finance.iris.autopilot.presentation.screens.approval.setting.ApprovalSettingScreenKt
import finance.iris.autopilot.presentation.screens.assets.holdings.`ComposableSingletons$HoldingsScreenKt`
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsAction
import finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel
import finance.iris.autopilot.presentation.screens.auth.signup.state.FullNameEntryState
import finance.iris.autopilot.presentation.screens.auth.singleScreen.state.SignInSingleState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.home.HomeAction
import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.composable.`ComposableSingletons$HomeContentKt`
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.ProgressIndicatorDraw
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.TypeViewAll
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.TypeViewIconContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountAction
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.`ComposableSingletons$ConnectedAccountContentKt`
import finance.iris.autopilot.presentation.screens.profile.account.document.composable.DocumentItemKt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailAction
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaywallContentV3Kt
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.state.TeamChallengeState
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.composable.JourneyCompletedCardKt
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable.ReasoningContentKt
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.BrokerNameKt
import finance.iris.autopilot.utils.domainHelper.TradingStateKt
import finance.iris.autopilot.widgets.common.AppStateScreenKt
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlin.coroutines.CoroutineContext

/**
 * Shared three-argument lambda: [id] selects the body, [reference] is the captured value.
 */
@Suppress("UNCHECKED_CAST")
class ComposeSwitchLambda(
  @JvmField val reference: Any?,
  @JvmField val id: Int
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Body for id 21. It casts reference to ConnectedAccountViewModel and checks only that p1 is a
   * LazyItemScope, then passes APCard the connect_another_broker text, a tagged modifier, a click
   * lambda bound to the view model and the cardContent singleton.
   */
  private fun renderConnectButton(p1: Any?, p2: Any?, p3: Any?): Any {
    val viewModel = reference as ConnectedAccountViewModel
    p1 as LazyItemScope
    val composer = p2 as Composer
    val flags = p3 as Int
    // The body runs only when composer.r returns true; it receives bit 0 of flags and whether bits
    // 0 and 4 together differ from 16. For example, flags 16 gives (16 and 0x11) == 16, so the
    // second argument is false, while flags 17 gives 17 and the second argument is true. When
    // composer.r returns false, only composer.I is called.
    if (composer.r(flags and 1, (flags and 0x11) != 16)) {
      val text = StringResources_androidKt.d(composer, R.string.connect_another_broker)
      val modifier = TestTagKt.a(Modifier.d0, "connectAnotherBrokerButton")
      // The cached lambda from composer.A is kept unless composer.C(viewModel) is true or the
      // value is identical to Composer.Companion.b. Only then is a new
      // ConnectedAccountAction(viewModel, 1) built and stored with composer.s, so each view model
      // gets its own lambda.
      val changed = composer.C(viewModel)
      var onClick = composer.A()
      if (changed || onClick === Composer.Companion.b) {
        onClick = ConnectedAccountAction(viewModel, 1)
        composer.s(onClick)
      }
      APCardKt.APCard(
        text, onClick as Function0<Unit>, modifier, null,
        `ComposableSingletons$ConnectedAccountContentKt`.cardContent, null, false, null,
        composer, 1597824, 424
      )
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Body for id 22. It draws the broker's institution icon inside a BoxScope, and p1 feeds both
   * the flags and the modifier passed to ImageKt.a.
   */
  private fun renderBrokerIcon(p1: Any?, p2: Any?, p3: Any?): Any {
    val item = reference as FinancialInfo
    val scope = p1 as BoxScope
    val composer = p2 as Composer
    var flags = p3 as Int
    // When neither bit 2 nor bit 4 of flags is set, the caller has not said anything about scope,
    // so the body adds 4 if composer.P(scope) is true and 2 otherwise. For example, flags 16 with
    // P false becomes 18.
    if ((flags and 6) == 0) {
      flags = flags or if (composer.P(scope)) 4 else 2
    }
    // This uses the wider mask 0x13, because bits 1 and 2 now carry the scope answer. Flags 18
    // gives (18 and 0x13) == 18, so the second argument is false. Flags 20, where P was true,
    // gives 16, which differs from 18, so the second argument is true.
    if (composer.r(flags and 1, (flags and 0x13) != 18)) {
      val brokerName = item.brokerName
      val display = if (brokerName != null) BrokerNameKt.toInstitutionDisplay(brokerName) else null
      // Whenever display?.iconRes is null, the body falls back to R.drawable.tab_landing. That
      // covers both a null brokerName and a name whose display lookup yields no icon, so a painter
      // is always produced.
      val iconRes = display?.iconRes ?: R.drawable.tab_landing
      val painter = PainterResources_androidKt.a(iconRes, composer, 0)
      ImageKt.a(
        painter, null, scope.i(Modifier.d0), null, ContentScale.Companion.c, 0.0f, null,
        composer, 24632, 104
      )
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Body for id 23. It shows the terms-of-service DocumentItem with the context captured as
   * reference. The click lambda b_2(context, 12) is rebuilt only when composer.C(context) is true
   * or the cached value is Composer.Companion.b.
   */
  private fun renderTermsItem(p1: Any?, p2: Any?, p3: Any?): Any {
    val context = reference as Context
    p1 as LazyItemScope
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.r(flags and 1, (flags and 0x11) != 16)) {
      val text = StringResources_androidKt.d(composer, R.string.lbl_terms_of_service)
      val changed = composer.C(context)
      var onClick = composer.A()
      if (changed || onClick === Composer.Companion.b) {
        onClick = b_2(context, 12)
        composer.s(onClick)
      }
      DocumentItemKt.DocumentItem(text, onClick as Function0<Unit>, composer, 0)
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Body for id 24. It renders the ic_menu_doted painter with content description "options" and
   * wraps the cached SubscriptionDetailAction(viewModel, 2) in ClickableKt.d. That lambda is
   * rebuilt only when composer.C(viewModel) is true or the cached value is Composer.Companion.b.
   */
  private fun renderOptionsIcon(p1: Any?, p2: Any?, p3: Any?): Any {
    val viewModel = reference as SubscriptionDetailViewModel
    p1 as RowScope
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.r(flags and 1, (flags and 0x11) != 16)) {
      val painter = PainterResources_androidKt.a(R.drawable.ic_menu_doted, composer, 0)
      val changed = composer.C(viewModel)
      var onClick = composer.A()
      if (changed || onClick === Composer.Companion.b) {
        onClick = SubscriptionDetailAction(viewModel, 2)
        composer.s(onClick)
      }
      ImageKt.a(
        painter, "options",
        ClickableKt.d(Modifier.d0, false, null, null, onClick as Function0<Unit>, 15),
        null, null, 0.0f, null, composer, 56, 120
      )
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Body for id 25. It reads the team from the captured TeamChallengeState on every pass, so a
   * changed title shows up without a new lambda instance.
   */
  private fun renderPaywallTitle(p1: Any?, p2: Any?, p3: Any?): Any {
    val challengeState = reference as TeamChallengeState
    p1 as LazyItemScope
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.r(flags and 1, (flags and 0x11) != 16)) {
      val team = challengeState.teamChallenge.team
      // team may be null, and ValidationNullKt.orEmpty receives team?.title, so a missing team or
      // title still yields a String for TeamChallengeTitle.
      val title = ValidationNullKt.orEmpty(team?.title)
      PaywallContentV3Kt.TeamChallengeTitle(
        0, composer,
        PaddingKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_large), 0.0f, 2),
        title
      )
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Body for id 26. It hands the captured list straight to PaywallTeamList; the cast to List<*>
   * does not check element types, so elements are passed on as they are.
   */
  private fun renderPaywallList(p1: Any?, p2: Any?, p3: Any?): Any {
    val teams = reference as List<*>
    p1 as LazyItemScope
    val composer = p2 as Composer
    val flags = p3 as Int
    if (composer.r(flags and 1, (flags and 0x11) != 16)) {
      PaywallContentV3Kt.PaywallTeamList(teams, composer, 0)
    } else {
      composer.I()
    }
    return Unit
  }

  /**
   * Dispatches on id. Composable bodies return Unit, ids 1 to 3 return a computed value or null,
   * and 27, 28 and all other ids return whatever the called function returns. Any id above 28 or
   * below 0, including negative ones, reaches the final branch, which casts p1 to Throwable, p2 to
   * Unit and p3 to CoroutineContext.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (id) {
      // Id 0: a journey-completed card in a RowScope. Two separate lambdas are made from the same
      // delegate: UserJourneyAction(delegate, 0) handles clicks on the whole card, and
      // UserJourneyAction(delegate, 1) is passed to JourneyCompletedCard as its action. Each
      // lambda is cached from its own composer.A call.
      0 -> run {
        val delegate = reference as UserJourneyDelegate
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val modifier = SizeKt.f(Modifier.d0, 1.0f)
          val clickChanged = composer.C(delegate)
          var onCardClick = composer.A()
          if (clickChanged || onCardClick === Composer.Companion.b) {
            onCardClick = UserJourneyAction(delegate, 0)
            composer.s(onCardClick)
          }
          // The clickable modifier wraps the full-width modifier from SizeKt.f, so the click
          // target covers the modifier chain that is passed to JourneyCompletedCard.
          val clickableModifier = ClickableKt.b(modifier, null, null, false, null, onCardClick as Function0<Unit>, 28)
          val actionChanged = composer.C(delegate)
          var cardAction = composer.A()
          if (actionChanged || cardAction === Composer.Companion.b) {
            cardAction = UserJourneyAction(delegate, 1)
            composer.s(cardAction)
          }
          JourneyCompletedCardKt.JourneyCompletedCard(0, composer, clickableModifier, cardAction as Function0<Unit>)
        } else {
          composer.I()
        }
        Unit
      }

      // Id 1: builds a PaymentSelection.New.USBankAccount from the USBankAccountFormViewModel in
      // reference, a BankFormScreenState in p1 and billing details in p2. p3 is only cast to
      // Boolean and is not used afterwards.
      1 -> run {
        val formSessionId = reference as USBankAccountFormViewModel
        val saveForFutureUse = formSessionId.w
        val args = formSessionId.a
        val state = p1 as BankFormScreenState
        val billingDetails = p2 as PaymentMethod.BillingDetails
        p3 as Boolean
        // With no linked account in state.d, the whole branch returns null, and none of the values
        // below are computed.
        val linkedAccount = state.d ?: return@run null
        val identifier = linkedAccount.a
        val bankName = linkedAccount.b
        val last4 = linkedAccount.c
        val setAsDefaultElement = formSessionId.x
        val hasIntentToSetup = args.e
        // The save checkbox value is cast to Boolean. It is read here for the save request and
        // read again for the Input below, and both reads come from saveForFutureUse.
        val isCheckboxChecked = saveForFutureUse.value as Boolean
        // The save request depends on two values. If args.e is false the result is always
        // NoRequest. If args.e is true, the result is RequestReuse when the checkbox is checked
        // and RequestNoReuse when it is not. For example, args.e true with an unchecked box gives
        // RequestNoReuse.
        val customerRequestedSave: PaymentSelection.CustomerRequestedSave =
          if (hasIntentToSetup) {
            if (isCheckboxChecked) {
              PaymentSelection.CustomerRequestedSave.RequestReuse
            } else {
              PaymentSelection.CustomerRequestedSave.RequestNoReuse
            }
          } else {
            PaymentSelection.CustomerRequestedSave.NoRequest
          }

        val formArguments = args.d
        // allowRedisplay is computed once from the save request and formArguments.h, then passed
        // to whichever create-params variant is built below.
        val allowRedisplay = formArguments.g_2.d1(customerRequestedSave, formArguments.h)

        // The when has no else branch, so identifier is always one of these two results. Each
        // result builds different create params: a PaymentMethod identifier uses
        // PaymentMethod.Type.Link.a, and a Session identifier builds us_bank_account params.
        val paymentMethodObject: PaymentMethodCreateParams =
          when (identifier) {
            is BankFormScreenState.ResultIdentifier.PaymentMethod -> PaymentMethodCreateParams(
              PaymentMethod.Type.Link.a, true, null, allowRedisplay, setOf("PaymentSheet"), args.t,
              emptyMap(), 458748
            )
            is BankFormScreenState.ResultIdentifier.Session -> {
              // For a session, only identifier.a fills the bank-account params; the other four
              // fields are null. The billing details go on the create params themselves.
              val usBankAccount = PaymentMethodCreateParams.USBankAccount(identifier.a, null, null, null, null)
              PaymentMethodCreateParams(
                PaymentMethod.Type.X, null, null, usBankAccount, null, null, billingDetails,
                allowRedisplay, null, args.t, 1392126
              )
            }
          }

        // Instant-debits info exists only for a PaymentMethod identifier, and payment-method
        // options exist only for a Session. Since identifier is always one of the two, exactly one
        // of linkInstantDebits and paymentMethodOptions is non-null.
        val paymentMethod = identifier as? BankFormScreenState.ResultIdentifier.PaymentMethod
        val linkInstantDebits =
          if (paymentMethod != null) {
            PaymentSelection.New.USBankAccount.InstantDebitsInfo(
              PaymentMethod.a(paymentMethod.a, billingDetails, null, false, 1048543),
              args.c
            )
          } else {
            null
          }

        val paymentMethodOptions =
          if (identifier is BankFormScreenState.ResultIdentifier.Session) {
            // The options carry a value derived from the same customerRequestedSave and args.d.h
            // that fed allowRedisplay. This keeps the session's setup request consistent with the
            // redisplay choice.
            PaymentMethodOptionsParams.USBankAccount(
              PaymentSelectionKt.h(customerRequestedSave, args.d.h)
            )
          } else {
            null
          }

        // The label is formatted only when last4 is present, using the Stripe card-number string
        // resource. Otherwise the label is null, and the display name falls back to the literal
        // "••••".
        val cardNumberLabel = if (last4 != null) {
          formSessionId.b.getString(
            com.stripe.android.paymentsheet.R.string.stripe_paymentsheet_payment_method_item_card_number,
            last4
          )
        } else {
          null
        }
        val displayName = cardNumberLabel ?: "••••"
        // The bank icon is chosen by TransformToBankIcon from bankName, with stripe_ic_fc_bank
        // passed alongside it.
        val iconResource = TransformToBankIcon.a(com.stripe.android.paymentsheet.R.drawable.stripe_ic_fc_bank, bankName)
        // The screen state stored in the selection is read fresh through
        // formSessionId.z.b.invoke(), not taken from the p1 argument, and is cast to
        // BankFormScreenState.
        val screenState = formSessionId.z.b.invoke() as BankFormScreenState
        // A null billingDetails.c becomes an empty string; the other billing fields are passed as
        // they are. The last value is the checkbox read again from saveForFutureUse.
        val input = PaymentSelection.New.USBankAccount.Input(
          billingDetails.c ?: "",
          billingDetails.b,
          billingDetails.d,
          billingDetails.a,
          saveForFutureUse.value as Boolean
        )
        // Extra params exist only when setAsDefaultElement is present. Its value is cast to
        // Boolean?, so the params can still carry null.
        val extraParams = if (setAsDefaultElement != null) {
          PaymentMethodExtraParams.USBankAccount(setAsDefaultElement.f.d.b.invoke() as Boolean?)
        } else {
          null
        }
        PaymentSelection.New.USBankAccount(
          displayName,
          iconResource,
          input,
          screenState,
          linkInstantDebits,
          paymentMethodObject,
          customerRequestedSave,
          paymentMethodOptions,
          extraParams
        )
      }

      // Id 2: wallet-button arguments for the flow controller. The result is non-null only when
      // both the state and the configure request are present. The String identifier may be null
      // and is passed through unchanged.
      2 -> run {
        val viewModel = reference as FlowControllerViewModel
        val identifier = p1 as String?
        val state = p2 as DefaultFlowController.State?
        val request = p3 as FlowControllerConfigurationHandler.ConfigureRequest?
        if (state != null && request != null) {
          val fullState = state.a
          // fullState.e and fullState.a come from the flow controller state, request.b.h from the
          // configure request, and viewModel.d from the captured view model.
          DefaultWalletButtonsInteractor.Arguments(identifier, fullState.e, fullState.a, request.b.h, viewModel.d)
        } else {
          null
        }
      }

      // Id 3: vertical-mode form state. p1 is the processing flag and p3 the enabled flag. Note
      // that State receives them in the order isProcessing then isEnabled, between the selected
      // code and the form arguments.
      3 -> run {
        val interactor = reference as DefaultVerticalModeFormInteractor
        val isProcessing = p1 as Boolean
        val incentive = p2 as PaymentMethodIncentive?
        val isEnabled = p3 as Boolean
        val selectedPaymentMethodCode = interactor.a
        val usBankAccountFormArguments = interactor.e
        val formArguments = interactor.b
        val formElements = interactor.c
        val header = interactor.g
        // Header information exists only when interactor.g is non-null. Its promotion text is null
        // when there is no incentive or when incentive.a returns null for the selected code.
        val headerInformation = if (header != null) {
          val promotionText = incentive?.a(selectedPaymentMethodCode)?.b
          FormHeaderInformation.a(header, null, promotionText, 383)
        } else {
          null
        }
        VerticalModeFormInteractor.State(
          selectedPaymentMethodCode, isProcessing, isEnabled, usBankAccountFormArguments,
          formArguments, formElements, headerInformation
        )
      }

      // Id 4: a contact-us text link. p1 is the click handler and also sets the flag bits. For
      // example, flags 0 with composer.C(showSupportModal) true becomes 4; since (4 and 0x13) = 4,
      // which differs from 18, the body runs.
      4 -> run {
        val style = reference as TextStyle
        val showSupportModal = p1 as Function0<Unit>
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.C(showSupportModal)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          val text = StringResources_androidKt.d(composer, R.string.contact_us)
          val fontWeight = FontWeight.n
          val decoration = TextDecoration.d
          // The interaction source has no key, so it is created only when composer.A returns
          // Composer.Companion.b and is then reused. The click handler itself goes straight into
          // ClickableKt.b, so a new handler takes effect without a new interaction source.
          var interactionSource = composer.A()
          if (interactionSource === Composer.Companion.b) {
            interactionSource = InteractionSourceKt.a()
            composer.s(interactionSource)
          }
          val modifier = ClickableKt.b(
            Modifier.d0, interactionSource as MutableInteractionSource, null, false, null,
            showSupportModal, 28
          )
          TextKt.c(
            text, PaddingKt.j(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, fontWeight, 0L, decoration,
            null, 0L, 0, false, 0, 0, null, style, composer, 806879232, 0, 130492
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 5: the keyboard's decimal key. It renders a literal "." in the style from the captured
      // KeyboardConfiguration, whatever that configuration's other fields hold.
      5 -> run {
        val configuration = reference as KeyboardConfiguration
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          TextKt.c(
            ".", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            configuration.textStyle, composer, 6, 0, 131070
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 6: a rotating chip whose modifier comes from p1. The flags record composer.P(modifier)
      // in bits 1 and 2, in the same way as the scope check in the id 22 body.
      6 -> run {
        val viewState = reference as PortfolioAllocationViewState
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.P(modifier)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          RotatingExpandingChipKt.RotatingExpandingChip(
            PainterResources_androidKt.a(R.drawable.ic_circle_start, composer, 0),
            StringResources_androidKt.d(composer, R.string.lbl_suggestion_based_in_bp),
            !viewState.showMore,
            viewState.recommendedPortfolios != null,
            modifier,
            200,
            composer,
            0x30008 or ((flags shl 12) and 0xe000)
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 7: the positions-overview header in a lazy list. It shows a title and description, then
      // a card for the pending position when one exists, with BoxKt.a calls of padding_extra_large
      // height before and after the card.
      7 -> run {
        val sharedState = reference as ApprovalSharedState
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val title = StringResources_androidKt.d(composer, R.string.lbl_positions_overview)
          val titleStyle = TextStyle.c(
            APFont.head05, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211
          )
          TextKt.c(
            title,
            PaddingKt.j(
              Modifier.d0, 0.0f, 0.0f, 0.0f,
              PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 7
            ),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131068
          )
          val description = StringResources_androidKt.d(composer, R.string.desc_positions_overview)
          val descriptionStyle = TextStyle.c(
            APFont.body02Regular, APColor.tabMenuUnselected, 0L, FontWeight.l, null, null, 0L, null, 0, 0L,
            null, null, 16777210
          )
          TextKt.c(
            description,
            PaddingKt.h(Modifier.d0, 0.0f, PrimitiveResources_androidKt.a(composer, R.dimen.padding_small), 1),
            0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068
          )
          BoxKt.a(
            SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large)),
            composer, 0
          )
          // Each branch is bracketed by composer.Q with its own key, 161302372 for null and
          // 161302373 for a position, and closed by composer.K. In the null branch nothing is
          // emitted between the two calls.
          val currentPosition = sharedState.alloHistoryResponseUiState.newPosition
          if (currentPosition == null) {
            composer.Q(161302372)
            composer.K()
          } else {
            composer.Q(161302373)
            val masterPortfolio = currentPosition.masterPortfolio
            val brokerName = currentPosition.brokerName
            val brokerPortfolioName = currentPosition.brokerPortfolioName
            // This lambda is cached with no key check, because SelectBrokerAccountAction(2)
            // captures nothing from this scope. Once stored, it is reused for every position.
            var onCardPress = composer.A()
            if (onCardPress === Composer.Companion.b) {
              onCardPress = SelectBrokerAccountAction(2)
              composer.s(onCardPress)
            }
            NewPositionCardKt.NewPositionCard(
              masterPortfolio, brokerName, brokerPortfolioName, true, null, true, null, null,
              onCardPress as Function0<Unit>, composer, 100862976, 208
            )
            composer.K()
          }
          BoxKt.a(
            SizeKt.h(Modifier.d0, PrimitiveResources_androidKt.a(composer, R.dimen.padding_extra_large)),
            composer, 0
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 8: reasoning content for a new position. The flags record composer.P(scope), because
      // the scope is used to build the modifier passed to ReasoningContent.
      8 -> run {
        val positionState = reference as DetailNewPositionState
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.P(scope)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          val response = positionState.allocationHistoryResponse
          // response?.data is null whenever the response is null, so ReasoningContent can receive
          // a null data source while the loading flag still comes from loadingState.
          val dataSource = response?.data as AllocationHistory?
          ReasoningContentKt.ReasoningContent(
            dataSource, positionState.loadingState.isLoading, 0L, 0L,
            LazyItemScope.c(scope, Modifier.d0, null, 7), composer, 0, 12
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 9: the approval-settings banner. The captured notice may be null, in which case both
      // title and message fall back to empty strings, so the banner always receives two Strings.
      9 -> run {
        val notice = reference as HoodNotice?
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val title = notice?.approvalSettingsBannerTitle ?: ""
          val message = notice?.approvalSettingsBannerMessage
          ApprovalSettingScreenKt.ApprovalSettingBanner(title, message ?: "", composer, 0)
        } else {
          composer.I()
        }
        Unit
      }

      // Id 10: a holdings top-bar icon button. It reuses HoldingsAction(viewModel, 2) unless
      // composer.C(viewModel) is true or the cached value is Composer.Companion.b, then hands it
      // to IconButtonKt.b with the iconContent singleton.
      10 -> run {
        val viewModel = reference as HoldingsViewModel
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val changed = composer.C(viewModel)
          var onClick = composer.A()
          if (changed || onClick === Composer.Companion.b) {
            onClick = HoldingsAction(viewModel, 2)
            composer.s(onClick)
          }
          IconButtonKt.b(
            1572864, 62, null, composer, null, null, onClick as Function0<Unit>,
            `ComposableSingletons$HoldingsScreenKt`.iconContent, false
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 11: the full-name text field decoration. p1 is the inner field composable and is
      // invoked inside the box, and composer.C(decorator) sets the flag bits.
      11 -> run {
        val entryState = reference as FullNameEntryState
        val decorator = p1 as Function2<Composer, Int, Unit>
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.C(decorator)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          // Box layout node written out around the decorated text field
          val measurePolicy = BoxKt.d(Alignment.Companion.b, false)
          // The measure policy, local map, key hash and modifier are all obtained before the node
          // is opened. After the node is opened, they are written through Updater in this order,
          // ahead of any child.
          val keyHash = composer.n().hashCode()
          val localMap = composer.p()
          val modifier = ComposedModifierKt.c(composer, Modifier.d0)
          val constructor = ComposeUiNode.Companion.b
          // When composer.k() is null, ComposablesKt.c() is called and a NullPointerException is
          // thrown, so no node is opened.
          if (composer.k() == null) {
            ComposablesKt.c()
            throw NullPointerException()
          }
          composer.F()
          // The node is created with the constructor when composer.g() is true; otherwise
          // composer.q() is called instead.
          if (composer.g()) {
            composer.H(constructor)
          } else {
            composer.q()
          }
          Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g)
          Updater.d(composer, localMap, ComposeUiNode.Companion.f)
          Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
          Updater.c(composer, ComposeUiNode.Companion.k)
          Updater.d(composer, modifier, ComposeUiNode.Companion.d)
          // Only bits 1 to 3 of flags reach the decorator. For example, flags 20 becomes 20 and
          // 0xe = 4.
          decorator.invoke(composer, flags and 0xe)
          // The full_name placeholder is drawn only while fullName.a.b has length zero. Both
          // branches are bracketed by composer.Q with distinct keys and closed by composer.K; the
          // non-empty branch emits nothing.
          if (entryState.fullName.a.b.length == 0) {
            composer.Q(929977469)
            val placeholder = StringResources_androidKt.d(composer, R.string.full_name)
            TextKt.c(
              placeholder, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
              TextStyle.c(
                MaterialTheme.c(composer).d,
                ColorResources_androidKt.a(composer, R.color.tertiary_text),
                0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214
              ),
              composer, 0, 0, 131070
            )
            composer.K()
          } else {
            composer.Q(930291716)
            composer.K()
          }
          // composer.t closes what composer.F opened above. The decorator and the placeholder are
          // emitted between the two, so anything added to this box must go between them too.
          composer.t()
        } else {
          composer.I()
        }
        Unit
      }

      // Id 12: the error label shown with an animated-visibility scope. Unlike most bodies, it has
      // no composer.r check, and p3 is only cast, so the row is built every time this is invoked.
      12 -> run {
        val error = reference as SignInSingleState.State.Error?
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        p3 as Int
        val verticalAlignment = Alignment.Companion.l
        val taggedModifier = TestTagKt.a(Modifier.d0, "errorLabelData")
        // The value 20 is used twice: as the second argument to PaddingKt.j and as the alert icon
        // size.
        val iconSize = 20f
        val rowModifier = PaddingKt.j(taggedModifier, 0.0f, iconSize, 0.0f, 0.0f, 13)
        // Row layout node written out for the error label
        val measurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48)
        val keyHash = composer.n().hashCode()
        val localMap = composer.p()
        val modifier = ComposedModifierKt.c(composer, rowModifier)
        val constructor = ComposeUiNode.Companion.b
        if (composer.k() == null) {
          ComposablesKt.c()
          throw NullPointerException()
        }
        composer.F()
        if (composer.g()) {
          composer.H(constructor)
        } else {
          composer.q()
        }
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g)
        Updater.d(composer, localMap, ComposeUiNode.Companion.f)
        Updater.a(composer, keyHash, ComposeUiNode.Companion.j)
        Updater.c(composer, ComposeUiNode.Companion.k)
        Updater.d(composer, modifier, ComposeUiNode.Companion.d)
        val painter = PainterResources_androidKt.a(R.drawable.alert_info_circle, composer, 0)
        // The icon has content description "Error Information" and uses APColor.negativePrimary;
        // the text below uses APColor.negativeSecondary.
        IconKt.a(
          painter, "Error Information", SizeKt.p(Modifier.d0, iconSize), APColor.negativePrimary,
          composer, 3512, 0
        )
        SpacerKt.a(composer, SizeKt.u(Modifier.d0, 5f))
        // Any null along error, appError and message gives null here, which orEmpty turns into a
        // String, so the label never receives null.
        val messageValue: String? = error?.appError?.message
        val text = ValidationNullKt.orEmpty(messageValue)
        val style = TextStyle.c(
          APFont.error02, APColor.negativeSecondary, 0L, FontWeight.l, null, null, 0L, null, 0, 0L,
          null, null, 16777210
        )
        TextKt.c(
          text, SizeKt.f(Modifier.d0, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          style, composer, 48, 0, 131068
        )
        composer.t()
        Unit
      }

      // Id 13: a home-screen floating button inside an animated-visibility scope. Like id 12, it
      // runs without a composer.r check. Its click lambda HomeAction(viewModel, 24) is rebuilt
      // only when composer.C(viewModel) is true or the cached value is Composer.Companion.b.
      13 -> run {
        val viewModel = reference as HomeViewModel
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        p3 as Int
        val shape = RoundedCornerShapeKt.a
        val colors = ButtonDefaults.a(Color.g, 0L, 0L, 0L, composer, 14)
        val elevation = ButtonDefaults.c(0, 0.0f, 0.0f, 0.0f, 0.0f, 30)
        val modifier = ShadowKt.b(
          SizeKt.p(WindowInsetsPadding_androidKt.b(PaddingKt.f(Modifier.d0, 24f)), 70f),
          15f, shape, false, 0L, 0L, 28
        )
        val padding = PrimitiveResources_androidKt.a(composer, R.dimen.padding_medium)
        // All four content-padding sides use the same padding_medium value read from resources.
        val contentPadding = PaddingValuesImpl(padding, padding, padding, padding)
        val changed = composer.C(viewModel)
        var onClick = composer.A()
        if (changed || onClick === Composer.Companion.b) {
          onClick = HomeAction(viewModel, 24)
          composer.s(onClick)
        }
        ButtonKt.a(
          onClick as Function0<Unit>, modifier, false, shape, colors, elevation, null, contentPadding,
          `ComposableSingletons$HomeContentKt`.buttonContent, composer, 805306368, 324
        )
        Unit
      }

      // Id 14: a position picture whose size arrives as a Dp in p1. The flags record
      // composer.c(size.a), so a caller passing the same size can leave bits 1 and 2 to be set
      // here.
      14 -> run {
        val position = reference as SlaveAutoPilotPortfoliosGet.CurrentPosition
        val size = p1 as Dp
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.c(size.a)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          val pictureUrl = position.pictureUrl
          // The picture URL comes from the captured position, and the size modifier is passed
          // through ImageModifiers.imageModifier before reaching APAsyncImage.
          APAsyncImageKt.APAsyncImage(
            pictureUrl,
            ImageModifiers.imageModifier(SizeKt.p(Modifier.d0, size.a)),
            ContentScale.Companion.c,
            null, null, null, composer, 3120, 112
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 15: a small chevron inside an animated-visibility scope. It has no composer.r check,
      // and its tint comes from tradingStateColor for the captured TradingState.
      15 -> run {
        val tradingState = reference as TradingState
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        p3 as Int
        val painter = PainterResources_androidKt.a(R.drawable.ic_right_chevron, composer, 0)
        val tint = TradingStateKt.tradingStateColor(tradingState)
        IconKt.a(painter, null, SizeKt.u(Modifier.d0, 7f), tint, composer, 440, 0)
        Unit
      }

      // Id 16: the address button label. The state's value is read on each invocation, so the
      // label follows the current RiaStatusDelegate.
      16 -> run {
        val statusState = reference as State<*>
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val homeAddress = (statusState.value as RiaStatusDelegate).riaAddress
          // The label reads "Enter Address" if riaAddress is null or any of address1, city, state
          // or zipCode is null or blank; only when all four have text does it read "Confirm
          // Address". For example, a city of "  " gives "Enter Address".
          val text = if (homeAddress?.address1.isNullOrBlank() ||
            homeAddress?.city.isNullOrBlank() ||
            homeAddress?.state.isNullOrBlank() ||
            homeAddress?.zipCode.isNullOrBlank()
          ) "Enter Address" else "Confirm Address"
          val style = TextStyle.c(
            APFont.button01Bold, 0L, 0L, FontWeight.n, null, null, 0L, null, 0, 0L, null, null, 16777211
          )
          TextKt.c(
            text, SizeKt.f(Modifier.d0, 1.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, 48, 0, 131068
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Id 17: a row of page progress bars inside BoxWithConstraintsScope, one bar per page up to
      // state.o().
      17 -> run {
        val state = reference as PagerState
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        var flags = p3 as Int
        if ((flags and 6) == 0) {
          flags = flags or if (composer.P(scope)) 4 else 2
        }
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
          // Each bar's width is scope.e() divided by state.o(), and bar i is offset by i times
          // that width. For example, 300 and 3 give a width of 100, offsets 0, 100 and 200, and a
          // final width of 96 once the 4 height is subtracted.
          val indicatorWidth = scope.e() / state.o()
          val indicatorHeight = 4f
          val pageCount = state.o()
          for (i in 0 until pageCount) {
            val modifier = SizeKt.u(
              SizeKt.h(
                ClipKt.a(
                  PaddingKt.f(OffsetKt.c(i * indicatorWidth, 0f, Modifier.d0), indicatorHeight),
                  RoundedCornerShapeKt.b(2)
                ),
                indicatorHeight
              ),
              indicatorWidth - indicatorHeight
            )
            if (state.l() == i) {
              state.o()
            }
            val color = APColor.bluePrimary
            val trackColor = APColor.transparent
            val strokeCap = StrokeCap.c
            // The progress lambda depends on both state and i, so it is rebuilt when either
            // composer.P(state) or composer.e(i) is true, or when the cached value is
            // Composer.Companion.b.
            val changed = composer.P(state) or composer.e(i)
            var progress = composer.A()
            if (changed || progress === Composer.Companion.b) {
              progress = PageIndicatorProgress(state, i, 1)
              composer.s(progress)
            }
            // ProgressIndicatorDraw(7) captures nothing from the loop, so one stored instance is
            // shared by every bar.
            var drawStopIndicator = composer.A()
            if (drawStopIndicator === Composer.Companion.b) {
              drawStopIndicator = ProgressIndicatorDraw(7)
              composer.s(drawStopIndicator)
            }
            ProgressIndicatorKt.d(
              progress as Function0<Float>, modifier, color, trackColor, strokeCap, 0.0f,
              drawStopIndicator as Function1<DrawScope, Unit>, composer, 1575936, 32
            )
          }
        } else {
          composer.I()
        }
        Unit
      }

      // Id 18: wraps a ComposableLambdaImpl as lazy-list item content. It invokes the wrapped
      // content with 0 flags, whatever p3 holds.
      18 -> run {
        val content = reference as ComposableLambdaImpl
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          content.invoke(composer, 0)
        } else {
          composer.I()
        }
        Unit
      }

      // Id 19: unallocated cash in a column. The description is taken with a safe call, so a null
      // unAllocatedAmount passes null to UnallocatedCash.
      19 -> run {
        val state = reference as ReviewPortfolioUiState
        p1 as ColumnScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          ReviewPortfolioPilotKt.UnallocatedCash(state.unAllocatedAmount?.description, composer, 0)
        } else {
          composer.I()
        }
        Unit
      }

      // Id 20: animates between values of the captured TypeViewAll, labelled "Type View Button".
      // The icon content is built by ComposableLambdaKt.c with key 1745995113 from
      // TypeViewIconContent and the iconTint colour.
      20 -> run {
        val viewAll = reference as TypeViewAll
        p1 as RowScope
        val composer = p2 as Composer
        val flags = p3 as Int
        if (composer.r(flags and 1, (flags and 0x11) != 16)) {
          val tint = APColor.iconTint
          AnimatedContentKt.b(
            viewAll, null, null, null, "Type View Button", null,
            ComposableLambdaKt.c(1745995113, composer, TypeViewIconContent(tint, 0)),
            composer, 1597440, 46
          )
        } else {
          composer.I()
        }
        Unit
      }

      // Ids 21 to 26 use the private bodies above, which follow the same cast-then-check pattern
      // as the inline branches.
      21 -> renderConnectButton(p1, p2, p3)

      22 -> renderBrokerIcon(p1, p2, p3)

      23 -> renderTermsItem(p1, p2, p3)

      24 -> renderOptionsIcon(p1, p2, p3)

      25 -> renderPaywallTitle(p1, p2, p3)

      26 -> renderPaywallList(p1, p2, p3)

      // Id 27 casts p1 to the Glance RowScope, not the foundation RowScope used elsewhere, and
      // forwards everything to AppStateScreen.
      27 -> AppStateScreenKt.AppStateScreen(
        reference as ColorProvider,
        p1 as androidx.glance.layout.RowScope,
        p2 as Composer,
        p3 as Int
      )

      // Id 28 forwards to MutexImpl.c; p2 and p3 are passed on without any cast.
      28 -> MutexImpl.c(reference as MutexImpl, p1 as SelectInstance<*>, p2, p3)

      else -> SemaphoreAndMutexImpl.a(
        reference as SemaphoreAndMutexImpl,
        p1 as Throwable,
        p2 as Unit,
        p3 as CoroutineContext
      )
    }
  }
}
