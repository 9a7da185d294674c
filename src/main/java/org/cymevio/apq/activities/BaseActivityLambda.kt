/*
 * Lets one object be passed wherever the program needs a synchronized section, a database
 * function, a task continuation, a Volley listener or an insets listener. Each callback casts
 * first, second and third to the types it expects, so wrong types throw ClassCastException, and
 * apply also branches on classId. execute stores an event through a nested instance with classId 2
 * inside the event store's transaction, then schedules work. In apply, branch 2 writes one event
 * with its payload and metadata, branch 3 reads event rows into a list, and any other id turns
 * dropped-event counts into client metrics. The remaining callbacks relay task results, persist a
 * messaging token, handle DNS lookup replies and lay out edge-to-edge insets.
 */
package org.cymevio.apq.activities

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.android.volley.AuthFailureError
import com.android.volley.ExecutorDelivery
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.AutoValue_EventInternal
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.logging.Logging as LogFactory
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.forResult
import com.google.android.gms.tasks.zzw
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.GmsRpc
import com.google.firebase.messaging.RequestDeduplicator
import com.google.firebase.messaging.Store
import inet.ipaddr.HostName
import inet.ipaddr.HostNameException
import inet.ipaddr.IPAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.cymevio.apq.R
import org.cymevio.apq.activities.lookupTools.DNSLookupUtils
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.adapters.PropagationMainAdapter
import org.cymevio.apq.databinding.ActivityTraceRouteMainBinding
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.interfaces.DnsLookupInterface
import org.cymevio.apq.models.PropagationItem
import org.cymevio.apq.utilities.VolleyUtil
import org.json.JSONObject
import org.snmp4j.mp.MPv3

/**
 * Shared callback object; [classId] selects which behaviour [apply] runs,
 * the other callbacks read their captured values from [first], [second] and [third].
 */
class BaseActivityLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Int
) : SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, OnApplyWindowInsetsListener,
    Response.ErrorListener, Response.Listener<JSONObject> {

    /**
     * Expects first to be a DefaultScheduler whose event store is an SQLiteEventStore, second the
     * transport context and third the event.
     */
    override fun execute(): Any? {

        val defaultScheduler = this.first as DefaultScheduler
        val eventStore = defaultScheduler.eventStore as SQLiteEventStore
        val transportContext = this.second as AutoValue_TransportContext
        val eventInternal = this.third as AutoValue_EventInternal
        val tag = LogFactory.getTag("SQLiteEventStore")
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                "Storing event with priority="
                        + transportContext.priority
                        + ", name="
                        + eventInternal.transportName
                        + " for destination "
                        + transportContext.backendName
            )
        }


        // The nested instance takes its values in a different order (event store, event, context),
        // which matches what branch 2 of apply reads. The whole insert runs inside one
        // inTransaction call.
        eventStore.inTransaction(
            BaseActivityLambda(
                eventStore,
                eventInternal,
                transportContext,
                2
            )
        ) as Long

        // Work is scheduled for the transport context whether or not the event was stored.
        defaultScheduler.workScheduler.schedule(transportContext, 1, false)
        return null
    }

    /**
     * Input is the open database for classId 2 and a query cursor for every other id.
     */
    override fun apply(input: Any?): Any? {
        // i is the inline flag. It starts at 1 and becomes 0 when the payload must be split across
        // rows.
        var i = 1

        when (classId) {
            2 -> {
                val database = input as SQLiteDatabase
                val eventStore = this.first as SQLiteEventStore
                // Storage size is page size times page count. For example, 4096-byte pages times
                // 250 pages gives 1,024,000 bytes, and reaching the configured maximum drops the
                // event.
                val pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val storageSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount

                val config = eventStore.config
                val maxStorageSizeInBytes = config.maxStorageSizeInBytes
                val eventInternal = this.second as AutoValue_EventInternal
                val transportName = eventInternal.transportName
                if (storageSize >= maxStorageSizeInBytes) {
                    // Records one dropped event with reason CACHE_FULL for this transport and
                    // returns -1 in place of a row id. Nothing is inserted.
                    eventStore.recordLogEventDropped(
                        1,
                        LogEventDropped.Reason.CACHE_FULL,
                        transportName
                    )
                    return -1L
                }
                val transportContext = this.third as AutoValue_TransportContext
                // Reuses the stored row for this transport context when there is one. Otherwise it
                // inserts a new row with next_request_ms 0 and, when present, the extras as Base64
                // text.
                var contextId = SQLiteEventStore.getTransportContextId(
                    database,
                    transportContext
                )
                if (contextId == null) {
                    val contentValues = ContentValues()
                    contentValues.put(
                        "backend_name",
                        transportContext.backendName
                    )
                    contentValues.put(
                        "priority",
                        java.lang.Integer.valueOf(
                            PriorityMapping.toInt(transportContext.priority)
                        )
                    )
                    contentValues.put("next_request_ms", java.lang.Integer.valueOf(0))
                    val extras = transportContext.extras
                    if (extras != null) {
                        contentValues.put(
                            "extras",
                            Base64.encodeToString(
                                extras,
                                0
                            )
                        )
                    }
                    contextId = java.lang.Long.valueOf(
                        database.insert("transport_contexts", null, contentValues)
                    )
                }
                val encodedPayload = eventInternal.encodedPayload
                val payloadBytes = encodedPayload.bytes
                val maxBlobByteSizePerRow = config.maxBlobByteSizePerRow
                // Payloads that do not fit in one row are stored in chunks in event_payloads
                if (payloadBytes.size > maxBlobByteSizePerRow) {
                    // For example, a 250,000-byte payload with a 100,000-byte row limit is not
                    // inline.
                    i = 0
                }
                val eventValues = ContentValues()
                eventValues.put("context_id", contextId)
                eventValues.put(
                    "transport_name", transportName
                )
                eventValues.put(
                    "timestamp_ms", java.lang.Long.valueOf(eventInternal.eventMillis)
                )
                eventValues.put(
                    "uptime_ms", java.lang.Long.valueOf(eventInternal.uptimeMillis)
                )
                eventValues.put("payload_encoding", encodedPayload.encoding.name)
                eventValues.put("code", eventInternal.code)
                eventValues.put("num_attempts", java.lang.Integer.valueOf(0))
                // A non-inline event keeps an empty payload column, and its bytes go to
                // event_payloads once the event id is known.
                eventValues.put("inline", java.lang.Boolean.valueOf(i != 0))
                eventValues.put("payload", if (i != 0) payloadBytes else ByteArray(0))
                eventValues.put(
                    "product_id", eventInternal.productId
                )
                eventValues.put(
                    "pseudonymous_id", eventInternal.pseudonymousId
                )
                eventValues.put("experiment_ids_clear_blob", eventInternal.experimentIdsClear)
                eventValues.put("experiment_ids_encrypted_blob", eventInternal.experimentIdsEncrypted)
                // This insert must come first, because chunks and metadata rows refer to its row
                // id.
                val insertedId = database.insert("events", null, eventValues)
                if (i == 0) {
                    // The chunk count rounds up: 250,000 / 100,000 = 2.5 gives 3 chunks. They
                    // cover bytes 0–99,999, 100,000–199,999 and 200,000–249,999, with sequence_num
                    // 1 to 3.
                    val chunkCount = Math.ceil(
                        payloadBytes.size.toDouble() / maxBlobByteSizePerRow
                    )
                        .toInt()
                    for (sequenceNum in 1..chunkCount) {
                        val chunk = Arrays.copyOfRange(
                            payloadBytes,
                            ((sequenceNum - 1) * maxBlobByteSizePerRow),
                            Math.min(
                                (sequenceNum * maxBlobByteSizePerRow),
                                payloadBytes.size
                            )
                        )
                        val chunkValues = ContentValues()
                        chunkValues.put(
                            "sequence_num",
                            java.lang.Integer.valueOf(sequenceNum)
                        )
                        chunkValues.put("event_id", java.lang.Long.valueOf(insertedId))
                        chunkValues.put("bytes", chunk)
                        database.insert("event_payloads", null, chunkValues)
                    }
                }
                // Each metadata entry becomes its own event_metadata row. Keys and values must be
                // Strings, or the casts throw.
                val iterator = Collections.unmodifiableMap(eventInternal.autoMetadata)
                    .entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val metadataValues = ContentValues()
                    metadataValues.put("event_id", java.lang.Long.valueOf(insertedId))
                    metadataValues.put("name", entry.key as String)
                    metadataValues.put("value", entry.value as String)
                    database.insert("event_metadata", null, metadataValues)
                }
                // Returns the new event row id, which inTransaction hands back to execute.
                return insertedId
            }
            // Turns each cursor row into a persisted event for the context in third and appends it
            // to the list in second. Column 0 is the id, 1 the transport name, 2 and 3 two longs,
            // 4 the encoding name, 5 the inline payload and 7 the inline flag. Columns 6 and 8–11
            // are set on the builder only when not null.
            3 -> {
                val cursor = input as Cursor
                val eventStore = this.first as SQLiteEventStore
                @Suppress("UNCHECKED_CAST")
                val events = this.second as ArrayList<AutoValue_PersistedEvent>
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val isInline = cursor.getInt(7) != 0
                    val builder = AutoValue_EventInternal.Builder()
                    builder.imgTraceRouteBack = HashMap<String, String>()
                    val transportName = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.rootView = transportName
                    builder.hopNumber = cursor.getLong(2)
                    builder.hostAddressTV = cursor.getLong(3)
                    val encodedPayload: EncodedPayload
                    if (isInline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to the store's protobuf encoding.
                        val encoding = if (encodingName == null) {
                            SQLiteEventStore.PROTOBUF_ENCODING
                        } else {
                            Encoding(encodingName)
                        }
                        val blob = cursor.getBlob(5)
                        encodedPayload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) {
                            SQLiteEventStore.PROTOBUF_ENCODING
                        } else {
                            Encoding(encodingName)
                        }
                        // Chunks are read back ordered by sequence_num, so they join in the order
                        // branch 2 wrote them.
                        val query = eventStore.getDb().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf(eventId.toString() + ""),
                            null as String?,
                            null as String?,
                            "sequence_num"
                        )
                        try {
                            // Join the stored chunks back into one payload
                            val chunks = ArrayList<ByteArray>()
                            var totalSize = 0
                            while (query.moveToNext()) {
                                val chunk = query.getBlob(0)
                                chunks.add(chunk)
                                totalSize += chunk.size
                            }
                            // Two passes are used: the first totals the chunk sizes, the second
                            // copies each chunk at the running offset. For example, chunks of
                            // 100,000, 100,000 and 50,000 bytes land at offsets 0, 100,000 and
                            // 200,000.
                            val payloadBytes = ByteArray(totalSize)
                            var offset = 0
                            for (index in chunks.indices) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, payloadBytes, offset, chunk.size)
                                offset += chunk.size
                            }
                            query.close()
                            encodedPayload = EncodedPayload(encoding, payloadBytes)
                        } catch (th: Throwable) {
                            // The chunk cursor is closed on the failing path too, before the error
                            // is rethrown.
                            query.close()
                            throw th
                        }
                    }
                    builder.cardAd = encodedPayload
                    if (!cursor.isNull(6)) {
                        builder.adFrameTracerouteMain = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.incStatusBarNavigationBar = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.llTracerouteMainHeader = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.progressBarTracerouteMain = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.rvTracerouteResults = cursor.getBlob(11)
                    }
                    val eventInternal = builder.build()
                    events.add(
                        AutoValue_PersistedEvent(
                            eventId,
                            this.third as AutoValue_TransportContext,
                            eventInternal
                        )
                    )
                }
                // Results reach the caller through the list, so the return value is null.
                return null
            }
            else -> {
                // Groups dropped-event counts by log source, then builds ClientMetrics from those
                // groups, the time window since the last metrics upload and the current storage
                // use.
                val cursor = input as Cursor
                val eventStore = this.first as SQLiteEventStore
                @Suppress("UNCHECKED_CAST")
                val droppedEvents = this.second as HashMap<String, MutableList<LogEventDropped>>
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    var reason = LogEventDropped.Reason.REASON_UNKNOWN
                    // Stored reason codes map to LogEventDropped reasons
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD
                        } else if (reasonCode == 2) {
                            reason = LogEventDropped.Reason.CACHE_FULL
                        } else if (reasonCode == 3) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        } else if (reasonCode == 4) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED
                        } else if (reasonCode == 5) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD
                        } else if (reasonCode == 6) {
                            reason = LogEventDropped.Reason.SERVER_ERROR
                        } else {
                            // Any other code, such as 9, keeps REASON_UNKNOWN and is only logged.
                            LogFactory.d(
                                reasonCode,
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                            )
                        }
                    }
                    val droppedCount = cursor.getLong(2)
                    // The first row for a log source creates its list and later rows append to it,
                    // so one source can hold several reasons.
                    if (!droppedEvents.containsKey(logSource)) {
                        droppedEvents[logSource] = ArrayList<LogEventDropped>()
                    }
                    droppedEvents[logSource]?.add(
                        LogEventDropped(
                            droppedCount,
                            reason
                        )
                    )
                }
                val metricsBuilder = this.third as ClientMetrics.Builder
                // Each source becomes one LogSourceMetrics entry, added to the list held in
                // metricsBuilder.msgMaxSize.
                for ((key, value) in droppedEvents) {
                    @Suppress("UNCHECKED_CAST")
                    (metricsBuilder.msgMaxSize as ArrayList<LogSourceMetrics>).add(
                        LogSourceMetrics(
                            key,
                            Collections.unmodifiableList(
                                value
                            )
                        )
                    )
                }
                val currentTimeMillis = eventStore.wallClock.getTime()
                val database = eventStore.getDb()
                // The read of last_metrics_upload_ms runs in its own transaction. endTransaction
                // runs on every path, and setTransactionSuccessful only after the cursor was read
                // and closed.
                database.beginTransaction()
                val timeWindow = try {
                    val rawQuery = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOfNulls<String>(0)
                    )
                    val window = try {
                        rawQuery.moveToNext()
                        // The window runs from the stored last_metrics_upload_ms to the wall-clock
                        // time read above.
                        TimeWindow(rawQuery.getLong(0), currentTimeMillis)
                    } finally {
                        rawQuery.close()
                    }
                    database.setTransactionSuccessful()
                    window
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.msgID = timeWindow

                val pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val storageSize = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount

                // The reported limit is the maximum from AutoValue_EventStoreConfig.DEFAULT, set
                // against the storage size just computed.
                val storageMetrics = StorageMetrics(
                    storageSize,
                    AutoValue_EventStoreConfig.DEFAULT.maxStorageSizeInBytes
                )
                metricsBuilder.securityModel = GlobalMetrics(storageMetrics)
                metricsBuilder.msgFlags = eventStore.packageName.get() as String

                // The result is assembled from the builder fields just set, with the per-source
                // list wrapped read-only.
                @Suppress("UNCHECKED_CAST")
                return ClientMetrics(
                    metricsBuilder.msgID as TimeWindow,
                    Collections.unmodifiableList(metricsBuilder.msgMaxSize as ArrayList<LogSourceMetrics>),
                    metricsBuilder.securityModel as GlobalMetrics,
                    metricsBuilder.msgFlags as String
                )
            }

        }
    }



    /**
     * Copies the outcome of the task into the TaskCompletionSource in first: its result on
     * success, otherwise its exception when there is one. The trySet calls leave a source that is
     * already complete unchanged. This method always returns a completed task with a null result.
     */
    override fun then(task: zzw<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val source = first as TaskCompletionSource<Any?>
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult())
        } else if (task.getException() != null) {
            source.trySetException(task.getException()!!)
        } else if ((second as AtomicBoolean).getAndSet(true)) {
        }
        return Room.forResult(null)
    }

    /**
     * Persists the new token string. Then, if no previous token exists in third or the new one
     * differs from it, the token is announced for the default app. The store key is
     * prefix|T|keyPart|*, where the prefix is empty for the app named [DEFAULT] and is its
     * persistence key otherwise.
     */
    override fun then(result: Any?): zzw<Any?> {
        val messaging = this.first as FirebaseMessaging
        val keyPart = this.second as String
        val token = this.third as Store.Token?
        val newToken = result as String

        val store = FirebaseMessaging.getStore(messaging.context)
        val firebaseApp = messaging.firebaseApp
        firebaseApp.checkNotDeleted()
        val prefix =
            if ("[DEFAULT]" == firebaseApp.name) "" else firebaseApp.getPersistenceKey()
        val appVersionCode = messaging.metadata.getAppVersionCode()
        // Writing under the store's lock keeps concurrent token writes from interleaving, and
        // commit writes synchronously.
        synchronized(store) {
            val encoded = Store.Token.encode(
                System.currentTimeMillis(),
                newToken,
                appVersionCode
            )
            // Nothing is written when encode returns null.
            if (encoded != null) {
                val edit = (store.backing as SharedPreferences).edit()
                edit.putString(prefix + "|" + "T" + "|" + keyPart + "|*", encoded)
                edit.commit()
            }
        }
        // Only the app named [DEFAULT] announces the token, through a NEW_TOKEN intent that
        // carries it as the extra "token".
        if (token == null || newToken != token.token) {
            val defaultApp = messaging.firebaseApp
            defaultApp.checkNotDeleted()
            if ("[DEFAULT]" == defaultApp.name) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.checkNotDeleted()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + defaultApp.name)
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", newToken)
                RequestDeduplicator(messaging.context).process(intent)
            }
        }
        // The continuation completes with the new token.
        return Room.forResult(newToken)
    }

    /**
     * Maps the Volley error type to a localized message and hands it to the DnsLookupInterface in
     * third. A null error or any unlisted type gives the unknown-error text.
     */
    override fun onErrorResponse(volleyError: VolleyError?) {
        val activity = first as BaseActivity
        VolleyUtil.getInstance(activity)
        // In Volley, NoConnectionError is a subclass of NetworkError, so it must be tested before
        // NetworkError to get its own message.
        val errorMessage =
            when (volleyError) {
                is TimeoutError -> ContextCompat.getString(activity, R.string.request_time_out_error)
                is NoConnectionError -> ContextCompat.getString(activity, R.string.no_connection_error)
                is AuthFailureError -> ContextCompat.getString(
                    activity,
                    R.string.authentication_failure_error
                )

                is ServerError -> ContextCompat.getString(activity, R.string.server_error)
                is NetworkError -> ContextCompat.getString(activity, R.string.network_error)
                is ParseError -> ContextCompat.getString(activity, R.string.parse_error)
                else -> ContextCompat.getString(activity, R.string.unknown_error)
            }
        second as DNSLookupUtils
        Log.i("TestingDNSLookup", "Request: Error: $volleyError \t ErrorMessage:$errorMessage")
        (third as DnsLookupInterface).onLookupError(errorMessage)
    }

    /**
     * Handles the reply to an add-server request. first is the activity, second a GmsRpc whose
     * fields are cast to the dialog's views, and third the dialog. The progress bar is hidden and
     * the content shown before either an error is displayed or the server is checked and added.
     */
    override fun onResponse(response: JSONObject) {
        val activity = first as PropagationMainActivity
        val rpc = second as GmsRpc
        val dialog = third as Dialog

        val refreshTime = PropagationMainActivity.refreshTime

        (rpc.firebaseInstallations as ProgressBar).visibility = View.GONE
        (rpc.app as LinearLayout).visibility = View.VISIBLE
        val errors = response.getJSONArray("errors")
        // Only the first error counts. err_no 1–9 each select a message, and any other number
        // keeps the previous text while still showing the label.
        if (errors.length() > 0) {
            val firstError = errors.getJSONObject(0)
            val errorNumber = firstError?.getInt("err_no")
            val heartbeatInfo = rpc.heartbeatInfo as TextView
            when (errorNumber) {
                1 -> heartbeatInfo.text = activity.getString(R.string.invalid_access)
                2 -> heartbeatInfo.text = activity.getString(R.string.invalid_data)
                3 -> heartbeatInfo.text = activity.getString(R.string.invalid_ip)
                4 -> heartbeatInfo.text = activity.getString(R.string.invalid_address)
                5 -> heartbeatInfo.text = activity.getString(R.string.invalid_request_method)
                6 -> heartbeatInfo.text = activity.getString(R.string.invalid_dns_query)
                7 -> heartbeatInfo.text = activity.getString(R.string.invalid_request)
                8 -> heartbeatInfo.text = activity.getString(R.string.invalid_server)
                9 -> heartbeatInfo.text = activity.getString(R.string.invalid_dns_record)
            }
            (rpc.heartbeatInfo as TextView).visibility = View.VISIBLE
        } else {
            (rpc.heartbeatInfo as TextView).visibility = View.GONE
            val ip = response.getJSONObject("result").getString("ip")
            // The server is added only when the returned ip equals the text typed into
            // rpc.metadata. Otherwise nothing further changes.
            if (ip == (rpc.metadata as EditText).text.toString()) {
                val hostName = HostName(ip)
                // isIpv4 is true for an IPv4 address and also for a host name or a string that
                // fails validation. Only a valid IPv6 address gives false.
                val isIpv4 =
                    try {
                        hostName.validate()
                        if (hostName.isAddress) {
                            hostName.asAddress().ipVersion == IPAddress.IPVersion.IPV4
                        } else {
                            true
                        }
                    } catch (e: HostNameException) {
                        println(e.message)
                        true
                    }

                // The typed address fills the first two fields, and the last three values are
                // fixed as "Non", 0.0 and 0.0.
                val propagationItem = PropagationItem(
                    (rpc.metadata as EditText).text.toString(),
                    (rpc.metadata as EditText).text.toString(),
                    (rpc.userAgentPublisher as EditText).text.toString(),
                    (rpc.rpc as EditText).text.toString(),
                    "Non",
                    0.0,
                    0.0
                )
                // ipVersionChecked 0 accepts IPv4 and any other value accepts IPv6. For example,
                // with 0 and an IPv6 address, the else branches run.
                if (MainActivity.ipVersionChecked == 0 && isIpv4 || MainActivity.ipVersionChecked != 0 && !isIpv4) {
                    // At most five custom servers are kept. With four in the list one more is
                    // added. With five, the limit message shows and the dialog stays open.
                    if (PropagationMainActivity.listCustomIPs.size < 5) {
                        PropagationMainActivity.listCustomIPs.add(propagationItem)

                        // The list is saved before the adapter is updated.
                        activity.saveJsonData()

                        val adapter = (activity.binding.rvTracerouteResults as RecyclerView)
                            .adapter as PropagationMainAdapter
                        // Holds the adapter's lock while resetting count, appending the item,
                        // notifying the insert at the last position and starting its request for
                        // that position. A failure here is only printed, and the toast and
                        // dismissal still follow.
                        synchronized(adapter) {
                            try {
                                adapter.count = 0
                                adapter.dataset.add(propagationItem)
                                adapter.notifyItemInserted(adapter.dataset.size - 1)
                                adapter.volleyRequest(adapter.dataset.size - 1)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.dns_added_successfully),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        dialog.dismiss()
                    } else {
                        (rpc.heartbeatInfo as TextView).text =
                            activity.resources.getString(R.string.you_can_add_max_5_dns_servers)
                        (rpc.heartbeatInfo as TextView).visibility = View.VISIBLE
                    }
                } else if (isIpv4) {
                    // On a version mismatch the dialog closes and the item goes to saveForOwnIpVersion
                    // with its detected version. Both branches behave the same.
                    dialog.dismiss()
                    activity.saveForOwnIpVersion(propagationItem, isIpv4)
                } else {
                    dialog.dismiss()
                    activity.saveForOwnIpVersion(propagationItem, isIpv4)
                }
            }
        }
    }

    /**
     * Uses the same inset layout as BaseActivity.addPaddingForEdgeToEdgeOverlapping. The toolbar,
     * which may be null, is in first, the body in second and the status/navigation binding in
     * third, and each view must have RelativeLayout.LayoutParams.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {

        val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(insets.left, 0, insets.right, 0)

        (first as View?)?.let { toolBarView ->
            val toolbarParams = toolBarView.layoutParams as RelativeLayout.LayoutParams
            toolbarParams.setMargins(0, insets.top, 0, 0)
            toolBarView.layoutParams = toolbarParams
        }

        (second as View).let { body ->
            val bodyParams = body.layoutParams as RelativeLayout.LayoutParams
            bodyParams.setMargins(0, 0, 0, insets.bottom)
            body.layoutParams = bodyParams
        }


        val bindingSN = third as IncStatusBarNavigationBarBinding
        bindingSN.let {
            val statusBarView = it.viewStatusBar as View
            val sbNavBar = statusBarView.layoutParams as RelativeLayout.LayoutParams
            sbNavBar.height = insets.top
            statusBarView.layoutParams = sbNavBar

            (it.viewNavigationBar as View).let {
                val navigationBarView = it
                val secondSbNavBar = navigationBarView.layoutParams as RelativeLayout.LayoutParams
                secondSbNavBar.height = insets.bottom
                navigationBarView.layoutParams = secondSbNavBar
            }
        }

        // The insets are returned unchanged, so they are not consumed here.
        return windowInsetsCompat
    }
}
