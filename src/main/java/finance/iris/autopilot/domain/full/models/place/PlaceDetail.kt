/*
 * Carries one place's id, name and address as a Response; address2 is the only nullable field.
 */
package finance.iris.autopilot.domain.full.models.place

import finance.iris.autopilot.domain.base.base.entities.Response

data class PlaceDetail(
    val id: String,
    val name: String,
    val address1: String,
    val country: String,
    val zipCode: String,
    val address2: String?,
    val city: String,
    val state: String
) : Response
