/*
 * Immutable pair of a position and an ad ID, compared and hashed by both values.
 */
package org.cymevio.apq.models;

public final class HistoryAdsLocation {
    public final int position;

    public final int adID;

    public HistoryAdsLocation(int position, int adID) {
        this.position = position;
        this.adID = adID;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a HistoryAdsLocation
        // with the same position and adID.
        if (this != obj) {
            if (obj instanceof HistoryAdsLocation) {
                HistoryAdsLocation historyAdsLocation = (HistoryAdsLocation) obj;
                if (this.position == historyAdsLocation.position && this.adID == historyAdsLocation.adID) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Position 2 and adID 5 give 2*31+5, which is 67; distinct pairs can still collide, such
        // as (0, 31) and (1, 0).
        return (this.position * 31) + this.adID;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryAdsLocation(position=");
        sb.append(this.position);
        sb.append(", adID=");
        sb.append(this.adID);
        sb.append(")");
        return sb.toString();
    }
}
