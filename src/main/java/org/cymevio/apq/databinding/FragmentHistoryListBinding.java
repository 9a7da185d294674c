/*
 * Binds the history list fragment layout: a loading include wrapped as ViewOrScanStarter, a
 * LinearLayout list container, a RecyclerView and a TextView. inflate looks the children up one at
 * a time and stops at the first that is missing. It then throws a NullPointerException that names
 * that child's resource id.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ViewOrScanStarter;

import org.cymevio.apq.R;

public final class FragmentHistoryListBinding {
    public final LinearLayout rootView;

    public final LinearLayout llFragList;
    public final TextView tvFragFavorite;

    /**
     * Declared as Object because the constructors store either a TextView or a ViewOrScanStarter here.
     */
    public final Object incFragListLoading;
    /**
     * Typed as View because one constructor passes a TextView here and the other passes a
     * RecyclerView.
     */
    public final View rvFragFavorite;

    public FragmentHistoryListBinding(LinearLayout rootView, LinearLayout llFragList, TextView tvFragFavorite, TextView incFragListLoading, TextView rvFragFavorite) {
        this.rootView = rootView;
        this.llFragList = llFragList;
        this.tvFragFavorite = tvFragFavorite;
        this.incFragListLoading = incFragListLoading;
        this.rvFragFavorite = rvFragFavorite;
    }

    /**
     * The constructor that inflate uses. Its parameter order differs from the first one, with the
     * loading binding in second place.
     */
    public FragmentHistoryListBinding(LinearLayout rootView, ViewOrScanStarter incFragListLoading, LinearLayout llFragList, RecyclerView rvFragFavorite, TextView tvFragFavorite) {
        this.rootView = rootView;
        this.incFragListLoading = incFragListLoading;
        this.llFragList = llFragList;
        this.rvFragFavorite = rvFragFavorite;
        this.tvFragFavorite = tvFragFavorite;
    }


    public static FragmentHistoryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_history_list, viewGroup, false);
        // i holds the id reported in the error. It starts at the first id checked, so a missing
        // loading include needs no reassignment before the throw.
        int i = R.id.inc_frag_list_loading;
        View loadingView = ViewBindingsUtil.findChildViewById(R.id.inc_frag_list_loading, view);
        if (loadingView != null) {
            // The loading include's root must be a LinearLayout for this cast, and it is wrapped
            // together with the constant 26.
            ViewOrScanStarter binding = new ViewOrScanStarter(26, (LinearLayout) loadingView);
            LinearLayout linearLayout = (LinearLayout) ViewBindingsUtil.findChildViewById(R.id.ll_frag_list, view);
            if (linearLayout != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindingsUtil.findChildViewById(R.id.rvFragFavorite, view);
                if (recyclerView != null) {
                    TextView textView = (TextView) ViewBindingsUtil.findChildViewById(R.id.tv_frag_favorite, view);
                    if (textView != null) {
                        // Reached only when all four lookups succeeded; the root itself is cast to
                        // LinearLayout.
                        return new FragmentHistoryListBinding((LinearLayout) view, binding, linearLayout, recyclerView, textView);
                    }
                    // Example: if the loading include, ll_frag_list and rvFragFavorite are found
                    // but tv_frag_favorite is not, i becomes tv_frag_favorite and the throw below
                    // names it.
                    i = R.id.tv_frag_favorite;
                } else {
                    i = R.id.rvFragFavorite;
                }
            } else {
                i = R.id.ll_frag_list;
            }
        }
        // Every path that finds a view missing ends here. The message joins a fixed prefix with
        // getResourceName of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
