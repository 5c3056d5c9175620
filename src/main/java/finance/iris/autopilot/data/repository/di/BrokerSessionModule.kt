/*
 * Wires the broker-session contracts declared in the domain use-case packages to their concrete
 * classes in the application-wide Hilt graph. Each binding is @Singleton, so every injection of
 * the cookies cache, cookies repository or session validator receives one instance shared for the
 * life of the SingletonComponent. The cache and repository come from data-layer packages, while
 * the validator is bound from the domain layer.
 */
package finance.iris.autopilot.data.repository.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import finance.iris.autopilot.data.repository.repositories.broker.EncryptedSharedPreferencesCookiesCache
import finance.iris.autopilot.data.repository.repositories.broker.PortfolioBrokerSessionCookiesRepository
import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionCookiesCache
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidator
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidatorImpl

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BrokerSessionModule {

    /**
     * The concrete implementation ([EncryptedSharedPreferencesCookiesCache]) is a data-layer
     * class.
     */
    @Binds
    @Singleton
    abstract fun bindCookiesCache(impl: EncryptedSharedPreferencesCookiesCache): BrokerSessionCookiesCache

    /**
     * The concrete implementation ([PortfolioBrokerSessionCookiesRepository]) is a data-layer
     * class.
     */
    @Binds
    @Singleton
    abstract fun bindCookiesRepository(impl: PortfolioBrokerSessionCookiesRepository): BrokerSessionCookiesRepository

    /**
     * The concrete implementation ([BrokerSessionValidatorImpl]) lives in the domain layer.
     */
    @Binds
    @Singleton
    abstract fun bindValidator(impl: BrokerSessionValidatorImpl): BrokerSessionValidator
}
