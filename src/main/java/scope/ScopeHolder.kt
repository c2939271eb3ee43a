/*
 * Pairs a KClass with an initializer that is always DefaultInitializer.
 */
package scope

import defaults.DefaultInitializer
import kotlin.reflect.KClass

class ScopeHolder(
    val type: KClass<*>,
) {
    val initializer: Function1<*, *> = DefaultInitializer
}
