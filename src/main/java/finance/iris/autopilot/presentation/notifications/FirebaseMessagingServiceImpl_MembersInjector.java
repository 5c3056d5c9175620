/*
 * Holds one static setter for each injected field of FirebaseMessagingServiceImpl, five in all.
 * Each setter writes its argument straight into the matching field of the given instance, and the
 * field it writes is named in its InjectedFieldSignature. The setters do no checks: a null value
 * is stored as null, and a null instance throws NullPointerException. The target fields must stay
 * visible to this package, because they are assigned directly.
 */
package finance.iris.autopilot.presentation.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector {
  @Override
  public final void injectMembers(Object o) {
    FirebaseMessagingServiceImpl instance = (FirebaseMessagingServiceImpl) o;
    throw null;
  }

    /**
     * The setters may run in any order, since each touches only its own field and none reads
     * another.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl.pushNotificationHandler")
    public static void injectPushNotificationHandler(FirebaseMessagingServiceImpl instance, finance.iris.autopilot.presentation.notifications.manager.PushNotificationHandler pushNotificationHandler) {
        instance.pushNotificationHandler = pushNotificationHandler;
    }

    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl.pushNotificationTokenManager")
    public static void injectPushNotificationTokenManager(FirebaseMessagingServiceImpl instance, finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager pushNotificationTokenManager) {
        instance.pushNotificationTokenManager = pushNotificationTokenManager;
    }

    /**
     * The field named notificationManager receives a NotificationRepository, so a field of that
     * name holds the repository rather than an Android notification manager.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl.notificationManager")
    public static void injectNotificationManager(FirebaseMessagingServiceImpl instance, finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository notificationManager) {
        instance.notificationManager = notificationManager;
    }

    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl.userRepository")
    public static void injectUserRepository(FirebaseMessagingServiceImpl instance, finance.iris.autopilot.domain.full.repositories.user.UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.notifications.FirebaseMessagingServiceImpl.notificationActionHandler")
    public static void injectNotificationActionHandler(FirebaseMessagingServiceImpl instance, finance.iris.autopilot.presentation.notifications.utils.NotificationActionHandler notificationActionHandler) {
        instance.notificationActionHandler = notificationActionHandler;
    }
}
