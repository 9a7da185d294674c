/*
 * Saves a JSON string and its save time in private preferences and, if asked, notifies in-process
 * listeners through a local broadcast.
 */
package org.cymevio.apq.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class JsonUtil {
    public static volatile JsonUtil INSTANCE;

    public final void saveJsonData(Context context, String json, boolean broadcast) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("jsonData", Context.MODE_PRIVATE);
        // One timestamp is taken and reused, so the stored timeInMS and the broadcast time extra
        // always match.
        long currentTimeMillis = System.currentTimeMillis();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process already see the new value.
        sharedPreferences.edit().putString("serversList", json).putLong("timeInMS", currentTimeMillis).apply();
        if (broadcast) {
            // LocalBroadcastManager reaches only receivers registered in this process; the JSON
            // goes under key and the timestamp under time.
            Intent intent = new Intent("server_updated_action");
            intent.putExtra("key", json);
            intent.putExtra("time", currentTimeMillis);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }
        // Without a broadcast, the save only logs a warning.
        Log.w("JsonUtil", "Data saved and not sending broadcast \t-->\t Network response saved ");
    }
}
