/*
 * Declares one suspending call that returns the FAQ list wrapped in Result.
 */
package finance.iris.autopilot.domain.full.repositories.faq

import finance.iris.autopilot.domain.full.models.utils.Faq

interface FaqRepository {
    suspend fun getFaqList(): Result<List<Faq>>
}
