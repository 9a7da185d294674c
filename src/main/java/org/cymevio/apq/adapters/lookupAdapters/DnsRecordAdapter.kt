/*
 * Shows the results of one DNS lookup as a list with one row per record. Every row uses the same
 * item layout, and the adapter's single record type decides which parts of that layout are filled.
 * The results activity supplies the host name, the record type and an untyped list of record
 * objects. onCreateViewHolder inflates a row and wraps it in MyViewHolder; onBindViewHolder casts
 * the item at that position to the model class for the record type and hands it to the matching
 * setData method. Each setData method writes the shared header through setBasicHeader, then
 * reveals and fills only the sections its record needs, and rows with IP details keep them in the
 * holder for the show-more click.
 */
package org.cymevio.apq.adapters.lookupAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupResultsActivity
import org.cymevio.apq.databinding.TemplateDnsLookupResultItemBinding
import org.cymevio.apq.enums.DnsRecordType
import org.cymevio.apq.models.ARecordData
import org.cymevio.apq.models.CAARecordData
import org.cymevio.apq.models.CNAMERecordData
import org.cymevio.apq.models.DNSKEYRecordData
import org.cymevio.apq.models.DSRecordData
import org.cymevio.apq.models.IPData
import org.cymevio.apq.models.MXRecordData
import org.cymevio.apq.models.NSRecordData
import org.cymevio.apq.models.PTRRecordData
import org.cymevio.apq.models.SOARecordData
import org.cymevio.apq.models.SRVRecordData
import org.cymevio.apq.models.TXTRecordData

/**
 * The context is the results activity itself, used for inflation, string lookups and its fragment
 * manager. Each element of dataset must be the model class that onBindViewHolder expects for
 * recordType (ARecordData for both A and AAAA), or the cast there throws. recordType is fixed for
 * the adapter's lifetime, so every row goes through the same setter.
 */
class DnsRecordAdapter(
    private val context: DNSLookupResultsActivity,
    private val hostName: String,
    val dataset: ArrayList<Any>,
    private val recordType: DnsRecordType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps a reference to the adapter to read its context, host name and record type. One holder
     * is reused for many positions, so ip and ipData always describe the record bound to it most
     * recently.
     */
    class MyViewHolder(
        val adapter: DnsRecordAdapter,
        val binding: TemplateDnsLookupResultItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Address of the last bound A, AAAA, MX or NS record; the other setters do not write it.
         * Starts empty.
         */
        var ip: String = ""
        /**
         * Extra details for ip, or null when the bound record has none.
         */
        var ipData: IPData? = null

        init {
            // Reads the current ip and ipData of this row when clicked
            binding.llDnsResultAddressShowMore.setOnClickListener {
                // A new listener is built on every click, so it receives the ip and ipData current
                // at click time rather than those present when the holder was created.
                DnsRecordAddressClickListener(adapter.context.supportFragmentManager, ip, ipData).onClick(it)
            }
        }

        /**
         * Fills the header that every record type shares. The type label is the enum constant's
         * name, for example "MX", the domain is the queried host name, and ttl is shown exactly as
         * the string given.
         */
        fun setBasicHeader(ttl:String){
            binding.tvDnsResultType.text = adapter.recordType.name
            binding.tvDnsResultDomain.text = adapter.hostName
            binding.tvDnsResultTTL.text = ttl
        }

        /**
         * Shows the address and stores it as ip. The show-more section appears only when ipData is
         * non-null; otherwise it stays hidden from the reset in onBindViewHolder.
         */
        fun setDataA(data: ARecordData) {
            setBasicHeader(data.ttl)
            binding.llAddress.isVisible = true
            binding.tvDnsResultAddress.text = data.ip
            ip = data.ip
            data.ipData?.let {
                binding.llDnsResultAddressShowMore.isVisible = true
                ipData = it
            }


        }

        /**
         * Same steps as setDataA, since AAAA results also arrive as ARecordData.
         */
        fun setDataAAAA(data: ARecordData) {
            setBasicHeader(data.ttl)
            binding.llAddress.isVisible = true
            binding.tvDnsResultAddress.text = data.ip
            ip = data.ip
            data.ipData?.let {
                binding.llDnsResultAddressShowMore.isVisible = true
                ipData = it
            }
        }

        /**
         * Shows the CAA value in the record section under the generic record heading; the address
         * and sub-header sections are left as they are.
         */
        fun setDataCAA(data: CAARecordData) {
            setBasicHeader(data.ttl)
            setBasicHeader(data.ttl)
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.record)
            binding.tvDnsResultRecord.text = data.value
        }

        fun setDataCNAME(data: CNAMERecordData) {
            setBasicHeader(data.ttl)
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.canonical_name)
            binding.tvDnsResultRecord.text = data.value
        }

        /**
         * Fills all three sub-header slots: protocol, then data.type under the flag heading, then
         * algorithm_id. The key id goes in the address section and the key itself in the record
         * section.
         */
        fun setDataDNSKEY(data: DNSKEYRecordData) {
            setBasicHeader(data.ttl)
            binding.llDNSLookupResultsSubHeader.isVisible = true
            binding.tvDnsResultSubHeaderPortion1.isVisible = true
            binding.tvDnsResultSubHeaderHeading1.text =
                ContextCompat.getString(adapter.context, R.string.protocol)
            binding.tvDnsResultSubHeaderValue1.text = data.protocol
            binding.tvDnsResultSubHeaderPortion2.isVisible = true
            binding.tvDnsResultSubHeaderHeading2.text =
                ContextCompat.getString(adapter.context, R.string.flag)
            binding.tvDnsResultSubHeaderValue2.text = data.type
            binding.tvDnsResultSubHeaderPortion3.isVisible = true
            binding.tvDnsResultSubHeaderHeading3.text =
                ContextCompat.getString(adapter.context, R.string.algorithm)
            binding.tvDnsResultSubHeaderValue3.text = data.algorithm_id
            binding.llAddress.isVisible = true
            binding.tvDNSResultAddressHeading.text =
                ContextCompat.getString(adapter.context, R.string.key_id)
            binding.tvDnsResultAddress.text = data.key_id
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.key)
            binding.tvDnsResultRecord.text = data.key
        }

        /**
         * Puts key tag, digest type and algorithm in the three sub-header slots and the digest in
         * the record section; no address is shown.
         */
        fun setDataDS(data: DSRecordData) {
            setBasicHeader(data.ttl)
            binding.llDNSLookupResultsSubHeader.isVisible = true
            binding.tvDnsResultSubHeaderPortion1.isVisible = true
            binding.tvDnsResultSubHeaderHeading1.text =
                ContextCompat.getString(adapter.context, R.string.key_tag)
            binding.tvDnsResultSubHeaderValue1.text = data.key_tag
            binding.tvDnsResultSubHeaderPortion2.isVisible = true
            binding.tvDnsResultSubHeaderHeading2.text =
                ContextCompat.getString(adapter.context, R.string.digest_type)
            binding.tvDnsResultSubHeaderValue2.text = data.digest_type
            binding.tvDnsResultSubHeaderPortion3.isVisible = true
            binding.tvDnsResultSubHeaderHeading3.text =
                ContextCompat.getString(adapter.context, R.string.algorithm)
            binding.tvDnsResultSubHeaderValue3.text = data.algorithm
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.digest)
            binding.tvDnsResultRecord.text = data.digest
        }

        fun setDataMX(data: MXRecordData) {
            setBasicHeader(data.ttl)
            binding.llAddress.isVisible = true
            binding.tvDnsResultAddress.text = "${data.mx}(${data.ip})"
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.preference)
            binding.tvDnsResultRecord.text = data.preference
            ip = data.ip
            data.ipData?.let {
                binding.llDnsResultAddressShowMore.isVisible = true
                ipData = it
            }

        }

        /**
         * Builds the address line like setDataMX, here from value and ip, and stores the IP
         * details the same way, but fills no record section.
         */
        fun setDataNS(data: NSRecordData) {
            setBasicHeader(data.ttl)
            binding.llAddress.isVisible = true
            binding.tvDnsResultAddress.text = "${data.value}(${data.ip})"
            ip = data.ip
            data.ipData?.let {
                binding.llDnsResultAddressShowMore.isVisible = true
                ipData = it
            }
        }

        /**
         * The pointed-to name is shown under the canonical-name heading.
         */
        fun setDataPTR(data: PTRRecordData) {
            setBasicHeader(data.ttl)
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.canonical_name)
            binding.tvDnsResultRecord.text = data.value
        }

        /**
         * Retry, serial and expire go in the three sub-header slots, mname in the address section
         * under the primary name server heading, and rname in the record section under the
         * responsible email heading.
         */
        fun setDataSOA(data: SOARecordData) {
            setBasicHeader(data.ttl)
            binding.llDNSLookupResultsSubHeader.isVisible = true
            binding.tvDnsResultSubHeaderPortion1.isVisible = true
            binding.tvDnsResultSubHeaderHeading1.text =
                ContextCompat.getString(adapter.context, R.string.retry)
            binding.tvDnsResultSubHeaderValue1.text = data.retry
            binding.tvDnsResultSubHeaderPortion2.isVisible = true
            binding.tvDnsResultSubHeaderHeading2.text =
                ContextCompat.getString(adapter.context, R.string.serial)
            binding.tvDnsResultSubHeaderValue2.text = data.serial
            binding.tvDnsResultSubHeaderPortion3.isVisible = true
            binding.tvDnsResultSubHeaderHeading3.text =
                ContextCompat.getString(adapter.context, R.string.expire)
            binding.tvDnsResultSubHeaderValue3.text = data.expire
            binding.llAddress.isVisible = true
            binding.tvDNSResultAddressHeading.text =
                ContextCompat.getString(adapter.context, R.string.primary_nS)
            binding.tvDnsResultAddress.text = data.mname
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.responsible_email)
            binding.tvDnsResultRecord.text = data.rname
        }

        /**
         * Weight fills the first slot and priority the second, then port; the target host goes in
         * the record section.
         */
        fun setDataSRV(data: SRVRecordData) {
            setBasicHeader(data.ttl)
            binding.llDNSLookupResultsSubHeader.isVisible = true
            binding.tvDnsResultSubHeaderPortion1.isVisible = true
            binding.tvDnsResultSubHeaderHeading1.text =
                ContextCompat.getString(adapter.context, R.string.weight)
            binding.tvDnsResultSubHeaderValue1.text = data.weight
            binding.tvDnsResultSubHeaderPortion2.isVisible = true
            binding.tvDnsResultSubHeaderHeading2.text =
                ContextCompat.getString(adapter.context, R.string.priority)
            binding.tvDnsResultSubHeaderValue2.text = data.priority
            binding.tvDnsResultSubHeaderPortion3.isVisible = true
            binding.tvDnsResultSubHeaderHeading3.text =
                ContextCompat.getString(adapter.context, R.string.port)
            binding.tvDnsResultSubHeaderValue3.text = data.port
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.target)
            binding.tvDnsResultRecord.text = data.target
        }

        /**
         * The text value is shown under the generic record heading.
         */
        fun setDataTXT(data: TXTRecordData) {
            setBasicHeader(data.ttl)
            binding.llRecord.isVisible = true
            binding.tvDNSResultRecordHeading.text =
                ContextCompat.getString(adapter.context, R.string.record)
            binding.tvDnsResultRecord.text = data.value
        }

    }

    /**
     * The cast to MyViewHolder holds because onCreateViewHolder creates no other holder type. Any
     * exception from a cast or a setter is caught and its stack trace printed, so a mismatched
     * element leaves that row as the reset below left it instead of stopping the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val myViewHolder = holder as MyViewHolder
            // A reused row shows no IP details of the record it showed before.
            myViewHolder.binding.llDnsResultAddressShowMore.isVisible = false
            // Clearing ipData before each bind means a record without IP details never passes the
            // previous record's details to the click listener.
            myViewHolder.ipData = null
            // Each branch casts the element at position to that type's model class and calls the
            // setter for it.
            when (recordType) {
                DnsRecordType.A -> {
                    myViewHolder.setDataA(dataset[position] as ARecordData)
                }

                DnsRecordType.AAAA -> {
                    myViewHolder.setDataAAAA(dataset[position] as ARecordData)
                }

                DnsRecordType.CAA -> {
                    myViewHolder.setDataCAA(dataset[position] as CAARecordData)
                }

                DnsRecordType.CNAME -> {
                    myViewHolder.setDataCNAME(dataset[position] as CNAMERecordData)
                }

                DnsRecordType.DNSKEY -> {
                    myViewHolder.setDataDNSKEY(dataset[position] as DNSKEYRecordData)
                }

                DnsRecordType.DS -> {
                    myViewHolder.setDataDS(dataset[position] as DSRecordData)
                }

                DnsRecordType.MX -> {
                    myViewHolder.setDataMX(dataset[position] as MXRecordData)
                }

                DnsRecordType.NS -> {
                    myViewHolder.setDataNS(dataset[position] as NSRecordData)
                }

                DnsRecordType.PTR -> {
                    myViewHolder.setDataPTR(dataset[position] as PTRRecordData)
                }

                DnsRecordType.SOA -> {
                    myViewHolder.setDataSOA(dataset[position] as SOARecordData)
                }

                DnsRecordType.SRV -> {
                    myViewHolder.setDataSRV(dataset[position] as SRVRecordData)
                }

                DnsRecordType.TXT -> {
                    myViewHolder.setDataTXT(dataset[position] as TXTRecordData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches it itself;
     * viewType is not read because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TemplateDnsLookupResultItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        return MyViewHolder(
            this,
            binding
        )

    }

    /**
     * dataset is read directly, so after the caller changes it the adapter must be notified before
     * the new count takes effect.
     */
    override fun getItemCount(): Int {
        return dataset.size
    }

}
