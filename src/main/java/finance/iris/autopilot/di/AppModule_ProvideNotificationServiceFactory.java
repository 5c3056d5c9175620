/*
 * Dagger factory for the notification repository, a singleton-scoped binding assembled from the
 * application context, user and local data sources, engagement tracking, the push token manager
 * and the data refresh coordinator.
 */
package finance.iris.autopilot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideNotificationServiceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

  /**
   * Forwards all six dependencies positionally to the module's provider, so each argN lines up
   * with the same slot in the module method. A null return from the module raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository provideNotificationService(finance.iris.autopilot.di.AppModule instance, android.content.Context arg0, finance.iris.autopilot.domain.full.repositories.user.UserRepository arg1, finance.iris.autopilot.domain.full.repositories.local.LocalRepository arg2, finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository arg3, finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager arg4, finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator arg5) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationService(arg0, arg1, arg2, arg3, arg4, arg5));
  }
}
