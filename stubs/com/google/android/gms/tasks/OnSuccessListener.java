/* Stand-in (called members only) for Google Play services' tasks listener, which this build cannot
 * have; only code that the optimiser merged from that library into the app's files implements it
 * (ServersResponseListener.onSuccess, gms/tasks/zza.kt), and nothing here calls it. */
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
