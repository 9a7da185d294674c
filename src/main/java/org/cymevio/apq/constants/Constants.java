/*
 * Holds one shared, mutable list of three HistoryAdsLocation entries, each pairing an integer (2,
 * 13, 26) with an ad-history string resource.
 */
package org.cymevio.apq.constants;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.cymevio.apq.R;
import org.cymevio.apq.models.HistoryAdsLocation;

public abstract class Constants {
    public static final ArrayList<HistoryAdsLocation> ADS_POSITIONS_IN_LIST = CollectionsKt.arrayListOf(new HistoryAdsLocation(2, R.string.AD_HISTORY_LIST_ITEM_1), new HistoryAdsLocation(13, R.string.AD_HISTORY_LIST_ITEM_2), new HistoryAdsLocation(26, R.string.AD_HISTORY_LIST_ITEM_3));
}
