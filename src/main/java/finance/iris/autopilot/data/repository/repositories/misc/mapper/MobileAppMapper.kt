/*
 * Converts mobile-app records between the service query result, the local entity and the domain
 * response by filling the three hooks of BaseRepositoryMapper. Both domain conversions turn the
 * raw name into an app value through AppPackage.getPackageNameByName, while the entity keeps the
 * name string as received.
 */
package finance.iris.autopilot.data.repository.repositories.misc.mapper

import com.jalbeVo.MobileAppsGetQuery
import finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.recordMobileApp.AppPackage
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse
import javax.inject.Inject

class MobileAppMapper @Inject constructor() : BaseRepositoryMapper<MobileAppEntity, MobileAppsGetQuery.MobileApp, MobileAppResponse>() {
    /**
     * The entity holds the unresolved name, so the lookup is repeated on every read from local
     * storage.
     */
    override fun localToDomain(app: MobileAppEntity): MobileAppResponse {
        return MobileAppResponse(
            mobileAppKey = app.mobileAppKey,
            app = AppPackage.getPackageNameByName(app.app)
        )
    }

    override fun serviceToDomain(app: MobileAppsGetQuery.MobileApp): MobileAppResponse {
        return MobileAppResponse(
            mobileAppKey = app.mobileAppKey,
            app = AppPackage.getPackageNameByName(app.name)
        )
    }

    /**
     * No lookup happens here; the name is stored as received.
     */
    override fun serviceToLocal(app: MobileAppsGetQuery.MobileApp): MobileAppEntity {
        return MobileAppEntity(
            mobileAppKey = app.mobileAppKey,
            app = app.name
        )
    }
}
