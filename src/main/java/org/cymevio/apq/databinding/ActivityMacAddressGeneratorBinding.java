/*
 * Holds widget references for two different screens in one class. inflate builds the MAC address
 * generator form through the first constructor, while bindDevicesScanning binds an already
 * inflated device scanner layout through the second. Fields that both layouts share, such as
 * rootView, cardAd, imgBack and rlHeader, keep their concrete types. The rest are declared as View
 * or Object because each path stores a different widget in them, so code reading such a field must
 * know which path built the binding before it casts.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import org.cymevio.apq.R;

public final class ActivityMacAddressGeneratorBinding {
    public final FrameLayout ADFrameMacGenerator;
    public final View RLMACAddressGenerator;
    public final TextView btnGenerateMACAddress;
    public final CardView cardAd;
    /**
     * An EditText after inflate, but the scanning panel LinearLayout after bindDevicesScanning;
     * casting it to EditText on a scanner binding throws ClassCastException.
     */
    public final View etMacPrefix;
    public final ImageView imgBack;
    /**
     * After inflate this is the status bar include's binding; after bindDevicesScanning it is a
     * LottieAnimationView.
     */
    public final Object incStatusBarNavigationBar;
    public final View rBtnUppercase;
    public final LinearLayout rlHeader;
    /**
     * A SeekBar after inflate and a LottieAnimationView after bindDevicesScanning. spnrMacFormat
     * works the same way: an AppCompatSpinner on one path and an ImageView on the other.
     */
    public final View seekMacsLimit;
    public final View spnrMacFormat;
    public final View svBody;
    /**
     * A TextView on both paths, so it needs no cast either way.
     */
    public final TextView tvMacsLimit;
    public final RelativeLayout rootView;

    /**
     * Stores each argument unchanged in the field of the same name, with no lookup or check.
     */
    public ActivityMacAddressGeneratorBinding(RelativeLayout rootView, FrameLayout ADFrameMacGenerator, RelativeLayout RLMACAddressGenerator, TextView btnGenerateMACAddress, CardView cardAd, EditText etMacPrefix, ImageView imgBack, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RadioButton rBtnUppercase, LinearLayout rlHeader, SeekBar seekMacsLimit, AppCompatSpinner spnrMacFormat, ScrollView svBody, TextView tvMacsLimit) {
        this.rootView = rootView;
        this.ADFrameMacGenerator = ADFrameMacGenerator;
        this.RLMACAddressGenerator = RLMACAddressGenerator;
        this.btnGenerateMACAddress = btnGenerateMACAddress;
        this.cardAd = cardAd;
        this.etMacPrefix = etMacPrefix;
        this.imgBack = imgBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rBtnUppercase = rBtnUppercase;
        this.rlHeader = rlHeader;
        this.seekMacsLimit = seekMacsLimit;
        this.spnrMacFormat = spnrMacFormat;
        this.svBody = svBody;
        this.tvMacsLimit = tvMacsLimit;
    }

    /**
     * Argument order differs from the first constructor: rlHeader comes first and rootView second.
     * Each parameter name decides only which field receives the value, not what kind of widget it
     * is.
     */
    public ActivityMacAddressGeneratorBinding(LinearLayout rlHeader, RelativeLayout rootView, FrameLayout ADFrameMacGenerator, CardView cardAd, ImageView imgBack, ImageView RLMACAddressGenerator, LinearLayout etMacPrefix, LottieAnimationView incStatusBarNavigationBar, LottieAnimationView rBtnUppercase, LottieAnimationView seekMacsLimit, ImageView spnrMacFormat, TextView btnGenerateMACAddress, TextView tvMacsLimit, TextView svBody) {
        this.rlHeader = rlHeader;
        this.rootView = rootView;
        this.ADFrameMacGenerator = ADFrameMacGenerator;
        this.cardAd = cardAd;
        this.imgBack = imgBack;
        this.RLMACAddressGenerator = RLMACAddressGenerator;
        this.etMacPrefix = etMacPrefix;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rBtnUppercase = rBtnUppercase;
        this.seekMacsLimit = seekMacsLimit;
        this.spnrMacFormat = spnrMacFormat;
        this.btnGenerateMACAddress = btnGenerateMACAddress;
        this.tvMacsLimit = tvMacsLimit;
        this.svBody = svBody;
    }

    /**
     * The MAC address generator form (activity_mac_address_generator), through the first
     * constructor.
     */
    public static ActivityMacAddressGeneratorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller attaches rootView.
        View view = inflater.inflate(R.layout.activity_mac_address_generator, null, false);
        // Fourteen positional arguments; the root and each child in activity_mac_address_generator
        // must have the type they are cast to here.
        return new ActivityMacAddressGeneratorBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.ADFrameMacGenerator),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.RLMACAddressGenerator),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnGenerateMACAddress),
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cardAd),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etMacPrefix),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.rBtnUppercase),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (SeekBar) ViewBindingsUtil.requireChildViewById(view, R.id.seekMacsLimit),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.spnrMacFormat),
                (ScrollView) ViewBindingsUtil.requireChildViewById(view, R.id.svBody),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacsLimit));
    }

    /**
     * The header of the device scanner (activity_devices_scanning), through the second
     * constructor: the network's name (btnGenerateMACAddress), its details button
     * (RLMACAddressGenerator), the rescan button (spnrMacFormat), the device count (tvMacsLimit),
     * the scan time (svBody), the scanning panel (etMacPrefix) with its two animations
     * (rBtnUppercase, seekMacsLimit), and the animation of a finished scan
     * (incStatusBarNavigationBar).
     */
    public static ActivityMacAddressGeneratorBinding bindDevicesScanning(View view) {
        // Does not inflate, so view must already be the scanner's root RelativeLayout. Besides the
        // scanner's own ids, it must also contain rlHeader, ADFrameMacGenerator, cardAd and
        // imgBack, which are looked up under the generator form's ids.
        return new ActivityMacAddressGeneratorBinding((LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.ADFrameMacGenerator),
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cardAd),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgNetworkDetails),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llScanning),
                (LottieAnimationView) ViewBindingsUtil.requireChildViewById(view, R.id.lottieScanDone),
                (LottieAnimationView) ViewBindingsUtil.requireChildViewById(view, R.id.lottieScanning),
                (LottieAnimationView) ViewBindingsUtil.requireChildViewById(view, R.id.lottieScanningDevices),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgRescan),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkName),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDevicesCount),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvScannedTime));
    }
}
