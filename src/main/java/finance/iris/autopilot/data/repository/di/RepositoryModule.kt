/*
 * Maps the app's repository, mapper, coordinator and policy interfaces onto implementation classes
 * in the application-scoped Hilt graph, so consumers depend only on the interfaces. Dagger
 * resolves each binding at compile time, reading the parameter type as the implementation and the
 * return type as the interface that injection sites request. Most bindings are @Singleton, so an
 * instance is created on first request and then shared for the life of the SingletonComponent. A
 * few bindings chain through another interface or reuse one implementation for two interfaces, and
 * the two MFA bindings carry no scope of their own.
 */
package finance.iris.autopilot.data.repository.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.data.repository.repositories.addFunds.AddFundToBrokerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.agreement.AgreementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.allocation.AllocationRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapper
import finance.iris.autopilot.data.repository.repositories.allocation.mapper.AllocationMapperImpl
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapper
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl
import finance.iris.autopilot.data.repository.repositories.autopilotSetting.AutopilotSettingsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.blacklist.BlackListRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.country.CountryRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.faq.FaqRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapper
import finance.iris.autopilot.data.repository.repositories.faq.mapper.FaqMapperImpl
import finance.iris.autopilot.data.repository.repositories.history.TradeHistoryRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.HomeRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapper
import finance.iris.autopilot.data.repository.repositories.home.mapper.HomeMapperImpl
import finance.iris.autopilot.data.repository.repositories.institution.BrokerCredentialsValidationRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionConnectRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.institution.InstitutionRefreshCoordinatorImpl
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperData
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapperDataImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.InvestorUpdateRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.RiaRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapperImpl
import finance.iris.autopilot.data.repository.repositories.local.LocalRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.MFAContactRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapper
import finance.iris.autopilot.data.repository.repositories.mfaContact.mapper.MFAMapperImpl
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.payment.PaymentRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapper
import finance.iris.autopilot.data.repository.repositories.payment.mapper.PaymentMapperImpl
import finance.iris.autopilot.data.repository.repositories.pilots.DiscoverPortfoliosRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.pilots.TeamsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.portafolio.PortfolioRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapper
import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioMapperImpl
import finance.iris.autopilot.data.repository.repositories.recurringInvestment.RecurringInvestmentsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.rewards.FriendsContactsRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapper
import finance.iris.autopilot.data.repository.repositories.rewards.mapper.FriendsContactsMapperImpl
import finance.iris.autopilot.data.repository.repositories.security.SecurityRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.norlavo.NorlaVoRecordingStateRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.subscription.SubscriptionRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.support.CustomerSupportRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.AuthSessionRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.UserEngagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.user.UserRepositoryImpl
import finance.iris.autopilot.domain.base.repository.auth.AuthSessionRepository
import finance.iris.autopilot.domain.base.repository.disclaimer.BaseDisclaimerRepository
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicy
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicyImpl
import finance.iris.autopilot.domain.full.repositories.addFunds.AddFundToBrokerRepository
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository
import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository
import finance.iris.autopilot.domain.full.repositories.approval.ApprovalSettingRepository
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import finance.iris.autopilot.domain.full.repositories.faq.FaqRepository
import finance.iris.autopilot.domain.full.repositories.history.TradeHistoryRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.BrokerCredentialsValidationRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.investorUpdate.InvestorUpdateRepository
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.domain.full.repositories.payment.PaymentRepository
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.repositories.rewards.FriendsContactsRepository
import finance.iris.autopilot.domain.full.repositories.security.SecurityRepository
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.NorlaVoRecordingStateRepository
import finance.iris.autopilot.domain.full.services.country.CountryProvider
import finance.iris.autopilot.domain.full.services.country.CountryRepository

import javax.inject.Singleton

/**
 * No method body is ever run, because Dagger generates the wiring; binding any of these interfaces
 * again in another SingletonComponent module is reported as a duplicate binding at compile time.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Every class that injects HomeRepository shares one HomeRepositoryImpl, along with any state
     * that instance holds.
     */
    @Binds
    @Singleton
    abstract fun bindHomeRepository(
        homeRepository: HomeRepositoryImpl
    ): HomeRepository

    /**
     * As a singleton, the same mapper object is handed to every class that injects HomeMapper, so
     * any state kept in it is shared by all of them.
     */
    @Binds
    @Singleton
    abstract fun bindHomeMapper(
        homeMapper: HomeMapperImpl
    ): HomeMapper

    /**
     * SecurityRepository requests are served by SecurityRepositoryImpl, which is created once on
     * first injection.
     */
    @Binds
    @Singleton
    abstract fun bindSecurityRepository(
        repository: SecurityRepositoryImpl
    ): SecurityRepository

    /**
     * This is declared apart from the approval-setting repository binding further down, which is
     * fine because Dagger builds the graph from types, not from the order of methods in the
     * module.
     */
    @Binds
    @Singleton
    abstract fun bindApprovalSettingMapper(
        mapper: ApprovalSettingMapperImpl
    ): ApprovalSettingMapper

    /**
     * Dagger ignores method names; what counts is that TeamsRepository is satisfied by
     * TeamsRepositoryImpl, and the next binding builds on this one.
     */
    @Binds
    @Singleton
    abstract fun bindPilotsRepository(pilotsRepositoryImpl: TeamsRepositoryImpl): TeamsRepository

    /**
     * This chains through the TeamsRepository binding instead of naming an implementation, so a
     * BaseTeamsRepository request yields the same cached TeamsRepositoryImpl as a TeamsRepository
     * request. It compiles only because TeamsRepository is a subtype of BaseTeamsRepository.
     */
    @Binds
    @Singleton
    abstract fun bindBasePilotsRepository(pilotsRepositoryImpl: TeamsRepository): BaseTeamsRepository

    /**
     * TradeHistoryRepository resolves to TradeHistoryRepositoryImpl, with one instance for the
     * whole component.
     */
    @Binds
    @Singleton
    abstract fun bindTradeHistoryRepository(
        repository: TradeHistoryRepositoryImpl
    ): TradeHistoryRepository

    /**
     * DiscoverPortfoliosRepository is a base-layer interface bound directly to its implementation,
     * with no intermediate full-layer interface like the ones the teams and disclaimer bindings go
     * through.
     */
    @Binds
    @Singleton
    abstract fun bindDiscoverPortfolioRepository(discoverPortfoliosRepositoryImpl: DiscoverPortfoliosRepositoryImpl): DiscoverPortfoliosRepository

    /**
     * Both the approval-setting repository and its separately bound mapper are singletons, so each
     * is built once per SingletonComponent.
     */
    @Binds
    @Singleton
    abstract fun bindApprovalSettingRepository(repository: ApprovalSettingRepositoryImpl): ApprovalSettingRepository

    /**
     * CountryRepositoryImpl backs two interfaces; this binding serves CountryRepository requests.
     */
    @Binds
    @Singleton
    abstract fun bindCountryRepository(
        impl: CountryRepositoryImpl
    ): CountryRepository

    /**
     * This is the second binding of CountryRepositoryImpl, here for CountryProvider. The two
     * bindings are scoped independently, so whether both interfaces receive one object depends on
     * the implementation class's own scope annotation.
     */
    @Binds
    @Singleton
    abstract fun bindCountryProvider(
        impl: CountryRepositoryImpl
    ): CountryProvider

    /**
     * The implementation class BaseDisclaimerRepositoryImpl is bound to the full-layer
     * DisclaimerRepository, and the base interface is then reached through this binding.
     */
    @Binds
    @Singleton
    abstract fun bindDisclaimerRepository(
        disclaimerRepository: BaseDisclaimerRepositoryImpl
    ): DisclaimerRepository

    /**
     * This follows the same chaining pattern as the teams bindings: BaseDisclaimerRepository
     * requests resolve through the DisclaimerRepository singleton, so both interfaces share one
     * instance. It compiles only while DisclaimerRepository is a subtype of
     * BaseDisclaimerRepository.
     */
    @Binds
    @Singleton
    abstract fun bindBaseDisclaimerRepository(
        disclaimerRepository: DisclaimerRepository
    ): BaseDisclaimerRepository

    /**
     * UserRepository is served by UserRepositoryImpl as a single shared instance.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        userRepositoryImplementation: UserRepositoryImpl
    ): UserRepository

    /**
     * InstitutionConnectRepository resolves to InstitutionConnectRepositoryImpl. The institution
     * package also supplies the credentials-validation repository, the data mapper and the refresh
     * coordinator bound elsewhere in this module.
     */
    @Binds
    @Singleton
    abstract fun bindInstitutionConnectRepository(
        institutionConnectRepositoryImplementation: InstitutionConnectRepositoryImpl
    ): InstitutionConnectRepository

    /**
     * Broker credential validation has its own interface and singleton implementation, separate
     * from the connect repository.
     */
    @Binds
    @Singleton
    abstract fun bindBrokerCredentialsValidationRepository(
        repository: BrokerCredentialsValidationRepositoryImpl
    ): BrokerCredentialsValidationRepository

    /**
     * AddFundToBrokerRepository is fulfilled by AddFundToBrokerRepositoryImpl, which is created
     * once.
     */
    @Binds
    @Singleton
    abstract fun bindAddFundRepository(
        repository: AddFundToBrokerRepositoryImpl
    ): AddFundToBrokerRepository

    /**
     * As a singleton, any in-memory state that LocalRepositoryImpl keeps lasts as long as the
     * application component.
     */
    @Binds
    @Singleton
    abstract fun bindLocalRepository(
        localRepository: LocalRepositoryImpl
    ): LocalRepository

    /**
     * AutopilotSettingsRepository resolves to AutopilotSettingsRepositoryImpl, shared as one
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindAutopilotSettingsRepository(
        autopilotSettingsRepository: AutopilotSettingsRepositoryImpl
    ): AutopilotSettingsRepository

    /**
     * PortfolioRepository and the PortfolioMapper bound next both come from the portafolio package
     * and are separate singletons.
     */
    @Binds
    @Singleton
    abstract fun bindPortfolioRepository(
        portfolioRepository: PortfolioRepositoryImpl
    ): PortfolioRepository

    /**
     * Because the mapper has its own binding, it can be injected without pulling in the
     * repository.
     */
    @Binds
    @Singleton
    abstract fun bindPortfolioMapper(
        portfolioMapper: PortfolioMapperImpl
    ): PortfolioMapper

    /**
     * SubscriptionRepository maps to SubscriptionRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindSubscriptionRepository(
        subscriptionRepository: SubscriptionRepositoryImpl
    ): SubscriptionRepository

    /**
     * AuthSessionRepository is a base-layer interface bound straight to a data-layer
     * implementation from the user package.
     */
    @Binds
    @Singleton
    abstract fun bindAuthSessionRepository(
        authSessionRepositoryImpl: AuthSessionRepositoryImpl
    ): AuthSessionRepository

    /**
     * CustomerSupportRepository resolves to CustomerSupportRepositoryImpl, shared across the whole
     * app.
     */
    @Binds
    @Singleton
    abstract fun bindCustomerSupportRepository(
        customerSupportRepositoryImpl: CustomerSupportRepositoryImpl
    ): CustomerSupportRepository

    /**
     * InvestorUpdateRepository is served by InvestorUpdateRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindInvestorUpdateRepository(
        repository: InvestorUpdateRepositoryImpl
    ): InvestorUpdateRepository

    /**
     * MiscellaneousRepository and the AppManagementRepository bound further down both come from
     * the misc package, but they are different classes with separate bindings and separate
     * instances.
     */
    @Binds
    @Singleton
    abstract fun bindMiscellaneousRepository(
        repository: MiscellaneousRepositoryImpl
    ): MiscellaneousRepository

    /**
     * UserEngagementRepositoryImpl comes from the same package as the user and auth-session
     * implementations.
     */
    @Binds
    @Singleton
    abstract fun bindUserEngagementRepository(
        userEngagementRepository: UserEngagementRepositoryImpl
    ): UserEngagementRepository

    /**
     * This is the RiaMapper singleton for the kycRia package; its repository binding follows.
     */
    @Binds
    @Singleton
    abstract fun bindRiaMapper(
        mapper: RiaMapperImpl
    ): RiaMapper

    /**
     * RiaRepository is served by RiaRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRiaRepository(
        repository: RiaRepositoryImpl
    ): RiaRepository

    @Binds
    abstract fun bindMFAContactRepository(
        mfaContactRepositoryImpl: MFAContactRepositoryImpl
    ): MFAContactRepository

    /**
     * Like the MFA repository binding above, this is unscoped, so whether MFAMapper requests share
     * an instance depends only on MFAMapperImpl's own scoping.
     */
    @Binds
    abstract fun bindMFAMapper(
        mFAMapper: MFAMapperImpl
    ): MFAMapper

    /**
     * FaqRepository resolves to FaqRepositoryImpl, and its mapper is bound next.
     */
    @Binds
    @Singleton
    abstract fun bindFaqRepository(
        faqRepository: FaqRepositoryImpl
    ): FaqRepository

    /**
     * A single FaqMapperImpl serves every FaqMapper request.
     */
    @Binds
    @Singleton
    abstract fun bindFaqMapper(
        faqMapper: FaqMapperImpl
    ): FaqMapper

    /**
     * InstitutionMapperData resolves to InstitutionMapperDataImpl; the method name differs from
     * the type names, but only the types affect resolution.
     */
    @Binds
    @Singleton
    abstract fun bindMapperInstitution(
        mapperData: InstitutionMapperDataImpl
    ): InstitutionMapperData

    /**
     * AppManagementRepository is served by AppManagementRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindAppManagementRepository(
        repository: AppManagementRepositoryImpl
    ): AppManagementRepository

    /**
     * FriendsContactsMapper and the FriendsContactsRepository bound next are both singletons from
     * the rewards package.
     */
    @Binds
    @Singleton
    abstract fun bindFriendMapper(
        mapper: FriendsContactsMapperImpl
    ): FriendsContactsMapper

    /**
     * FriendsContactsRepository resolves to FriendsContactsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindFriendsRepository(
        friendsRepository: FriendsContactsRepositoryImpl
    ): FriendsContactsRepository

    /**
     * AgreementRepository maps to AgreementRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindAgreementRepository(
        repository: AgreementRepositoryImpl
    ): AgreementRepository

    /**
     * PaymentRepository and the PaymentMapper after it come from the payment package, and each is
     * created once.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentRepository(
        paymentRepository: PaymentRepositoryImpl
    ): PaymentRepository

    @Binds
    @Singleton
    abstract fun bindPaymentMapper(
        paymentMapper: PaymentMapperImpl
    ): PaymentMapper

    /**
     * BlackListRepository maps to BlackListRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindBlackListRepository(
        repository: BlackListRepositoryImpl
    ): BlackListRepository

    /**
     * RecurringInvestmentsRepository is served by RecurringInvestmentsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRecurringInvestmentsRepository(
        recurringInvestmentsRepository: RecurringInvestmentsRepositoryImpl
    ): RecurringInvestmentsRepository

    /**
     * This is the AllocationMapper singleton; the allocation repository binding follows.
     */
    @Binds
    @Singleton
    abstract fun bindAllocationMapper(
        mapper: AllocationMapperImpl
    ): AllocationMapper

    @Binds
    @Singleton
    abstract fun bindAllocationRepository(
        repository: AllocationRepositoryImpl
    ): AllocationRepository

    /**
     * A single InstitutionRefreshCoordinatorImpl serves every InstitutionRefreshCoordinator
     * injection site, so anything it tracks is seen by all callers.
     */
    @Binds
    @Singleton
    abstract fun bindInstitutionRefreshCoordinator(
        impl: InstitutionRefreshCoordinatorImpl
    ): InstitutionRefreshCoordinator

    /**
     * NorlaVoRecordingStateRepository is declared in the domain services package rather than a
     * repositories package, and is bound here to its data-layer implementation.
     */
    @Binds
    @Singleton
    abstract fun bindNorlaVoRecordingStateRepository(
        repository: NorlaVoRecordingStateRepositoryImpl
    ): NorlaVoRecordingStateRepository

    /**
     * BrokerConnectionPolicy and its implementation both come from the domain policy package;
     * binding them in this data-layer module makes the policy injectable app-wide as one instance.
     */
    @Binds
    @Singleton
    abstract fun bindBrokerConnectionPolicy(
        impl: BrokerConnectionPolicyImpl
    ): BrokerConnectionPolicy

}
