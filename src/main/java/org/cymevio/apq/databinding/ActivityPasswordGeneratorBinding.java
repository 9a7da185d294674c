package org.cymevio.apq.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import org.snmp4j.mp.MPv3$Cache;

/**
 * One constructor, and each field has the same type as its argument. Fields can therefore be used
 * as their widget type without a cast.
 */
public final class ActivityPasswordGeneratorBinding {
    public final FrameLayout adFramePasswordGenerator;
    public final TextView btnCopyPassword;
    public final TextView btnGenerateAIPassword;
    public final CardView cardAd;
    public final CheckBox checkBasicSymbols;
    public final CheckBox checkComplexSymbols;
    public final CheckBox checkDigits;
    public final CheckBox checkLowerCase;
    public final CheckBox checkSkipSimilar;
    public final CheckBox checkUnique;
    public final CheckBox checkUpperCase;
    public final ImageView imgBack;
    public final MPv3$Cache incStatusBarNavigationBar;
    public final LottieAnimationView lottieAI;
    public final LinearLayout rlBottom;
    public final RelativeLayout rlGeneratedPassword;
    public final RelativeLayout rlHeader;
    public final SeekBar seekPasswordLength;
    public final TextView tvAdStickerAIPassword;
    public final TextView tvGeneratedPassword;
    public final TextView tvProgressValue;
    public final RelativeLayout rootView;

    /**
     * The seven CheckBoxes share a type, as do the five TextViews (btnCopyPassword,
     * btnGenerateAIPassword, tvAdStickerAIPassword, tvGeneratedPassword, tvProgressValue). So do
     * the three RelativeLayouts. Reordering within any group compiles and binds the wrong option,
     * label or layout.
     */
    public ActivityPasswordGeneratorBinding(RelativeLayout rootView, FrameLayout adFramePasswordGenerator, TextView btnCopyPassword, TextView btnGenerateAIPassword, CardView cardAd, CheckBox checkBasicSymbols, CheckBox checkComplexSymbols, CheckBox checkDigits, CheckBox checkLowerCase, CheckBox checkSkipSimilar, CheckBox checkUnique, CheckBox checkUpperCase, ImageView imgBack, MPv3$Cache incStatusBarNavigationBar, LottieAnimationView lottieAI, LinearLayout rlBottom, RelativeLayout rlGeneratedPassword, RelativeLayout rlHeader, SeekBar seekPasswordLength, TextView tvAdStickerAIPassword, TextView tvGeneratedPassword, TextView tvProgressValue) {
        this.rootView = rootView;
        this.adFramePasswordGenerator = adFramePasswordGenerator;
        this.btnCopyPassword = btnCopyPassword;
        this.btnGenerateAIPassword = btnGenerateAIPassword;
        this.cardAd = cardAd;
        this.checkBasicSymbols = checkBasicSymbols;
        this.checkComplexSymbols = checkComplexSymbols;
        this.checkDigits = checkDigits;
        this.checkLowerCase = checkLowerCase;
        this.checkSkipSimilar = checkSkipSimilar;
        this.checkUnique = checkUnique;
        this.checkUpperCase = checkUpperCase;
        this.imgBack = imgBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.lottieAI = lottieAI;
        this.rlBottom = rlBottom;
        this.rlGeneratedPassword = rlGeneratedPassword;
        this.rlHeader = rlHeader;
        this.seekPasswordLength = seekPasswordLength;
        this.tvAdStickerAIPassword = tvAdStickerAIPassword;
        this.tvGeneratedPassword = tvGeneratedPassword;
        this.tvProgressValue = tvProgressValue;
    }
}
