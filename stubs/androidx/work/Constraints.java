/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.work;

public class Constraints {
    public static final Constraints NONE = new Constraints(0);

    public int mRequiredNetworkType;
    public boolean mRequiresCharging;
    public boolean mRequiresDeviceIdle;
    public boolean mRequiresBatteryNotLow;
    public boolean mRequiresStorageNotLow;
    public long mTriggerContentUpdateDelay;
    public long mTriggerMaxContentDelay;
    public ContentUriTriggers mContentUriTriggers = new ContentUriTriggers();

    public Constraints(int kind) {
    }
}
