/*
 * Empty marker interface implemented by input types such as ForceUpdate and NoRequest.
 */
package finance.iris.autopilot.domain.base.base.entities

interface Request
