/*
 * Maps one value to another according to caseIndex, as a function object that can be used wherever
 * an (Any?) -> Any? is expected. The index is fixed at construction, so each instance always
 * applies the same branch. invoke casts the untyped receiver to the type that branch expects and
 * returns a field, a transformed value, Unit or NoResponse. A receiver of the wrong type makes the
 * cast throw. Two branches change a JsonBuilder in place instead of returning data.
 */
package finance.iris.autopilot.data.network.networkServices.support

import com.jalbeVo.AutoPilotProductAttributionHasForTeamQuery
import com.jalbeVo.AutoPilotProductAttributionSetMutation
import com.jalbeVo.CustomerSupportAdminGetQuery
import com.jalbeVo.DeleteUserMutation
import com.jalbeVo.DeviceAddMutation
import com.jalbeVo.FeatureAccessRequestCreateMutation
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.GetBasicUserInfoQuery
import com.jalbeVo.InstitutionExecutionDataGetQuery
import com.jalbeVo.InstitutionsGetWithKycQuery
import com.jalbeVo.PortfolioDeleteMutation
import com.jalbeVo.SurveyResponseSubmitMutation
import com.jalbeVo.TriggerHistoryGetQuery
import com.jalbeVo.UpdateUserMutation
import com.jalbeVo.UserEditMetadataMutation
import com.jalbeVo.UserFeedbackLogMutation
import com.jalbeVo.UserJourneyMarkCompleteMutation

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.DiscoverPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.MainPortfolioEntity
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.approval.ExecutionData
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import java.util.Locale

import kotlinx.serialization.json.JsonBuilder

// Shared mapping function; the case index selects which response or entity mapping is applied.
class ResponseMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Any index without its own branch, including negatives, falls through to the blank-string
        // check at the end.
        when (caseIndex) {
            0 -> return (receiver as AutoPilotProductAttributionSetMutation.Data).recordProductAttributionResponse()

            // Case 1 accepts null data, while case 2 casts to a non-null type, so a null receiver
            // throws there.
            1 -> return (receiver as AutoPilotProductAttributionHasForTeamQuery.Data?).hasAutoPilotProductAttributionForTeamResponse()

            2 -> return (receiver as AutoPilotProductAttributionHasForTeamQuery.Data).autoPilotProductAttributionHasForTeam

            3 -> return (receiver as CustomerSupportAdminGetQuery.Data?).fetchCustomerSupportInfoResponse()

            4 -> return (receiver as CustomerSupportAdminGetQuery.Data).customerSupportAdminResponse()

            // Here, and in cases 6, 7, 9 to 11, 13 and 14, a null receiver returns null instead of
            // throwing.
            5 -> return (receiver as SurveyResponseSubmitMutation.Data?)?.surveyResponseSubmit

            6 -> return (receiver as UserFeedbackLogMutation.Data?)?.userFeedbackLog

            7 -> return (receiver as DeviceAddMutation.Data?)?.deviceAdd

            // The cast only checks the type; the data is discarded and Unit is returned.
            8 -> {
                receiver as DeviceAddMutation.Data
                return Unit
            }

            9 -> return (receiver as DeleteUserMutation.Data?)?.userDelete

            10 -> return (receiver as UpdateUserMutation.Data?)?.userEdit

            11 -> return (receiver as UserJourneyMarkCompleteMutation.Data?)?.userJourneyMarkComplete?.user

            12 -> return (receiver as UserJourneyMarkCompleteMutation.Data).userJourneyMarkComplete?.user?.userFragment

            13 -> return (receiver as UserEditMetadataMutation.Data?)?.userEditMetadata

            14 -> return (receiver as GetBasicUserInfoQuery.Data?)?.whoami

            // The list keeps its length: a null element still becomes an ExecutionData built from
            // the orEmpty fallbacks rather than being dropped.
            15 -> return (receiver as List<InstitutionExecutionDataGetQuery.InstitutionExecutionDataGet?>?)?.let { responses ->
                responses.map { response ->
                    ExecutionData(
                        brokerName = BrokerName.fromString(
                            response?.institutionName?.rawValue.orEmpty()
                        ),
                        manualExecutionRequired = response?.manualExecutionRequired.orEmpty()
                    )
                }
            }

            // Drops null elements without checking their type; a null list stays null.
            16 -> return (receiver as List<*>?)?.filterNotNull()

            17 -> {
                (receiver as JsonBuilder).apply {
                    // Lenient parsing accepts relaxed JSON, and ignoreUnknownKeys lets input with
                    // extra properties decode; the caller relies on this side effect, not on the
                    // Unit result.
                    isLenient = true
                    ignoreUnknownKeys = true
                }
                return Unit
            }

            18 -> return (receiver as TriggerHistoryGetQuery.TriggerHistoryGet).triggerHistoryKey

            19 -> {
                (receiver as JsonBuilder).apply {
                    isLenient = true
                    ignoreUnknownKeys = true
                    // Unlike case 17, this also writes properties that equal their defaults when
                    // encoding.
                    encodeDefaults = true
                }
                return Unit
            }

            20 -> {
                receiver as PortfolioDeleteMutation.Portfolio
                // A new NoResponse is created on each call, and the portfolio data is never read.
                return NoResponse()
            }

            21 -> return RequestStatus.fromString(
                (receiver as FeatureAccessRequestCreateMutation.FeatureAccessRequest).status.rawValue
            )

            22 -> return (receiver as List<InstitutionsGetWithKycQuery.Institution>).map { result ->
                result.institutionFragment
            }

            // A null payment method list becomes empty and null entries are removed; case 27 does
            // the same for subscriptions.
            23 -> return (receiver as GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet).paymentMethods.orEmpty().filterNotNull()

            24 -> return (receiver as DiscoverPortfolioEntity).lastUpdatedAt
            25 -> return (receiver as MainPortfolioEntity).lastUpdatedAt

            26 -> return (receiver as TeamWithDetails).team.lastUpdatedAt

            27 -> return (receiver as GetAutopilotSubscriptionInfoQuery.SubscriptionPaymentInfoGet).subscriptions.orEmpty().filterNotNull()

            // Locale.ROOT keeps the result the same under every device locale; for example, " ab "
            // becomes "AB".
            28 -> return (receiver as String).trim().uppercase(Locale.ROOT)

            else -> return (receiver as String).isNotBlank()
        }
    }
}
