/*
 * Handles the servers list response by saving the whole JSON through JsonUtil, but only when its
 * "errors" array is empty. Once a task succeeds, it also stores the broadcast flag.
 */
package org.cymevio.apq.utilities

import android.content.Context

import androidx.room.Room

import com.android.volley.Response
import com.google.android.gms.tasks.OnSuccessListener

import org.json.JSONObject

/**
 * It is also a success listener, used to store broadcast under "proxy_retention".
 */
class ServersResponseListener(private val context: Context, private val broadcast: Boolean) : OnSuccessListener<Void?>, Response.Listener<JSONObject?> {
    override fun onResponse(jsonObject: JSONObject?) {
        try {
            // A null response, or one without an "errors" array, throws here and is caught below,
            // so nothing is saved.
            val json = jsonObject!!
            val errors = json.getJSONArray("errors")
            if (errors.length() == 0) {
                val util = JsonUtil.INSTANCE ?: synchronized(JsonUtil::class.java) {
                    JsonUtil.INSTANCE ?: JsonUtil().also { JsonUtil.INSTANCE = it }
                }
                util.saveJsonData(context, json.toString(), broadcast)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(aVoid: Void?) {
        // packageName + "_preferences" is the file name that the default shared preferences use.
        val pref = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        pref.putBoolean("proxy_retention", broadcast)
        pref.apply()
    }
}
