/*
 * Converts FAQ query items into Faq objects, replacing missing data with empty strings instead of
 * dropping entries.
 */
package finance.iris.autopilot.data.repository.repositories.faq.mapper

import com.jalbeVo.FaqListGetQuery
import finance.iris.autopilot.domain.full.models.utils.Faq
import javax.inject.Inject

class FaqMapperImpl @Inject constructor(

) : FaqMapper {
    override fun mapItems(items: List<FaqListGetQuery.Item?>): ArrayList<Faq> {
        val result =
            items.map { Faq(question = it?.question ?: "", answer = it?.answer ?: "") }
        return ArrayList(result)
    }
}
