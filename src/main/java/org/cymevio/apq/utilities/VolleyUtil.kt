package org.cymevio.apq.utilities

import android.content.Context
import android.util.Log

import com.android.volley.RequestQueue
import com.android.volley.Response

import org.json.JSONObject

class VolleyUtil {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: VolleyUtil? = null

        /**
         * While this is null, ?.add drops requests without any callback or error.
         */
        @JvmField
        var requestQueue: RequestQueue? = null
    }

	/**
	 * z is passed to ServersResponseListener. classId 1 keeps Volley's default retry policy,
	 * because only 3 changes it.
	 */
	fun getPropagationServersList(context: Context, z: Boolean = true) {
        Log.i("VolleyUtil", "Volley request to get servers - started")
        var jObject = JSONObject()
        val eObject = ServersResponseListener(context,z)

        val jsonObjectRequest: JsonObjectRequest =
            JsonObjectRequest(
                "https://api.example/app_api/index.php", eObject,
                Response.ErrorListener { error -> Log.e("VolleyUtil", error.toString()) }, 1
            )
        // Caching is off, so every call goes to the server.
        jsonObjectRequest.setShouldCache(false)

        requestQueue?.add(jsonObjectRequest)
    }

	/**
	 * The values are appended as they are. A null sID, recType or checkID appears in the URL as
	 * the text "null".
	 */
	fun sendQueryAndGetJson(
        sID: String?,
        recType: String?,
        checkID: String?,
        q: String,
        ejectObject: Response.Listener<JSONObject?>,
        errorListener: Response.ErrorListener
    ) {
        Log.i("VolleyUtil", "Volley request sendQueryAndGetJson")

        val jsonObjectRequest: JsonObjectRequest =
            JsonObjectRequest(
                "https://api.example/app_api/?server_id=" + sID + "&type=" + recType + "&f_cd=" + checkID + "&q=" + q + "&service=dns",
                ejectObject,
                errorListener,
                0
            )
        // No cache, so repeated queries always reach the server.
        jsonObjectRequest.setShouldCache(false)
        requestQueue?.add(jsonObjectRequest)
    }

}
