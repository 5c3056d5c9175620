/*
 * Builds RecordMobileAppRecordUseCase instances for Dagger from an AppManagementRepository, an
 * IoDispatcher-qualified CoroutineDispatcher and a BackgroundRepository. create stores the three
 * providers. get resolves them and feeds them to newInstance, which calls the constructor, so each
 * get makes a new use case. The dispatcher sits between the two repositories in the parameter
 * list, and get, create and newInstance all keep that order.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.misc.AppManagementRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher input is qualified, with IoDispatcher; both repositories are matched by
 * type.
 */
@ScopeMetadata
@QualifierMetadata(
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecordMobileAppRecordUseCase_Factory implements Factory<RecordMobileAppRecordUseCase> {
  // Holds the AppManagementRepository despite its generic name; backgroundRepositoryProvider holds
  // the other repository.
  private final Provider<AppManagementRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private RecordMobileAppRecordUseCase_Factory(Provider<AppManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
  }

  @Override
  public RecordMobileAppRecordUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), backgroundRepositoryProvider.get());
  }

  public static RecordMobileAppRecordUseCase_Factory create(
      Provider<AppManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider) {
    return new RecordMobileAppRecordUseCase_Factory(repositoryProvider, dispatcherProvider, backgroundRepositoryProvider);
  }

  // The argument order is repository, dispatcher, background repository, matching the constructor;
  // the dispatcher is taken as given, with no qualifier check.
  public static RecordMobileAppRecordUseCase newInstance(AppManagementRepository repository,
      CoroutineDispatcher dispatcher, BackgroundRepository backgroundRepository) {
    return new RecordMobileAppRecordUseCase(repository, dispatcher, backgroundRepository);
  }
}
