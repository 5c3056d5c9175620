/*
 * Wires the app's network layer into the Hilt singleton graph. One ApolloClient is built over an
 * OkHttpClient that carries the authentication interceptor. That client is then bundled with
 * connectivity checking, crash reporting, event capture and the E2E flag in a single
 * DependenciesContainer. Each network service implementation is built from that shared container,
 * except CustomHttpService, which receives only the crash reporting service. Because every binding
 * is @Singleton in SingletonComponent, all container-based services share one client, one
 * connection pool and one container for the life of the application.
 */
package finance.iris.autopilot.data.network.di

import finance.iris.autopilot.Environment
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.DefaultHttpEngine

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.interceptors.AuthenticationInterceptor
import finance.iris.autopilot.data.network.networkServices.agreement.AgreementService
import finance.iris.autopilot.data.network.networkServices.agreement.AgreementServiceImpl
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingService
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingServiceImpl
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkService
import finance.iris.autopilot.data.network.networkServices.auth.AuthenticationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkService
import finance.iris.autopilot.data.network.networkServices.blacklist.BlacklistNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpService
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerService
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerServiceImpl
import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkService
import finance.iris.autopilot.data.network.networkServices.faq.FaqNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.history.TradeHistoryService
import finance.iris.autopilot.data.network.networkServices.history.TradeHistoryServiceImpl
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkService
import finance.iris.autopilot.data.network.networkServices.home.HomeNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkService
import finance.iris.autopilot.data.network.networkServices.institution.AddFundToBrokerNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkService
import finance.iris.autopilot.data.network.networkServices.institution.InstitutionConnectNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateService
import finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateServiceImpl
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkService
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementService
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkService
import finance.iris.autopilot.data.network.networkServices.payment.PaymentNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosService
import finance.iris.autopilot.data.network.networkServices.pilots.DiscoverPortfoliosServiceImpl
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkService
import finance.iris.autopilot.data.network.networkServices.pilots.TeamNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkService
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentService
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkService
import finance.iris.autopilot.data.network.networkServices.rewards.FriendsContactsNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkService
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkService
import finance.iris.autopilot.data.network.networkServices.support.CustomerNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.SurveyService
import finance.iris.autopilot.data.network.networkServices.survey.SurveyServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkService
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkService
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkService
import finance.iris.autopilot.data.network.networkServices.user.UserNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.full.repositories.capture.CaptureEvent
import finance.iris.autopilot.domain.full.services.CrashlyticsService

import java.time.Duration

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Built once per application. AuthenticationInterceptor must not itself need ApolloClient or
     * any service below, directly or through the container, because Dagger rejects that dependency
     * cycle at compile time.
     */
    @Provides
    @Singleton
    fun provideApolloClient(
        authenticationInterceptor: AuthenticationInterceptor
    ): ApolloClient {

        // callTimeout bounds the whole call, including connecting, following redirects and reading
        // the body. A request that spends 20 seconds connecting has only 10 left before it is
        // cancelled, even though connect and read each allow 30. addInterceptor registers an
        // application interceptor, which OkHttp runs once per call rather than once per redirect
        // hop.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(Duration.ofSeconds(30))
            .readTimeout(Duration.ofSeconds(30))
            .callTimeout(Duration.ofSeconds(30))
            .followRedirects(true)
            .addInterceptor(authenticationInterceptor).build()

        // Environment.graphqlUrl is read only here, when the singleton is first built, so a later
        // change to that value does not affect requests sent through this instance.
        // DefaultHttpEngine hands Apollo's HTTP traffic to the OkHttpClient above, so its timeouts
        // and interceptor apply to every GraphQL request.
        return ApolloClient.Builder()
            .serverUrl(Environment.graphqlUrl)
            .httpEngine(DefaultHttpEngine(okHttpClient))
            .build()
    }

    @Provides
    @Singleton
    fun provideDependenciesContainer(
        apolloClient: ApolloClient,
        internet: ValidateInternet,
        crashlyticsService: CrashlyticsService,
        captureEvent: CaptureEvent,
        @E2ETestingStatus isE2ETesting: Boolean,
    ): DependenciesContainer {
        // Being a singleton, this one container, and with it one ApolloClient, is handed to every
        // service below that takes a DependenciesContainer.
        return DependenciesContainer(
            apolloClient,
            internet,
            crashlyticsService,
            captureEvent,
            isE2ETesting
        )
    }

    /**
     * Dagger binds by return type, not by method name, so this supplies every injection point
     * asking for AddFundToBrokerNetworkService. A second provider with the same return type would
     * be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideAddFundService(
        dependenciesContainer: DependenciesContainer
    ): AddFundToBrokerNetworkService {
        return AddFundToBrokerNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideApprovalSettingService(
        dependenciesContainer: DependenciesContainer
    ): ApprovalSettingService {
        return ApprovalSettingServiceImpl(dependenciesContainer)
    }

    /**
     * This service runs on the same ApolloClient whose interceptor handles authentication, so it
     * falls under the cycle rule noted on provideApolloClient if the interceptor ever needs it.
     */
    @Provides
    @Singleton
    fun provideAuthenticationService(
        dependenciesContainer: DependenciesContainer
    ): AuthenticationNetworkService {
        return AuthenticationNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideBlackListService(
        dependenciesContainer: DependenciesContainer
    ): BlacklistNetworkService {
        return BlacklistNetworkServiceImpl(dependenciesContainer)
    }

    /**
     * Unlike the others, this service is constructed without DependenciesContainer. Its
     * constructor therefore receives neither the shared ApolloClient with its authentication
     * interceptor nor the connectivity check or the E2E flag.
     */
    @Provides
    @Singleton
    fun provideCustomHttpService(
        crashlyticsService: CrashlyticsService
    ): CustomHttpService {
        return CustomHttpServiceImpl(crashlyticsService)
    }

    @Provides
    @Singleton
    fun provideCustomerSupportService(
        dependenciesContainer: DependenciesContainer
    ): CustomerNetworkService {
        return CustomerNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideAgreementService(
        dependenciesContainer: DependenciesContainer
    ): AgreementService {
        return AgreementServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideDisclaimerService(
        dependenciesContainer: DependenciesContainer
    ): DisclaimerService {
        return DisclaimerServiceImpl(dependenciesContainer)
    }

    /**
     * The method name mentions pilots, but the binding is for DiscoverPortfoliosService; only the
     * return type matters to injection, so renaming this method changes nothing for callers.
     */
    @Provides
    @Singleton
    fun provideDiscoverPilotService(
        dependenciesContainer: DependenciesContainer
    ): DiscoverPortfoliosService {
        return DiscoverPortfoliosServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideFaqService(
        dependenciesContainer: DependenciesContainer
    ): FaqNetworkService {
        return FaqNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideFriendsService(
        dependenciesContainer: DependenciesContainer
    ): FriendsContactsNetworkService {
        return FriendsContactsNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideHomeService(
        dependenciesContainer: DependenciesContainer
    ): HomeNetworkService {
        return HomeNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideInstitutionConnectService(
        dependenciesContainer: DependenciesContainer
    ): InstitutionConnectNetworkService {
        return InstitutionConnectNetworkServiceImpl(dependenciesContainer)
    }

    /**
     * Payment requests share the same 30-second call limit as every other GraphQL request, since
     * no separate client is built for any service here.
     */
    @Provides
    @Singleton
    fun providePaymentService(
        dependenciesContainer: DependenciesContainer
    ): PaymentNetworkService {
        return PaymentNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun providePushNotificationService(
        dependenciesContainer: DependenciesContainer
    ): PushNotificationNetworkService {
        return PushNotificationNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideRecurringInvestmentService(
        dependenciesContainer: DependenciesContainer
    ): RecurringInvestmentService {
        return RecurringInvestmentServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideRiaService(
        dependenciesContainer: DependenciesContainer
    ): RiaNetworkService {
        return RiaNetworkServiceImpl(dependenciesContainer)
    }

    /**
     * Likewise bound by return type: this provides TeamNetworkService whatever the method is
     * called.
     */
    @Provides
    @Singleton
    fun provideSelectPilotService(
        dependenciesContainer: DependenciesContainer
    ): TeamNetworkService {
        return TeamNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideSubscriptionService(
        dependenciesContainer: DependenciesContainer
    ): SubscriptionNetworkService {
        return SubscriptionNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideSurveyService(
        dependenciesContainer: DependenciesContainer
    ): SurveyService {
        return SurveyServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideTradeHistoryService(
        dependenciesContainer: DependenciesContainer
    ): TradeHistoryService {
        return TradeHistoryServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideUserFeedbackService(
        dependenciesContainer: DependenciesContainer
    ): UserFeedbackNetworkService {
        return UserFeedbackNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideUserNetworkService(
        dependenciesContainer: DependenciesContainer
    ): UserNetworkService {
        return UserNetworkServiceImpl(dependenciesContainer)
    }

    /**
     * As with the other scoped providers, Hilt creates this implementation on its first injection
     * and reuses it afterwards.
     */
    @Provides
    @Singleton
    fun providePortfolioService(
        dependenciesContainer: DependenciesContainer
    ): PortfolioNetworkService {
        return PortfolioNetworkServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideInvestorUpdateService(
        dependenciesContainer: DependenciesContainer
    ): InvestorUpdateService {
        return InvestorUpdateServiceImpl(dependenciesContainer)
    }

    @Provides
    @Singleton
    fun provideAppManagementService(
        dependenciesContainer: DependenciesContainer
    ): AppManagementService {
        return AppManagementServiceImpl(dependenciesContainer)
    }
}
