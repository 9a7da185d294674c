package org.cymevio.apq.utilities

import android.content.Context
import android.util.Log

import com.android.volley.RequestQueue
import com.android.volley.Response

import java.net.URLEncoder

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

        /**
         * The one VolleyUtil (IpUtil makes it). Its request queue is made with the first call, on
         * the application context, so it does not hold an activity.
         */
        @JvmStatic
        fun getInstance(context: Context): VolleyUtil = IpUtil.getVolleyUtilInstance(context)

        /**
         * The setting that points the app at the stand-in web API on this machine: when the system
         * property "apq.webapi" is set (e.g. http://127.0.0.1:28080), it replaces the scheme and
         * host of https://api.example and https://service.example. Unset, the URL stays as it is.
         */
        @JvmStatic
        fun webApiUrl(url: String): String {
            val base = System.getProperty("apq.webapi") ?: return url
            return url.replaceFirst(Regex("^https://(api|service)\\.example(?=/)"), base.trimEnd('/'))
        }
    }

	/**
	 * broadcast is passed to ServersResponseListener. classId 1 keeps Volley's default retry policy,
	 * because only 3 changes it.
	 */
	fun getPropagationServersList(context: Context, broadcast: Boolean = true) {
        Log.i("VolleyUtil", "Volley request to get servers - started")
        val serversListener = ServersResponseListener(context,broadcast)

        val jsonObjectRequest: JsonObjectRequest =
            JsonObjectRequest(
                "https://api.example/app_api/index.php", serversListener,
                Response.ErrorListener { error -> Log.e("VolleyUtil", error.toString()) }, 1
            )
        // Caching is off, so every call goes to the server.
        jsonObjectRequest.setShouldCache(false)

        requestQueue?.add(jsonObjectRequest)
    }

	/**
	 * The values are appended as they are, q URL-encoded. A null sID, recType or checkID appears in the URL as
	 * the text "null".
	 */
	fun sendQueryAndGetJson(
        sID: String?,
        recType: String?,
        checkID: String?,
        q: String,
        responseListener: Response.Listener<JSONObject?>,
        errorListener: Response.ErrorListener
    ) {
        Log.i("VolleyUtil", "Volley request sendQueryAndGetJson")

        val jsonObjectRequest: JsonObjectRequest =
            JsonObjectRequest(
                "https://api.example/app_api/?server_id=" + sID + "&type=" + recType + "&f_cd=" + checkID + "&q=" + URLEncoder.encode(q, "UTF-8") + "&service=dns",
                responseListener,
                errorListener,
                0
            )
        // No cache, so repeated queries always reach the server.
        jsonObjectRequest.setShouldCache(false)
        requestQueue?.add(jsonObjectRequest)
    }

}
