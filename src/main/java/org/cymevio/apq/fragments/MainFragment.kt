/*
 * Builds the home screen of network tools and keeps it updated while it is shown. onCreateView
 * inflates the binding that every other member reads, and onViewCreated then binds the view
 * fields, attaches the listener objects and registers the broadcast receiver. onViewCreated also
 * starts a half-second traffic task and asks for the network and location permissions. onResume
 * reloads settings and restores the IP version and search text from MainActivity's static state.
 * onDestroy cancels the timer and unregisters the receiver.
 */
package org.cymevio.apq.fragments

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.common.api.internal.NetworkChangeReceiver
import com.google.android.gms.tasks.zza

import java.util.Timer

import org.cymevio.apq.extensions.getDNSRecordTypeFromResources

import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.adapters.ToolsAdapter
import org.cymevio.apq.ads.AdmobAdsUtils
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databinding.FragmentMainBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface
import org.cymevio.apq.utilities.BasicUtil
import org.cymevio.apq.utilities.NetworkUtil

class MainFragment : Fragment() {

    /**
     * Created lazily on its first use in onViewCreated; onDestroy cancels it, which also stops the
     * traffic task scheduled on it.
     */
    private val timer by lazy { Timer() }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainBinding
    /**
     * Built with this fragment at construction; it is registered in onViewCreated and unregistered
     * in onDestroy.
     */
    private val receiver = NetworkChangeReceiver(zza(25, this@MainFragment))
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentMainBinding.inflate(inflater, container, false)

        // The same check runs again in onResume, so the card follows a subscription change made
        // while the fragment was paused.
        if (MainActivity.haveAdFreeSubscription){//checks for ad free user
            binding.cardAd.visibility = View.GONE
        }else{
            binding.cardAd.visibility = View.VISIBLE
        }
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // The traffic counters are read for this fragment only: its timer stops with it.
        timer.cancel()
        // unregisterReceiver throws if the receiver is not registered; the exception is printed
        // and ignored so that onDestroy still finishes.
        try{ requireActivity().unregisterReceiver(receiver);   }catch (error:Exception){ error.printStackTrace() }
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // packageName plus "_preferences" is the file name that PreferenceManager uses for default
        // shared preferences.
        val preferences = activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
         // A stored "500" gives 500 and a missing key gives 300; a non-numeric string makes toInt
         // throw NumberFormatException.
         HistoryFragment.favoriteMaximumRecords = (preferences.getString("maxRec2", "300")?:"300").toInt()
        val dnsMaxRec = (preferences.getString("maxRec", "300")?:"300").toInt()
        (binding.incDNSRecordType.tvDNSRecordType as TextView).text = requireContext().getDNSRecordTypeFromResources()
        // A stored 0 checks IPv4 and 1 checks IPv6; any other value, such as -1, falls back to
        // IPv4.
        when(MainActivity.ipVersionChecked) {
            0 -> radioIp4.isChecked = true
            1 -> radioIp6.isChecked = true
            else -> radioIp4.isChecked = true
        }
        etSearch.setText(MainActivity.link)

        // When subscribed, the button that offers the ad-free option is hidden along with the ad
        // card.
        if (MainActivity.haveAdFreeSubscription) {
            binding.imgAdsFree.visibility = View.GONE
            binding.cardAd.visibility = View.GONE
        } else {
            binding.imgAdsFree.visibility = View.VISIBLE
            binding.cardAd.visibility = View.VISIBLE
        }

        val instance = NetworkUtil.getInstance()
        val context = requireContext()
        // The NetworkUtil singleton gets the whole binding, so it can write into any view of this
        // screen.
        instance.settingDevicesSystem(context, binding)
    }

    /**
     * These fields are assigned in onViewCreated; onResume uses radioIp4, radioIp6 and etSearch
     * and depends on the lifecycle running onViewCreated before it.
     */
    lateinit var radioGroupIpVersion: RadioGroup
    lateinit var etSearch: EditText
    lateinit var btnSearch: TextView
    lateinit var radioIp4: RadioButton
    lateinit var radioIp6: RadioButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioGroupIpVersion = binding.radiogroupIpVersion
        radioIp4 = binding.ip4
        radioIp6 = binding.ip6

        etSearch = binding.linkET
        btnSearch = binding.btnSearch

        // Each listener object gets this fragment and a code. The eight click targets use the
        // distinct codes 0 to 7, which choose the action taken.
        binding.llFragMain.setOnTouchListener(MainFragmentTouchListener(0,  this));
        etSearch.setOnEditorActionListener(MainFragmentEditorActionListener(0, this))
        etSearch.addTextChangedListener(MainFragmentTextWatcher(0, this))
        radioGroupIpVersion.setOnCheckedChangeListener(MainFragmentRadioCheckListener(0, this))
        btnSearch.setOnClickListener(MainFragmentClickListener(this, 4))
        binding.llCurrentNetwork.setOnClickListener(MainFragmentClickListener(this, 5))
        binding.tvScanNetwork.setOnClickListener(MainFragmentClickListener(this, 6))
        binding.imgNetworkList.setOnClickListener(MainFragmentClickListener(this, 7))
        binding.imgNetworkInfo.setOnClickListener(MainFragmentClickListener(this, 1))
        (binding.incDNSRecordType.rootView as RelativeLayout).setOnClickListener(MainFragmentClickListener(this, 2))
        val intentFilter = IntentFilter("networkBroadcast")
        // RECEIVER_NOT_EXPORTED means broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(requireContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val activity = requireActivity()
        // The returned instance is discarded; the call only makes sure the singleton exists.
        ToolsHandler.getInstance()
        binding.rvTools.adapter = ToolsAdapter(activity, dataset = mutableListOf(AppTool.DNS_PROPAGATION, AppTool.PING_HOST, AppTool.TRACE_ROUTE_SERVER, AppTool.FIND_OPEN_PORT)
        )
        // There is no delay before the first run, and the task then repeats every 500 ms on the
        // timer's own thread.
        timer.schedule(MainFragmentTrafficTask(this), 0, 500)
        // The OR keeps the existing paint flags and adds underlining.
        binding.tvAllToolsLink.paintFlags = binding.tvAllToolsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvAllToolsLink.setOnClickListener(MainFragmentClickListener(this, 0))
        binding.imgAdsFree.setOnClickListener(MainFragmentClickListener(this, 3))

        run {//requestPermissions logic
            val basicUtil = BasicUtil.getInstance()
            val hostActivity = requireActivity()

            val permission1 = Manifest.permission.INTERNET
            val permission2 = Manifest.permission.ACCESS_NETWORK_STATE
            val permission3 = Manifest.permission.ACCESS_WIFI_STATE
            val permission4 = Manifest.permission.CHANGE_WIFI_STATE
            val permission5 = Manifest.permission.ACCESS_COARSE_LOCATION
            val permission6 = Manifest.permission.ACCESS_FINE_LOCATION
            val permission7 = Manifest.permission.CHANGE_WIFI_MULTICAST_STATE

            val permissionList = arrayOf(permission1, permission2, permission3, permission4, permission5, permission6, permission7)
            var isAllPermissionEnabled = true
            // A single permission that is not granted clears the flag, and the later request then
            // asks for all seven, including ones already granted.
            for (i in permissionList) {
                if (ContextCompat.checkSelfPermission(hostActivity.applicationContext, i) != PackageManager.PERMISSION_GRANTED)
                    isAllPermissionEnabled = false
            }

            if (isAllPermissionEnabled == false) {
                // The result arrives in the host activity's onRequestPermissionsResult with
                // request code 200.
                ActivityCompat.requestPermissions(hostActivity, arrayOf(permission1, permission2, permission3, permission4, permission5, permission6, permission7), 200 /*REQUEST_CODE*/)
            }
        }



        // The card is passed along with the frame that holds the ad.
        AdmobAdsUtils.getInstance().loadNativeAdHomeFragment(requireActivity(), binding.adFrameMain, R.string.AD_HOME_FRAGMENT,binding.cardAd)


    }

    /**
     * Shows the download and upload rates measured last (see MainFragmentTrafficTask).
     */
    fun showTrafficStats(download: String, upload: String) {
        // The strings are shown exactly as given, with no formatting here.
        binding.tvNetworkSpeedDownload.text = download
        binding.tvNetworkSpeedUpload.text = upload
    }

    /**
     * Told of the record type chosen in the chooser, and when the chooser closes.
     */
    val recordTypeListener: DNSRecordTypeChangeInterface by lazy { MainFragmentRecordTypeListener(this) }


    /**
     * Shared by every instance of the fragment; -1 and the empty string are the values before
     * anything assigns them.
     */
    companion object {
        var networkID:Int = -1
        var networkName:String = ""
    }
}
