package finance.iris.autopilot.presentation.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FirebaseMessagingServiceImpl_MembersInjector implements MembersInjector {
  @Override
  public final void injectMembers(Object o) {
    // The argument is cast unchecked, so passing another type throws ClassCastException.
    FirebaseMessagingServiceImpl instance = (FirebaseMessagingServiceImpl) o;
    throw null;
  }
}
