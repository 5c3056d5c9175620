/*
 * Holds the root Query ObjectType together with a long list of argument definitions, each built
 * when the companion initializes and kept in its own field. Every Builder call here except one
 * passes the name input; the exception builds teamKey, and
 * autoPilotProductAttributionHasForTeamArgument reuses that instance rather than building its own.
 * Because so many definitions share the name input, code that needs a particular definition has to
 * select it by field, since the name string alone does not tell them apart.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import androidx.media3.extractor.flv.GraphQlTypeSupport

class Query {
  companion object {
    /**
     * inputArgument through inputArgument39 make forty numbered definitions. Each comes from its
     * own Builder call given only the name input, with no other builder method called, so the
     * suffix number is the only thing that separates one from another.
     */
    val inputArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * This is a separate Builder call and not a reference to inputArgument, so it is its own
     * instance even though its name is the same.
     */
    val inputArgument1: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument2: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument3: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument4: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * teamKey is the only definition here built with a name other than input. It sits in the
     * middle of the numbered run and must stay above
     * autoPilotProductAttributionHasForTeamArgument, which reads it while the companion
     * initializes.
     */
    val teamKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("teamKey").build()

    val inputArgument5: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument6: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument7: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument8: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument9: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument10: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument11: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument12: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument13: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument14: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument15: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument16: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument17: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument18: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument19: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument20: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument21: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument22: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument23: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument24: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument25: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument26: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument27: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument28: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument29: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * All of these initializers run together the first time the companion is touched, so the whole
     * run costs one Builder allocation per field at that moment and nothing afterward.
     */
    val inputArgument30: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument31: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument32: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument33: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument34: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument35: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument36: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument37: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument38: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    val inputArgument39: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * The five fields with a double-underscore prefix follow the same pattern as the numbered
     * ones: each is an independent definition named input, and only the field name distinguishes
     * it.
     */
    val __lpoaSigningUrlGet_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __marketOpenGet_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __marketPlaceSearch_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __masterAllocationPercentageReviewGet_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This field and slaveAutoPilotPortfoliosGetInput further down are two separate definitions
     * with the same name, so changing one leaves the other as it was.
     */
    val __slaveAutoPilotPortfoliosGet_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * From here on, fields have descriptive names instead of numbers, but each one is still a
     * freshly built definition named input, apart from the single alias to teamKey.
     */
    val allocationTemplateGetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val assetSearchArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotDeletePreviewGetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This assigns the existing teamKey definition instead of building a new one, so both fields
     * refer to the same object. teamKey must stay declared above this line, because companion
     * properties initialize from top to bottom.
     */
    val autoPilotProductAttributionHasForTeamArgument: CompiledArgumentDefinition = teamKey

    val autoPilotRecurringInvestmentDataGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val autoPilotUpdateAllocationPreviewGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val brokerDisclosuresGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val brokerageSignupURLGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val clientGetPortfolioFinancialInfoInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val contentGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val couponAvailabilityGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val getUserPortfoliosFinancialInfoInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val initiatePaywallChallengeInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val initiateTransferDataGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val initiateUserFeaturePaywallChallengeInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val institutionsGetByKeyInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val institutionsGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val investmentSuitabilityBucketsInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val pilotTradedReviewArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * portfolioGetArgument and portfolioGetInput are two distinct definitions, both named input,
     * and nothing in this file ties either one to a particular query.
     */
    val portfolioGetArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val portfolioGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val slaveAutoPilotOrdersGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val slaveAutoPilotPortfoliosGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val slavePerformancesGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val subscriptionUpdatePlanDataGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val teamsGetInputArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * triggerHistoryGetInput and triggerHistoryOrdersGetInput each build their own definition too;
     * the teamKey pair is the only case where two fields here share an instance.
     */
    val triggerHistoryGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val triggerHistoryOrdersGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val unlockedPortfoliosGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userBlacklistGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userContactsGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val userFriendsGetInput: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This does not depend on any argument field above, so its position in the companion does not
     * change their values.
     */
    val type: ObjectType = GraphQlTypeSupport.objectType("Query")
  }
}
