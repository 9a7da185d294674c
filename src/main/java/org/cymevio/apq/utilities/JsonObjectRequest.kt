/*
 * Volley request that resolves its URL through VolleyUtil.webApiUrl, decodes the response body as
 * one JSON object and hands it to the listener given at construction, or hands a ParseError to the
 * error listener. The caller's classId only selects the retry policy: 3 gets a 10000 ms initial
 * timeout, and every other id gets Volley's default policy.
 */
package org.cymevio.apq.utilities

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.toolbox.HttpHeaderParser

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

class JsonObjectRequest : Request<JSONObject?> {
    private val mListener: Response.Listener<JSONObject?>?
    private val mLock = Any()
    private val classId: Int

    constructor(
        url: String?, listener: Response.Listener<JSONObject?>?,
        errorListener: Response.ErrorListener?,classId: Int
    ) : super(url, errorListener) {
        mListener = listener
        this.classId = classId
    }

    protected override fun deliverResponse(response: JSONObject?) {
        val listener: Response.Listener<JSONObject?>?
        synchronized(mLock) { listener = mListener }
        if (listener != null) {
            listener.onResponse(response)
        }
    }

    /**
     * Each request of the app's web API goes where the apq.webapi setting points (see
     * VolleyUtil.webApiUrl), so the URL builders need not read it themselves.
     */
    override fun getUrl(): String = VolleyUtil.webApiUrl(super.getUrl())

    // classId 3 requests get a longer timeout
    override fun getRetryPolicy(): RetryPolicy {
        return when (this.classId) {
            3 -> longRetryPolicy
            else -> super.getRetryPolicy()
        }
    }

    // One policy for the request's life, so its retries are counted across attempts.
    private val longRetryPolicy by lazy { DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) }

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject?> {
        try {
            // The charset comes from the Content-Type header. For example, charset=ISO-8859-1
            // decodes the bytes as ISO-8859-1, and with no charset there utf-8 is used.
            val jsonString = java.lang.String(
                response.data,
                HttpHeaderParser.parseCharset(response.headers, "utf-8")
            ).toString()
            // A body that is not a single JSON object, such as an array or malformed text, raises
            // JSONException and ends as a ParseError. On success the cache entry is built from the
            // response headers.
            return Response.success(JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        } catch (je: JSONException) {
            return Response.error(ParseError(je))
        }
    }
}
