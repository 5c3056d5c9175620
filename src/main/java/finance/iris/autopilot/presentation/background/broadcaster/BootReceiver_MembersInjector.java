package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata means none of BootReceiver's injected members carry a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class BootReceiver_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        BootReceiver receiver = (BootReceiver) obj;
        throw null;
    }
}
