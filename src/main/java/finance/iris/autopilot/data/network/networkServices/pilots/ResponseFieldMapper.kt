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
   * Every index from 0 to 28 picks its own payload. Any other value, negative ones included, falls
   * through to the referred-friends branch, so a bad index gives a cast failure rather than an
   * error of its own.
   */
  override fun invoke(map: Any?): Any? = when (caseIndex) {
    0 -> {
      // Casting to a non-null type throws when the response is null. A payload of another
      // operation's type throws ClassCastException.
      map as PortfolioUnlockMutation.Data
       map.portfolioUnlock
    }
    1 -> {
      // The nullable cast lets a missing response pass through as null instead of throwing.
      map as AllocationTemplateGetQuery.Data?
       map?.allocationTemplateGet?.allocationTemplateFragment
    }
    2 -> {
      map as AllocationTemplateGetQuery.Data
       map.allocationTemplateGet?.allocationTemplateFragment
    }
    3 -> {
      map as CreateAutopilotSettingsMutation.Data?
       map?.autoPilotSettingsCreate
    }
    4 -> {
      map as CreateAutopilotSettingsMutation.Data
       map.autoPilotSettingsCreate?.autoPilotSettings?.autopilotSettingsFragment
    }
    5 -> {
      map as IsPortfolioUnlockedQuery.Data?
       map?.portfolioGet?.portfolio
    }
    6 -> {
      map as PortfolioGetQuery.Data?
       map?.portfolioGet?.portfolio
    }
    7 -> {
      map as PdtBalancingDecisionsGetQuery.Data?
       map?.pdtBalancingDecisionsGet
    }
    8 -> {
      map as PdtBalancingDecisionsGetQuery.Data
       map.pdtBalancingDecisionsGet
    }
    9 -> {
      map as PortfolioDeleteMutation.Data?
       map?.portfolioDelete
    }
    10 -> {
      map as PortfolioDeleteMutation.Data
       map.portfolioDelete?.portfolio
    }
    11 -> {
      map as TotalPlatformAUMQuery.Data?
       map?.totalPlatformAUM?.aum
    }
    12 -> {
      map as TotalPlatformAUMQuery.Data
       map.totalPlatformAUM?.aum
    }
    13 -> {
      map as InstitutionDisconnectFromClientMutation.Data?
       map?.institutionDisconnectFromClient
    }
    14 -> {
      map as GetUserPortfoliosFinancialInfoQuery.Data?
       map?.getUserPortfoliosFinancialInfo
    }
    15 -> {
      map as GetUserPortfoliosFinancialInfoQuery.Data
       // Null entries and entries without a fragment are dropped. For example, [a, null, b] gives
       // two items. A null list yields null, and a list of only nulls yields an empty list.
       map.getUserPortfoliosFinancialInfo?.financialInfos?.mapNotNull { it?.financialInfoFragment }
    }
    16 -> {
      map as UpdateRecurringInvestmentMutation.Data?
       map?.autoPilotRecurringInvestmentUpdate
    }
    17 -> {
      map as UpdateRecurringInvestmentMutation.Data
       map.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData
    }
    18 -> {
      map as UpdateRecurringInvestmentMutation.Data?
       map?.autoPilotRecurringInvestmentUpdate
    }
    19 -> {
      map as UpdateRecurringInvestmentMutation.Data
       map.autoPilotRecurringInvestmentUpdate?.autoPilotRecurringInvestmentData
    }
    20 -> {
      map as DeleteAutoPilotRecurringInvestmentMutation.Data?
       map?.autoPilotRecurringInvestmentDelete
    }
    21 -> {
      map as DeleteAutoPilotRecurringInvestmentMutation.Data
       map.autoPilotRecurringInvestmentDelete?.autoPilotRecurringInvestmentData?.recurringInvestment
    }
    22 -> {
      map as GetRecurringInvestmentsQuery.Data?
       map?.autoPilotRecurringInvestmentDataGet
    }
    23 -> {
      map as GetRecurringInvestmentsQuery.Data
       map.autoPilotRecurringInvestmentDataGet
    }
    24 -> {
      map as UserContactSendInviteMutation.Data
       map.userContactSendInvite?.userContact?.userContact
    }
    25 -> {
      map as ClaimReferFriendRewardMutation.Data?
       map?.claimReferFriendReward
    }
    26 -> {
      map as ClaimReferFriendRewardMutation.Data
       map.claimReferFriendReward?.creditBalanceTransaction?.creditBalanceTransaction
    }
    27 -> {
      map as GetReferralRewardsQuery.Data?
       map?.getReferralRewards
    }
    28 -> {
      map as GetReferralRewardsQuery.Data
       map.getReferralRewards
    }
    else -> {
      // Nullable, so a null response here returns null.
      map as GetReferredFriendsQuery.Data?
       map?.getReferredFriends
    }
  }
}
