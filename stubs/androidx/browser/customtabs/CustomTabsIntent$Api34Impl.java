/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package androidx.browser.customtabs;

import android.app.ActivityOptions;

public class CustomTabsIntent$Api34Impl {
    public static void setShareIdentityEnabled(ActivityOptions options, boolean enabled) {
    }
}
