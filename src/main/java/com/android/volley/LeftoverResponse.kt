/*
 * Holds several unrelated pieces of state in one four-field shape: result, cacheEntry, error and
 * intermediate, each given its meaning by the constructor that filled it. The count constructor
 * backs a reference-counted table observer. Under the instance lock, onAdded and onRemoved move
 * per-table counts and raise intermediate, and getTablesToSync turns the counts into change codes
 * and clears the flag. The Intent constructors feed build, the output-wrapping constructor serves
 * zzw, zzG and zzP, and the Firebase constructors serve initialize, isEnabled and readEnabled, or
 * the cached preference string of zza and zzb. zzh chains work onto a task that the companion
 * factory sets up, and a method called on an instance from another constructor fails its casts.
 */
package com.android.volley

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.Spatializer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import androidx.browser.customtabs.`CustomTabsClient$2`
import androidx.browser.customtabs.`CustomTabsIntent$Api23Impl`
import androidx.browser.customtabs.`CustomTabsIntent$Api24Impl`
import androidx.browser.customtabs.`CustomTabsIntent$Api34Impl`
import androidx.room.RoomOpenHelper
import androidx.work.impl.OperationImpl
import com.android.billingclient.api.zzbs
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.internal.ads.zzadf
import com.google.android.gms.internal.ads.zzaeb
import com.google.android.gms.internal.ads.zzaei
import com.google.android.gms.internal.ads.zzajy
import com.google.android.gms.internal.ads.zzakd
import com.google.android.gms.internal.ads.zzarj
import com.google.android.gms.internal.ads.zzbm
import com.google.android.gms.internal.ads.zzcj
import com.google.android.gms.internal.ads.zzed
import com.google.android.gms.internal.ads.zzef
import com.google.android.gms.internal.ads.zzeu
import com.google.android.gms.internal.ads.zzfo
import com.google.android.gms.internal.ads.zzfut
import com.google.android.gms.internal.ads.zzfwp
import com.google.android.gms.internal.ads.zzfww
import com.google.android.gms.internal.ads.zzfyi
import com.google.android.gms.internal.ads.zzrb
import com.google.android.gms.internal.ads.zzrh
import com.google.android.gms.internal.ads.zzxu
import com.google.android.gms.internal.ads.zzxx
import com.google.android.gms.internal.ads.zzyb
import com.google.android.gms.internal.ads.zzye
import com.google.android.gms.internal.ads.zzyh
import com.google.android.gms.internal.ads.zzyn
import com.google.android.gms.internal.consent_sdk.zzv
import com.google.android.gms.measurement.internal.zzht
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.zzw
import com.google.firebase.components.EventBus
import com.google.firebase.crashlytics.internal.metadata.KeysMap
import com.google.firebase.events.Subscriber
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.sessions.`FirebaseSessions$1$$ExternalSyntheticLambda0`
import org.snmp4j.mp.MPv3.HeaderData
import java.io.PrintWriter
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Library internals that the optimiser merged into Volley's Response; no job of the app uses them.
 * Renamed so that Volley's own Response is not shadowed; the library classes they name are
 * stand-ins in stubs/.
 *
 * Each constructor gives the four fields its own roles, so a method works only on an instance
 * built by the matching constructor; a cast fails otherwise.
 */
class LeftoverResponse : zzadf, zzyh {

    /**
     * Fixed after construction, so isOpen can lock on it and later casts see whatever the
     * constructor chose: a LongArray of counts, an Intent, a Context, a Spatializer, a preference
     * key and so on.
     */
    @JvmField
    val result: Any?

    @JvmField
    var cacheEntry: Any? = null

    /**
     * Not only a failure slot. Depending on the constructor it holds the change-code buffer, the
     * SparseArray of wrapped outputs, ActivityOptions, a listener, a task or the messaging owner,
     * and build may fill it lazily on API 34 and up.
     */
    @JvmField
    var error: Any? = null

    /**
     * Role follows the constructor: dirty marker for table counts, instant-apps switch for build,
     * done marker for initialize and zza, or the choice between the two paths of zzh.
     */
    @JvmField
    var intermediate = false

    /**
     * All three arrays are indexed by table id: result holds observer counts, cacheEntry the last
     * reported observed state, error the reused change-code buffer. intermediate starts false, so
     * getTablesToSync returns null until a count crosses zero.
     */
    constructor(count: Int) {
        result = LongArray(count)
        cacheEntry = BooleanArray(count)
        error = IntArray(count)
    }

    /**
     * Only kind 2 is told apart, and flag is ignored. Kind 2 gives a plain object and two empty
     * lists, while any other kind gives a bare VIEW intent for build with instant apps on.
     */
    constructor(kind: Int, flag: Boolean) {
        when (kind) {
            2 -> {
                result = Any()
                cacheEntry = ArrayList<Any?>()
                error = ArrayList<Any?>()
                intermediate = true
            }
            else -> {
                result = Intent("android.intent.action.VIEW")
                intermediate = true
            }
        }
    }

    constructor(context: Context?, selector: zzyn?) {
        val audioManager: AudioManager? =
            if (context == null) null else zzcj.zzc(context)
        // A null Context, a missing AudioManager or a true zzN all end in the else branch, with
        // every field null and intermediate false.
        if (audioManager != null && !zzeu.zzN(context)) {
            val spatializer = audioManager.spatializer
            result = spatializer
            // True when the immersive level is anything other than NONE.
            intermediate = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
            val listener = zzye(selector)
            error = listener
            val myLooper: Looper? = Looper.myLooper()
            zzcj.zzb(myLooper)
            // The !! throws on a thread without a Looper, so this constructor must run on a looper
            // thread.
            val myHandler = Handler(myLooper!!)
            cacheEntry = myHandler
            // zzrb wraps the handler as the Executor that delivers state changes to the listener
            // stored in error.
            spatializer.addOnSpatializerStateChangedListener(zzrb(2, myHandler), listener)
        } else {
            result = null
            intermediate = false
            cacheEntry = null
            error = null
        }
    }

    /**
     * Stores the arguments as given: context, string, callback and flag.
     */
    constructor(context: Context, cacheEntry: String?, callback: RoomOpenHelper, intermediate: Boolean) {
        result = context
        this.cacheEntry = cacheEntry
        error = callback
        this.intermediate = intermediate
    }

    /**
     * Layout read by zzh: the Context, the executor that runs continuations, the task to chain
     * onto, and the flag that picks zzh's detailed path.
     */
    constructor(result: Context?, cacheEntry: ExecutorService?, error: zzw<*>?, intermediate: Boolean) {
        this.result = result
        this.cacheEntry = cacheEntry
        this.error = error
        this.intermediate = intermediate
    }

    /**
     * Wraps another output. result receives forwarded calls, cacheEntry is shared by every wrapper
     * zzw creates, and error starts as an empty id-keyed SparseArray of those wrappers.
     */
    constructor(adf: zzadf?, cacheValue: zzajy?) {
        result = adf
        cacheEntry = cacheValue
        error = SparseArray<Any?>()
    }

    /**
     * Layout read by zza(Int, zzbm, IntArray): result and cacheEntry build the shared support
     * info, and intermediate is passed to each item.
     */
    constructor(result: zzyn?, cacheEntry: zzyb?, intermediate: Boolean, error: IntArray?) {
        this.result = result
        this.cacheEntry = cacheEntry
        this.intermediate = intermediate
        this.error = error
    }

    constructor(error: zzv?, intermediate: Boolean) {
        this.error = error
        cacheEntry = AtomicReference<Any?>(null)
        this.intermediate = intermediate
        // The flag only picks the capacity argument, 8192 when true and 1024 otherwise. The map
        // then sits unmarked in an AtomicMarkableReference.
        val map = KeysMap(if (intermediate) 8192 else 1024)
        result = AtomicMarkableReference(map, false)
    }

    constructor(error: zzht?, result: String?) {
        this.error = error
        // The key is checked with checkNotEmpty before it is stored. cacheEntry and intermediate
        // keep their defaults, so the first zza call reads storage.
        zzah.checkNotEmpty(result)
        this.result = result
    }

    /**
     * Layout for initialize, isEnabled and readEnabled: error is the messaging owner, and result
     * is the object that initialize casts to EventBus.
     */
    constructor(error: FirebaseMessaging?, result: Subscriber?) {
        this.error = error
        this.result = result
    }

    /**
     * Failure-only instance: the exception goes in error, with no result or cache entry.
     */
    constructor(e2: Exception?) {
        intermediate = false
        result = null
        cacheEntry = null
        error = e2
    }

    /**
     * Success pair: result and cacheEntry are stored as given, with no error.
     */
    constructor(obj: Any?, obj2: Any?) {
        intermediate = false
        result = obj
        cacheEntry = obj2
        error = null
    }

    /**
     * With a session, the intent targets the package of the session's component and carries the
     * session binder under the Custom Tabs session extra. Without one, build adds a null binder
     * later.
     */
    constructor(session: HeaderData?) {
        result = Intent("android.intent.action.VIEW")
        intermediate = true
        if (session != null) {
            (result as Intent).setPackage((session.msgFlags as ComponentName).packageName)
            val securityModel = session.securityModel as `CustomTabsClient$2`
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", securityModel)
            (result as Intent).putExtras(extras)
        }
    }

    /**
     * A null map stays null and an empty map becomes the shared empty list. Otherwise each entry
     * becomes one Header, in the map's iteration order.
     */
    constructor(data: ByteArray?, headerMap: Map<*, *>?) : this(
        data,
        headerMap,
        if (headerMap == null) {
            null
        } else if (headerMap.isEmpty()) {
            Collections.EMPTY_LIST
        } else {
            val headerList = ArrayList<Header>(headerMap.size)
            for (entry in headerMap.entries) {
                // Keys and values are cast to String?, so a non-String entry throws
                // ClassCastException.
                headerList.add(Header(entry.key as String?, entry.value as String?))
            }
            headerList
        },
        false,
    )

    constructor(result: ByteArray?, cacheEntry: Map<*, *>?, list: List<*>?, intermediate: Boolean) {
        this.result = result
        this.cacheEntry = cacheEntry
        if (list == null) {
            error = null
        } else {
            // unmodifiableList returns a read-only view without copying, so later changes to the
            // caller's list show through.
            error = Collections.unmodifiableList(list)
        }
        this.intermediate = intermediate
    }

    /**
     * A null list gives a null map and an empty list gives the shared empty map. The list itself
     * is kept as error.
     */
    constructor(data: ByteArray?, intermediate: Boolean, list: List<*>?) : this(
        data,
        if (list == null) {
            null
        } else if (list.isEmpty()) {
            Collections.EMPTY_MAP
        } else {
            // Header names are looked up case-insensitively
            val headerMap = TreeMap<String, String?>(String.CASE_INSENSITIVE_ORDER)
            for (header in list as List<Header>) {
                // Duplicate names, compared without case, keep the first key and the later value.
                // For example, [A: 1, a: 2] yields one entry, A mapped to 2.
                headerMap[header.name] = header.value
            }
            headerMap
        },
        list,
        intermediate,
    )

    /**
     * Completes the intent from the Intent constructors and returns it as OperationImpl kind 2
     * with the start-options bundle. Afterwards the session extra is present even without a
     * session, and intermediate becomes the instant-apps extra.
     */
    fun build(): OperationImpl {
        val intent = result as Intent
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", intermediate)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdk = Build.VERSION.SDK_INT
        // On API 24 and up, a non-empty default locale is added as Accept-Language to the browser
        // headers bundle. A header already present is kept, not overwritten.
        if (sdk >= 24) {
            val defaultLocale = `CustomTabsIntent$Api24Impl`.getDefaultLocale()
            if (!TextUtils.isEmpty(defaultLocale)) {
                val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", defaultLocale)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
        }
        // On API 34 and up, basic ActivityOptions are created once and kept in error for later
        // calls, then share identity is turned off.
        if (sdk >= 34) {
            if (error == null) {
                error = `CustomTabsIntent$Api23Impl`.makeBasicActivityOptions()
            }
            `CustomTabsIntent$Api34Impl`.setShareIdentityEnabled(error as ActivityOptions?, false)
        }
        // Below API 34 these constructors leave error null, so the start bundle is null.
        val options = error as ActivityOptions?
        val startBundle = if (options != null) options.toBundle() else null
        return OperationImpl(2, intent, startBundle)
    }

    /**
     * Any type other than 3 passes straight through and sets intermediate. Type 3 gets one zzakd
     * per id, made on first request and then returned from the SparseArray, so asking twice for id
     * 5 gives the same object.
     */
    override fun zzw(id: Int, type: Int): zzaei {
        val output = result as zzadf
        if (type != 3) {
            intermediate = true
            return output.zzw(id, type)
        }
        // Outputs of type 3 are wrapped once and reused
        val tracks = error as SparseArray<zzakd>
        val existing = tracks.get(id)
        if (existing != null) {
            return existing
        }
        val created = zzakd(output.zzw(id, 3), cacheEntry as zzajy)
        tracks.put(id, created)
        return created
    }

    /**
     * Returns null when no count has crossed zero since the last call. Otherwise it returns a copy
     * of the reused buffer, so callers cannot change it. Example: counts [2,0,1] with states
     * [true,true,false] give [0,2,1], and the states become [true,false,true].
     */
    fun getTablesToSync(): IntArray? {
        synchronized(this) {
            if (!intermediate) {
                return null
            }
            val counts = result as LongArray
            var i = 0
            // 1 = newly observed, 2 = no longer observed, 0 = unchanged
            for (count in counts) {
                val observed = count > 0L
                val states = cacheEntry as BooleanArray
                if (observed != states[i]) {
                    (error as IntArray)[i] = if (observed) 1 else 2
                } else {
                    (error as IntArray)[i] = 0
                }
                // Stores the current state, so the next call reports only later transitions.
                states[i] = observed
                i++
            }
            intermediate = false
            return (error as IntArray).clone()
        }
    }

    fun onAdded(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            for (tableId in tableIds) {
                val counts = result as LongArray
                // The post-increment test reports only a 0 to 1 transition. Adding table 3 twice
                // returns true and then false.
                if (counts[tableId]++ == 0L) {
                    changed = true
                    intermediate = true
                }
            }
        }
        return changed
    }

    fun onRemoved(vararg tableIds: Int): Boolean {
        var changed: Boolean
        synchronized(this) {
            changed = false
            for (tableId in tableIds) {
                val counts = result as LongArray
                // Only a 1 to 0 transition reports a change. Counts above 1 just go down.
                if (counts[tableId]-- == 1L) {
                    changed = true
                    intermediate = true
                }
            }
        }
        return changed
    }

    /**
     * Forwards first. If a type other than 3 was ever requested, zzi is then set on every cached
     * wrapper.
     */
    override fun zzG() {
        (result as zzadf).zzG()
        if (intermediate) {
            var i = 0
            while (true) {
                val sparseArray = error as SparseArray<*>
                if (i >= sparseArray.size()) {
                    return
                }
                (sparseArray.valueAt(i) as zzakd).zzi = true
                i++
            }
        }
    }

    override fun zzP(listener: zzaeb) {
        (result as zzadf).zzP(listener)
    }

    /**
     * Builds one zzxx per index from 0 to adaptiveSourceFactory.zza - 1, reading outSourceIds at
     * each index, so that array must be at least that long.
     */
    override fun zza(sourceCount: Int, adaptiveSourceFactory: zzbm, outSourceIds: IntArray): zzfyi {
        val cacheValue: zzyb = cacheEntry as zzyb
        // Computed once and shared by every item.
        val trackSupportInfo = zzxu(result as zzyn, cacheValue)
        (error as IntArray)[sourceCount]
        zzfww.zza
        zzrh.zza(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var index = 0
        var count = 0
        while (index < adaptiveSourceFactory.zza) {
            val item = zzxx(
                sourceCount,
                adaptiveSourceFactory,
                index,
                cacheValue,
                outSourceIds[index],
                intermediate,
                trackSupportInfo,
            )
            val length = elements.size
            val needed = count + 1
            // The array starts with 4 slots and is copied into a larger one only when zzfwp.zze
            // returns more than the current length.
            val capacity = zzfwp.zze(length, needed)
            if (capacity > length) {
                elements = Arrays.copyOf(elements, capacity)
            }
            elements[count] = item
            index++
            count = needed
        }
        // Only the first count slots are used.
        return zzfww.zzj(count, elements)
    }

    /**
     * Runs once per instance. It caches any local auto-init setting and, only when none exists,
     * subscribes a handler on the bus's default executor.
     */
    @Synchronized
    fun initialize() {
        if (intermediate) {
            return
        }
        cacheEntry = readEnabled()
        if (cacheEntry == null) {
            val handler = `FirebaseSessions$1$$ExternalSyntheticLambda0`(11)
            val eventBus = result as EventBus
            eventBus.subscribe(eventBus.defaultExecutor, handler)
        }
        intermediate = true
    }

    @Synchronized
    fun isEnabled(): Boolean {
        // A cached local setting wins. Otherwise the app's data-collection default is read on each
        // call.
        initialize()
        val enabled = cacheEntry as Boolean?
        if (enabled != null) {
            return enabled
        }

        return (error as FirebaseMessaging).firebaseApp.isDataCollectionDefaultEnabled
    }

    /**
     * Retrieves the local value for auto-init if it has been set.
     */
    fun readEnabled(): Boolean? {
        val app = (error as FirebaseMessaging).firebaseApp
        app.checkNotDeleted()
        val context = app.applicationContext
        val messagingPreferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

        // The auto_init preference takes precedence over the manifest meta-data. A missing
        // package, missing meta-data or absent key gives null, meaning no local setting.
        return if (messagingPreferences.contains("auto_init")) {
            messagingPreferences.getBoolean("auto_init", false)
        } else try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null && null != applicationInfo.metaData &&
                    applicationInfo.metaData!!.containsKey("firebase_messaging_auto_init_enabled")) {
                    applicationInfo.metaData!!.getBoolean("firebase_messaging_auto_init_enabled")
                } else null
            } else null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Reads the flag under result's monitor, and the !! throws when result is null.
     */
    fun isOpen(): Boolean {
        synchronized(result!!) {
            return intermediate
        }
    }

    /**
     * With intermediate false, only a zzfo continuation is chained onto the stored task and the
     * other arguments are ignored. Otherwise a zzarj record gets the package name, value and
     * current zzf, plus the exception, extra and detail when given, then zzbs carries it with
     * code.
     */
    fun zzh(code: Int, value: Long, exception: Exception?, detail: String?, extra: String?): zzw<*> {
        if (!intermediate) {
            return (error as zzw<*>).continueWith(
                cacheEntry as ExecutorService,
                zzfo(28, 0.toByte()),
            )
        }
        val context = result as Context
        val builder = zzarj.zza()
        val packageName = context.packageName
        builder.zzbu()
        zzarj.zzc(builder.zza as zzarj, packageName)
        builder.zzbu()
        zzarj.zzh(builder.zza as zzarj, value)
        // Read at call time, so a change to the companion value affects later records.
        val version = zzf
        builder.zzbu()
        zzarj.zzj(builder.zza as zzarj, version)
        if (exception != null) {
            zzfut.zzb
            val stringWriter = StringWriter()
            // Captures the full stack trace text through a StringWriter.
            exception.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.toString()
            builder.zzbu()
            zzarj.zzi(builder.zza as zzarj, stackTrace)
            val name = exception.javaClass.name
            builder.zzbu()
            zzarj.zzg(builder.zza as zzarj, name)
        }
        if (extra != null) {
            builder.zzbu()
            zzarj.zzd(builder.zza as zzarj, extra)
        }
        if (detail != null) {
            builder.zzbu()
            zzarj.zzf(builder.zza as zzarj, detail)
        }
        return (error as zzw<*>).continueWith(
            cacheEntry as ExecutorService,
            zzbs(code, 13, builder),
        )
    }

    /**
     * Shorthand for zzh with no detail or extra.
     */
    fun zzc(code: Int, value: Long, exception: Exception?) {
        zzh(code, value, exception, null, null)
    }

    /**
     * Shorthand for zzh with no exception, detail or extra.
     */
    fun zzd(code: Int, value: Long) {
        zzh(code, value, null, null, null)
    }

    /**
     * Reads the preference once and caches the result, even when it is null. Later calls return
     * the cache without touching storage.
     */
    fun zza(): String? {
        if (!intermediate) {
            intermediate = true
            cacheEntry = (error as zzht).zzb_3().getString(result as String?, null)
        }
        return cacheEntry as String?
    }

    /**
     * apply writes in the background while the cache updates at once. intermediate is not set, so
     * a later first zza call still reads storage.
     */
    fun zzb(createdAt: String?) {
        val sp = (error as zzht).zzb_3()
        val edit = sp.edit()
        edit.putString(result as String?, createdAt)
        edit.apply()
        cacheEntry = createdAt
    }

    companion object {

        /**
         * Read by every detailed zzh call. It is volatile so that writes from other threads are
         * seen.
         */
        @Volatile
        @JvmField
        var zzf: Int = 1

        /**
         * Starts setup on callExecutor, a zzef task with context when failBeforeFold is true and a
         * zzed task otherwise. The returned instance chains zzh work onto the completion source's
         * zza, with failBeforeFold also turning on zzh's detailed path.
         */
        @JvmStatic
        fun zza(context: Context, callExecutor: ExecutorService, failBeforeFold: Boolean): LeftoverResponse {
            val taskCompletionSource = TaskCompletionSource<Void?>()
            if (failBeforeFold) {
                callExecutor.execute(zzef(context, taskCompletionSource))
            } else {
                callExecutor.execute(zzed(15, taskCompletionSource))
            }
            return LeftoverResponse(context, callExecutor, taskCompletionSource.zza, failBeforeFold)
        }
    }
}
