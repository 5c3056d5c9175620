/*
 * Turns the slave autopilot portfolios query result into the domain model, either straight from
 * the network response or through the cached entity. The response can be mapped to the entity for
 * storage, and the entity later back to the domain. Both domain paths copy the three totals
 * unchanged and hand each portfolio to the injected SlaveAutopilotPortfolioMapper. Notices are
 * handled differently: the cache keeps their raw type strings, and only the domain paths drop
 * types that NoticeType does not recognise.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.SlaveAutoPilotPortfoliosGetQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.home.NoticeEntity
import finance.iris.autopilot.data.local.entities.home.SlaveAutoPilotPortfoliosGetEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.home.NoticeType
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import javax.inject.Inject

class SlavePortfoliosMapper @Inject constructor(
    private val slaveAutopilotPortfolioMapper: SlaveAutopilotPortfolioMapper
) : BaseRepositoryMapper<SlaveAutoPilotPortfoliosGetEntity, SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet, SlaveAutoPilotPortfoliosGet>() {
    /**
     * Has no logic of its own; mapToDomain is also public, so the same conversion can be called
     * directly.
     */
    override fun localToDomain(local: SlaveAutoPilotPortfoliosGetEntity): SlaveAutoPilotPortfoliosGet {
        return mapToDomain(local)
    }

    override fun serviceToDomain(service: SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet): SlaveAutoPilotPortfoliosGet {
        service.run {
            return SlaveAutoPilotPortfoliosGet(
                totalValue = totalValue,
                totalProfitLoss = totalProfitLoss,
                totalProfitLossPercent = totalProfitLossPercent,
                notices = notices.orEmpty().mapNotNull {
                    // A null notice or a null type reaches fromString through orEmpty(), and any
                    // value fromString returns null for is dropped by mapNotNull, so the domain
                    // list can be shorter than the response's.
                    val noticeType = NoticeType.fromString(it?.type?.rawValue.orEmpty())
                    if (noticeType != null) Notice(noticeType) else null
                },
                slaveAutoPilotPortfolios = slaveAutoPilotPortfolios.map {
                    slaveAutopilotPortfolioMapper.serviceToDomain(it.slaveAutopilotPortfolioFragment)
                }
            )
        }
    }

    override fun serviceToLocal(service: SlaveAutoPilotPortfoliosGetQuery.SlaveAutoPilotPortfoliosGet): SlaveAutoPilotPortfoliosGetEntity {
        service.run {
            // Notices are stored with their raw type string, unrecognised ones included, so
            // filtering happens only when mapToDomain reads them back.
            return SlaveAutoPilotPortfoliosGetEntity(
                totalValue = totalValue,
                totalProfitLoss = totalProfitLoss,
                totalProfitLossPercent = totalProfitLossPercent,
                notices = notices.orEmpty().map { NoticeEntity(it?.type?.rawValue.orEmpty()) },
                slaveAutoPilotPortfolios = slaveAutoPilotPortfolios.map {
                    slaveAutopilotPortfolioMapper.serviceToLocal(it.slaveAutopilotPortfolioFragment)
                }
            )
        }
    }

    /**
     * Applies the same filter as serviceToDomain before wrapping each type in Notice: for example,
     * three stored notices with one unknown type yield two.
     */
    fun mapToDomain(data: SlaveAutoPilotPortfoliosGetEntity): SlaveAutoPilotPortfoliosGet {
        data.run {
            return SlaveAutoPilotPortfoliosGet(
                totalValue = totalValue,
                totalProfitLoss = totalProfitLoss,
                totalProfitLossPercent = totalProfitLossPercent,
                notices = notices.orEmpty()
                    .mapNotNull { NoticeType.fromString(it.type) }
                    .map { Notice(it) },
                slaveAutoPilotPortfolios = slaveAutoPilotPortfolios.map {
                    slaveAutopilotPortfolioMapper.localToDomain(it)
                },
            )
        }
    }
}
