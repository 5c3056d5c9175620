package finance.iris.autopilot.presentation.common.viewmodel.confirmFlow

/**
 * Which order flow a confirmation belongs to. Callers branch on the ordinal (the order animation
 * adds a money step for 1 and a broker step for 2), so the order of the entries matters.
 */
enum class TypeConfirmFlowAction {
    INITIATE_PILOT,
    ADD_FUNDS,
    APPROVAL_FLOW,
    ADD_ALLOCATION,
    DELETE_PORTFOLIO_FLOW,
}
