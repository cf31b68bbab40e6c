// Stand-in for coil.ComponentRegistry: the mappers (X2.b_2, coil's Mapper), each for the type of
// data it was added for; map runs them in the order added, each on the data the last one gave.
package coil

class ComponentRegistry(private val mappers: List<Pair<X2.b_2, Class<*>>> = emptyList()) {

    fun map(data: Any?, options: a3.m_2): Any? {
        var mapped = data
        for ((mapper, type) in mappers) {
            if (mapped != null && type.isAssignableFrom(mapped.javaClass)) {
                mapped = mapper.a(mapped, options) ?: mapped
            }
        }
        return mapped
    }

    class Builder {
        private val mappers = mutableListOf<Pair<X2.b_2, Class<*>>>()

        fun add(mapper: X2.b_2, type: Class<*>) = apply { mappers += mapper to type }

        fun build() = ComponentRegistry(mappers.toList())
    }
}
