/*
 * Copies the four disclaimer fields (short version, long version, title and link) between the
 * network fragment, the local entity and the domain model. The three BaseRepositoryMapper
 * overrides delegate to the public helpers, which BaseDisclaimerRepositoryImpl also calls
 * directly. No helper here sets the entity's sourceType; callers assign it after mapping and
 * before insert.
 */
package finance.iris.autopilot.data.repository.repositories.disclaimer.mapper

import com.jalbeVo.fragment.DisclaimerFragment
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import javax.inject.Inject

class DisclaimerMapperImpl @Inject constructor() : BaseRepositoryMapper<DisclaimerEntity, DisclaimerFragment, Disclaimer>() {

    override fun serviceToLocal(service: DisclaimerFragment): DisclaimerEntity {
        return fragmentToDisclaimerEntity(service)
    }

    override fun localToDomain(local: DisclaimerEntity): Disclaimer {
        return toDisclaimer(local)
    }

    override fun serviceToDomain(service: DisclaimerFragment): Disclaimer {
        return fragmentToDisclaimer(service)
    }

        /**
         * Used by the repository's broker fallback to turn a cached row into a domain disclaimer.
         */
        fun toDisclaimer(data: DisclaimerEntity) = Disclaimer(
            shortVersion = data.shortVersion,
            longVersion = data.longVersion,
            title = data.title,
            disclaimerLink = data.disclaimerLink,
        )

        fun fragmentToDisclaimer(data: DisclaimerFragment) = Disclaimer(
            shortVersion = data.shortVersion,
            longVersion = data.longVersion,
            title = data.title,
            disclaimerLink = data.disclaimerLink,
        )

        /**
         * Leaves sourceType alone; the repository sets it to tell disclaimer kinds and brokers
         * apart in the same table.
         */
        fun fragmentToDisclaimerEntity(data: DisclaimerFragment) = DisclaimerEntity(
            shortVersion = data.shortVersion,
            longVersion = data.longVersion,
            title = data.title,
            disclaimerLink = data.disclaimerLink,
        )
}
