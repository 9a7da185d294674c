package org.cymevio.apq.databinding;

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

import org.snmp4j.mp.MPv3$Cache;

/**
 * Seven fields keep concrete types because both constructors pass the same type for them:
 * ADFrameMacGenerator, cardAd, imgBack, rlHeader, rootView, btnGenerateMACAddress and tvMacsLimit.
 * The rest are View or Object to accept the differing arguments.
 */
public final class ActivityMacAddressGeneratorBinding {
    public final FrameLayout ADFrameMacGenerator;
    public final View RLMACAddressGenerator;
    public final TextView btnGenerateMACAddress;
    public final CardView cardAd;
    public final View etMacPrefix;
    public final ImageView imgBack;
    public final Object incStatusBarNavigationBar;
    public final View rBtnUppercase;
    public final LinearLayout rlHeader;
    public final View seekMacsLimit;
    public final View spnrMacFormat;
    public final View svBody;
    public final TextView tvMacsLimit;
    public final RelativeLayout rootView;

    /**
     * Only this constructor stores input widgets in etMacPrefix, rBtnUppercase, seekMacsLimit and
     * spnrMacFormat. A cast back to EditText, RadioButton, SeekBar or AppCompatSpinner works only
     * on objects built here.
     */
    public ActivityMacAddressGeneratorBinding(RelativeLayout rootView, FrameLayout ADFrameMacGenerator, RelativeLayout RLMACAddressGenerator, TextView btnGenerateMACAddress, CardView cardAd, EditText etMacPrefix, ImageView imgBack, MPv3$Cache incStatusBarNavigationBar, RadioButton rBtnUppercase, LinearLayout rlHeader, SeekBar seekMacsLimit, AppCompatSpinner spnrMacFormat, ScrollView svBody, TextView tvMacsLimit) {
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
     * Begins with rlHeader and rootView, unlike the other constructor. svBody gets a TextView
     * here, not a ScrollView, so its runtime type depends on which constructor was used.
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
}
