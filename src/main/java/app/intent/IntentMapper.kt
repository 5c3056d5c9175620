/*
 * Turns one callback value into a screen intent, a payment-sheet view action or another derived
 * value, chosen by an integer set at construction. Most branches then hand the result to a stored
 * recipient function. Construction fixes both the selector and the recipient, and invoke only
 * reads them. Most branches end by passing their result to the recipient and returning Unit. A few
 * return early with the recipient's or a service's result, or write into the incoming value
 * instead.
 */
package app.intent

import androidx.activity.result.IntentSenderRequest
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.input.TextFieldValue

import com.google.android.gms.wallet.PaymentCardRecognitionIntentResponse
import com.google.firebase.storage.UploadTask
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewAction

import finance.iris.autopilot.common.toNumberCurrency
import finance.iris.autopilot.domain.full.models.addFunds.ContributionType
import finance.iris.autopilot.infrastructure.otherServices.remoteStorage.FirebaseRemoteStorageService
import finance.iris.autopilot.presentation.common.cache.PreCacheKeys
import finance.iris.autopilot.presentation.screens.addFunds.allocation.intent.AddFundsAllocationIntent
import finance.iris.autopilot.presentation.screens.addFunds.contribution.intent.IRAContributionIntent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.entities.DeletePortfolioOption
import finance.iris.autopilot.presentation.screens.deletePortfolio.askWhy.intent.AskWhyIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.intent.DiscoverPortfolioIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseFrequency.intent.ChooseInvestmentFrequencyIntent

import java.time.LocalDate

class IntentMapper : (Any?) -> Any? {

    /**
     * Selects the branch in invoke. Any value outside 0 through 28, negatives included, falls to
     * the last branch.
     */
    val factoryType: Int
    /**
     * Receives each built value. In the two inspector branches it is not called but stored as the
     * offset property.
     */
    val intentRecipient: (Any?) -> Any?

    constructor(mutator: (Any?) -> Any?, factoryType: Int) {
        this.intentRecipient = mutator
        this.factoryType = factoryType
    }

    /**
     * Each cast expects the exact type for its branch. A value of another type, or null where the
     * cast target is non-null, fails the call before the recipient sees anything. Only branches 6
     * and 9 accept null.
     */
    override fun invoke(value: Any?): Any? {
        val intent = when (factoryType) {
            0 -> IRAContributionIntent.UpdateContributionType(value as ContributionType)
            1 -> IRAContributionIntent.UpdateTaxYear(value as Int)
            // Forwards the Long unchanged and returns whatever the recipient returns, instead of
            // Unit.
            2 -> return this.intentRecipient.invoke(value as Long)
            3 -> {
                // Fills in inspector metadata on the given object, naming it and recording the
                // recipient itself under the offset key. The recipient is not invoked.
                val info = value as InspectorInfo
                info.name = "offset"
                info.properties["offset"] = intentRecipient
                return Unit
            }
            4 -> {
                val info = value as InspectorInfo
                // Same as branch 3 but with the absoluteOffset name, while the property key stays
                // offset.
                info.name = "absoluteOffset"
                info.properties["offset"] = intentRecipient
                return Unit
            }
            5 -> ChooseInvestmentFrequencyIntent.DateSelected(value as LocalDate)
            6 -> CustomerSheetViewAction.OnItemSelected(value as PaymentSelection?)
            7 -> CustomerSheetViewAction.OnModifyItem(value as DisplayableSavedPaymentMethod)
            8 -> CustomerSheetViewAction.OnAddPaymentMethodItemChanged(value as SupportedPaymentMethod)
            9 -> CustomerSheetViewAction.OnFormFieldValuesCompleted(value as FormFieldValues?)
            10 -> CvcRecollectionViewAction.OnCvcChanged(value as String)
            11 -> {
                // Pulls the intent sender out of the pending intent in the card recognition
                // response and wraps it in a request, which the recipient then receives.
                val intentSender = (value as PaymentCardRecognitionIntentResponse).paymentCardRecognitionPendingIntent.intentSender
                IntentSenderRequest.Builder(intentSender)
                    .build()
            }
            // Passes the recipient along to the storage service and returns that service's result
            // directly, so nothing is called at the end of invoke.
            12 -> return FirebaseRemoteStorageService.onUploadSuccess(intentRecipient, value as UploadTask.TaskSnapshot)
            13 -> (value as FocusState).a()
            14 -> {
                // Reformats the field text with toNumberCurrency and builds a new value from the
                // text alone, so selection and composition from the input are not carried over.
                val text = (value as TextFieldValue).annotatedString.text.toNumberCurrency()
                TextFieldValue(text)
            }
            // Same formatting as branch 14, but the recipient gets the plain string.
            15 -> (value as TextFieldValue).annotatedString.text.toNumberCurrency()
            16 -> AddFundsAllocationIntent.UpdateAmount(value as String)
            17 -> AddFundsAllocationIntent.DismissBuyingPowerSheet
            18 -> AddFundsAllocationIntent.DismissBuyingPowerSheet
            19 -> PortfolioAllocationUiIntent.AmountChanged(value as String)
            20 -> PortfolioAllocationUiIntent.ReviewPressed((value as Boolean) as Boolean)
            21 -> PortfolioAllocationUiIntent.AmountChanged(value as String)
            22 -> PortfolioAllocationUiIntent.ReviewPressed((value as Boolean) as Boolean)
            23 -> PortfolioAllocationUiIntent.AmountChanged(value as String)
            24 -> PortfolioAllocationUiIntent.ReviewPressed((value as Boolean) as Boolean)
            25 -> PortfolioAllocationUiIntent.AmountChanged(value as String)
            26 -> AskWhyIntent.OnOptionSelected(value as DeletePortfolioOption)
            27 -> AskWhyIntent.OnFeedbackChanged(value as String)
            28 -> DiscoverPortfolioIntent.OnPreCacheKeys(value as PreCacheKeys)
            else -> DiscoverPortfolioIntent.SelectTeam(value as Int)
        }
        // Reached only by branches that did not return early.
        this.intentRecipient.invoke(intent)
        return Unit
    }
}
