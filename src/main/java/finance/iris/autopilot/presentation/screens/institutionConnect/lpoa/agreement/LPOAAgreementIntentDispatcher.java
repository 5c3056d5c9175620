/*
 * Turns a zero-argument callback into one fixed intent sent to onIntent, with $id choosing the
 * intent. The same class serves the LPOA agreement, investor update list, RIA agreement, KYC form,
 * identity mismatch, risk tolerance mismatch and KYC review screens, so the handler passed in must
 * accept whichever intent type the chosen id sends. Each call sends exactly one intent and returns
 * Unit, and nothing is kept between calls.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.intent.InvestorUpdateListIntent;
import finance.iris.autopilot.presentation.screens.kyc.agreement.intent.RiaAgreementIntent;
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent;
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.intent.MismatchRiskToleranceIntent;
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Sends a fixed intent, chosen by {@code $id}, to the given intent handler. */
public final class LPOAAgreementIntentDispatcher implements Function0<Object> {
    /**
     * Fixed at construction. Ids 0 to 28 each map to a listed intent, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int $id;
    /**
     * Receives the intent as a plain Object, so no type check ties an id to the screen whose
     * handler was given.
     */
    public final Function1<Object, Unit> onIntent;

    public LPOAAgreementIntentDispatcher(Function1<Object, Unit> onIntent, int id) {
        this.$id = id;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 12 send LPOA agreement intents, 13 to 15 investor update list intents, 16 the
        // RIA swipe, 17 to 25 KYC form intents, 26 and 27 identity mismatch intents, and 28 the
        // risk tolerance acknowledgement.
        switch (this.$id) {
            case 0:
                this.onIntent.invoke(LPOAAgreementIntent.DismissError.INSTANCE);
                break;
            case 1:
                this.onIntent.invoke(LPOAAgreementIntent.PressedFinishLater.INSTANCE);
                break;
            case 2:
                this.onIntent.invoke(LPOAAgreementIntent.DismissSkipModal.INSTANCE);
                break;
            case 3:
                this.onIntent.invoke(LPOAAgreementIntent.DismissLearnMore.INSTANCE);
                break;
            case 4:
                this.onIntent.invoke(LPOAAgreementIntent.CloseUpdateAccountTierModal.INSTANCE);
                break;
            case 5:
                this.onIntent.invoke(LPOAAgreementIntent.AgreementClosed.INSTANCE);
                break;
            // Sends the same AgreementClosed intent as id 5, so both ids close the agreement the
            // same way.
            case 6:
                this.onIntent.invoke(LPOAAgreementIntent.AgreementClosed.INSTANCE);
                break;
            case 7:
                this.onIntent.invoke(LPOAAgreementIntent.PressedSkipAgreement.INSTANCE);
                break;
            case 8:
                this.onIntent.invoke(LPOAAgreementIntent.NavigateBack.INSTANCE);
                break;
            case 9:
                this.onIntent.invoke(LPOAAgreementIntent.PressedLearnMore.INSTANCE);
                break;
            case 10:
                // Unlike the singleton intents, this builds a new PressedUpdateAccountTier on each
                // call, passing null as its only argument.
                this.onIntent.invoke(new LPOAAgreementIntent.PressedUpdateAccountTier(null));
                break;
            case 11:
                this.onIntent.invoke(LPOAAgreementIntent.PressedContinue.INSTANCE);
                break;
            // Sends the same PressedContinue intent as id 11.
            case 12:
                this.onIntent.invoke(LPOAAgreementIntent.PressedContinue.INSTANCE);
                break;
            case 13:
                this.onIntent.invoke(InvestorUpdateListIntent.Refresh.INSTANCE);
                break;
            case 14:
                this.onIntent.invoke(InvestorUpdateListIntent.LoadMore.INSTANCE);
                break;
            case 15:
                this.onIntent.invoke(InvestorUpdateListIntent.InitialLoad.INSTANCE);
                break;
            case 16:
                this.onIntent.invoke(RiaAgreementIntent.SwipeComplete.INSTANCE);
                break;
            case 17:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 18:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 19:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 20:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 21:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            // The only KYC form id between 17 and 25 that does not send NextScreen; it sends
            // NavigateToAddressManually instead.
            case 22:
                this.onIntent.invoke(KycFormIntent.NavigateToAddressManually.INSTANCE);
                break;
            case 23:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 24:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 25:
                this.onIntent.invoke(KycFormIntent.NextScreen.INSTANCE);
                break;
            case 26:
                this.onIntent.invoke(KycAndRiaIdentityMismatchIntent.OnBackPressed.INSTANCE);
                break;
            case 27:
                this.onIntent.invoke(KycAndRiaIdentityMismatchIntent.ConfirmUpdateInformation.INSTANCE);
                break;
            case 28:
                this.onIntent.invoke(MismatchRiskToleranceIntent.AcknowledgePortfolios.INSTANCE);
                break;
            // Reached for every id outside 0 to 28; for example, 29 and -1 both send
            // PressedEditPersonalData.
            default:
                this.onIntent.invoke(KycReviewInformationIntent.PressedEditPersonalData.INSTANCE);
                break;
        }
        // Returns Unit whatever intent was sent, as the Function0<Object> result.
        return Unit.INSTANCE;
    }
}
