/*
 * Picks one value out of a query or mutation Data object, with the integer fixed at construction
 * deciding which one. For one selector it instead sets options on a kotlinx.serialization
 * JsonBuilder. Callers pass the raw value as Any? and must cast the result themselves, since every
 * branch returns Any?. Most selectors come in pairs over the same response type. The first of a
 * pair casts to a nullable type and yields null on null input. The second casts to a non-null type
 * and often reaches deeper.
 */
package finance.iris.autopilot.data.network.networkServices.institution

import com.jalbeVo.AgreementSignMutation
import com.jalbeVo.BrokerageSignupURLGetQuery
import com.jalbeVo.ContentGetQuery
import com.jalbeVo.FeatureAccessRequestCreateMutation
import com.jalbeVo.InstitutionConnectRespondToChallengeMutation
import com.jalbeVo.InstitutionConnectSelectChallengeMutation
import com.jalbeVo.InstitutionGetIs2FAAlwaysRequiredQuery
import com.jalbeVo.InstitutionSet2FAAlwaysRequiredDisabledMutation
import com.jalbeVo.InstitutionsGetByKeyQuery
import com.jalbeVo.InstitutionsNeedingRefreshGetQuery
import com.jalbeVo.KycIdentityCheckChallengeMutation
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.PortfolioContentGetQuery
import com.jalbeVo.TeamContentGetQuery
import com.jalbeVo.UserPortfolioConfirmMutation
import finance.iris.autopilot.common.orEmpty
import kotlinx.serialization.json.JsonBuilder

// Extracts the part of a network response (or configures a Json builder) chosen by [selector].
class InstitutionResponseExtractor(val selector: Int) : (Any?) -> Any? {
    /**
     * The branch is picked by selector alone. Data of the wrong type throws ClassCastException,
     * and null passed to a branch that casts to a non-null type throws too.
     */
    override fun invoke(data: Any?): Any? {
        return when (selector) {
            0 -> (data as InstitutionGetIs2FAAlwaysRequiredQuery.Data?)?.institutionGetIs2FAAlwaysRequired
            // Reads the same field as selector 0, but null data throws here instead of giving
            // null.
            1 -> (data as InstitutionGetIs2FAAlwaysRequiredQuery.Data).institutionGetIs2FAAlwaysRequired
            2 -> (data as InstitutionsNeedingRefreshGetQuery.Data?)?.institutionsNeedingRefreshGet
            3 -> (data as InstitutionsNeedingRefreshGetQuery.Data).institutionsNeedingRefreshGet
            4 -> (data as InstitutionConnectSelectChallengeMutation.Data?)?.institutionConnectSelectChallenge
            // Unlike selector 4, returns the nested institutionConnectResponse rather than the
            // whole challenge object.
            5 -> (data as InstitutionConnectSelectChallengeMutation.Data)
                .institutionConnectSelectChallenge
                ?.institutionConnectResponse
            6 -> (data as FeatureAccessRequestCreateMutation.Data?)?.featureAccessRequestCreateV2?.featureAccessRequest
            7 -> (data as FeatureAccessRequestCreateMutation.Data).featureAccessRequestCreateV2?.featureAccessRequest
            8 -> (data as InstitutionConnectRespondToChallengeMutation.Data?)?.institutionConnectRespondToChallenge
            9 -> (data as InstitutionConnectRespondToChallengeMutation.Data)
                .institutionConnectRespondToChallenge
                ?.institutionConnectResponse
            10 -> (data as BrokerageSignupURLGetQuery.Data?)?.brokerageSignupURLGet
            // Narrows to the url field only, while selector 10 returns the enclosing object.
            11 -> (data as BrokerageSignupURLGetQuery.Data).brokerageSignupURLGet?.url
            12 -> (data as InstitutionSet2FAAlwaysRequiredDisabledMutation.Data?)?.institutionSet2FAAlwaysRequiredDisabled
            // orEmpty is applied to the field here, so the result can differ from selector 12,
            // which returns the field untouched.
            13 -> (data as InstitutionSet2FAAlwaysRequiredDisabledMutation.Data).institutionSet2FAAlwaysRequiredDisabled.orEmpty()
            // Mutates the builder it is given instead of reading a response, and returns Unit to
            // fit the shared function type. ignoreUnknownKeys lets decoding skip extra keys, and
            // isLenient accepts relaxed JSON syntax.
            14 -> {
                val builder = data as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            // Takes only the first team, and firstOrNull gives null on an empty list instead of
            // throwing.
            15 -> (data as TeamContentGetQuery.Data?)?.teamsGet?.teams?.firstOrNull()
            // Maps each content item to its contentFragment, so a two-item content list yields a
            // two-element list. A null anywhere in the chain yields null, not an empty list.
            16 -> (data as TeamContentGetQuery.Data).teamsGet?.teams?.firstOrNull()?.content?.content?.map { it.contentFragment }
            17 -> (data as PortfolioContentGetQuery.Data?)?.portfolioGet?.portfolio
            18 -> (data as PortfolioContentGetQuery.Data).portfolioGet?.portfolio?.content?.content?.map { it.contentFragment }
            19 -> (data as ContentGetQuery.Data?)?.contentGet?.content?.contentFragment
            20 -> (data as ContentGetQuery.Data).contentGet?.content?.contentFragment
            21 -> (data as AgreementSignMutation.Data?)?.agreementSign?.success
            // Has no nullable partner among the selectors, so null data always throws.
            22 -> (data as KycUpsertMutation.Data).kycUpsert
            23 -> (data as InstitutionsGetByKeyQuery.Data?)?.institutionsGetByKey?.institution
            24 -> (data as InstitutionsGetByKeyQuery.Data).institutionsGetByKey?.institution
            25 -> (data as UserPortfolioConfirmMutation.Data?)?.userPortfolioConfirm?.success
            26 -> (data as UserPortfolioConfirmMutation.Data).userPortfolioConfirm?.success
            27 -> (data as KycIdentityCheckChallengeMutation.Data?)?.kycIdentityCheckChallenge
            // Selector 28 reads the same field as 27 but throws on null. Any selector outside 0 to
            // 28 falls to the else branch, which reads agreementSign success like 21 but without
            // null tolerance.
            28 -> (data as KycIdentityCheckChallengeMutation.Data).kycIdentityCheckChallenge
            else -> (data as AgreementSignMutation.Data).agreementSign?.success
        }
    }
}
