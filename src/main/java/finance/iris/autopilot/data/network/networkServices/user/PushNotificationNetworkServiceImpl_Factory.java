/*
 * Dagger factory for PushNotificationNetworkServiceImpl, whose empty ScopeMetadata and
 * QualifierMetadata mark an unscoped binding with no qualified injected dependencies.
 */
package finance.iris.autopilot.data.network.networkServices.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationNetworkServiceImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
