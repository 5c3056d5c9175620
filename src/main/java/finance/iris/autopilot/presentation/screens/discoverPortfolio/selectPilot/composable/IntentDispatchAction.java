/*
 * Turns a numbered click into one call of a callback, so a single class can serve many buttons.
 * Variants 0 to 28 each have a case, and a fallback covers the rest. A caller builds an instance
 * with the callback and a variant number, and each invoke looks up that variant and passes the
 * matching argument. Both values are fixed at construction, so repeated clicks on one instance
 * always send the same argument.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable;

import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable.SelectBrokerAccountAction;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContentKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent;
import finance.iris.autopilot.presentation.screens.holidays.intent.AutopilotHolidaysIntent;
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared click handler; the variant selects which intent is passed to the callback. */
public final class IntentDispatchAction implements Function0 {
    /**
     * Chooses the argument sent on every click. Values 0 to 28 pick a case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int variant;
    /**
     * Receives a Boolean for variants 0 to 2 and an intent object for all others, so the caller
     * must pair each variant with a callback that accepts that argument type.
     */
    public final Function1 onIntent;

    /**
     * Takes the callback first and the variant second, the reverse of the field order.
     */
    public IntentDispatchAction(Function1 function, int variant) {
        this.variant = variant;
        this.onIntent = function;
    }

    /**
     * Reads both fields into locals and calls the callback exactly once with the argument for the
     * variant. It always returns Unit, so whatever the callback returns is dropped.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 onIntent = this.onIntent;
        switch (variant) {
            // Variants 0 and 2 both send false and variant 1 sends true; these are the only cases
            // that pass a plain Boolean instead of an intent.
            case 0: {
                onIntent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                onIntent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                onIntent.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Variant 3 sends the unlock intent NavigateBack, and variants 4 and 5 both send
            // AnimationStepCompleted, so two buttons can report the same step.
            case 3: {
                float dimension = UnlockPortfolioContentKt.contentDimension;
                onIntent.invoke(UnlockPortfolioIntent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                float dimension = UnlockPortfolioContentKt.contentDimension;
                onIntent.invoke(UnlockPortfolioIntent.AnimationStepCompleted.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                float dimension = UnlockPortfolioContentKt.contentDimension;
                onIntent.invoke(UnlockPortfolioIntent.AnimationStepCompleted.INSTANCE);
                return Unit.INSTANCE;
            }
            // Variants 6 to 9 send holidays intents; 7 and 9 both send Dismiss.
            case 6: {
                onIntent.invoke(AutopilotHolidaysIntent.NavigateToExploreMorePortfolios.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                onIntent.invoke(AutopilotHolidaysIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                onIntent.invoke(AutopilotHolidaysIntent.PressedAvailableCredits.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                onIntent.invoke(AutopilotHolidaysIntent.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, this one builds a new SelectBrokerAccountAction with the
            // argument 29 on every click rather than reusing a shared instance.
            case 10: {
                onIntent.invoke(new SelectBrokerAccountAction(29));
                return Unit.INSTANCE;
            }
            // Variants 11 to 17 send home portfolio intents; 15 and 17 both send
            // AnimationDepositInProgressComplete.
            case 11: {
                onIntent.invoke(PortfolioUiIntent.DismissPDTRestriction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                onIntent.invoke(PortfolioUiIntent.DismissHoldingDisplayBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                onIntent.invoke(PortfolioUiIntent.RefreshSlavePortfolio.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                onIntent.invoke(PortfolioUiIntent.ShowHoldingDisplayBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                onIntent.invoke(PortfolioUiIntent.AnimationDepositInProgressComplete.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                onIntent.invoke(PortfolioUiIntent.UpToDateShimmerAnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                onIntent.invoke(PortfolioUiIntent.AnimationDepositInProgressComplete.INSTANCE);
                return Unit.INSTANCE;
            }
            // Variants 18 to 27 send web backend intents: OnBack comes from 19 to 23 and 25, and
            // ConnectOtherBroker from 24 and 26.
            case 18: {
                onIntent.invoke(WebBackendIntent.DismissModalVPN.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                onIntent.invoke(WebBackendIntent.ConnectOtherBroker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                onIntent.invoke(WebBackendIntent.OnBack.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                onIntent.invoke(WebBackendIntent.ConnectOtherBroker.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                onIntent.invoke(WebBackendIntent.OnCompleteSteps.INSTANCE);
                return Unit.INSTANCE;
            }
            // Variant 28 is the only one that sends ConfirmUpdateAccountTier.
            case 28: {
                onIntent.invoke(LPOAAgreementIntent.ConfirmUpdateAccountTier.INSTANCE);
                return Unit.INSTANCE;
            }
            // Catches every variant outside 0 to 28, so a mistyped or out-of-range number sends
            // DismissAccountLinkingAgreements instead of failing.
            default: {
                onIntent.invoke(LPOAAgreementIntent.DismissAccountLinkingAgreements.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
