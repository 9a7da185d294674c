/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it.
 * The webkit boundary helper, which the optimiser merged under Room's name, so the leftover code
 * calls it as Room.castToSuppLibClass. */
package org.chromium.support_lib_boundary.util

import androidx.room.Room
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Wraps the provider's invocation handler in a proxy of the support-library interface. */
fun <T> Room.castToSuppLibClass(clazz: Class<T>, invocationHandler: InvocationHandler): T =
    clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), invocationHandler))
