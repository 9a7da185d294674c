/*
 * Handles taps on the main fragment's buttons, with the constructor's classId choosing the action
 * for each listener instance. Each branch reads the fragment it holds (views, bindings, listeners)
 * and static fields on MainActivity and MainFragment, then opens a screen, dialog or filter. Two
 * branches start their activity only from the callback given to the application's interstitial-ad
 * call.
 */
package org.cymevio.apq.fragments

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.SubscriptionActivity
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.interfaces.ItemSwiperNetwork
import org.cymevio.apq.utilities.FilterUtil
import org.cymevio.apq.utilities.NetworkUtil
import org.cymevio.apq.utilities.PeekHeightShowListener
import org.cymevio.apq.utilities.NetworksListFiller
import org.cymevio.apq.utilities.NetworkUtilObserverAdapter
import org.cymevio.apq.databinding.DialogNetworksListBinding

// classId selects which of the fragment's buttons this listener handles
class MainFragmentClickListener(
    private val target: MainFragment,
    private val classId: Int
) : View.OnClickListener {

    /**
     * Any classId other than 0 through 6 falls to the else branch, so an unexpected id opens the
     * networks sheet.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                try {
                    // The cast throws when the fragment's activity is null or not a MainActivity;
                    // the catch only prints the stack trace, so the tap then does nothing.
                    val mainActivity =  target.activity as MainActivity
                    mainActivity.binding.bottomBar.itemActiveIndex = 1
                    mainActivity.navigateToFragment(1,false)
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            1 -> {
                NetworkUtil.getInstance().showNetworkDetailsDialog(target.requireActivity())
            }
            2 -> {
                // The ad frame is hidden before the filter opens; nothing in this branch shows it
                // again.
                target.binding.adFrameMain.visibility = View.INVISIBLE
                FilterUtil.getInstance().openDNSRecordTypeFilter(target.requireContext(), target.recordTypeListener)
            }
            3 -> {
                target.startActivity(
                    Intent(target.requireActivity(), SubscriptionActivity::class.java)
                )
            }
            4 -> {
                // An empty field only gets an error set on it and no activity starts. Text of only
                // spaces is not empty here and passes.
                if (target.etSearch.text.toString().isEmpty()) {
                    target.etSearch.error =
                        target.resources.getString(R.string.please_enter_a_hostname_or_ip)
                } else {
                    // The intent is built first and started only inside the callback passed to
                    // showInterstitialAdIfAvailable.
                    val intent = Intent(target.requireContext(), PropagationActivity::class.java)
                    intent.putExtra("link", target.etSearch.text.toString())
                    // The class position and IP-version flag come from static fields on
                    // MainActivity, not from this fragment.
                    intent.putExtra("class", MainActivity.classPosition)
                    intent.putExtra("isIp4Checked", MainActivity.ipVersionChecked)
                    (target.requireActivity().application as MyApplication).showInterstitialAdIfAvailable(
                        target.requireActivity()
                    ) { target.startActivity(intent) }
                }
            }
            5 -> {
                // Only runs when MainFragment.networkID is not -1; otherwise the tap is ignored.
                // The scanner opens with no extras.
                if (MainFragment.networkID != -1) {
                    target.requireActivity().startActivity(
                        Intent(target.requireActivity(), DevicesScanningActivity::class.java)
                    )
                }
            }
            6 -> {
                if (MainFragment.networkID != -1){
                    // Unlike branch 5, the scanner gets the stored network name and id plus
                    // startScan set to true.
                    val intent = Intent(target.requireActivity(), DevicesScanningActivity::class.java).apply {
                        putExtra("networkName", MainFragment.networkName)
                        putExtra("networkID", MainFragment.networkID)
                        putExtra("startScan", true)
                    }
                    (target.requireActivity().application as MyApplication).showInterstitialAdIfAvailable(
                        target.requireActivity()
                    ) { target.startActivity(intent) }
                }
            }
            else -> {
                val networkUtil = NetworkUtil.getInstance()
                val dialog = BottomSheetDialog(target.requireContext())
                val bindingBSD = DialogNetworksListBinding.inflate(target.layoutInflater)
                dialog.setContentView(bindingBSD.root)
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // Pans rather than resizes for the keyboard and keeps the soft keyboard hidden
                // when the sheet opens.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                dialog.setOnShowListener(PeekHeightShowListener(dialog, bindingBSD.root, 0))
                // The observer is bound to the dialog's lifecycle, so it goes when the dialog is dismissed.
                DatabaseDevices.getDataBase(target.requireContext()).getFunctionalities().getAllLocalNetworks()
                    .observe(dialog, NetworkUtilObserverAdapter(NetworksListFiller(target, bindingBSD, networkUtil), 0))
                // ItemSwiperNetwork handles swipes on the sheet's networks list and gets the
                // fragment and this sheet's binding.
                val itemTouchHelper = ItemTouchHelper(ItemSwiperNetwork(target, bindingBSD))
                itemTouchHelper.attachToRecyclerView(bindingBSD.rvNetworks)
                dialog.show()
            }
        }
    }
}
