/*
 * Copies the five support-admin fields one for one, with no conversion or defaulting, so the admin
 * reads the same whether it came from the network or the cache. The generic arguments give
 * BaseRepositoryMapper its type order: local, service, domain.
 */
package finance.iris.autopilot.data.repository.repositories.support.mapper

import com.jalbeVo.CustomerSupportAdminGetQuery
import finance.iris.autopilot.data.local.entities.utils.CustomerSupportAdminEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.utils.CustomerSupportAdmin
import javax.inject.Inject

/**
 * Maps the support admin between the query result, its cached row and the domain model; all three
 * carry the same five fields.
 */
class CustomerSupportMapper @Inject constructor() :
    BaseRepositoryMapper<CustomerSupportAdminEntity, CustomerSupportAdminGetQuery.CustomerSupportAdmin, CustomerSupportAdmin>() {

    override fun localToDomain(local: CustomerSupportAdminEntity) = CustomerSupportAdmin(
        fullName = local.fullName,
        phoneNumber = local.phoneNumber,
        email = local.email,
        description = local.description,
        imageUrl = local.imageUrl,
    )

    override fun serviceToDomain(service: CustomerSupportAdminGetQuery.CustomerSupportAdmin) = CustomerSupportAdmin(
        fullName = service.fullName,
        phoneNumber = service.phoneNumber,
        email = service.email,
        description = service.description,
        imageUrl = service.imageUrl,
    )

    /**
     * Builds the row to cache. Reading it back through localToDomain gives the same model that
     * serviceToDomain gives from this query result.
     */
    override fun serviceToLocal(service: CustomerSupportAdminGetQuery.CustomerSupportAdmin) = CustomerSupportAdminEntity(
        fullName = service.fullName,
        phoneNumber = service.phoneNumber,
        email = service.email,
        description = service.description,
        imageUrl = service.imageUrl,
    )
}
