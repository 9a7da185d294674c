/*
 * When the bottom sheet dialog appears, sets its collapsed peek height to the card's current
 * height, so the sheet opens showing the whole card. The height is read when the listener fires,
 * and a card not yet measured by then reports 0. All classId branches do the same thing.
 */
package org.cymevio.apq.utilities;

import android.content.DialogInterface;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final /* synthetic */ class PeekHeightShowListener implements DialogInterface.OnShowListener {
    public final /* synthetic */ int classId;
    public final /* synthetic */ BottomSheetDialog dialog;
    public final /* synthetic */ CardView cardView;

    public /* synthetic */ PeekHeightShowListener(BottomSheetDialog bottomSheetDialog, CardView cardView, int classId) {
        this.classId = classId;
        this.dialog = bottomSheetDialog;
        this.cardView = cardView;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        CardView cardView = this.cardView;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (classId) {
            case 0:
                // getHeight returns pixels, the unit setPeekHeight expects.
                bottomSheetDialog.getBehavior().setPeekHeight(cardView.getHeight());
                return;
            case 1:
                bottomSheetDialog.getBehavior().setPeekHeight(cardView.getHeight());
                return;
            default:
                bottomSheetDialog.getBehavior().setPeekHeight(cardView.getHeight());
                return;
        }
    }
}
