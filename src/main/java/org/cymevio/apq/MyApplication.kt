/*
 * Sets up process-wide state at launch: it records the launch time, registers a network callback
 * for cellular and Wi-Fi changes, tracks the started activity and shows ads. A process lifecycle
 * observer runs the app open ad flow through AppOpenAdManager, which caches one ad, runs one load
 * at a time and treats an ad as usable for four hours after loading. The activity callbacks fill
 * currentActivity, which the resume handler uses as the ad's host. showInterstitialAdIfAvailable
 * checks subscriptions, a request count and the same four-hour age before it shows an
 * interstitial, and otherwise loads one when consent allows.
 */
package org.cymevio.apq

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Data
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.internal.ads.AdmobInterstitialAdManager
import java.util.Date
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.ads.AdmobInterstitialShowCallback
import org.cymevio.apq.ads.GoogleMobileAdsConsentManager
import org.cymevio.apq.ads.OnShowAdCompleteListener
import org.cymevio.apq.extensions.updateLaunchTime
import org.cymevio.apq.interfaces.MyInterstitialAdInterface
import org.cymevio.apq.services.ConnectionStateMonitor
import org.cymevio.apq.utilities.haveAnyAdsFreeSubscription

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Set in onActivityStarted only while no app open ad is showing, so the ad's own activity does
     * not become the host; the resume observer reads it.
     */
    var currentActivity: Activity? = null
    var connectionStateMonitor: ConnectionStateMonitor? = null
    /**
     * Stays false until the first process resume finishes, so a cold start shows no app open ad
     * and only later returns from the background do.
     */
    var firstTimeResumed = false
    val tag = "testing001"
    /**
     * Assigned at the end of onCreate; onActivityStarted and the resume observer read it, so both
     * depend on onCreate having completed.
     */
    lateinit var appOpenAdManager: AppOpenAdManager
    lateinit var admobInterstitialAdManager : AdmobInterstitialAdManager

    override fun onCreate() {
        super.onCreate()
        Log.i("Testing15","Application onCreate()")
        updateLaunchTime(this)
        val networkChangeInterface=Data.NetworkChangeBroadcaster(this)
        val connectionStateMonitor = ConnectionStateMonitor().apply { networkChangeInterface.let { this.networkChangeInterface = it } }
        // addTransportType adds to the accepted set, so a network with either transport matches
        // the request.
        val networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        connectionStateMonitor.apply { this.networkRequest = networkRequest }
        val manager=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkRequest?.let { manager.registerNetworkCallback(it, connectionStateMonitor) }
        // Stored so onTerminate can unregister the same callback object; the local val shadows
        // this field until here.
        this@MyApplication.connectionStateMonitor = connectionStateMonitor
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {}

            override fun onStart(owner: LifecycleOwner) {}

            override fun onStop(owner: LifecycleOwner) {}

            override fun onPause(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {
                Log.i(tag, "LifeCycle owner: Application Resumed")
                // Example: on a cold start the first onResume sees firstTimeResumed false and
                // skips the ad. After a trip to the background, the next onResume shows an ad
                // unless oneTimeDisableOpenAppAd was set meanwhile.
                if (firstTimeResumed && !oneTimeDisableOpenAppAd) {
                    val currentActivity=currentActivity
                    //show resume ad if not ads free subscribed
                    if (currentActivity != null &&  !haveAnyAdsFreeSubscription(currentActivity)) {
                        appOpenAdManager.showAdIfAvailable(currentActivity, OnShowAdCompleteListener(16))
                    }
                }
                // The skip flag is cleared on every resume, so it suppresses at most one ad
                // whether or not one would have shown.
                oneTimeDisableOpenAppAd =false
                firstTimeResumed=true
            }
        })
        appOpenAdManager= AppOpenAdManager(this)
        admobInterstitialAdManager= AdmobInterstitialAdManager(this.applicationContext)
    }

    override fun onTerminate() {
        super.onTerminate()
        this.connectionStateMonitor?.let {
            val manager=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The lambda ignores its parameter, so `it` is still the monitor; a non-null request
            // means the callback was registered in onCreate.
            it.networkRequest?.let { _ -> manager.unregisterNetworkCallback(it) }
        }
    }

    class AppOpenAdManager {
        /**
         * Writes its results straight into the manager. isLoadingAd is cleared on both success and
         * failure, so loadAd can start another request afterwards.
         */
        private class LoadAdCallback(private val application: MyApplication, private val manager: AppOpenAdManager) : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                manager.appOpenAd = ad
                manager.isLoadingAd = false
                // This timestamp drives the four-hour expiry in isAdAvailable.
                manager.loadTime = Date().time
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error.
                Log.d(application.tag, loadAdError.message)
                manager.isLoadingAd = false
            }
        }

        /**
         * Assigned in the secondary constructor, which is the only constructor.
         */
        private lateinit var application: MyApplication
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        var isShowingAd = false
        var loadTime: Long = 0
        val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

        fun loadAd(context: Context?) {
            // One request at a time, and none while a fresh ad waits.
            if (context == null || isLoadingAd || isAdAvailable()) {
                return
            }
            isLoadingAd = true
            AppOpenAd.load(context, context.getString(R.string.AD_APP_OPEN), AdRequest.Builder().build(),
                LoadAdCallback(application, this))
        }

        /**
         * Shows the loaded app open ad, or requests a new one when none is ready.
         *
         * @param activity the activity that shows the app open ad
         * @param onShowAdCompleteListener
         */
        fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            // With no fresh ad it starts a load only if consent allows ad requests, then returns
            // without showing anything; the listener is not called on this path.
            if (!isAdAvailable()) {
                Log.d(application.tag, "The app open ad is not ready yet.")
                if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                    loadAd(activity)
                }
                return
            }
            Log.d(application.tag, "Will show ad.")
            appOpenAd?.let {
                try {
                    it.setOnPaidEventListener { }
                } catch (e: RemoteException) {
                    Log.e(application.tag, "#007 Could not call remote method.", e)
                }
            }
            val ad = appOpenAd
            if (ad != null) {
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(application.tag, "Ad dismissed fullscreen content.")
                        // Dismissal and failure both drop the cached ad and clear isShowingAd,
                        // then preload the next ad so a later resume has one ready.
                        this@AppOpenAdManager.appOpenAd = null
                        this@AppOpenAdManager.isShowingAd = false
                        if (this@AppOpenAdManager.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                            this@AppOpenAdManager.loadAd(activity)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(application.tag, adError.message)
                        this@AppOpenAdManager.appOpenAd = null
                        this@AppOpenAdManager.isShowingAd = false
                        if (this@AppOpenAdManager.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                            this@AppOpenAdManager.loadAd(activity)
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(application.tag, "Ad showed fullscreen content.")
                    }
                }
            }
            // Set before show so onActivityStarted ignores the ad's activity and currentActivity
            // keeps pointing at the app's own screen.
            isShowingAd = true
            ad?.show(activity)
        }

        /**
         * Example: with numHours 4 the limit is 14,400,000 ms. An ad loaded 3 h 59 min ago passes,
         * one loaded exactly 4 h ago fails. With loadTime still 0 the difference is huge and the
         * check fails.
         */
        private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
            val dateDifference = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * numHours
        }

        private fun isAdAvailable(): Boolean {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
        }

        /**
         * The consent manager comes from a shared instance bound to the application context.
         */
        constructor(myApplication: MyApplication) {
            this.application = myApplication
            this.googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(application.applicationContext)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Track current activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
    /**
     * Shows a loaded interstitial ad once enough show requests have been counted.
     *
     * @param activity the activity that shows the interstitial ad
     * @param miai notified when no ad is shown
     */
    fun showInterstitialAdIfAvailable(
        activity: Activity,miai:MyInterstitialAdInterface
    ) {
        Log.i(tag, "showInterstitialAdIfAvailable")

        // Two subscription checks run; either one reports the request as closed at once, before
        // any counting.
        if (haveAnyAdsFreeSubscription(this)){
            miai.onClosed()
            return
        }
        val admobInterstitialAdManager = admobInterstitialAdManager
        if (MainActivity.haveAdFreeSubscription) {
            miai.onClosed()
            return
        }
        // Counted before the age check, so every request past the subscription checks raises the
        // count, including those that end in a load.
        admobInterstitialAdManager.showRequests++
        // A loaded interstitial ad expires four hours after loading.
        if (admobInterstitialAdManager.loadedAd as InterstitialAd? != null
            && Date().time - admobInterstitialAdManager.loadedAt < 14400000L) {
            // While showRequests is below showThreshold, the loaded ad is kept and the request is reported as closed.
            if (admobInterstitialAdManager.showRequests < admobInterstitialAdManager.showThreshold) {
                // Below the threshold the fresh ad stays cached for a later request; only a
                // request whose count reaches showThreshold shows it.
                miai.onClosed()
                return
            }
            val interstitialAd = admobInterstitialAdManager.loadedAd as InterstitialAd?
            if (interstitialAd != null) {
                // The callback gets the manager, the listener and the activity, and is attached
                // before show so it is in place when the ad's events arrive.
                val callback = AdmobInterstitialShowCallback(admobInterstitialAdManager, miai, activity)
                try {
                    interstitialAd.fullScreenContentCallback = callback
                } catch (e: RemoteException) {
                    Log.e(tag, "#007 Could not call remote method.", e)
                }
            }
            (admobInterstitialAdManager.loadedAd as InterstitialAd?)?.show(activity)
            return
        }
        // No fresh ad: a load starts only when consent allows, and the caller is told closed right
        // away instead of waiting for it.
        if ((admobInterstitialAdManager.consentManager as GoogleMobileAdsConsentManager).consentInformation.canRequestAds()) {
            admobInterstitialAdManager.loadAd(activity)
        }
        miai.onClosed()

    }
    companion object{
        /**
         * Kept in the companion so other code can set it without the application instance; the
         * resume observer reads it and clears it after one resume.
         */
        var oneTimeDisableOpenAppAd=false
    }
}
