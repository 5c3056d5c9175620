/*
 * Hilt entry point installed in the service component. Casting that component to this interface
 * and calling its single method fills the injected fields of a FirebaseMessagingServiceImpl, which
 * is what Hilt_FirebaseMessagingServiceImpl.inject does.
 */
package finance.iris.autopilot.presentation.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = FirebaseMessagingServiceImpl.class
)
public interface FirebaseMessagingServiceImpl_GeneratedInjector {
  void injectFirebaseMessagingServiceImpl(
      FirebaseMessagingServiceImpl firebaseMessagingServiceImpl);
}
