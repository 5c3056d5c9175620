package finance.iris.autopilot.data.repository.repositories.misc.mapper

import com.jalbeVo.MobileAppsGetQuery
import finance.iris.autopilot.data.local.entities.recordMobileApp.MobileAppEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.recordMobileApp.AppPackage
import finance.iris.autopilot.domain.full.models.recordMobileApp.MobileAppResponse
import javax.inject.Inject

class MobileAppMapper @Inject constructor() : BaseRepositoryMapper<MobileAppEntity, MobileAppsGetQuery.MobileApp, MobileAppResponse>() {
    override fun localToDomain(data: MobileAppEntity): MobileAppResponse {
        // The casts are unchecked, so any other input type throws ClassCastException.
        val apps = data as MobileAppEntity
        return MobileAppResponse(
            mobileAppKey = apps.mobileAppKey,
            app = AppPackage.getPackageNameByName(apps.app)
        )
    }

    override fun serviceToDomain(data: MobileAppsGetQuery.MobileApp): MobileAppResponse {
        val app = data as MobileAppsGetQuery.MobileApp
        return MobileAppResponse(
            mobileAppKey = app.mobileAppKey,
            app = AppPackage.getPackageNameByName(app.name)
        )
    }

    override fun serviceToLocal(data: MobileAppsGetQuery.MobileApp): MobileAppEntity {
        val app = data as MobileAppsGetQuery.MobileApp
        // The entity keeps only the raw app name, so every entityToResponse call looks up the
        // package name again.
        return MobileAppEntity(
            mobileAppKey = app.mobileAppKey,
            app = app.name
        )
    }
}
