/*
 * Holds a selector chosen at construction and, when invoked, casts the raw network value to the
 * type that selector expects and maps it through the repository's mappers.
 */
package finance.iris.autopilot.data.repository.repositories.institution

import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.fragment.InstitutionFragment

class InstitutionConnectResultMapper(
    private val repository: InstitutionConnectRepositoryImpl,
    // Selects which mapping is applied to the network value.
    private val kind: Int
) : (Any?) -> Any? {
    /**
     * Kinds 0, 2, 3 and any unlisted value, such as 5 from the challenge reply, all use
     * toConnectDomain, and a value of the wrong type throws ClassCastException.
     */
    override fun invoke(network: Any?): Any? = when (kind) {
        0 -> repository.mapperData.toConnectDomain(network as InstitutionConnectResponse)

        1 -> repository.mapperData.copyNullableToArrayList(
            (network as InstitutionsGetStatusQuery.InstitutionsGet).institutions
        )

        2 -> repository.mapperData.toConnectDomain(network as InstitutionConnectResponse)

        3 -> repository.mapperData.toConnectDomain(network as InstitutionConnectResponse)

        4 -> repository.institutionMapper.serviceToDomain(network as InstitutionFragment)

        else -> repository.mapperData.toConnectDomain(network as InstitutionConnectResponse)
    }
}
