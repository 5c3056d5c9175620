/*
 * Logs a user's rating and comments to the server as a GraphQL mutation and, like the survey
 * submission, returns only success or failure.
 */
package finance.iris.autopilot.data.network.networkServices.survey

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.jalbeVo.UserFeedbackLogMutation
import com.jalbeVo.type.UserFeedbackLogInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import javax.inject.Inject

class UserFeedbackNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), UserFeedbackNetworkService {

    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * score becomes feedbackRating and comments becomes feedback; neither value is checked or
     * clamped here.
     */
    override suspend fun sendUserFeedback(score: Int, comments: String): Result<Unit> {
        // The response handler does nothing, and map { } swaps the mutation's data for Unit.
        return executeForResult(
            apolloClient.mutation(
                UserFeedbackLogMutation(
                    input = UserFeedbackLogInput(feedback = comments, feedbackRating = score)
                )
            )
        ) { _ -> }.map { }
    }
}
