/* Stand-in for the User Messaging Platform's ConsentInformation (this build has no UMP): called
 * members only. There is no consent server: an update finds that this device needs no consent form
 * and keeps that status in the app's preferences, as UMP keeps its own; until the first update the
 * status is unknown and no ad may be requested. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInformation {
    private static final String STATUS = "consentStatus";
    private static final String UNKNOWN = "unknown";
    private static final String NOT_REQUIRED = "notRequired";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("UserMessagingPlatform", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        preferences.edit().putString(STATUS, NOT_REQUIRED).apply();
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return NOT_REQUIRED.equals(preferences.getString(STATUS, UNKNOWN));
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return UNKNOWN.equals(preferences.getString(STATUS, UNKNOWN))
                ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
