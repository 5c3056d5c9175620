/*
 * Contract for turning FAQ query items, which may be null, into domain Faq objects.
 */
package finance.iris.autopilot.data.repository.repositories.faq.mapper

import com.jalbeVo.FaqListGetQuery
import finance.iris.autopilot.domain.full.models.utils.Faq

interface FaqMapper {
    fun mapItems(items: List<FaqListGetQuery.Item?>): ArrayList<Faq>
}
