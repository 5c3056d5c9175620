package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata means no injected member of TokenRefreshReceiver uses a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class TokenRefreshReceiver_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        TokenRefreshReceiver receiver = (TokenRefreshReceiver) obj;
        throw null;
    }
}
