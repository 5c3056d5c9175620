package finance.iris.autopilot.presentation.background.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata means TokenRefreshService's injected members carry no qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class TokenRefreshService_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        TokenRefreshService service = (TokenRefreshService) obj;
        throw null;
    }
}
