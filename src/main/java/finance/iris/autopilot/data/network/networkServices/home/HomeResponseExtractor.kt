/*
 * Pulls one field out of a query or mutation response Data object, with the field chosen by
 * caseIndex, so each instance fixed to one index works as a mapper from a response to one of its
 * values. Most responses appear in two cases. One casts to nullable Data and returns an outer
 * field through safe calls, while the other casts to non-null Data and reads the same field or one
 * further in; for example, case 14 returns institutionSaveRefreshResponseFromClient and case 25
 * returns its institution. Indices 0 to 28 have their own branch, and every other value falls to
 * the last one.
 */
package finance.iris.autopilot.data.network.networkServices.home

import com.jalbeVo.ClientGetPortfolioFinancialInfoQuery
import com.jalbeVo.DeleteAutopilotSettingsMutation
import com.jalbeVo.FeaturesGetQuery
import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.InitiateTransferMutation
import com.jalbeVo.InstitutionConnectFromClientMutation
import com.jalbeVo.InstitutionConnectMutation
import com.jalbeVo.InstitutionConnectOauthMutation
import com.jalbeVo.InstitutionSaveRefreshResponseFromClientMutation
import com.jalbeVo.InstitutionsEnabledGetQuery
import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.InvestmentSuitabilityBucketsQuery
import com.jalbeVo.PortfolioEventAckMutation
import com.jalbeVo.PortfolioEventInstitutionAvailabilityGetQuery
import com.jalbeVo.SuitabilityPromptDecisionMutation
import finance.iris.autopilot.common.orEmpty

/**
 * caseIndex is fixed at construction and must match the Data type its branch casts to; otherwise
 * invoke throws ClassCastException.
 */
class HomeResponseExtractor(
    val caseIndex: kotlin.Int,
) : kotlin.Function1<Any?, Any?> {
    /**
     * Branches that cast to nullable Data return null for a null argument, while the others throw
     * when handed null.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            14 -> {
                val p1 = p1 as InstitutionSaveRefreshResponseFromClientMutation.Data?
                return p1?.institutionSaveRefreshResponseFromClient
            }
            15 -> {
                val p1 = p1 as ClientGetPortfolioFinancialInfoQuery.Data?
                return p1?.clientGetPortfolioFinancialInfo
            }
            16 -> {
                val p1 = p1 as ClientGetPortfolioFinancialInfoQuery.Data
                // Returns null rather than an empty list when the info or its list is missing; a
                // present list loses its null entries.
                return p1.clientGetPortfolioFinancialInfo?.financialInfosWithInstructions?.filterNotNull()
            }
            17 -> {
                val p1 = p1 as InstitutionConnectMutation.Data?
                return p1?.institutionConnect
            }
            18 -> {
                val p1 = p1 as InstitutionConnectMutation.Data
                // Pairs with case 17 and returns institutionConnectResponse, or null when
                // institutionConnect is missing.
                return p1.institutionConnect?.institutionConnectResponse
            }
            19 -> {
                val p1 = p1 as FeaturesGetQuery.Data?
                return p1?.featuresGet?.features
            }
            20 -> {
                val p1 = p1 as FeaturesGetQuery.Data
                // Reads the same field as case 19, and the two differ only on a null argument, as
                // cases 21 and 22 do.
                return p1.featuresGet?.features
            }
            21 -> {
                val p1 = p1 as InstitutionsGetStatusQuery.Data?
                return p1?.institutionsGet
            }
            22 -> {
                val p1 = p1 as InstitutionsGetStatusQuery.Data
                return p1.institutionsGet
            }
            23 -> {
                val p1 = p1 as InstitutionConnectOauthMutation.Data?
                return p1?.institutionConnectOauth?.institution
            }
            24 -> {
                val p1 = p1 as InstitutionConnectOauthMutation.Data
                // Goes one level past case 23 to the institution fragment.
                return p1.institutionConnectOauth?.institution?.institutionFragment
            }
            25 -> {
                val p1 = p1 as InstitutionSaveRefreshResponseFromClientMutation.Data
                return p1.institutionSaveRefreshResponseFromClient?.institution
            }
            26 -> {
                val p1 = p1 as InstitutionsEnabledGetQuery.Data?
                return p1?.institutionsEnabledGet
            }
            27 -> {
                val p1 = p1 as InstitutionsEnabledGetQuery.Data
                return p1.institutionsEnabledGet?.institutionNames
            }
            28 -> {
                val p1 = p1 as InstitutionConnectFromClientMutation.Data?
                return p1?.institutionConnectFromClient
            }
            0 -> {
                val p1 = p1 as InvestmentSuitabilityBucketsQuery.Data?
                return p1?.investmentSuitabilityBuckets?.buckets?.suitabilityBucketsFragment
            }
            1 -> {
                val p1 = p1 as InvestmentSuitabilityBucketsQuery.Data
                // The path has no safe calls, so these fields are non-null in the response type,
                // as success is in case 5.
                return p1.investmentSuitabilityBuckets.buckets.suitabilityBucketsFragment
            }
            2 -> {
                val p1 = p1 as DeleteAutopilotSettingsMutation.Data?
                return p1?.autoPilotSettingsDelete
            }
            3 -> {
                val p1 = p1 as DeleteAutopilotSettingsMutation.Data
                return p1.autoPilotSettingsDelete
            }
            4 -> {
                val p1 = p1 as SuitabilityPromptDecisionMutation.Data?
                return p1?.suitabilityPromptDecision?.success
            }
            5 -> {
                val p1 = p1 as SuitabilityPromptDecisionMutation.Data
                return p1.suitabilityPromptDecision.success
            }
            6 -> {
                val p1 = p1 as PortfolioEventAckMutation.Data?
                return p1?.portfolioEventAck
            }
            7 -> {
                val p1 = p1 as PortfolioEventAckMutation.Data
                // A missing ack object or acked value goes to orEmpty instead of ending the chain
                // as null.
                return p1.portfolioEventAck?.acked.orEmpty()
            }
            8 -> {
                val p1 = p1 as PortfolioEventInstitutionAvailabilityGetQuery.Data?
                return p1?.portfolioEventInstitutionAvailabilityGet
            }
            9 -> {
                val p1 = p1 as PortfolioEventInstitutionAvailabilityGetQuery.Data
                // Example: names A, null, B give A and B, and a missing field gives an empty list,
                // so once the cast succeeds this branch never returns null.
                return (p1.portfolioEventInstitutionAvailabilityGet?.institutionNames ?: emptyList()).filterNotNull()
            }
            10 -> {
                val p1 = p1 as InitiateTransferDataGetQuery.Data?
                return p1?.initiateTransferDataGet
            }
            11 -> {
                val p1 = p1 as InitiateTransferDataGetQuery.Data
                return p1.initiateTransferDataGet
            }
            12 -> {
                val p1 = p1 as InitiateTransferMutation.Data?
                return p1?.initiateTransfer
            }
            13 -> {
                val p1 = p1 as InitiateTransferMutation.Data
                return p1.initiateTransfer
            }
            else /* 29 */ -> {
                // Reached by 29 and every other unlisted index; it pairs with case 28 and returns
                // institutionConnectResponse.
                val p1 = p1 as InstitutionConnectFromClientMutation.Data
                return p1.institutionConnectFromClient?.institutionConnectResponse
            }
        }
    }
}
