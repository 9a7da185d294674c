/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.datastore.core

class ReadException<T>(version: Int) : State<T>(version)
