/*
 * Packs many unrelated roles into one holder: an integer kind plus three untyped slots, filled by
 * the constructor chosen for a role and read back by methods that cast each slot to the type that
 * role expects. The roles include building one-time work requests, building transport contexts,
 * reading and writing SystemIdInfo rows through Room, posting lifecycle events on a Handler,
 * forwarding to a CanvasDrawScope's draw context, per-thread semaphore waits, throttled telemetry,
 * an analytics callback wait, protobuf encoding and building a settings URL. No method checks kind
 * before casting; only toString branches on it. A caller must therefore call only the methods that
 * match the constructor used, or the first cast fails. Some roles chain instances together, such
 * as isStaleResolvedFont walking a linked list of Cache objects through the second slot.
 */
package androidx.constraintlayout.core

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.collection.LongSparseArray
import androidx.collection.MutableLongObjectMap
import androidx.collection.MutableObjectList
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.core.TemplateSpinnerPortsFilterBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Constraints
import androidx.work.ContentUriTriggers
import androidx.work.Data
import androidx.work.`InputMergerFactory$1`
import androidx.work.OneTimeWorkRequest
import androidx.work.OverwritingInputMerger
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.`WorkSpecDao_Impl$2`
import androidx.work.impl.model.HistoryInsertionAdapter

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.Mask
import com.android.billingclient.api.zzcm
import com.android.billingclient.api.zzcv
import com.android.volley.ExecutorDelivery
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.gms.ads.internal.SubnetScanner
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.common.api.GoogleApi.Settings
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import com.google.android.gms.common.internal.service.zao
import com.google.android.gms.internal.ads.zzbym
import com.google.android.gms.internal.consent_sdk.zzam
import com.google.android.gms.internal.consent_sdk.zzdj
import com.google.android.gms.internal.consent_sdk.zzdk
import com.google.android.gms.internal.consent_sdk.zzdl
import com.google.android.gms.internal.consent_sdk.zze
import com.google.android.gms.internal.play_billing.zzaz
import com.google.android.gms.measurement.internal.zzhg
import com.google.android.gms.measurement.internal.zzio
import com.google.android.gms.measurement.internal.zzpv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.zzw
import com.google.android.material.motion.MaterialBackHandler
import com.google.android.material.motion.MaterialBackOrchestrator.Api33BackCallbackDelegate
import com.google.android.material.motion.MaterialBackOrchestrator.Api34BackCallbackDelegate
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.json.`JsonDataEncoderBuilder$$ExternalSyntheticLambda0`
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext
import com.google.firebase.sessions.AndroidApplicationInfo
import com.google.firebase.sessions.ApplicationInfo

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import com.google.android.datatransport.runtime.dagger.internal.Factory as Provider

import kotlin.coroutines.CoroutineContext


import org.cymevio.apq.activities.macAddressTools.MacAddressLookupActivity
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.interfaces.MyInterstitialAdInterface
import org.cymevio.apq.models.MacAddressDetail
import org.cymevio.apq.utilities.RoomUtil
import org.slf4j.Logger as Slf4jLogger
import org.slf4j.LoggerFactory
import org.slf4j.helpers.Util

// Shared holder: what the three slots hold depends on [kind].
@Suppress("UNCHECKED_CAST")
class Cache : Factory<Any>, OnCompleteListener<Any?>, zzdk, zzhg,
    AnalyticsEventReceiver, AnalyticsEventLogger, MyInterstitialAdInterface {

    /**
     * Set once by the constructors; toString gives custom text for 1, 9 and 21 only, and no other
     * method reads it.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; for example the request id for kind 10, the Room database for kind 11, the
     * logger for the semaphore role and the Rpc in onComplete.
     */
    @JvmField
    var mArrayRowPool: Any? = null

    /**
     * Second slot; for example the WorkSpec being built, the Handler for lifecycle dispatch, the
     * telemetry client, or the next Cache in a font chain.
     */
    @JvmField
    var mSolverVariablePool: Any? = null

    /**
     * Third slot; for example the tag set, the CanvasDrawScope, the per-thread semaphore map, the
     * telemetry timestamp or the in-flight CountDownLatch.
     */
    @JvmField
    var mIndexedVariables: Any? = null

    /**
     * Every other constructor delegates here, so kind is fixed and the slots hold these values
     * before any constructor body overwrites them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.mArrayRowPool = first
        this.mSolverVariablePool = second
        this.mIndexedVariables = third
    }

    /**
     * Leaves all three slots null; a method that casts a slot to a non-null type fails until the
     * public fields are assigned.
     */
    constructor(kind: Int) : this(null, null, null, kind)

    constructor(kind: Int, name: String?) : this(null, null, null, kind) {
        // Kind 21 starts a node chain printed by toString: the second and third slots share the
        // same head node, and name becomes the text before the braces.
        when (kind) {
            21 -> {
                val head = zzaz()
                mSolverVariablePool = head
                mIndexedVariables = head
                mArrayRowPool = name
            }
            else -> {
                // Every other kind becomes the semaphore registry used by waitForEvent,
                // signalEvent and toString kind 1: a logger, a label and a per-thread map with
                // initial capacity 50.
                mArrayRowPool = LoggerFactory.getLogger(Cache::class.java)
                mSolverVariablePool = name
                mIndexedVariables = ConcurrentHashMap<Thread, Semaphore>(50)
            }
        }
    }

    /**
     * Kind 22 for logTelemetry: the AtomicLong starts at -1, which logTelemetry treats as nothing
     * sent yet, and the first slot keeps measurement.
     */
    constructor(context: Context, measurement: zzio?) : this(measurement, null, AtomicLong(-1L), 22) {
        val options = TelemetryLoggingOptions("measurement:api")
        // Replaces the null second slot with the client that logTelemetry casts and logs through.
        this.mSolverVariablePool = zao(context, zao.zae, options, Settings.DEFAULT_SETTINGS)
    }

    constructor(scope: CanvasDrawScope?) : this(null, null, scope, 3) {
        // Kind 3; the draw-context accessors use only the third slot, and the first slot gets an
        // object built from this instance.
        this.mArrayRowPool = com.google.android.gms.tasks.zza(3, this)
    }

    /**
     * Kind 6: keeps the state, the next Cache in the chain and a snapshot of the state's value
     * taken now; isStaleResolvedFont compares the live value against this snapshot.
     */
    constructor(typefaceResult: State<Any>, bitmapCache: Cache?) : this(typefaceResult, bitmapCache, typefaceResult.value, 6)

    /**
     * Kind 25: the fresh Object in the second slot serves only as the lock in logEvent, and the
     * third slot holds a latch only while a logEvent call is waiting.
     */
    constructor(portsFilterRow: TemplateSpinnerPortsFilterBinding?) : this(portsFilterRow, Any(), null, 25) {
        TimeUnit.MILLISECONDS
    }

    /**
     * Kind 8: the registry receives the events, the Handler is bound to the calling thread's
     * looper, and the third slot remembers the last posted runnable.
     */
    constructor(service: LifecycleService) : this(LifecycleRegistry(service), Handler(), null, 8)

    /**
     * Kind 9 copies the intent's data URI, action and MIME type into the three slots in that
     * order; toString prints them as a deep-link request.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 9)

    /**
     * Kind 11: the database, an insertion adapter and a delete statement, all built over the same
     * database and used by the SystemIdInfo methods.
     */
    constructor(database: WorkDatabase_Impl) : this(database, HistoryInsertionAdapter(database, 3), `WorkSpecDao_Impl$2`(database, 1), 11)

    /**
     * The parameter order differs from the slot order: name goes first, ids second and spec third,
     * which is how zza reads them.
     */
    constructor(spec: zzpv?, name: String?, ids: ArrayList<*>?) : this(name, ids, spec, 23)

    constructor(backHandler: MaterialBackHandler?, view: View?) : this(null, backHandler, view, 24) {
    }

    /**
     * Kind 27: settingsUrl reads the application info from the first slot and the host from the
     * third; the dispatcher sits in the second slot.
     */
    constructor(applicationInfo: ApplicationInfo?, blockingDispatcher: CoroutineContext) :
        this(applicationInfo, blockingDispatcher, "firebase-settings.crashlytics.com", 27)

    /**
     * Kind 10: a random id, a WorkSpec keyed by that id and the worker class name, and a tag set
     * seeded with the class name.
     */
    constructor(cls: Class<*>) : this(UUID.randomUUID(), null, HashSet<String>(), 10) {
        this.mSolverVariablePool = WorkSpec((this.mArrayRowPool as UUID).toString(), cls.name)
        (this.mIndexedVariables as HashSet<String>).add(cls.name)
        val workSpec = this.mSolverVariablePool as WorkSpec
        val name: String = OverwritingInputMerger::class.java.name
        // build copies this merger name into each follow-up spec, so every request from this
        // builder uses the same merger.
        workSpec.inputMergerClassName = name
    }

    /**
     * Kind 12: for each mask, one path animation and one opacity animation at the same index; a
     * null mask throws at the !!.
     */
    constructor(maskAnimation: List<Mask?>) : this(ArrayList<Any?>(maskAnimation.size), ArrayList<Any?>(maskAnimation.size), maskAnimation, 12) {
        for (i in 0 until maskAnimation.size) {
            (this.mArrayRowPool as ArrayList<Any?>).add(ShapeKeyframeAnimation(maskAnimation[i]!!.maskPath.keyframes))
            (this.mSolverVariablePool as ArrayList<Any?>).add(maskAnimation[i]!!.opacity.createAnimation())
        }
    }

    /**
     * Puts the current id, spec and tag set into the request, checks the expedited rule, and then
     * gives the builder a new id and a copied spec. The tag set object is handed over without
     * replacement, so tags added later also show up on requests already built.
     */
    fun build(): OneTimeWorkRequest {
        val workSpec = this.mSolverVariablePool as WorkSpec
        val request = OneTimeWorkRequest()
        request.mId = this.mArrayRowPool as UUID?
        request.mWorkSpec = workSpec
        request.mTags = this.mIndexedVariables as HashSet<String>?
        val constraints = workSpec.constraints
        // True when any constraint other than network or storage is set: content URI triggers
        // (counted only on API 24 and up), battery-not-low, charging or device idle. For example,
        // an expedited spec that requires charging throws below.
        val z = Build.VERSION.SDK_INT >= 24 && constraints.mContentUriTriggers.mTriggers.size > 0 || constraints.mRequiresBatteryNotLow || constraints.mRequiresCharging || constraints.mRequiresDeviceIdle
        if (workSpec.expedited && z) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        // Prepare a fresh copy so the builder can be reused for another request
        this.mArrayRowPool = UUID.randomUUID()
        val workSpec2 = this.mSolverVariablePool as WorkSpec
        // Starts from defaults and then overwrites them with the old spec's values, so the
        // defaults matter only for fields that are not copied.
        val workSpec3 = WorkSpec()
        workSpec3.state = 1
        workSpec3.output = Data.EMPTY
        workSpec3.input = Data.EMPTY
        workSpec3.constraints = Constraints.NONE
        workSpec3.backoffPolicy = 1
        workSpec3.backoffDelayDuration = 30000
        workSpec3.scheduleRequestedAt = -1
        workSpec3.outOfQuotaPolicy = 1
        workSpec3.id = workSpec2.id
        workSpec3.workerClassName = workSpec2.workerClassName
        workSpec3.state = workSpec2.state
        workSpec3.inputMergerClassName = workSpec2.inputMergerClassName
        // Input and output are wrapped in new Data objects rather than shared with the spec the
        // returned request holds.
        val data = Data(workSpec2.input)
        workSpec3.input = data
        val data2 = Data(workSpec2.output)
        workSpec3.output = data2
        workSpec3.initialDelay = workSpec2.initialDelay
        workSpec3.intervalDuration = workSpec2.intervalDuration
        workSpec3.flexDuration = workSpec2.flexDuration
        val constraints2 = workSpec2.constraints
        // The copy keeps the network type, the charging, idle, battery and storage flags and the
        // same ContentUriTriggers object, but resets both content delays to -1.
        val constraints3 = Constraints(0)
        constraints3.mRequiredNetworkType = 1
        constraints3.mTriggerContentUpdateDelay = -1
        constraints3.mTriggerMaxContentDelay = -1
        constraints3.mContentUriTriggers = ContentUriTriggers()
        constraints3.mRequiresCharging = constraints2.mRequiresCharging
        constraints3.mRequiresDeviceIdle = constraints2.mRequiresDeviceIdle
        constraints3.mRequiredNetworkType = constraints2.mRequiredNetworkType
        constraints3.mRequiresBatteryNotLow = constraints2.mRequiresBatteryNotLow
        constraints3.mRequiresStorageNotLow = constraints2.mRequiresStorageNotLow
        constraints3.mContentUriTriggers = constraints2.mContentUriTriggers
        workSpec3.constraints = constraints3
        workSpec3.runAttemptCount = workSpec2.runAttemptCount
        workSpec3.backoffPolicy = workSpec2.backoffPolicy
        workSpec3.backoffDelayDuration = workSpec2.backoffDelayDuration
        workSpec3.periodStartTime = workSpec2.periodStartTime
        workSpec3.minimumRetentionDuration = workSpec2.minimumRetentionDuration
        workSpec3.scheduleRequestedAt = workSpec2.scheduleRequestedAt
        workSpec3.expedited = workSpec2.expedited
        workSpec3.outOfQuotaPolicy = workSpec2.outOfQuotaPolicy
        // The copy is installed and then given the new id, so the returned request keeps the old
        // id and the old spec object.
        this.mSolverVariablePool = workSpec3
        workSpec3.id = (this.mArrayRowPool as UUID).toString()
        return request
    }

    fun buildTransportContext(): AutoValue_TransportContext {
        // Builds a list of the missing required fields, each with a leading space; with neither
        // field set the message ends in " backendName priority". The second slot (extras) may stay
        // null.
        var str = if (mArrayRowPool as String? == null) " backendName" else ""
        if (mIndexedVariables as Priority? == null) {
            val sb = StringBuilder()
            sb.append(str)
            sb.append(" priority")
            str = sb.toString()
        }
        if (str.isEmpty()) {
            return AutoValue_TransportContext(mArrayRowPool as String?, mSolverVariablePool as ByteArray?, mIndexedVariables as Priority?)
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    fun setBackendName(backendName: String?) {
        // Rejecting null here means buildTransportContext reports a missing name only when this
        // setter was never called.
        this.mArrayRowPool = backendName ?: throw NullPointerException("Null backendName")
    }

    /**
     * Runs the previous runnable at once, so its event is dispatched before the new one. It then
     * posts the new runnable at the front of the Handler queue and keeps it for the next call.
     */
    fun postDispatchRunnable(state: Lifecycle.Event) {
        (this.mIndexedVariables as DispatchRunnable?)?.run()
        val runnable = DispatchRunnable(this.mArrayRowPool as LifecycleRegistry, state)
        this.mIndexedVariables = runnable
        (this.mSolverVariablePool as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Builds a new JobInfoScheduler on every call, from the context in the first slot's zza field
     * and the store and config from the two providers.
     */
    override fun get(): Any {
        val context = (this.mArrayRowPool as zzdl).zza as Context
        val store = (this.mSolverVariablePool as Provider<*>).get() as EventStore
        val config = (this.mIndexedVariables as `InputMergerFactory$1`).get() as AutoValue_SchedulerConfig
        return JobInfoScheduler(context, store, config)
    }

    fun getContentUri(): Uri? {
        return this.mArrayRowPool as Uri?
    }

    fun getDescription(): ClipDescription? {
        return mSolverVariablePool as ClipDescription?
    }

    fun getLinkUri(): Uri? {
        return this.mIndexedVariables as Uri?
    }

    fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Removes the entry for key from the Rpc's map while holding that map's lock, then cancels the
     * scheduled future without interrupting it; a null future throws at the !!.
     */
    override fun onComplete(task: zzw<Any?>) {
        val rpc = this.mArrayRowPool as Rpc
        val key = this.mSolverVariablePool as String?
        val future = this.mIndexedVariables as ScheduledFuture<*>?
        synchronized(rpc.zze_2) {
            rpc.zze_2.remove(key)
        }
        future!!.cancel(false)
    }

    fun getCanvas(): Canvas? {
        return (this.mIndexedVariables as CanvasDrawScope).drawContext.canvas
    }

    fun getSize(): Long {
        // Returns the Size as its packed Long; setSize rebuilds a Size from that same packed form,
        // so a value read here can be passed back unchanged.
        return (this.mIndexedVariables as CanvasDrawScope).drawContext.size.packedValue
    }

    /**
     * Gives each waiting thread's semaphore one permit and drops it from the map, so the next
     * waitForEvent on that thread starts with a new semaphore that has no permits.
     */
    fun signalEvent() {
        val values = (this.mIndexedVariables as ConcurrentHashMap<Thread, Semaphore>).values
        values.forEach { semaphore ->
            semaphore.release()
            values.remove(semaphore)
        }
    }

    fun setCanvas(canvas: Canvas) {
        (this.mIndexedVariables as CanvasDrawScope).drawContext.canvas = canvas
    }

    fun setDensity(density: Density) {
        (this.mIndexedVariables as CanvasDrawScope).drawContext.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (this.mIndexedVariables as CanvasDrawScope).drawContext.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (this.mIndexedVariables as CanvasDrawScope).drawContext.size = Size(size)
    }

    /**
     * Blocks the calling thread for up to timeout milliseconds, or until signalEvent releases its
     * semaphore. A timeout returns silently, and an interrupt is only logged at debug level.
     */
    fun waitForEvent(timeout: Long) {
        val currentThread = Thread.currentThread()
        val concurrentHashMap = this.mIndexedVariables as ConcurrentHashMap<Thread, Semaphore>
        if (concurrentHashMap[currentThread] == null) {
            // Start without permits so tryAcquire blocks until signalEvent releases it
            val semaphore = Semaphore(1, true)
            semaphore.drainPermits()
            // signalEvent may release and remove it before the re-read below: then there is no wait.
            concurrentHashMap.putIfAbsent(currentThread, semaphore)
        }
        val semaphore2 = concurrentHashMap[currentThread]

        try {
            // The result of tryAcquire is discarded, so a caller cannot tell a signal from a
            // timeout.
            semaphore2?.tryAcquire(timeout, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            (this.mArrayRowPool as Slf4jLogger).debug(e.message, e)
        }
    }

    override fun toString(): String {
        // Kinds other than 1, 21 and 9 fall back to the default identity string.
        return when (this.kind) {
            1 -> {
                // Lists each waiting thread by name with its semaphore, one per line after a tab;
                // an empty map prints "no semaphores." after the label.
                val sb = StringBuilder(1000)
                sb.append("Semaphore: ")
                sb.append(mSolverVariablePool as String?)
                val concurrentHashMap = mIndexedVariables as ConcurrentHashMap<Thread, Semaphore>
                if (concurrentHashMap.isEmpty()) {
                    sb.append(" no semaphores.")
                } else {
                    sb.append(" semaphores:\n")
                    for (entry in concurrentHashMap.entries) {
                        sb.append("\tThread: ")
                        sb.append(entry.key.name)
                        sb.append(' ')
                        sb.append(entry.value)
                        sb.append('\n')
                    }
                }
                sb.toString()
            }
            21 -> {
                val builder = StringBuilder(32)
                builder.append(this.mArrayRowPool as String?)
                builder.append('{')
                var separator = ""
                // Walks the nodes starting from the head's zzb, appending each zza with ", "
                // between values.
                var chainedValues = (this.mSolverVariablePool as zzaz).zzb
                while (chainedValues != null) {
                    val value = chainedValues.zza
                    builder.append(separator)
                    // An array is wrapped in a one-element array so deepToString prints its
                    // contents, and the outer brackets are cut off. For example, an IntArray of 1
                    // and 2 gives "[[1, 2]]", of which "[1, 2]" is appended.
                    if (value != null && value.javaClass.isArray) {
                        val array = arrayOf(value)
                        val deepToString = Arrays.deepToString(array)
                        builder.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        builder.append(value)
                    }
                    chainedValues = chainedValues.zzb
                    separator = ", "
                }
                builder.append('}')
                builder.toString()
            }
            9 -> {
                // Only the non-null parts are printed; when all three are null the result is
                // "NavDeepLinkRequest{ }".
                val sb = StringBuilder("NavDeepLinkRequest{")
                val uri = mArrayRowPool as Uri?
                if (uri != null) {
                    sb.append(" uri=")
                    sb.append(uri.toString())
                }
                val action = mSolverVariablePool as String?
                if (action != null) {
                    sb.append(" action=")
                    sb.append(action)
                }
                val mimeType = mIndexedVariables as String?
                if (mimeType != null) {
                    sb.append(" mimetype=")
                    sb.append(mimeType)
                }
                sb.append(" }").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Builds a new kind 20 holder from the values returned by the zza_2 calls on the three slots.
     */
    override fun zza_2(): Cache {
        val consent = (this.mArrayRowPool as zzdj).zza_2() as zze
        val applier = (this.mSolverVariablePool as zzcv).zza_2()
        val config = (this.mIndexedVariables as zzdj).zza_2() as zzam
        return Cache(consent, applier, config, 20)
    }

    /**
     * Ignores name and headers, and forwards the status, error and body to the spec's zzY together
     * with true, the stored name and the stored ids.
     */
    override fun zza(name: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String?, List<String?>?>?) {
        val ids = this.mSolverVariablePool as ArrayList<*>?
        (this.mIndexedVariables as zzpv).zzY(true, status, error, body, this.mArrayRowPool as String?, ids)
    }

    fun getSystemIdInfo(s: String?): SystemIdInfo? {
        val acquire = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1)
        // A null id is bound as NULL, which never matches under SQL equality, so the method then
        // returns null.
        if (s == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s)
        }
        val database: RoomDatabase = this.mArrayRowPool as WorkDatabase_Impl
        // Room rejects this blocking call when it is made from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val query = database.query(acquire)
        try {
            val columnIndexOrThrow = getColumnIndexOrThrow(query, "work_spec_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "system_id")
            val info: SystemIdInfo?
            if (query.moveToFirst()) {
                val workSpecId = query.getString(columnIndexOrThrow)
                val systemId = query.getInt(columnIndexOrThrow2)
                info = SystemIdInfo(systemId, workSpecId)
            } else {
                info = null
            }
            return info
        } finally {
            query.close()
            acquire.release()
        }
    }

    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val database: RoomDatabase = this.mArrayRowPool as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.mSolverVariablePool as HistoryInsertionAdapter).insert(systemIdInfo)
            // Without this mark, endTransaction rolls the insert back, for example when the
            // adapter throws.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun removeSystemIdInfo(s: String?) {
        val database: RoomDatabase = this.mArrayRowPool as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val deleteStatement: SharedSQLiteStatement = this.mIndexedVariables as `WorkSpecDao_Impl$2`
        // The shared statement is acquired before the transaction starts and handed back in
        // finally only after endTransaction.
        val statement: SupportSQLiteStatement = deleteStatement.acquire()
        if (s == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, s)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteStatement.release(statement)
        }
    }

    fun isStaleResolvedFont(): Boolean {
        // Compares by identity: stale as soon as the state's current value is a different object
        // from the snapshot. Otherwise it recurses into the next Cache and returns false at the
        // end of the chain. For example, with A→B where A is unchanged and B changed, the result
        // is true.
        if ((this.mArrayRowPool as State<*>).value === this.mIndexedVariables) {
            val nextResult = this.mSolverVariablePool as Cache?
            if (nextResult == null) {
                return false
            }
            return nextResult.isStaleResolvedFont()
        }
        return true
    }

    fun requestPermission() {
    }

    override fun logEvent(bundle: Bundle?) {
        // Holding the lock object for the whole call makes concurrent logEvent calls run one at a
        // time, each with its own latch; it waits at most 500 ms.
        synchronized(this.mSolverVariablePool!!) {
            val logger = Logger.DEFAULT_LOGGER
            logger.v("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is set before the event is logged, so a callback that fires during
            // logEvent still finds it.
            this.mIndexedVariables = CountDownLatch(1)
            (this.mArrayRowPool as TemplateSpinnerPortsFilterBinding?)!!.logEvent(bundle)
            logger.v("Awaiting app exception callback from Analytics...")
            try {
                if ((this.mIndexedVariables as CountDownLatch?)!!.await(500, TimeUnit.MILLISECONDS)) {
                    logger.v("App exception callback received from Analytics listener.")
                } else {
                    logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null as Throwable?)
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null as Throwable?)
            }
            // Clearing the latch makes later onEvent calls return without effect until the next
            // logEvent.
            this.mIndexedVariables = null
        }
    }

    override fun onEvent(event: String?, params: Bundle?) {
        // Read without the lock; the latch exists only while logEvent is waiting, and only "_ae"
        // counts it down.
        val countDownLatch = this.mIndexedVariables as CountDownLatch?;
        if (countDownLatch == null) {
            return
        }
        if ("_ae" == event) {
            countDownLatch.countDown()
        }
    }

    @Throws(IOException::class)
    fun encode(`object`: Any, outputStream: ByteArrayOutputStream) {
        ProtobufDataEncoderContext.UTF_8
        val objectEncoders = this.mArrayRowPool as HashMap<Class<*>, ObjectEncoder<*>>
        val valueEncoders = this.mSolverVariablePool as HashMap<Class<*>, ValueEncoder<*>>
        val fallbackEncoder = this.mIndexedVariables as `JsonDataEncoderBuilder$$ExternalSyntheticLambda0`
        val protobufDataEncoderContext = ProtobufDataEncoderContext(outputStream, objectEncoders, valueEncoders, fallbackEncoder)
        // The encoder is looked up by the object's exact runtime class, so a subclass of a
        // registered class is not matched and throws EncodingException.
        val objectEncoder = objectEncoders[`object`.javaClass] as ObjectEncoder<Any?>?
        if (objectEncoder == null) {
            throw EncodingException("No encoder for " + `object`.javaClass)
        } else {
            objectEncoder.encode(`object`, protobufDataEncoderContext)
        }
    }

    override fun onClosed() {
        // Shows the lookup result, then stores a history row holding the string in the third slot,
        // the current time and the vendor.
        val detail = this.mSolverVariablePool as MacAddressDetail
        val activity = this.mArrayRowPool as MacAddressLookupActivity
        activity.showResults(detail)
        val timestamp = System.currentTimeMillis()
        val vendor = detail.vendor
        RoomUtil.insertMacAddressData(
            activity,
            MergedData(0, this.mIndexedVariables as String?, timestamp, vendor, 0, 4)
        )
    }

    @Synchronized
    fun logTelemetry(category: Int, action: Int, firstTimestamp: Long, secondTimestamp: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Send at most once every 30 minutes
        if ((mIndexedVariables as AtomicLong).get() == -1L || elapsedRealtime - (mIndexedVariables as AtomicLong).get() > 1800000) {
            val telemetryClient = mSolverVariablePool as zao
            // Wraps one MethodInvocation carrying the caller's category, action and both
            // timestamps; the failure listener receives this instance and the current elapsed
            // time.
            val tasks = TelemetryData(Arrays.asList(MethodInvocation(36301, category, 0, firstTimestamp, secondTimestamp, null, null, 0, action)), 0)
            telemetryClient.log(tasks)!!.addOnFailureListener(TaskExecutors.MAIN_THREAD, SubnetScanner(this, elapsedRealtime, 10))
        }
    }

    companion object {
        @JvmField
        var instance: Cache? = null

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(cache: Cache): URL {
            // appendPath encodes each segment, so an app id containing "/" stays a single path
            // segment; the host comes from the third slot.
            val builder = Uri.Builder().scheme("https").authority(cache.mIndexedVariables as String?)
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val applicationInfo = cache.mArrayRowPool as ApplicationInfo
            val builder1 = builder.appendPath(applicationInfo.appId).appendPath("settings")
            val androidAppInfo: AndroidApplicationInfo = applicationInfo.androidAppInfo
            // The build and display versions of the app are added as query parameters before the
            // URI is turned into a URL.
            val builder2 = builder1.appendQueryParameter("build_version", androidAppInfo.appBuildVersion)
                .appendQueryParameter("display_version", androidAppInfo.versionName)
            return URL(builder2.build().toString())
        }
    }
}
