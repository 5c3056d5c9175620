/*
 * Builds a BrokerSessionValidatorImpl for Dagger from four dependencies: a cookies cache, an
 * in-memory session, a cookies repository and a credentials-validation use case. The component
 * calls create once with one provider per dependency. After that, each get resolves all four
 * providers and passes the results to newInstance, which runs the validator's constructor. The
 * factory keeps only the providers and holds no built object between calls.
 */
package finance.iris.autopilot.domain.full.usecase.broker.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.usecase.broker.resume.BrokerSessionCookiesRepository;
import finance.iris.autopilot.domain.full.usecase.institution.ValidateBrokerCredentialsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrokerSessionValidatorImpl_Factory implements Factory<BrokerSessionValidatorImpl> {
  // Provider fields are read on every get and never cached here, so any reuse of a dependency
  // depends on how its own provider was set up.
  private final Provider<BrokerSessionCookiesCache> diskCacheProvider;

  private final Provider<InMemoryBrokerSession> sessionMemoryProvider;

  private final Provider<BrokerSessionCookiesRepository> cookiesRepoProvider;

  private final Provider<ValidateBrokerCredentialsUseCase> credentialsValidationProvider;

  private BrokerSessionValidatorImpl_Factory(Provider<BrokerSessionCookiesCache> diskCacheProvider,
      Provider<InMemoryBrokerSession> sessionMemoryProvider,
      Provider<BrokerSessionCookiesRepository> cookiesRepoProvider,
      Provider<ValidateBrokerCredentialsUseCase> credentialsValidationProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.sessionMemoryProvider = sessionMemoryProvider;
    this.cookiesRepoProvider = cookiesRepoProvider;
    this.credentialsValidationProvider = credentialsValidationProvider;
  }

  // Java evaluates the four get calls left to right, so the disk cache is resolved first. A
  // provider that throws stops construction before any validator exists.
  @Override
  public BrokerSessionValidatorImpl get() {
    return newInstance(diskCacheProvider.get(), sessionMemoryProvider.get(), cookiesRepoProvider.get(), credentialsValidationProvider.get());
  }

  // Performs no checks, so a null provider only shows up as a NullPointerException at the first
  // get.
  public static BrokerSessionValidatorImpl_Factory create(
      Provider<BrokerSessionCookiesCache> diskCacheProvider,
      Provider<InMemoryBrokerSession> sessionMemoryProvider,
      Provider<BrokerSessionCookiesRepository> cookiesRepoProvider,
      Provider<ValidateBrokerCredentialsUseCase> credentialsValidationProvider) {
    return new BrokerSessionValidatorImpl_Factory(diskCacheProvider, sessionMemoryProvider, cookiesRepoProvider, credentialsValidationProvider);
  }

  // Builds a validator from ready objects without wrapping them in providers.
  public static BrokerSessionValidatorImpl newInstance(BrokerSessionCookiesCache diskCache,
      InMemoryBrokerSession sessionMemory, BrokerSessionCookiesRepository cookiesRepo,
      ValidateBrokerCredentialsUseCase credentialsValidation) {
    return new BrokerSessionValidatorImpl(diskCache, sessionMemory, cookiesRepo, credentialsValidation);
  }
}
