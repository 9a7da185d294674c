/*
 * Recolors a Lottie animation view so that all of its content uses a single color resource.
 */
package org.cymevio.apq.utilities;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;

import org.cymevio.apq.R;
import org.cymevio.apq.activities.BaseActivity;

public final class LottieUtil {
    public static volatile LottieUtil INSTANCE;

    public static void updateRatingLottieColor(BaseActivity baseActivity, LottieAnimationView lottieAnimationView) {
        // The color is resolved once from the activity and captured by the lambda, so later
        // changes to the resource do not reach this callback.
        int color = baseActivity.getColor(R.color.animation_rating_starts);
        // Tint every layer of the animation with the rating star color
        lottieAnimationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, frameInfo -> new SimpleColorFilter(color));
    }
}
