/*
 * Acts as a function object whose selector, fixed at construction, chooses which of 30 branches
 * each call to invoke runs. Most branches cast the argument to a generated GraphQL Data class and
 * read one nested field, so one class can serve many call sites as an (Any?) -> Any? lambda.
 * Branches 4 and 22 return Unit: one only checks the type, and the other changes a
 * kotlinx.serialization JsonBuilder in place. Apart from selector, no state is kept between calls.
 */
package finance.iris.autopilot.data.network.networkServices.agreement

import com.jalbeVo.AssetSearchQuery
import com.jalbeVo.BlacklistItemsGetQuery
import com.jalbeVo.BrokerDisclosuresGetQuery
import com.jalbeVo.DisclaimerGetQuery
import com.jalbeVo.DisclaimerRiaGetQuery
import com.jalbeVo.ExecutionTypeUpdateMutation
import com.jalbeVo.GeneralDisclosuresGetQuery
import com.jalbeVo.InstitutionExecutionDataGetQuery
import com.jalbeVo.LpoaSigningUrlGetQuery
import com.jalbeVo.MFAContactVerifyMutation
import com.jalbeVo.MasterAllocationPercentageReviewGetQuery
import com.jalbeVo.PilotTradedReviewAckMutation
import com.jalbeVo.PilotTradedReviewQuery
import com.jalbeVo.PortfolioManualTriggerLpoaMutation
import com.jalbeVo.RegisterPortfolioLpoaMutation
import com.jalbeVo.SendCodeMutation
import com.jalbeVo.TriggerReviewMutation
import com.jalbeVo.UserAssetsUpdateMutation
import com.jalbeVo.UserBaseCreateMutation
import kotlinx.serialization.json.JsonBuilder

/**
 * Extracts results from agreement, approval and asset GraphQL response data.
 *
 * [selector] chooses which extraction [invoke] performs.
 */
class AgreementResultMapper(@JvmField val selector: Int) : (Any?) -> Any? {

    /**
     * Any selector outside 0 to 28, including negatives, falls to the else branch. Branches that
     * cast to a nullable type (as X?) return null for a null value, while those that cast to a
     * non-null type throw on null. Every branch throws ClassCastException when the value is of
     * another type.
     */
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> (value as LpoaSigningUrlGetQuery.Data).lpoaSigningUrlGet?.signingUrl
        1 -> (value as RegisterPortfolioLpoaMutation.Data?)?.registerPortfolioLpoa
        2 -> (value as RegisterPortfolioLpoaMutation.Data).registerPortfolioLpoa
        3 -> (value as PortfolioManualTriggerLpoaMutation.Data?)?.portfolioManualTriggerLpoa
        4 -> {
            value as PortfolioManualTriggerLpoaMutation.Data
            // The cast alone checks the value's type; the mutation's payload is dropped and
            // callers get Unit.
            Unit
        }
        5 -> (value as PilotTradedReviewQuery.Data?)?.pilotTradedReview
        6 -> (value as PilotTradedReviewQuery.Data).pilotTradedReview
        7 -> (value as InstitutionExecutionDataGetQuery.Data?)?.institutionExecutionDataGet
        8 -> (value as MasterAllocationPercentageReviewGetQuery.Data?)?.masterAllocationPercentageReviewGet
        9 -> (value as PilotTradedReviewAckMutation.Data?)?.pilotTradedReviewAck?.success
        10 -> (value as TriggerReviewMutation.Data?)?.triggerReview
        11 -> (value as ExecutionTypeUpdateMutation.Data?)?.exuctionTypeUpdate
        12 -> (value as MFAContactVerifyMutation.Data?)?.MFAContactVerify
        13 -> (value as UserBaseCreateMutation.Data?)?.userBaseCreate?.user
        14 -> (value as SendCodeMutation.Data?)?.MFAContactSendCodeProtected
        15 -> (value as AssetSearchQuery.Data?)?.assetSearch
        // toList copies the assets into a new list; a missing assetSearch or assets gives null,
        // not an empty list.
        16 -> (value as AssetSearchQuery.Data).assetSearch?.assets?.toList()
        17 -> (value as AssetSearchQuery.Data?)?.assetSearch
        // Gives null both when assets is null and when the list is empty.
        18 -> (value as AssetSearchQuery.Data).assetSearch?.assets?.toList()?.firstOrNull()
        19 -> (value as UserAssetsUpdateMutation.Data?)?.userAssetsUpdate
        20 -> (value as UserAssetsUpdateMutation.Data).userAssetsUpdate?.userAssets?.toList()
        21 -> (value as BlacklistItemsGetQuery.Data?)?.userBlacklistGet
        22 -> {
            // Json builder configuration
            val builder = value as JsonBuilder
            // When decoding, keys with no matching property are skipped, loosely formatted JSON is
            // accepted, and null or unknown values for properties that have defaults fall back to
            // those defaults.
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.coerceInputValues = true
            builder.encodeDefaults = true
            // When encoding, default values are written out, while properties holding null are
            // left out of the output.
            builder.explicitNulls = false
            Unit
        }
        23 -> (value as DisclaimerGetQuery.Data?)?.disclaimerGet
        24 -> (value as DisclaimerGetQuery.Data).disclaimerGet.disclaimerFragment
        // Unlike branch 26, a null value or a null brokerDisclosuresGet gives null here instead of
        // throwing.
        25 -> (value as BrokerDisclosuresGetQuery.Data?)?.brokerDisclosuresGet?.disclosures
        26 -> (value as BrokerDisclosuresGetQuery.Data).brokerDisclosuresGet.disclosures
        27 -> (value as DisclaimerRiaGetQuery.Data?)?.disclaimerRiaGet
        28 -> (value as DisclaimerRiaGetQuery.Data).disclaimerRiaGet.disclaimerFragment
        else -> (value as GeneralDisclosuresGetQuery.Data?)?.generalDisclosuresGet?.disclaimerFragment
    }
}
