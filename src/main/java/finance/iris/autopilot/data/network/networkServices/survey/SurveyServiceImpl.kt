/*
 * Submits one survey answer as a GraphQL mutation through the injected Apollo client, and drops
 * the mutation's response data, so callers only learn whether the call succeeded or failed.
 */
package finance.iris.autopilot.data.network.networkServices.survey

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.SurveyResponseSubmitMutation
import com.jalbeVo.type.SurveyResponseSubmitInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import javax.inject.Inject

class SurveyServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), SurveyService {

    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    override suspend fun submitSurveyResponse(questionName: String, response: String): Result<Unit> {
        // The answer text goes into the input's value field, paired with questionName.
        val input = SurveyResponseSubmitInput(
            questionName = questionName,
            value = response
        )
        // Optional.present marks the input as explicitly supplied; the empty response handler and
        // map { } reduce any success to Unit.
        return executeForResult(
            queryOrMutation = apolloClient.mutation(SurveyResponseSubmitMutation(input = Optional.present(input))),
        ) { _ ->

        }.map { }
    }

    companion object
}
