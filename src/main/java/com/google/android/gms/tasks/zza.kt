/*
 * Wraps one delegate object in a single class that implements many unrelated callback and provider
 * interfaces. The integer `$r8$classId` records which kind of delegate zza holds. Each method
 * casts zza to the type it expects, so it works only on an instance built with the matching
 * delegate; a mismatched one throws ClassCastException. The constructors set that pairing, such as
 * id 5 for a ContentInfo and id 16 for a Crashlytics callback, and onTabChanged and toString
 * branch on the id. Companion helpers turn an int IPv4 address into dotted text, which the subnet
 * methods use for address lists and the CIDR summary.
 */
package com.google.android.gms.tasks

import android.app.Application
import android.content.ClipData
import android.os.Build
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.constraintlayout.core.Cache
import androidx.core.view.ContentInfoCompat
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.room.Room
import androidx.startup.StartupException
import androidx.webkit.internal.WebViewProviderFactory
import androidx.work.FavoriteCheck
import com.android.billingclient.api.zzcm
import com.android.volley.DefaultRetryPolicy
import com.google.android.gms.ads.internal.client.zzbd
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.ads.nonagon.signalgeneration.RangesKt
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk
import com.google.android.gms.internal.ads.zzbci
import com.google.android.gms.internal.ads.zzgbo
import com.google.android.gms.internal.consent_sdk.zzbt
import com.google.android.gms.internal.consent_sdk.zzdk
import com.google.android.gms.internal.consent_sdk.zzdl
import com.google.android.gms.measurement.internal.zzju
import com.google.android.gms.measurement.internal.zzjx
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.`CrashlyticsController$2`
import com.google.firebase.crashlytics.internal.settings.Settings
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import org.apache.commons.net.util.SubnetUtils
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.castToSuppLibClass
import org.cymevio.apq.activities.lookupTools.dmarcLookup.DMARCValidationActivity
import org.cymevio.apq.activities.lookupTools.nsLookup.NSLookupActivity
import org.cymevio.apq.fragments.MainFragment
import org.cymevio.apq.fragments.subFragments.HistoryFavoriteListFragment
import org.cymevio.apq.fragments.subFragments.HistoryListFragment
import org.cymevio.apq.interfaces.MyInterstitialAdInterface
import org.cymevio.apq.interfaces.NetworkChangeInterface
import org.cymevio.apq.utilities.NetworkUtil
import org.cymevio.apq.views.MyTabsListener

/**
 * The public primary constructor accepts any pairing of id and delegate, so the caller must keep
 * the id consistent with the delegate's type.
 */
class zza(@JvmField val `$r8$classId`: Int, @JvmField val zza: Any?) :
    zzgbo,
    zzdk,
    MyInterstitialAdInterface,
    MyTabsListener,
    NetworkChangeInterface,
    OnSuccessListener<Any?>,
    SuccessContinuation<Any?, Void?>,
    WebViewProviderFactory {

    /** Creates the wrapped object that belongs to the given class id. */
    constructor(classId: Int) : this(classId, createWrappedObject(classId))

    companion object {
        // Volatile, so a zza stored here by one thread is seen by reads on other threads without
        // further locking.
        @JvmField
        @Volatile
        var INSTANCE: zza? = null

        // Builds the default delegate for the id-only constructor: 2 gives a spring spec, 4 a
        // zzcm, 6 a state flow, 10 a ConcurrentHashMap, and every other id an empty HashSet.
        private fun createWrappedObject(classId: Int): Any {
            return when (classId) {
                2 -> {
                    FloatSpringSpec(0.01f)
                }
                4 -> {
                    zzcm(4)
                }
                6 -> {
                    // Starting at UnInitialized lets the first tryUpdate accept any incoming
                    // state, because tryUpdate always replaces UnInitialized.
                    MutableStateFlow(UnInitialized)
                }
                10 -> {
                    val map = ConcurrentHashMap<Any, Any>()
                    AtomicInteger(0)
                    map
                }
                else -> HashSet<Any>()
            }
        }

        @JvmStatic
        fun format(arr: IntArray): String {
            val last = arr.size - 1
            val sb = StringBuilder()
            var i = 0
            while (true) {
                sb.append(arr[i])
                if (i == last) return sb.toString()
                sb.append('.')
                i++
            }
        }

        @JvmStatic
        fun toArray(`val`: Int): IntArray {
            val ret = IntArray(4)
            for (j in 3 downTo 0) {
                // j = 3 takes the lowest byte (shift 0) and j = 0 the highest (shift 24), giving
                // octets most significant first. ushr keeps the sign bit out, so an address with
                // the top bit set still gives 192 rather than a negative value in ret[0].
                ret[j] = ret[j] or ((`val` ushr (3 - j) * 8) and 0xff)
            }
            return ret
        }

        /**
         * @param character: Any single character
         * @return A [zza] wrapping the status for that character,
         * or [zzju.UNINITIALIZED] for any other input
         */
        @JvmStatic
        fun zza(character: String?): zza {
            // Only a string of exactly one character qualifies: it must be non-empty and at most
            // one long.
            val status =
                if (!character.isNullOrEmpty() && character.length <= 1) {
                    zzjx.zzg(character[0])
                } else {
                    zzju.UNINITIALIZED
                }
            return zza(13, status)
        }
    }

    /**
     * getClip, getFlags, getSource and getWrapped all expect this ContentInfo delegate, and
     * toString checks id 5 to print the ContentInfoCompat form.
     */
    constructor(info: ContentInfo) :
        this(5, info)

    /**
     * Only the TextView is stored, under id 24.
     */
    constructor(layout: RelativeLayout, textView: TextView) :
        this(24, textView)

    /**
     * Stores the Crashlytics callback under id 16 for then, which reads its controller through it.
     */
    constructor(
        callback: `CrashlyticsController$2`,
        s: String
    ) :
        this(16, callback)

    /**
     * Reads the zzdl delegate's own zza field and passes it, as an Application that may be null,
     * to a new zzbt.
     */
    override fun zza(): Any {
        val delegate = this.zza as zzdl
        return zzbt(delegate.zza as Application?)
    }

    /**
     * The three WebView provider methods expect zza to be a
     * WebViewProviderFactoryBoundaryInterface and forward to it. Object results pass through
     * castToSuppLibClass to the requested boundary type.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return Room.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (this.zza as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )
    }

    /**
     * Every index gets the same spring spec, the one built for id 2.
     */
    fun get(i: Int): FloatAnimationSpec {
        val delegate = this.zza as FloatSpringSpec
        return delegate
    }

    /**
     * Lists the subnet's host addresses in ascending order as dotted strings, excluding the
     * network and broadcast addresses.
     */
    fun getAllAddresses(): Array<String?> {
        val delegate = this.zza as SubnetUtils
        // Unsigned distance between the broadcast and the network address
        val addressRange =
            (delegate.broadcast.toLong() and 0xffffffffL) - (delegate.network.toLong() and 0xffffffffL)
        // Hosts lie strictly between network and broadcast, hence the minus one. A /24 gives 255 -
        // 1 = 254, while /31 (range 1) and /32 (range 0, count -1) both clamp to 0.
        var count = addressRange - 1
        if (count < 0L) {
            count = 0L
        }
        // The count sizes an array, so any value beyond Int.MAX_VALUE is rejected before
        // allocation.
        if (count > Int.MAX_VALUE) {
            throw IllegalStateException("Count is larger than an integer: $count")
        }
        val addressCount = count.toInt()
        val nab = arrayOfNulls<String>(addressCount)

        // Without this return, the empty case would reach the loop with low and high both 0 and
        // write into a zero-length array.
        if (addressCount == 0) return nab
        var low = if (addressRange > 1L) delegate.network + 1 else 0
        val high = if (addressRange > 1L) delegate.broadcast - 1 else 0
        var begin = 0

        // Each pass formats one address and advances begin, so nab fills from index 0 and is full
        // when low passes high.
        while (low <= high) {
            nab[begin++] = format(
                toArray(
                    low
                )
            )
            ++low
        }
        return nab
    }

    fun getClip(): ClipData {
        val delegate = this.zza as ContentInfo
        return delegate.clip
    }

    /**
     * Expects the state flow from id 6 and returns its current value, which tryUpdate only ever
     * sets to a State.
     */
    fun getCurrentState(): State<*> {
        val delegate = this.zza as MutableStateFlow<*>
        return delegate.value as State<*>
    }

    fun getFlags(): Int {
        val delegate = this.zza as ContentInfo
        return delegate.flags
    }

    /**
     * Locks on the set while wrapping it. The result is a read-only view of the same set, so later
     * changes to the set show through it.
     */
    fun getRegisteredVersions(): Set<*> {
        val delegate = this.zza as HashSet<*>
        return synchronized(delegate) {
            Collections.unmodifiableSet(delegate)
        }
    }

    fun getSource(): Int {
        val delegate = this.zza as ContentInfo
        return delegate.source
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return Room.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (this.zza as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    override fun getWebViewFeatures(): Array<String> {
        return (this.zza as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    fun getWrapped(): ContentInfo {
        return this.zza as ContentInfo
    }

    /**
     * Shrinks the stored size by the insets and moves the origin to the top-left inset. A 100 by
     * 50 size with insets left 10, top 4, right 5 and bottom 6 becomes 85 by 40, and the canvas
     * moves by (10, 4).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val delegate = this.zza as Cache

        val canvas = delegate.getCanvas()!!
        val size = Size(
            Size(delegate.getSize()).width - (right + left),
            Size(delegate.getSize()).height - (bottom + top)
        )
        // A negative result, as when left plus right exceeds the width, throws before setSize and
        // translate, so neither the size nor the canvas changes.
        if (!(size.width >= 0.0f && size.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        val parent = delegate
        parent.setSize(size.packedValue)
        canvas.translate(left, top)
    }

    /**
     * Runs the stored function each time this listener is told the interstitial closed.
     */
    override fun onClosed() {
        val delegate = this.zza as Function0<*>
        delegate.invoke()
    }

    /**
     * Reapplies NetworkUtil's device settings to the fragment's binding. requireContext throws if
     * the fragment is not attached.
     */
    override fun onNetworkChange() {
        val delegate = this.zza as MainFragment
        val parent = delegate.requireContext()
        NetworkUtil.instance.settingDevicesSystem(parent, delegate.binding)
    }

    /**
     * The value o is not read; success only reaches zzc through the completion source's zza
     * member.
     */
    override fun onSuccess(o: Any?) {
        val delegate = this.zza as zzs
        (delegate.zza as TaskCompletionSource<*>).zza.zzc()
    }

    /**
     * Position 0 opens the history list and any other position the favourites list. Id 20 means a
     * DMARC validation activity and every other id an NS lookup activity.
     */
    override fun onTabChanged(position: Int) {
        when (`$r8$classId`) {
            20 -> {
                val delegate = this.zza as DMARCValidationActivity
                if (position == 0) {
                    delegate.openFragment(HistoryListFragment(delegate.appTool))
                } else {
                    delegate.openFragment(HistoryFavoriteListFragment(delegate.appTool))
                }
            }
            else -> {
                val delegate = this.zza as NSLookupActivity
                if (position == 0) {
                    delegate.openFragment(HistoryListFragment(delegate.appTool))
                } else {
                    delegate.openFragment(HistoryFavoriteListFragment(delegate.appTool))
                }
            }
        }
    }

    /**
     * Scales about the pivot rather than the origin by moving to the pivot, scaling, then moving
     * back. With pivot (50, 20) and factors 2, 2, the pivot stays put and (60, 20) is drawn at
     * (70, 20).
     */
    fun scale_0AR0LA0(a: Float, b: Float, pivot: Long) {
        val delegate = this.zza as Cache

        val canvas = delegate.getCanvas()!!
        canvas.translate(Offset(pivot).x, Offset(pivot).y)
        canvas.scale(a, b)
        canvas.translate(-Offset(pivot).x, -Offset(pivot).y)
    }

    /**
     * Runs after settings load. Null settings log a warning and return a task already completed
     * with null, so no reports are sent.
     */
    override fun then(o: Any?): zzw<Void?> {
        return when (o as Settings?) {
            null -> {
                Log.w(
                    "FirebaseCrashlytics",
                    "Received null app settings, cannot send reports at crash time.",
                    null
                )
                Room.forResult<Void?>(null as Void?)
            }

            else -> {
                // Otherwise the controller is reached through the stored callback's this$0 field.
                val delegate = this.zza as `CrashlyticsController$2`
                val crashlyticsController = delegate.`this$0`
                val unsentReportsTask = CrashlyticsController.`_access$800`(crashlyticsController)
                // The unsent-reports task and a new sendReports call on the common worker both go
                // to Room.whenAll, whose task is returned.
                listOf(
                    *arrayOf(
                        unsentReportsTask,
                        crashlyticsController.reportingCoordinator.sendReports(
                            crashlyticsController.crashlyticsWorkers.common,
                            null
                        )
                    )
                ).let {
                    Room.whenAll(it)
                }
            }
        }
    }

    /**
     * Output depends on the id: 18 lists the retry policies, 19 summarises the subnet, 5 wraps the
     * ContentInfo text, and any other id uses the default Object form.
     */
    override fun toString(): String {
        return when (`$r8$classId`) {
            18 -> {
                val delegate = this.zza as Array<DefaultRetryPolicy>
                "${listOf(*delegate)}"
            }
            19 -> {
                val delegate = this.zza as SubnetUtils
                // Unsigned distance between the broadcast and the network address
                val addressRange =
                    (delegate.broadcast.toLong() and 0xffffffffL) - (delegate.network.toLong() and 0xffffffffL)
                // For /31 and /32 the range is at most one, so the first and last address both
                // print as 0.0.0.0.
                val low = if (addressRange > 1L) delegate.network + 1 else 0
                val high = if (addressRange > 1L) delegate.broadcast - 1 else 0
                val addressCount = if (addressRange - 1 < 0L) 0L else addressRange - 1

                with(StringBuilder()) {
                    append("CIDR Signature:\t[")
                        .append(format(toArray(delegate.address)) + "/" + delegate.netmask.countOneBits())
                        .append("]")
                        .append("\n  Netmask: [").append(format(toArray(delegate.netmask)))
                        .append("]")
                        .append("\n  Network: [").append(format(toArray(delegate.network)))
                        .append("]")
                        .append("\n  Broadcast: [").append(format(toArray(delegate.broadcast)))
                        .append("]")
                        .append("\n  First address: [").append(format(toArray(low)))
                        .append("]")
                        .append("\n  Last address: [").append(format(toArray(high)))
                        .append("]")
                        .append("\n  Address Count: [").append(addressCount)
                        .append("]\n")
                    // Inside with, this call resolves to the StringBuilder receiver, not to this
                    // wrapper, so it returns the built text instead of recursing.
                    toString()
                }
            }
            5 -> {
                val delegate = this.zza as ContentInfo
                "ContentInfoCompat{$delegate}"
            }
            else -> super.toString()
        }
    }

    /**
     * Moves the canvas origin without changing the stored size, unlike inset.
     */
    fun translate(left: Float, top: Float) {
        val delegate = this.zza as Cache
        delegate.getCanvas()!!.translate(left, top)
    }

    /**
     * Merges a new state into the flow with a compare-and-set loop, retrying whenever another
     * writer changes the value between the read and the set.
     */
    fun tryUpdate(newState: State<*>) {
        val delegate = this.zza as MutableStateFlow<Any>

        while (true) {
            val value = delegate.value

            val oldState = value as State<*>?
            val coercedState =
                if (oldState is ReadException<*> ||
                    oldState == UnInitialized
                ) {
                    newState
                } else if (oldState is Data<*>) {
                    // Data gives way only to a strictly newer version: with old version 3, a new
                    // version 3 is kept out but a version 4 replaces it.
                    if (newState.version > oldState.version) {
                        newState
                    } else {
                        oldState
                    }
                } else if (oldState is Final<*>) {
                    // A Final state never changes; later states are dropped.
                    oldState
                } else {
                    // Any other kind of State throws, so the flow never holds an unknown kind.
                    throw StartupException(oldState.toString())
                }

            // compareAndSet succeeds only if the value is still the one read, so a lost race
            // repeats the whole decision with the fresh value.
            if (delegate.compareAndSet(value, coercedState)) {
                break
            }
        }
    }

    /**
     * Handles a failed WebView setup for signal collection. It logs the error and reports an sgf
     * event carrying the reason and the current attempt number, then may start another attempt.
     */
    override fun zza(e: Throwable) {
        zzv.zza
            .zzh
            .zzw("SignalGeneratorImpl.initializeWebViewForSignalCollection", e)
        val parent = this.zza as zzau
        val attemptCounter = parent.zzH
        RangesKt.zzd(
            parent.zzp,
            "sgf",
            Pair.create("sgf_reason", e.message),
            Pair.create("se", "query_g"),
            Pair.create("ad_format", "BANNER"),
            Pair.create("rtype", Integer.toString(6)),
            Pair.create("scar", "true"),
            Pair.create("sgi_rn", Integer.toString(attemptCounter.get()))
        )
        zzo.zzh("Failed to initialize webview for loading SDKCore. ", e)
        // Both the retry here and the success event in zzb depend on the zzjN flag.
        if (zzbd.zza.zzd.zzb(zzbci.zzjN) as Boolean) {
            // Once zzb has set zzG after a success, later failures no longer call zzT$1.
            if (!parent.zzG.get()) {
                // getAndIncrement compares the old count and always increases it. With a zzjO
                // limit of 3, counts 0, 1 and 2 call zzT$1, and the fourth failure does not.
                if (attemptCounter.getAndIncrement() <
                    zzbd.zza.zzd.zzb(zzbci.zzjO) as Int
                ) {
                    parent.`zzT$1`()
                }
            }
        }
    }

    /**
     * On success, logs and, when zzjN is on, reports an sgs event with the attempt count. It then
     * sets zzG, which zza(Throwable) checks before calling zzT$1.
     */
    override fun zzb(o: Any?) {
        // o must be a zzbk, or this cast throws.
        o as zzbk
        zzo.zze("Initialized webview successfully for SDKCore.")
        if (zzbd.zza.zzd.zzb(zzbci.zzjN) as Boolean) {
            val parent = this.zza as zzau
            RangesKt.zzd(
                parent.zzp,
                "sgs",
                Pair.create("se", "query_g"),
                Pair.create("ad_format", "BANNER"),
                Pair.create("rtype", Integer.toString(6)),
                Pair.create("scar", "true"),
                Pair.create("sgi_rn", Integer.toString(parent.zzH.get()))
            )
            parent.zzG.set(true)
        }
    }
}
