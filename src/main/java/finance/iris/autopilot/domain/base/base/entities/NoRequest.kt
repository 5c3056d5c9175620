/*
 * A data-free Request and Response that compares by identity, not being a data class.
 */
package finance.iris.autopilot.domain.base.base.entities

class NoRequest : Request, Response
