/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.lifecycle;

import android.app.Service;

public abstract class LifecycleService extends Service implements LifecycleOwner {
}
