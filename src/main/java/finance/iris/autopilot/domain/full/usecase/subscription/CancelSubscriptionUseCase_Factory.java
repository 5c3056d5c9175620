/*
 * Assembles CancelSubscriptionUseCase for Dagger from seven collaborators: the subscription, home,
 * local and user engagement repositories, the UpgradePromptSkipDateUseCase, a
 * MobileSdkTelemetryPort and a CoroutineDispatcher. create() takes a provider for each and keeps
 * them in final fields. get() resolves every provider at call time and forwards the results to
 * newInstance(), which invokes the use case constructor. Because resolution happens inside get(),
 * a dependency that cannot be supplied fails only when a use case is requested, not when the
 * factory is made.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.local.UpgradePromptSkipDateUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only one qualifier, IoDispatcher, is recorded for this constructor's dependencies; the other six
 * are matched by type alone.
 */
@DaggerGenerated
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CancelSubscriptionUseCase_Factory implements Factory<CancelSubscriptionUseCase> {
  // Field order mirrors the parameter order of the constructor and of newInstance(), and get()
  // relies on that order when it forwards values.
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UpgradePromptSkipDateUseCase> upgradePromptSkipDateUseCaseProvider;

  private final Provider<UserEngagementRepository> engagementRepositoryProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private CancelSubscriptionUseCase_Factory(Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UpgradePromptSkipDateUseCase> upgradePromptSkipDateUseCaseProvider,
      Provider<UserEngagementRepository> engagementRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.upgradePromptSkipDateUseCaseProvider = upgradePromptSkipDateUseCaseProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelSubscriptionUseCase get() {
    // Arguments are resolved left to right: the subscription repository provider runs first and
    // the dispatcher provider last. If any provider throws, the later ones are not called and no
    // use case is built.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get(), localRepositoryProvider.get(), upgradePromptSkipDateUseCaseProvider.get(), engagementRepositoryProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  public static CancelSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UpgradePromptSkipDateUseCase> upgradePromptSkipDateUseCaseProvider,
      Provider<UserEngagementRepository> engagementRepositoryProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelSubscriptionUseCase_Factory(repositoryProvider, homeRepositoryProvider, localRepositoryProvider, upgradePromptSkipDateUseCaseProvider, engagementRepositoryProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  // Positions must match the CancelSubscriptionUseCase constructor. Each of the seven parameters
  // has a distinct type, so a swapped argument fails to compile instead of wiring the wrong
  // object.
  public static CancelSubscriptionUseCase newInstance(SubscriptionRepository repository,
      HomeRepository homeRepository, LocalRepository localRepository,
      UpgradePromptSkipDateUseCase upgradePromptSkipDateUseCase,
      UserEngagementRepository engagementRepository, MobileSdkTelemetryPort mobileSdkTelemetry,
      CoroutineDispatcher dispatcher) {
    return new CancelSubscriptionUseCase(repository, homeRepository, localRepository, upgradePromptSkipDateUseCase, engagementRepository, mobileSdkTelemetry, dispatcher);
  }
}
