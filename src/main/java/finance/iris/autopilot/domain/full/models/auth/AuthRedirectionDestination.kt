/*
 * Lists five destinations as data objects of a sealed class, so a when can cover each one and none
 * carries extra data.
 */
package finance.iris.autopilot.domain.full.models.auth

sealed class AuthRedirectionDestination {

    data object SignUp : AuthRedirectionDestination()

    data object Survey : AuthRedirectionDestination()

    data object SelectPilot : AuthRedirectionDestination()

    data object GiftsToClaim : AuthRedirectionDestination()

    data object Home : AuthRedirectionDestination()

}
