/*
 * Mutable record of launch and display counters plus two long timestamps, with equals, hashCode
 * and toString over all four fields.
 */
package org.cymevio.apq.models;

public final class MyRatingData {
    /**
     * The fields are public and non-final, and hashCode reads them, so changing an instance while
     * it is stored in a hash-based collection leaves it under its old hash.
     */
    public int launches;

    public long installDate;

    public long lastOpen;
    public int noOfShown;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRatingData)) {
            return false;
        }
        MyRatingData myRatingData = (MyRatingData) obj;
        if (this.launches != myRatingData.launches) {
            return false;
        }
        if (this.installDate != myRatingData.installDate) {
            return false;
        }
        if (this.lastOpen != myRatingData.lastOpen) {
            return false;
        }
        return this.noOfShown == myRatingData.noOfShown;
    }

    @Override
    public final int hashCode() {
        int launchesHash = this.launches * 31;
        long installDate = this.installDate;
        // Each long is folded into an int by XOR-ing its high and low 32 bits, the same as
        // Long.hashCode.
        int installDateHash = (launchesHash + ((int) (installDate ^ (installDate >>> 32)))) * 31;
        long lastOpen = this.lastOpen;
        // With launches 1 and every other field 0, the chain gives 31, then 961, then 29791.
        return ((installDateHash + ((int) (lastOpen ^ (lastOpen >>> 32)))) * 31) + this.noOfShown;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyRatingData(launches=");
        sb.append(this.launches);
        sb.append(", installDate=");
        sb.append(this.installDate);
        sb.append(", lastOpen=");
        sb.append(this.lastOpen);
        sb.append(", noOfShown=");
        sb.append(this.noOfShown);
        sb.append(")");
        return sb.toString();
    }
}
