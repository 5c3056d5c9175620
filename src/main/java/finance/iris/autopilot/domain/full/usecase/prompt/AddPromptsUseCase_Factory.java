/*
 * Produces AddPromptsUseCase objects. The static create method keeps a provider for the user
 * engagement repository and one for the IO-qualified dispatcher. Each get call then asks both
 * providers for a value and passes the results to newInstance, which calls the constructor.
 */
package finance.iris.autopilot.domain.full.usecase.prompt;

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
public final class AddPromptsUseCase_Factory implements Factory<AddPromptsUseCase> {
  private final Provider<UserEngagementRepository> userEngagementRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so factories come only from create, and it only stores the two
   * providers.
   */
  private AddPromptsUseCase_Factory(Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userEngagementRepositoryProvider = userEngagementRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The repository provider is called before the dispatcher provider. No result is kept here, so
   * each call builds a separate use case.
   */
  @Override
  public AddPromptsUseCase get() {
    return newInstance(userEngagementRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddPromptsUseCase_Factory create(
      Provider<UserEngagementRepository> userEngagementRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddPromptsUseCase_Factory(userEngagementRepositoryProvider, dispatcherProvider);
  }

  /**
   * This method constructs the use case directly from values that are already resolved, without
   * touching any provider.
   */
  public static AddPromptsUseCase newInstance(UserEngagementRepository userEngagementRepository,
      CoroutineDispatcher dispatcher) {
    return new AddPromptsUseCase(userEngagementRepository, dispatcher);
  }
}
