/*
 * Builds UpdateUserMetadataUseCase for Dagger from providers of a coroutine dispatcher, the
 * AppsFlyer repository and the user repository. create() keeps the three providers, and each get()
 * resolves them and hands them to newInstance(), which calls the use case constructor. With no
 * scope recorded, each get() returns a new use case, and the QualifierMetadata names the
 * IoDispatcher qualifier on its dependencies.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.appFlyer.AppsFlyerRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateUserMetadataUseCase_Factory implements Factory<UpdateUserMetadataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppsFlyerRepository> appsFlyerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private UpdateUserMetadataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appsFlyerRepositoryProvider = appsFlyerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserMetadataUseCase get() {
    // Providers are queried in constructor parameter order on every call, so an exception from any
    // one of them propagates out of get() before the use case is built.
    return newInstance(dispatcherProvider.get(), appsFlyerRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserMetadataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppsFlyerRepository> appsFlyerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserMetadataUseCase_Factory(dispatcherProvider, appsFlyerRepositoryProvider, userRepositoryProvider);
  }

  // Static entry for building the use case from ready instances, bypassing the providers entirely.
  public static UpdateUserMetadataUseCase newInstance(CoroutineDispatcher dispatcher,
      AppsFlyerRepository appsFlyerRepository, UserRepository userRepository) {
    return new UpdateUserMetadataUseCase(dispatcher, appsFlyerRepository, userRepository);
  }
}
