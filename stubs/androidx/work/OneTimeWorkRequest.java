/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.work;

import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

public class OneTimeWorkRequest {
    public UUID mId;
    public WorkSpec mWorkSpec;
    public Set<String> mTags;
}
