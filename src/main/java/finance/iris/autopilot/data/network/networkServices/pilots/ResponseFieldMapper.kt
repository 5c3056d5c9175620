/*
 * Turns a raw GraphQL response data object into the payload a caller needs. The integer given at
 * construction picks which generated Data type to cast to and which property chain to follow. Each
 * call casts its argument and walks that chain with safe calls, so a missing field anywhere along
 * it yields null rather than an error. Several operations appear at two adjacent indices that
 * differ in whether a null argument is tolerated and in how deep the chain goes.
 */
package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.AllocationTemplateGetQuery
import com.jalbeVo.ClaimReferFriendRewardMutation
import com.jalbeVo.CreateAutopilotSettingsMutation
import com.jalbeVo.DeleteAutoPilotRecurringInvestmentMutation
import com.jalbeVo.GetRecurringInvestmentsQuery
import com.jalbeVo.GetReferralRewardsQuery
import com.jalbeVo.GetReferredFriendsQuery
import com.jalbeVo.GetUserPortfoliosFinancialInfoQuery
import com.jalbeVo.InstitutionDisconnectFromClientMutation
import com.jalbeVo.IsPortfolioUnlockedQuery
import com.jalbeVo.PdtBalancingDecisionsGetQuery
import com.jalbeVo.PortfolioDeleteMutation
import com.jalbeVo.PortfolioGetQuery
import com.jalbeVo.PortfolioUnlockMutation
import com.jalbeVo.TotalPlatformAUMQuery
import com.jalbeVo.UpdateRecurringInvestmentMutation
import com.jalbeVo.UserContactSendInviteMutation

// Extracts the payload of a GraphQL response; caseIndex selects the operation.
class ResponseFieldMapper(val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * caseIndex is only read here: values 0 to 28 pick their own branch, and every other value,
   * negative ones included, falls to the final branch.
   */
  override fun invoke(data: Any?): Any? = when (caseIndex) {
    0 -> {
      // A cast to a non-null type throws when data is null or of another type, so branches like
      // this one need a response that actually carries data for this operation.
      data as PortfolioUnlockMutation.Data
       data.portfolioUnlock
    }
    1 -> {
      // A nullable cast lets a null argument pass through, so the whole branch then returns null;
      // a non-null argument of the wrong type still throws.
      data as AllocationTemplateGetQuery.Data?
       data?.allocationTemplateGet?.allocationTemplateFragment
    }
    2 -> {
      data as AllocationTemplateGetQuery.Data
       data.allocationTemplateGet?.allocationTemplateFragment
    }
    3 -> {
      data as CreateAutopilotSettingsMutation.Data?
       data?.autoPilotSettingsCreate
    }
    4 -> {
      data as CreateAutopilotSettingsMutation.Data
       data.autoPilotSettingsCreate?.autoPilotSettings?.autopilotSettingsFragment
    }
    5 -> {
      data as IsPortfolioUnlockedQuery.Data?
       data?.portfolioGet?.portfolio
    }
    6 -> {
      data as PortfolioGetQuery.Data?
       data?.portfolioGet?.portfolio
    }
    7 -> {
      data as PdtBalancingDecisionsGetQuery.Data?
       data?.pdtBalancingDecisionsGet
    }
    8 -> {
      data as PdtBalancingDecisionsGetQuery.Data
       data.pdtBalancingDecisionsGet
    }
    9 -> {
      data as PortfolioDeleteMutation.Data?
       data?.portfolioDelete
    }
    10 -> {
      data as PortfolioDeleteMutation.Data
       data.portfolioDelete?.portfolio
    }
    11 -> {
      data as TotalPlatformAUMQuery.Data?
       data?.totalPlatformAUM?.aum
    }
    12 -> {
      data as TotalPlatformAUMQuery.Data
       data.totalPlatformAUM?.aum
    }
    13 -> {
      data as InstitutionDisconnectFromClientMutation.Data?
       data?.institutionDisconnectFromClient
    }
    14 -> {
      data as GetUserPortfoliosFinancialInfoQuery.Data?
       data?.getUserPortfoliosFinancialInfo
    }
    15 -> {
      data as GetUserPortfoliosFinancialInfoQuery.Data
       // mapNotNull drops both null list entries and entries without a fragment, so [a, null, b]
       // where b has no fragment gives [a's fragment]; an empty list stays empty, and a missing
       // list gives null.
       data.getUserPortfoliosFinancialInfo?.financialInfos?.mapNotNull { it?.financialInfoFragment }
    }
    16 -> {
      data as UpdateRecurringInvestmentMutation.Data?
       data?.autoPilotRecurringInvestmentUpdate
    }
    17 -> {
      data as UpdateRecurringInvestmentMutation.Data
       data.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData
    }
    18 -> {
      data as UpdateRecurringInvestmentMutation.Data?
       data?.autoPilotRecurringInvestmentUpdate
    }
    19 -> {
      data as UpdateRecurringInvestmentMutation.Data
       data.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData
    }
    20 -> {
      data as DeleteAutoPilotRecurringInvestmentMutation.Data?
       data?.autoPilotRecurringInvestmentDelete
    }
    21 -> {
      data as DeleteAutoPilotRecurringInvestmentMutation.Data
       data.autoPilotRecurringInvestmentDelete?.autoPilotRecurringInvestmentData?.recurringInvestment
    }
    22 -> {
      data as GetRecurringInvestmentsQuery.Data?
       data?.autoPilotRecurringInvestmentDataGet
    }
    23 -> {
      data as GetRecurringInvestmentsQuery.Data
       data.autoPilotRecurringInvestmentDataGet
    }
    24 -> {
      data as UserContactSendInviteMutation.Data
       data.userContactSendInvite?.userContact?.userContact
    }
    25 -> {
      data as ClaimReferFriendRewardMutation.Data?
       data?.claimReferFriendReward
    }
    26 -> {
      data as ClaimReferFriendRewardMutation.Data
       data.claimReferFriendReward?.creditBalanceTransaction?.creditBalanceTransaction
    }
    27 -> {
      data as GetReferralRewardsQuery.Data?
       data?.getReferralRewards
    }
    28 -> {
      data as GetReferralRewardsQuery.Data
       data.getReferralRewards
    }
    else -> {
      // Any unmatched index lands here, so a wrong caseIndex fails with a cast error in this
      // branch rather than in its intended one, unless data is null, in which case it returns
      // null.
      data as GetReferredFriendsQuery.Data?
       data?.getReferredFriends
    }
  }
}
