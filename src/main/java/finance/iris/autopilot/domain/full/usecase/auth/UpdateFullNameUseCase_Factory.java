/*
 * Builds UpdateFullNameUseCase objects from six dependency providers: a cache loader, notification
 * and user repositories, an automated-support update use case, telemetry and a dispatcher. create
 * stores the providers, get resolves all six, and newInstance passes the resolved values straight
 * to the constructor. The factory keeps no state besides the providers, so every get call produces
 * a separate use case.
 */
package finance.iris.autopilot.domain.full.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.MobileSdkTelemetryPort;
import finance.iris.autopilot.domain.full.usecase.automatedSupport.UpdateInformationAutomatedSupportUseCase;
import finance.iris.autopilot.domain.full.usecase.cache.LoadCacheUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded. The listed IoDispatcher qualifier applies to one of the requested
 * bindings; dispatcherProvider is the only provider typed as CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpdateFullNameUseCase_Factory implements Factory<UpdateFullNameUseCase> {
  /**
   * The field order follows the use case constructor, so LoadCacheUseCase comes first here, unlike
   * in the sign-in factories.
   */
  private final Provider<LoadCacheUseCase> loadCacheUseCaseProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies another use case rather than a repository, so building UpdateFullNameUseCase also
   * triggers construction of whatever that use case needs, through its own binding.
   */
  private final Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider;

  private final Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private UpdateFullNameUseCase_Factory(Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loadCacheUseCaseProvider = loadCacheUseCaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateInformationAutomatedSupportProvider = updateInformationAutomatedSupportProvider;
    this.mobileSdkTelemetryProvider = mobileSdkTelemetryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateFullNameUseCase get() {
    // The providers are asked left to right. For example, if userRepositoryProvider throws, the
    // cache loader and notification repository have already been requested, but the
    // automated-support use case, telemetry and dispatcher have not.
    return newInstance(loadCacheUseCaseProvider.get(), notificationRepositoryProvider.get(), userRepositoryProvider.get(), updateInformationAutomatedSupportProvider.get(), mobileSdkTelemetryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Resolves nothing; it only captures the providers, so it can run before any dependency is
   * ready.
   */
  public static UpdateFullNameUseCase_Factory create(
      Provider<LoadCacheUseCase> loadCacheUseCaseProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateInformationAutomatedSupportUseCase> updateInformationAutomatedSupportProvider,
      Provider<MobileSdkTelemetryPort> mobileSdkTelemetryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateFullNameUseCase_Factory(loadCacheUseCaseProvider, notificationRepositoryProvider, userRepositoryProvider, updateInformationAutomatedSupportProvider, mobileSdkTelemetryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds. The six parameter types all
   * differ, so passing them in the wrong order is a compile error, not a silent swap.
   */
  public static UpdateFullNameUseCase newInstance(LoadCacheUseCase loadCacheUseCase,
      NotificationRepository notificationRepository, UserRepository userRepository,
      UpdateInformationAutomatedSupportUseCase updateInformationAutomatedSupportUseCase,
      MobileSdkTelemetryPort mobileSdkTelemetry, CoroutineDispatcher dispatcher) {
    return new UpdateFullNameUseCase(loadCacheUseCase, notificationRepository, userRepository, updateInformationAutomatedSupportUseCase, mobileSdkTelemetry, dispatcher);
  }
}
