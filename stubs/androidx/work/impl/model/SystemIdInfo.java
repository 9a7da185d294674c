/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.work.impl.model;

public class SystemIdInfo {
    public SystemIdInfo(int systemId, String workSpecId) {
    }
}
