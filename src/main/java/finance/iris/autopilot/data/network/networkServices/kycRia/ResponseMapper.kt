/*
 * Maps a selector number to one typed read of Apollo response data, so a single function object
 * can serve many queries and mutations.
 */
package finance.iris.autopilot.data.network.networkServices.kycRia

import com.jalbeVo.CheckRiaStatusQuery
import com.jalbeVo.DiscoverPopularPortfolioQuery
import com.jalbeVo.DiscoverPortfolioQuery
import com.jalbeVo.GetAutopilotSubscriptionInfoQuery
import com.jalbeVo.GetKycFromUserQuery
import com.jalbeVo.GetProxyInfoQuery
import com.jalbeVo.IPGeolocationUpsertMutation
import com.jalbeVo.InstitutionsGetWithKycQuery
import com.jalbeVo.KycIdentityCheckResolveMutation
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.MarketOpenGetQuery
import com.jalbeVo.MobileAppsGetQuery
import com.jalbeVo.NotificationsAckMutation
import com.jalbeVo.SetupPaymentMethodMutation
import com.jalbeVo.SubscriptionInvoiceRetryMutation
import com.jalbeVo.SubscriptionUpdateDefaultPaymentMethodMutation
import com.jalbeVo.UserMobileAppsUpdateMutation
import com.jalbeVo.type.AGREEMENT_NAME_TYPE

/**
 * Extracts the payload from a GraphQL response. The selector picks the operation and
 * whether missing response data is tolerated (null result) or rejected (throws).
 */
class ResponseMapper(val type:Int):(Any?) -> Any?{
    /**
     * Casts p1 to the Data class of the selected operation and follows its nullable fields down to
     * one value. A selector either casts to a nullable Data type with safe calls, returning null
     * for missing data, or casts to a non-null type, which throws when p1 is null. In both forms a
     * p1 of some other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Most operations have two selectors: the lower one tolerates null data and the higher one
        // casts strictly, as with 9 and 10 for market status. Selectors 8 and 11 pair the same way
        // for mobile apps, while 2, 7, 28 and the default have only the tolerant form.
        when(type){
            0->{
                return (p1 as InstitutionsGetWithKycQuery.Data?)?.institutionsGet
            }
            1->{
                // toList copies the institutions into a separate list, so the result does not
                // share the response's list instance.
                return (p1 as InstitutionsGetWithKycQuery.Data).institutionsGet?.institutions?.toList()
            }
            2->{
                return (p1 as GetKycFromUserQuery.Data?)?.whoami?.userKey
            }
            3->{
                return (p1 as CheckRiaStatusQuery.Data?)?.checkRiaStatus
            }
            4->{
                // Example: when checkRiaStatus or its unsignedAgreements is null, orEmpty turns
                // that null into an empty list, so selector 4 returns an empty list for a present
                // response instead of null; only a null p1 fails, by throwing.
                val agreements: List<AGREEMENT_NAME_TYPE?>? = (p1 as CheckRiaStatusQuery.Data).checkRiaStatus?.unsignedAgreements
                return agreements.orEmpty().toList()
            }
            5->{
                return (p1 as KycIdentityCheckResolveMutation.Data?)?.kycIdentityCheckResolve?.success
            }
            6->{
                return (p1 as KycIdentityCheckResolveMutation.Data).kycIdentityCheckResolve?.success
            }
            7->{
                return (p1 as KycUpsertMutation.Data?)?.kycUpsert
            }
            8->{
                return (p1 as MobileAppsGetQuery.Data?)?.mobileAppsGet?.mobileApps
            }
            9->{
                return (p1 as MarketOpenGetQuery.Data?)?.marketOpenGet?.isOpen
            }
            10->{
                return (p1 as MarketOpenGetQuery.Data).marketOpenGet?.isOpen
            }
            11->{
                return (p1 as MobileAppsGetQuery.Data).mobileAppsGet?.mobileApps?.toList()
            }
            12->{
                return (p1 as UserMobileAppsUpdateMutation.Data?)?.userMobileAppsUpdate?.userMobileApps
            }
            13->{
                return (p1 as UserMobileAppsUpdateMutation.Data).userMobileAppsUpdate?.userMobileApps
            }
            14->{
                return (p1 as IPGeolocationUpsertMutation.Data?)?.ipGeolocationUpsert?.success
            }
            15->{
                return (p1 as IPGeolocationUpsertMutation.Data).ipGeolocationUpsert?.success
            }
            16->{
                return (p1 as NotificationsAckMutation.Data?)?.notificationsAck?.success
            }
            17->{
                return (p1 as NotificationsAckMutation.Data).notificationsAck?.success
            }
            18->{
                return (p1 as GetProxyInfoQuery.Data?)?.getProxyInfo?.proxyInfo
            }
            19->{
                return (p1 as GetProxyInfoQuery.Data).getProxyInfo?.proxyInfo
            }
            20->{
                return (p1 as SubscriptionInvoiceRetryMutation.Data?)?.subscriptionLatestInvoiceRetry
            }
            21->{
                return (p1 as SubscriptionInvoiceRetryMutation.Data).subscriptionLatestInvoiceRetry
            }
            22->{
                return (p1 as SetupPaymentMethodMutation.Data?)?.paymentMethodSetup
            }
            23->{
                return (p1 as SetupPaymentMethodMutation.Data).paymentMethodSetup
            }
            24->{
                return (p1 as SubscriptionUpdateDefaultPaymentMethodMutation.Data?)?.paymentMethodAttachToSubscription
            }
            25->{
                return (p1 as SubscriptionUpdateDefaultPaymentMethodMutation.Data).paymentMethodAttachToSubscription
            }
            26->{
                return (p1 as GetAutopilotSubscriptionInfoQuery.Data?)?.subscriptionPaymentInfoGet
            }
            27->{
                return (p1 as GetAutopilotSubscriptionInfoQuery.Data).subscriptionPaymentInfoGet
            }
            28->{
                return (p1 as DiscoverPortfolioQuery.Data?)?.discoverPortfolio
            }
            else->{
                // Any selector outside 0 through 28, negative numbers included, lands here and
                // reads the popular portfolios as a nullable value.
                return (p1 as DiscoverPopularPortfolioQuery.Data?)?.discoverPortfolio?.popular
            }
        }
    }
}
