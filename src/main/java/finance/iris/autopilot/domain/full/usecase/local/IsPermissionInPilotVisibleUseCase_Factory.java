/*
 * Supplies IsPermissionInPilotVisibleUseCase objects for Dagger from three providers: a
 * LocalRepository, a NotificationRepository and a CoroutineDispatcher. create fixes the providers,
 * and get reads each one and passes the results to newInstance in constructor order.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IoDispatcher qualifier tells Dagger which CoroutineDispatcher binding fills
 * dispatcherProvider. The scope metadata is empty, so the binding is unscoped.
 */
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
public final class IsPermissionInPilotVisibleUseCase_Factory implements Factory<IsPermissionInPilotVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The constructor is private, so instances come only from create.
  private IsPermissionInPilotVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsPermissionInPilotVisibleUseCase get() {
    // Each argument is evaluated left to right, in the order local, notification, dispatcher.
    // Every call builds a new use case, so two calls share an object only if a provider itself
    // returns the same one.
    return newInstance(localRepositoryProvider.get(), notificationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsPermissionInPilotVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsPermissionInPilotVisibleUseCase_Factory(localRepositoryProvider, notificationRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from ready values. The arguments must keep the constructor's
  // order of local repository, notification repository and dispatcher.
  public static IsPermissionInPilotVisibleUseCase newInstance(LocalRepository localRepository,
      NotificationRepository notificationRepository, CoroutineDispatcher dispatcher) {
    return new IsPermissionInPilotVisibleUseCase(localRepository, notificationRepository, dispatcher);
  }
}
