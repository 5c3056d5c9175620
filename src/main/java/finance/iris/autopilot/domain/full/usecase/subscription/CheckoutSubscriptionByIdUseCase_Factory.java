/*
 * Builds CheckoutSubscriptionByIdUseCase for Dagger from two SubscriptionRepository providers, a
 * HomeRepository, a UserRepository, a CoroutineDispatcher and a CoroutineScope. create() captures
 * all six providers. get() resolves them in declaration order and passes them to newInstance(),
 * which calls the constructor, so each get() returns a new use case.
 */
package finance.iris.autopilot.domain.full.usecase.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two qualifiers are recorded, IoDispatcher and ApplicationScope; newInstance() names its scope
 * parameter applicationScope, which matches the second.
 */
@DaggerGenerated
@QualifierMetadata({
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher",
    "finance.iris.autopilot.domain.base.annotations.ApplicationScope"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckoutSubscriptionByIdUseCase_Factory implements Factory<CheckoutSubscriptionByIdUseCase> {
  // This field and subscriptionRepositoryProvider share a type, so the compiler cannot catch them
  // being swapped. The order in create(), the constructor and get() must stay aligned with the use
  // case constructor's repository and subscriptionRepository parameters.
  private final Provider<SubscriptionRepository> repositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private CheckoutSubscriptionByIdUseCase_Factory(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CheckoutSubscriptionByIdUseCase get() {
    // Each get() also resolves the scope provider. Whether the same CoroutineScope comes back
    // every time depends on how that binding is provided, not on this factory.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get(), subscriptionRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static CheckoutSubscriptionByIdUseCase_Factory create(
      Provider<SubscriptionRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<CoroutineScope> scopeProvider) {
    return new CheckoutSubscriptionByIdUseCase_Factory(repositoryProvider, homeRepositoryProvider, subscriptionRepositoryProvider, userRepositoryProvider, dispatcherProvider, scopeProvider);
  }

  // The first and third arguments are both SubscriptionRepository values, and they reach the use
  // case in the same positions they arrive in.
  public static CheckoutSubscriptionByIdUseCase newInstance(SubscriptionRepository repository,
      HomeRepository homeRepository, SubscriptionRepository subscriptionRepository,
      UserRepository userRepository, CoroutineDispatcher dispatcher, CoroutineScope applicationScope) {
    return new CheckoutSubscriptionByIdUseCase(repository, homeRepository, subscriptionRepository, userRepository, dispatcher, applicationScope);
  }
}
