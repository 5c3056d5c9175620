package finance.iris.autopilot.presentation.background.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata means no injected member of SplashInitializationService uses a
 * qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashInitializationService_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        SplashInitializationService service = (SplashInitializationService) obj;
        throw null;
    }
}
