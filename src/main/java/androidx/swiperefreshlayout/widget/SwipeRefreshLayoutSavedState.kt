package androidx.swiperefreshlayout.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.SavedStateCreator

/**
 * SavedState which stores whether or not the view is refreshing.
 */
class SwipeRefreshLayoutSavedState : View.BaseSavedState {
    @JvmField
    val mRefreshing: Boolean

    constructor(superState: Parcelable?, refreshing: Boolean) : super(superState) {
        mRefreshing = refreshing
    }

    constructor(`in`: Parcel) : super(`in`) {
        // Any nonzero byte reads as refreshing.
        mRefreshing = `in`.readByte().toInt() != 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // The flag is written after the superclass state, matching the order in which the Parcel
        // constructor reads it back.
        out.writeByte((if (mRefreshing) 1 else 0).toByte())
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SwipeRefreshLayoutSavedState> =
            SavedStateCreator(21) as Parcelable.Creator<SwipeRefreshLayoutSavedState>
    }
}
