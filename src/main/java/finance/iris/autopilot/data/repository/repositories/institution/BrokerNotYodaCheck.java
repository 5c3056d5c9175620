/*
 * No-argument Kotlin function that answers true only when the repository's isE2ETesting flag is
 * set and the stored broker is not YODA; the flag is read on each invoke, not at construction.
 */
package finance.iris.autopilot.data.repository.repositories.institution;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;

import kotlin.jvm.functions.Function0;

public final class BrokerNotYodaCheck implements Function0 {
    public final int caseIndex;
    public final InstitutionConnectRepositoryImpl repository;
    public final BrokerName brokerName;

    @Override
    public final Object invoke() {
        boolean z;
        // Both branches are identical, so caseIndex never changes the result: flag set with a
        // non-YODA broker gives true, with YODA false; flag clear gives false for any broker.
        switch (caseIndex) {
            case 0: {
                InstitutionConnectRepositoryImpl institutionConnectRepositoryImpl = repository;
z = false;
if (institutionConnectRepositoryImpl.isE2ETesting) {
    BrokerName brokerName = this.brokerName;
z = brokerName != BrokerName.YODA ? true : false;
}
;break;}
            default: {
                InstitutionConnectRepositoryImpl institutionConnectRepositoryImpl = repository;
z = false;
if (institutionConnectRepositoryImpl.isE2ETesting) {
    BrokerName brokerName = this.brokerName;
z = brokerName != BrokerName.YODA ? true : false;
}
;break;}
        }
        return (Object) Boolean.valueOf(z);
    }

    public BrokerNotYodaCheck(InstitutionConnectRepositoryImpl instance, BrokerName brokerName2, int i) {
        this.caseIndex = i;

        this.repository = instance;
        this.brokerName = brokerName2;
    }
}
