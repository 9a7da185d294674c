/*
 * Measures network throughput for the main fragment. The task reads the device-wide received byte
 * counter, sleeps one second and takes the difference, then does the same for the sent counter.
 * One run therefore lasts about two seconds, and the two directions are measured in different
 * seconds. Each difference is scaled to KB, MB or GB with decimal factors and formatted, and both
 * strings go to fragment.showTrafficStats on the UI thread.
 */
package org.cymevio.apq.fragments

import android.net.TrafficStats

import java.util.Locale
import java.util.TimerTask

import org.cymevio.apq.utilities.NetworkUtil

// Samples received and sent traffic over one second each and shows the rates on the fragment.
class MainFragmentTrafficTask(private val fragment: MainFragment) : TimerTask()
{
    override fun run()
    {
        NetworkUtil.getInstance()
        var unit = " KB"
        val receivedBytesBefore: Long = TrafficStats.getTotalRxBytes()
        try
        {
            // If the sleep is interrupted, the exception is only printed, and the delta covers
            // whatever time actually passed.
            Thread.sleep(1000)
        }
        catch (e: InterruptedException)
        {
            e.printStackTrace()
        }
        val downloadedBytes = TrafficStats.getTotalRxBytes() - receivedBytesBefore
        val downloadedBytesFloat = when
        {
            downloadedBytes >= 1000000000L ->
            {
                unit = " GB"
                downloadedBytes.toFloat() / 1.0E9f
            }
            downloadedBytes >= 1000000L ->
            {
                unit = " MB"
                downloadedBytes.toFloat() / 1000000.0f
            }
            else ->
            {
                downloadedBytes.toFloat() / 1000.0f
            }
        }
        // MB and GB values under 100 keep one decimal, while KB values and larger values are
        // truncated to whole numbers. For example, 2,500,000 bytes gives 2.5 MB, 150,000,000 gives
        // 150 MB, and 800 bytes gives 0 KB.
        val rxFormatted = if (unit != " KB" && downloadedBytesFloat < 100)
        {
            String.format(Locale.US, "%.1f", downloadedBytesFloat)
        }
        else
            downloadedBytesFloat.toInt().toString()

        val rxTrafficValue = rxFormatted.plus(unit)
        NetworkUtil.getInstance()
        val uploadedBytesBefore: Long = TrafficStats.getTotalTxBytes()
        try
        {
            Thread.sleep(1000)
        }
        catch (e: InterruptedException)
        {
            e.printStackTrace()
        }
        // unit still holds the received value's unit, so it must be reset before the sent bytes
        // are scaled.
        unit = " KB"
        val uploadedBytes = TrafficStats.getTotalTxBytes() - uploadedBytesBefore
        val uploadedBytesFloat = when
        {
            uploadedBytes >= 1000000000L ->
            {
                unit = " GB"
                uploadedBytes.toFloat() / 1.0E9f
            }
            uploadedBytes >= 1000000L ->
            {
                unit = " MB"
                uploadedBytes.toFloat() / 1000000.0f
            }
            else ->
            {
                uploadedBytes.toFloat() / 1000.0f
            }
        }
        val txFormatted = if (unit != " KB" && uploadedBytesFloat < 100)
        {
            String.format(Locale.US, "%.1f", uploadedBytesFloat)
        }
        else
        {
            uploadedBytesFloat.toInt().toString()
        }

        val txTrafficValue = txFormatted.plus(unit)
        // run executes on the timer's thread, so the view update is posted to the UI thread. If
        // the fragment is no longer attached to an activity, the update is dropped.
        fragment.activity?.runOnUiThread { fragment.showTrafficStats(rxTrafficValue, txTrafficValue) }
    }

}
