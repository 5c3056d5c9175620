/*
 * Maps connected institution names between the service enum list, the local
 * `BrokersInformationEntity` and domain `BrokerName` values. Every path goes through the enum's
 * raw string.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper

import com.jalbeVo.type.INSTITUTION_NAME

import finance.iris.autopilot.data.local.entities.broker.BrokersInformationEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.broker.BrokerName

import javax.inject.Inject

class InstitutionNameMapper @Inject constructor() : BaseRepositoryMapper<BrokersInformationEntity, List<INSTITUTION_NAME>, List<BrokerName>>() {

    /**
     * Parses the strings stored by `serviceToLocal` back into domain names.
     */
    override fun localToDomain(data: BrokersInformationEntity) =
        data.brokersConnected.map { BrokerName.fromString(it) }

    /**
     * Stores raw values, not enum objects, so the entity holds plain strings.
     */
    override fun serviceToLocal(data: List<INSTITUTION_NAME>): BrokersInformationEntity =
        BrokersInformationEntity(
            key = "",
            brokersConnected = data.map { it.rawValue }
        )

    /**
     * Converts straight from the service enums without going through the entity.
     */
    override fun serviceToDomain(data: List<INSTITUTION_NAME>): List<BrokerName> =
        data.map { BrokerName.fromString(it.rawValue) }
}
