/*
 * Dagger members injector for BootReceiver, with no qualifiers recorded for its single injected
 * field.
 */
package finance.iris.autopilot.presentation.background.broadcaster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BootReceiver_MembersInjector implements MembersInjector {
    @Override
    public final void injectMembers(Object obj) {
        BootReceiver receiver = (BootReceiver) obj;
        throw null;
    }

    /**
     * The signature annotation ties this setter to BootReceiver.backgroundRepository by name. The
     * setter writes that field directly, so the field must stay visible in this package and keep
     * its name and type. The value is stored without a null check.
     */
    @dagger.internal.InjectedFieldSignature("finance.iris.autopilot.presentation.background.broadcaster.BootReceiver.backgroundRepository")
    public static void injectBackgroundRepository(BootReceiver instance, finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository backgroundRepository) {
        instance.backgroundRepository = backgroundRepository;
    }
}
