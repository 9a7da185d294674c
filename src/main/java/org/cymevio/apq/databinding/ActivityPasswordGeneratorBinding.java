/*
 * Holds typed references to the password generator screen: seven option check boxes, a length
 * SeekBar with its value label, the generated password text and its copy button, an animation, an
 * ad card and the header. inflate builds activity_password_generator without a parent, finds
 * twenty-one children by id and passes them with the root to the constructor, which stores each
 * one unchanged. Every field keeps its concrete widget type, so callers need no casts.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import org.cymevio.apq.R;

public final class ActivityPasswordGeneratorBinding {
    public final FrameLayout adFramePasswordGenerator;
    public final TextView btnCopyPassword;
    public final TextView btnGenerateAIPassword;
    public final CardView cardAd;
    /**
     * Seven CheckBox fields share one type, so only their position in the constructor call ties
     * each field to its layout id.
     */
    public final CheckBox checkBasicSymbols;
    public final CheckBox checkComplexSymbols;
    public final CheckBox checkDigits;
    public final CheckBox checkLowerCase;
    public final CheckBox checkSkipSimilar;
    public final CheckBox checkUnique;
    public final CheckBox checkUpperCase;
    public final ImageView imgBack;
    /**
     * The status bar include's binding from IncStatusBarNavigationBarBinding.bind.
     */
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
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
     * Twenty-two parameters: the root first, then the children in the same alphabetical order of
     * ids that inflate uses. Adding a widget means inserting it at the matching position in both
     * places.
     */
    public ActivityPasswordGeneratorBinding(RelativeLayout rootView, FrameLayout adFramePasswordGenerator, TextView btnCopyPassword, TextView btnGenerateAIPassword, CardView cardAd, CheckBox checkBasicSymbols, CheckBox checkComplexSymbols, CheckBox checkDigits, CheckBox checkLowerCase, CheckBox checkSkipSimilar, CheckBox checkUnique, CheckBox checkUpperCase, ImageView imgBack, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, LottieAnimationView lottieAI, LinearLayout rlBottom, RelativeLayout rlGeneratedPassword, RelativeLayout rlHeader, SeekBar seekPasswordLength, TextView tvAdStickerAIPassword, TextView tvGeneratedPassword, TextView tvProgressValue) {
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

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach rootView; the root
     * must be a RelativeLayout.
     */
    public static ActivityPasswordGeneratorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_password_generator, null, false);
        // Arguments are positional, so exchanging the checkDigits and checkLowerCase lines still
        // compiles but makes the field named checkDigits refer to the view whose id is
        // checkLowerCase.
        return new ActivityPasswordGeneratorBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFramePasswordGenerator),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnCopyPassword),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnGenerateAIPassword),
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cardAd),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkBasicSymbols),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkComplexSymbols),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkDigits),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkLowerCase),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkSkipSimilar),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkUnique),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.checkUpperCase),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (LottieAnimationView) ViewBindingsUtil.requireChildViewById(view, R.id.lottieAI),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlBottom),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlGeneratedPassword),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (SeekBar) ViewBindingsUtil.requireChildViewById(view, R.id.seekPasswordLength),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvAdStickerAIPassword),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvGeneratedPassword),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvProgressValue));
    }
}
