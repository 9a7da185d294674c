/*
 * Fills a list of DNS propagation rows, one PropagationItem per server, and sends one network
 * query per row when a list is loaded. resetItems swaps in the list and appends the custom
 * entries. It then disables the header's update button and calls volleyRequest for each index,
 * which stamps requestSent and hands VolleyCallback instances to VolleyUtil. Each callback writes
 * an error number, a record string or an exception text into the shared item, notifies that row,
 * and bumps requestCount so the last answer re-enables the button. onBindViewHolder picks a row
 * state from those fields, and parseAndGetIPList turns a record-type JSON block into display
 * lines.
 */
package org.cymevio.apq.adapters

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.method.ReplacementTransformationMethod

import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Response
import com.android.volley.VolleyError

import inet.ipaddr.AddressStringException
import inet.ipaddr.IPAddressString

import java.util.Locale

import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.constants.FlagsData
import org.cymevio.apq.databinding.TemplateItemDnsPropagationBinding
import org.cymevio.apq.models.PropagationItem
import org.cymevio.apq.utilities.BasicUtil
import org.cymevio.apq.utilities.IpUtil
import org.cymevio.apq.utilities.VolleyUtil
import org.json.JSONObject

class PropagationMainAdapter(private val context: PropagationMainActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element is cast to PropagationItem by onBindViewHolder, resetItems and volleyRequest.
     * Callbacks write back by index, so a reply lands on whatever item sits at that position when
     * it arrives.
     */
    var dataset: MutableList<Any> = ArrayList()
    /**
     * Snapshot taken by resetItems of whether the header's setting panel was visible; when true,
     * each resolved answer is matched against the entered record text and counted.
     */
    private var isSettingVisible = false
    /**
     * Rows whose record text contained the entered search text since the last resetItems; it feeds
     * the resolved and unresolved counters in the header.
     */
    var count = 0
    /**
     * Starts at 0. Every callback path increments it once and compares it with dataset.size to
     * decide when to re-enable the start button.
     */
    private var requestCount = 0

    /**
     * Keeps the adapter so listeners built here and in onBindViewHolder can reach it; the flag
     * listener is attached once per holder at creation, not on each bind.
     */
    class MyViewHolder(
        val adapter: PropagationMainAdapter,
        val binding: TemplateItemDnsPropagationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.flagIV.setOnClickListener(ClickListener(12, adapter,this))
        }
    }

    /**
     * Set on the result text view so each hyphen, space and slash is drawn as the character at the
     * same index of replacement; the stored text itself is not changed, only what is displayed.
     */
    object WordBreakTransformationMethod : ReplacementTransformationMethod() {
        private val original = charArrayOf('-', ' ', '/')
        private val replacement = charArrayOf('\u2011', '\u00A0', '\u2215')

        override fun getOriginal(): CharArray = original

        override fun getReplacement(): CharArray = replacement
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Row state comes from the item's fields. When errorNo, ipString and exception are all null,
     * the query is pending and a spinner shows. Otherwise, once requestSent is set, errorNo wins
     * over a non-empty ipString, which wins over exception, and anything left is a finished row
     * with no records.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        holder as MyViewHolder

        val propagationItem = dataset[i] as PropagationItem
        holder.binding.run {
            topNameTV.text = propagationItem.location

            val provider = propagationItem.provider
            companyNameTV.text = provider

            // Country codes are lower-cased with Locale.ROOT so the device locale cannot change
            // the lookup key; a code missing from flagMap falls back to the red delete drawable.
            val flagId = FlagsData.getInstance().flagMap[propagationItem.country.lowercase(Locale.ROOT)]
            flagIV.setImageResource(flagId ?: R.drawable.ic_delete_red)

            val errorNo = propagationItem.errorNo

            if (errorNo == null && propagationItem.ipString == null && propagationItem.exception == null) {
                progressBar.visibility = View.VISIBLE
                ipNameList.text = ""
                // Clears the icon and text a recycled view may still show from an earlier row.
                dialogImage.visibility = View.GONE
                topNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                if (propagationItem.requestSent != null) {
                    progressBar.visibility = View.GONE

                    if (errorNo != null) {
                        dialogImage.visibility = View.GONE
                        topNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross, 0)

                        val resources = ipNameList.context
                        // Maps err_no from the reply to a string resource. 10 is also set locally
                        // in onResponse when an answer lacks the search text, and any number
                        // outside 1 to 10 shows plain Error.
                        ipNameList.text = when (errorNo) {
                            1 -> resources.getString(R.string.invalid_access)
                            2 -> resources.getString(R.string.invalid_data)
                            3 -> resources.getString(R.string.invalid_ip)
                            4 -> resources.getString(R.string.invalid_address)
                            5 -> resources.getString(R.string.invalid_request_method)
                            6 -> resources.getString(R.string.invalid_dns_query)
                            7 -> resources.getString(R.string.invalid_request)
                            8 -> resources.getString(R.string.invalid_server)
                            9 -> resources.getString(R.string.invalid_dns_record)
                            10 -> resources.getString(R.string.invalid_ip_match)
                            else -> "Error"
                        }
                        ipNameList.setTextColor(ipNameList.context.getColor(R.color.red))
                    } else if (propagationItem.ipString.isNullOrEmpty().not()) {
                        topNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector, 0)
                        ipNameList.text = propagationItem.ipString
                        ipNameList.transformationMethod = WordBreakTransformationMethod
                        ipNameList.setTextColor(ipNameList.context.getColor(R.color.primary))
                        dialogImage.visibility = View.VISIBLE
                        // A new listener is made on every bind, so the dialog refers to the item
                        // currently bound to this recycled view.
                        dialogImage.setOnClickListener(ClickListener(11, holder.adapter,propagationItem))
                    } else if (propagationItem.exception != null) {
                        ipNameList.text = propagationItem.exception
                        ipNameList.setTextColor(ipNameList.context.getColor(R.color.red))
                        dialogImage.visibility = View.GONE
                        topNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross, 0)
                    } else {
                        // Done with no records: nothing of the row this view showed before stays.
                        ipNameList.text = ""
                        dialogImage.visibility = View.GONE
                        topNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Inflated without attaching to parent, because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            this,
            TemplateItemDnsPropagationBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Synchronized on the adapter, so two calls cannot run their resets at the same time. The
     * passed list becomes dataset itself, so the caller's list gets the custom IP entries appended
     * to it. Counters are zeroed before any request goes out, and notifyDataSetChanged runs before
     * the loop so rows show their spinner first. A non-PropagationItem element throws in the cast;
     * the catch swallows it, and the rows after it get no request.
     */
    @Synchronized
    fun resetItems(list: ArrayList<Any>) {
        try {
            count = 0
            requestCount = 0
            isSettingVisible = (context.bindingHeader.mainMainSetting.visibility == View.VISIBLE)
            dataset = list
            dataset.addAll(PropagationMainActivity.listCustomIPs)
            context.bindingHeader.btnUpdate.isEnabled = false
            notifyDataSetChanged()

            for ((index, link) in dataset.withIndex()) {
                link as PropagationItem
                volleyRequest(index)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Serves as both success and error listener. volleyRequest creates two separate instances
     * carrying the same index and item. Results are written into item in place and then stored
     * back at index.
     */
    class VolleyCallback(
        private val index: Int,
        private val adapter: PropagationMainAdapter,
        private val item: PropagationItem
    ) : Response.Listener<JSONObject?>, Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            // The string form of a Volley error includes its class name, so this separates a
            // TimeoutError from any other failure; a null error counts as a network problem.
            val isTimeout = error?.toString()?.contains("TimeoutError") ?: false
            val propagationItem = item
            propagationItem.exception =
                if (isTimeout) "Request time out" else "Network problem"

            adapter.requestCount++
            if (adapter.requestCount == adapter.dataset.size) {
                adapter.context.bindingHeader.btnUpdate.isEnabled = true
            }

            adapter.dataset[index] = propagationItem
            adapter.notifyItemChanged(index)
        }

        override fun onResponse(response: JSONObject?) {
            val jsonObject = response

            try {
                // A null response throws here and lands in the catch below, which records the
                // message as the row's exception. Only the first entry of a non-empty errors array
                // is used.
                val errors = jsonObject!!.getJSONArray("errors")
                if (errors.length() > 0) {
                    val error = errors.getJSONObject(0)
                    item.errorNo = error?.getInt("err_no")
                    adapter.dataset[index] = item
                    adapter.notifyItemChanged(index)
                } else {
                    val result = jsonObject.getJSONObject("result")
                    // When resolved is false, the row is done with no records.
                    if (result != null && result.getBoolean("resolved")) {
                        // The record type at the selected class position names both the JSON key
                        // that is read and the parsing branch; for example, type A reads
                        // dns.A.records and keeps each ip.
                        val dns = result.getJSONObject("dns")
                        val list = dns?.let {
                            parseAndGetIPList(
                                adapter.context.resources.getStringArray(R.array.class_like_a)[MainActivity.classPosition],
                                it
                            )
                        }
                        val ips = list?.toBulletedList() ?: ""
                        // An ipString that is already set is kept, while ipList is always replaced
                        // with the new parse.
                        if (item.ipString == null) {
                            item.ipString = ips
                        }
                        item.ipList = list
                        adapter.dataset[index] = item
                        adapter.notifyItemChanged(index)

                        // Matching runs only when the setting panel was visible at reset. The
                        // header counters are rewritten after each resolved answer, and the
                        // unresolved figure also counts rows still waiting: with 12 rows and 9
                        // matches so far it shows 3.
                        if (adapter.isSettingVisible) {
                            var searchData =
                                adapter.context.bindingHeader.enterRecordEDT.text.toString()
                            // For AAAA the entered text is rewritten to the library's compressed
                            // IPv6 form before the substring test, e.g. 2001:0db8:0:0:0:0:0:1
                            // becomes 2001:db8::1. Text that does not parse is left as typed and
                            // only logged, and the field is set back either way.
                            if (adapter.context.resources.getStringArray(R.array.class_like_a)[MainActivity.classPosition].uppercase() == "AAAA") {
                                IpUtil.getInstance()
                                searchData = adapter.context.bindingHeader.enterRecordEDT.text.toString()
                                // Normalize the entered IPv6 address to its compressed form
                                try {
                                    val compressed = IPAddressString(searchData).toAddress().toCompressedString()
                                    Log.i("IpUtil", compressed)
                                    searchData = compressed
                                } catch (e: AddressStringException) {
                                    Log.e("IpUtil", e.toString())
                                }
                                adapter.context.bindingHeader.enterRecordEDT.setText(searchData)
                            }

                            if ((item.ipString ?: "").contains(searchData)) {
                                adapter.count++
                            } else {
                                item.exception = null
                                item.ipList = null
                                item.ipString = null
                                item.errorNo = 10
                                adapter.dataset[index] = item
                            }
                            val resolvedText =
                                adapter.context.resources.getString(R.string.resolved_dns_) + " " + adapter.count
                            val unresolvedText =
                                adapter.context.resources.getString(R.string.unresolved_dns_) + " " + (adapter.dataset.size - adapter.count)
                            adapter.context.bindingHeader.resolvedDNSTV.text = resolvedText
                            adapter.context.bindingHeader.unresolvedDNSTV.text = unresolvedText
                        }
                    } else if (jsonObject.toString() == "timeout") {
                    } else {
                        // Any other unresolved answer stores an empty ipString, so the row ends
                        // with the spinner off, blank text and no icon.
                        item.ipString = ""
                        adapter.dataset[index] = item
                        adapter.notifyItemChanged(index)
                    }
                }
                adapter.requestCount++
                if (adapter.requestCount == adapter.dataset.size) {
                    adapter.context.bindingHeader.btnUpdate.isEnabled = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                adapter.requestCount++
                if (adapter.requestCount == adapter.dataset.size) {
                    adapter.context.bindingHeader.btnUpdate.isEnabled = true
                }
                // e.message may be null; the empty-string fallback still makes exception non-null,
                // so the row leaves its pending state.
                item.exception = e.message ?: ""
                adapter.dataset[index] = item
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Sends the query for one row only if requestSent is unset, so a second call for the same item
     * does nothing. requestSent is stamped with the current milliseconds before sending, and
     * onBindViewHolder needs it set to leave the spinner state. The third query argument is 1 when
     * the activity's CD option is checked, else 0.
     */
    fun volleyRequest(index: Int) {
        val context = context
        // Indexes past the end are ignored, and the same check guards the write-back in the catch.
        if (index < dataset.size) {
            val item = dataset[index] as PropagationItem
            try {
                if (item.requestSent == null) {
                    try {
                        val requestSent = System.currentTimeMillis()
                        if (item.requestSent == null) {
                            item.requestSent = requestSent.toString()
                        }
                        dataset[index] = item
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    VolleyUtil.getInstance(context).sendQueryAndGetJson(
                        item.id.toString(),
                        context.resources.getStringArray(R.array.class_like_a)[MainActivity.classPosition],
                        if (PropagationMainActivity.isCDChecked) "1" else "0",
                        MainActivity.link,
                        VolleyCallback(index, this, item),
                        VolleyCallback(index, this, item)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure while building or queuing the request marks the row with this text and
                // redraws it.
                item.exception = "Network issue"
                if (index < dataset.size) {
                    dataset[index] = item
                    notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        /**
         * Looks up json[type].records using type exactly as given, then branches on its
         * upper-cased form. Multi-field records become two or more lines: an SRV record with
         * priority 10, weight 5 and port 443 yields 10 5 443 followed by its target. MX reads the
         * field named mx; PTR, CAA, TXT, NS and CNAME read value. A missing type object throws
         * from getJSONObject, and an unlisted type returns an empty list.
         */
        fun parseAndGetIPList(type: String, json: JSONObject): ArrayList<String> {
            val answers = json.getJSONObject(type)?.getJSONArray("records")
            val dataArray = ArrayList<String>()

            when (type.uppercase(Locale.getDefault())) {
                "A", "AAAA" -> {
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            obj.getString("ip")?.let { ip -> dataArray.add(ip) }
                        }
                    }
                }

                "SRV" -> {
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            dataArray.add("${obj.getString("priority")} ${obj.getString("weight")} ${obj.getString("port")}")
                            obj.getString("target")?.let { target -> dataArray.add(target) }
                        }
                    }
                }

                "DS" -> {
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            dataArray.add("${obj.getString("key_tag")} ${obj.getString("algorithm")} ${obj.getString("digest_type")}")
                            obj.getString("digest")?.let { digest -> dataArray.add(digest) }
                        }
                    }
                }

                "SOA" -> {
                    // Each SOA record gives four lines: mname, rname, then serial refresh retry,
                    // then expire minimum.
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            obj.getString("mname")?.let { mname -> dataArray.add(mname) }
                            obj.getString("rname")?.let { rname -> dataArray.add(rname) }
                            dataArray.add("${obj.getString("serial")} ${obj.getString("refresh")} ${obj.getString("retry")}")
                            dataArray.add("${obj.getString("expire")} ${obj.getString("minimum")}")
                        }
                    }
                }

                "MX" -> {
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            obj.getString(type.lowercase(Locale.ROOT))?.let { record ->
                                dataArray.add(record)
                            }
                        }
                    }
                }

                "DNSKEY" -> {
                    // Each DNSKEY record gives a line of flag, protocol and algorithm_id, then the
                    // key on its own line.
                    answers?.let {
                        for (k in 0 until it.length()) {
                            val obj = it.getJSONObject(k)
                            dataArray.add("${obj.getString("flag")} ${obj.getString("protocol")} ${obj.getString("algorithm_id")}")
                            obj.getString("key")?.let { key -> dataArray.add(key) }
                        }
                    }
                }

                "PTR", "CAA", "TXT", "NS", "CNAME" -> answers?.let {
                    for (k in 0 until it.length()) {
                        val obj = it.getJSONObject(k)
                        dataArray.add(obj.getString("value"))
                    }
                }
            }

            return dataArray
        }
    }

    /**
     * The two constructors take the same types in swapped order, and that order picks the action.
     * Text first sets classId 0, which sends an ACTION_VIEW intent for a lookup page with text as
     * its ip parameter. Adapter first sets classId 1, which copies text to the clipboard.
     */
    class ActionClickListener: View.OnClickListener {
        private val classId: Int
        private val adapter: PropagationMainAdapter
        private val text: String

        constructor(text: String, adapter: PropagationMainAdapter) {
            classId = 0
            this.text = text
            this.adapter = adapter
        }

        constructor(adapter: PropagationMainAdapter, text: String) {
            classId = 1
            this.text = text
            this.adapter = adapter
        }

        override fun onClick(view: View) {
            val activity = adapter.context

            when(classId) {
                0 -> {
                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://lookup.example/ip-location.php?ip=$text"))
                        // Failures to start the activity, such as no installed app able to open
                        // the link, are caught and only printed.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(i)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                1 -> BasicUtil.getInstance().copyTextToClipboard(activity, text, text)
            }
        }
    }
}
