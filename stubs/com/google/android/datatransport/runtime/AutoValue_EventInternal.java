/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport.runtime;

import java.util.Map;

public final class AutoValue_EventInternal {
    private final Builder values;

    private AutoValue_EventInternal(Builder values) {
        this.values = values;
    }

    public String getTransportName() {
        return (String) values.rootView;
    }

    public Integer getCode() {
        return (Integer) values.adFrameTracerouteMain;
    }

    public EncodedPayload getEncodedPayload() {
        return (EncodedPayload) values.cardAd;
    }

    public long getEventMillis() {
        return (Long) values.hopNumber;
    }

    public long getUptimeMillis() {
        return (Long) values.hostAddressTV;
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getAutoMetadata() {
        return (Map<String, String>) values.imgTraceRouteBack;
    }

    public Integer getProductId() {
        return (Integer) values.incStatusBarNavigationBar;
    }

    public String getPseudonymousId() {
        return (String) values.llTracerouteMainHeader;
    }

    public byte[] getExperimentIdsClear() {
        return (byte[]) values.progressBarTracerouteMain;
    }

    public byte[] getExperimentIdsEncrypted() {
        return (byte[]) values.rvTracerouteResults;
    }

    /** The field names are those the merged leftover code writes. */
    public static final class Builder {
        public Object imgTraceRouteBack;
        public Object rootView;
        public Object hopNumber;
        public Object hostAddressTV;
        public Object cardAd;
        public Object adFrameTracerouteMain;
        public Object incStatusBarNavigationBar;
        public Object llTracerouteMainHeader;
        public Object progressBarTracerouteMain;
        public Object rvTracerouteResults;

        public AutoValue_EventInternal build() {
            return new AutoValue_EventInternal(this);
        }
    }
}
