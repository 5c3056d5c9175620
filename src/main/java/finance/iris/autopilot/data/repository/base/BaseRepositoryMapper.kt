/*
 * Converts records among local, service and domain forms: subclasses supply the three single-item
 * conversions, and the base class applies them across whole lists.
 */
package finance.iris.autopilot.data.repository.base

/**
 * Map data <-> represent data
 */
abstract class BaseRepositoryMapper<Local, Service, Domain> {
    abstract fun localToDomain(local: Local): Domain
    abstract fun serviceToDomain(service: Service): Domain
    abstract fun serviceToLocal(service: Service) : Local

    /**
     * Sizes the result to the input and keeps input order, so an empty list gives an empty
     * ArrayList.
     */
    fun mapLocalListToDomain(data: List<Local>): ArrayList<Domain> {
        val result = ArrayList<Domain>(data.size)
        data.forEach {
            result.add(localToDomain(it))
        }
        return result
    }

    fun mapServiceListToDomain(data: List<Service>): ArrayList<Domain> {
        val result = ArrayList<Domain>(data.size)
        data.forEach {
            result.add(serviceToDomain(it))
        }
        return result
    }

    /**
     * Converts service items into Local items, not domain items, through serviceToLocal.
     */
    fun mapServiceListToLocal(data: List<Service>): ArrayList<Local> {
        val result = ArrayList<Local>(data.size)
        data.forEach {
            result.add(serviceToLocal(it))
        }
        return result
    }
}
