/*
 * Builds a refresh-details record from the status, response body and source, sends it to the
 * network service, and reports success once that call returns.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.jalbeVo.type.INSTITUTION_REFRESH_SOURCE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource

internal suspend inline fun InstitutionConnectRepositoryImpl.saveInstitutionRefreshDetails(
    institutionKey: Int,
    statusName: String,
    statusCode: Int,
    response: String?,
    source: InstitutionRefreshSource
): Result<NoResponse> {
    // The result of the save call is not inspected; success is always reported.
    institutionConnectNetworkService.saveInstitutionRefreshDetails(
        input = mapperData.buildRefreshSaveInput(
            institutionKey = institutionKey,
            errorMessage = statusName,
            statusCode = statusCode,
            errorBody = response.orEmpty(),
            institutionRefreshSourceFromClient = INSTITUTION_REFRESH_SOURCE.safeValueOf(source.name)
        )
    )
    return Result.success(NoResponse())
}
