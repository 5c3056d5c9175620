/*
 * Builds DismissBannerUseCase instances for Dagger from two providers: a user engagement
 * repository and an IoDispatcher-qualified dispatcher. create stores both, and get resolves the
 * repository first and then the dispatcher. newInstance passes them to the constructor. The
 * binding is unscoped and nothing is cached, so each get() returns a new use case.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DismissBannerUseCase_Factory implements Factory<DismissBannerUseCase> {
  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private, so create is the only entry point. It stores the providers without
  // calling them.
  private DismissBannerUseCase_Factory(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DismissBannerUseCase get() {
    return newInstance(userEngagementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DismissBannerUseCase_Factory create(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DismissBannerUseCase_Factory(userEngagementRepositoryProvider, dispatcherProvider);
  }

  public static DismissBannerUseCase newInstance(
      UserEngagementRepository userEngagementRepository, CoroutineDispatcher dispatcher) {
    return new DismissBannerUseCase(userEngagementRepository, dispatcher);
  }
}
