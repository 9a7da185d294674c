/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.work.impl;

import android.content.Intent;
import android.os.Bundle;

public class OperationImpl {
    public OperationImpl(int kind, Intent intent, Bundle options) {
    }
}
