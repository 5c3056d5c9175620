/*
 * Lists the home destinations in a fixed order; two are created as new instances.
 */
@file:JvmName("HomeGraphKt")

package finance.iris.autopilot.presentation.navigation.route

val homeRoutes: List<Home> = listOf(
    LandingRoute(),
    DiscoverRoute(),
    ProfileRoute,
)
