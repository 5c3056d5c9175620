package finance.iris.autopilot.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for AutopilotApplication, marked as Dagger-generated.
 */
@DaggerGenerated
@QualifierMetadata
public final class AutopilotApplication_MembersInjector implements MembersInjector<AutopilotApplication> {
    @Override
    public void injectMembers(AutopilotApplication instance) {
        throw null;
    }
}
