/*
 * No-argument Kotlin function that returns the repository's current isE2ETesting flag, boxed as a
 * Boolean, each time it is invoked.
 */
package finance.iris.autopilot.data.repository.repositories.institution;

import kotlin.jvm.functions.Function0;

public final class ConnectionFlagSupplier implements Function0 {
    public final int caseIndex;
    public final InstitutionConnectRepositoryImpl repository;

    @Override
    public final Object invoke() {
        boolean isE2ETesting;
        // Both branches read the same field, so caseIndex has no effect on the returned value.
        switch (caseIndex) {
            case 0: {
                InstitutionConnectRepositoryImpl institutionConnectRepositoryImpl = repository;
isE2ETesting = institutionConnectRepositoryImpl.isE2ETesting;
;break;}
            default: {
                InstitutionConnectRepositoryImpl institutionConnectRepositoryImpl = repository;
isE2ETesting = institutionConnectRepositoryImpl.isE2ETesting;
;break;}
        }
        // Boxing is needed because Function0.invoke returns Object.
        return (Object) isE2ETesting;
    }

    public ConnectionFlagSupplier(InstitutionConnectRepositoryImpl instance, int i) {
        this.caseIndex = i;

        this.repository = instance;
    }
}
