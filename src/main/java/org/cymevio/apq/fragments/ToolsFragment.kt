/*
 * Builds the tools screen. onCreateView inflates the layout, looks up its ad frames, ad cards and
 * three RecyclerViews, and wraps them in a FragmentToolsBinding, throwing if any expected view is
 * absent. onViewCreated then sorts a fixed list of sixteen AppTool values into DNS, network and
 * cyber-security lists by ordinal. It gives each list its own ToolsAdapter and asks AdmobAdsUtils
 * to fill the large and small ad slots. The binding field is set only in onCreateView, so
 * onViewCreated depends on that call having run first.
 */
package org.cymevio.apq.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import org.cymevio.apq.R
import org.cymevio.apq.adapters.ToolsAdapter
import org.cymevio.apq.ads.AdmobAdsUtils
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databinding.FragmentToolsBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.AppToolType

class ToolsFragment : Fragment() {
    /**
     * Set only after every lookup in onCreateView succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentToolsBinding
    /**
     * Makes a fresh adapter each call, with the given list as its dataset; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    fun createToolAdapter(list: ArrayList<AppTool>): ToolsAdapter {
        return ToolsAdapter(requireActivity(), dataset = list)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_tools, container, false)
        // Binds the layout's views by hand; the first missing one is reported by its ID
        var missingId = R.id.adFrameToolsFrag
        // Each lookup is nested inside the previous one's success, and missingId moves forward
        // just before each lookup, so on failure it names exactly the view that was not found.
        val adFrameToolsFrag = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adFrameToolsFrag)
        if (adFrameToolsFrag != null) {
            missingId = R.id.adFrameToolsFragSmall
            val adFrameToolsFragSmall = ViewBindings.findChildViewById<FrameLayout>(view, R.id.adFrameToolsFragSmall)
            if (adFrameToolsFragSmall != null) {
                missingId = R.id.cardAd
                val cardAd = ViewBindings.findChildViewById<CardView>(view, R.id.cardAd)
                if (cardAd != null) {
                    missingId = R.id.cardAdSmall
                    val cardAdSmall = ViewBindings.findChildViewById<CardView>(view, R.id.cardAdSmall)
                    if (cardAdSmall != null) {
                        missingId = R.id.llToolsTitle
                        // The title row is only checked for presence and not kept, since the
                        // binding constructor takes no argument for it.
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llToolsTitle) != null) {
                            missingId = R.id.rvCyberSecurityToolsList
                            val rvCyberSecurityToolsList =
                                ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCyberSecurityToolsList)
                            if (rvCyberSecurityToolsList != null) {
                                missingId = R.id.rvDnsToolsList
                                val rvDnsToolsList =
                                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvDnsToolsList)
                                if (rvDnsToolsList != null) {
                                    missingId = R.id.rvNetworkToolsList
                                    val rvNetworkToolsList =
                                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvNetworkToolsList)
                                    if (rvNetworkToolsList != null) {
                                        // The inflated root must be a LinearLayout; any other root
                                        // type fails here with ClassCastException.
                                        binding = FragmentToolsBinding(
                                            view as LinearLayout, adFrameToolsFrag, adFrameToolsFragSmall,
                                            cardAd, cardAdSmall, rvCyberSecurityToolsList, rvDnsToolsList,
                                            rvNetworkToolsList
                                        )
                                        return binding.rootLayout as LinearLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three lists start empty on every view creation, so a recreated view rebuilds them
        // from scratch.
        val dnsToolsList = ArrayList<AppTool>()
        val networkToolsList = ArrayList<AppTool>()
        val cyberSecurityToolsList = ArrayList<AppTool>()

        ToolsHandler.getInstance()
        // Only these tools appear on the screen; an AppTool left out of this list lands in no
        // section, whatever its ordinal.
        val allTools = mutableListOf(
            AppTool.DNS_PROPAGATION, AppTool.PING_HOST, AppTool.TRACE_ROUTE_SERVER, AppTool.FIND_OPEN_PORT,
            AppTool.DNS_LOOKUP, AppTool.MX_LOOKUP, AppTool.REVERSE_IP_LOOKUP, AppTool.NS_LOOKUP,
            AppTool.CNAME_LOOKUP, AppTool.DS_LOOKUP, AppTool.DNSKEY_LOOKUP, AppTool.DMARC_VALIDATION,
            AppTool.MAC_ADDRESS_LOOKUP, AppTool.MAC_ADDRESS_GENERATOR, AppTool.PASSWORD_GENERATOR,
            AppTool.PASSWORD_STRENGTH_CHECKER
        )

        // Tools keep their order from allTools within each list.
        for (toolEnum in allTools) {
            // Tool type by the tool's position in AppTool
            val toolType = when (toolEnum.ordinal) {
                // These branches are checked before the 0..20 range, so they win. For example,
                // ordinal 12 goes to network, 3 goes to DNS, and 21 throws. Reordering AppTool
                // changes which list a tool lands in.
                12, 13 -> AppToolType.NETWORK_TOOLS
                14, 15 -> AppToolType.CYBER_SECURITY_TOOLS
                in 0..20 -> AppToolType.DNS_TOOLS
                else -> throw NoWhenBranchMatchedException()
            }
            // Routes each tool into the list for its type, so a section whose list stays empty
            // gets an adapter with no rows.
            when (toolType) {
                AppToolType.DNS_TOOLS -> dnsToolsList.add(toolEnum)
                AppToolType.NETWORK_TOOLS -> networkToolsList.add(toolEnum)
                AppToolType.CYBER_SECURITY_TOOLS -> cyberSecurityToolsList.add(toolEnum)
            }
        }

        // Each RecyclerView gets its own adapter over a separate list, so the order of these three
        // assignments does not matter.
        val dnsToolAdapter = createToolAdapter(dnsToolsList)
        (binding.dnsToolsView as RecyclerView).adapter = dnsToolAdapter

        val networkToolAdapter = createToolAdapter(networkToolsList)
        (binding.networkToolsView as RecyclerView).adapter = networkToolAdapter

        val cyberSecurityToolAdapter = createToolAdapter(cyberSecurityToolsList)
        (binding.cyberSecurityToolsView as RecyclerView).adapter = cyberSecurityToolAdapter

        // Passes the string resource ID rather than its text, together with the large frame and
        // card; requireContext throws if the fragment is detached.
        AdmobAdsUtils.getInstance().loadNativeAdLarge(
            requireContext(),
            binding.adFrameLarge as FrameLayout,
            R.string.AD_TOOLS_FRAGMENT,
            binding.adCardLarge as CardView
        )
        // The small slot uses a different AdmobAdsUtils call, paired with the _SMALL string
        // resource and the small frame and card.
        AdmobAdsUtils.getInstance().loadNativeAdHomeFragment(
            requireContext(),
            binding.adFrameSmall as FrameLayout,
            R.string.AD_TOOLS_FRAGMENT_SMALL,
            binding.adCardSmall as CardView
        )
    }
}
