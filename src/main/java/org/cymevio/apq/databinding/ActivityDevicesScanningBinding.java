/*
 * Binds the activity_devices_scanning layout's root, its bar include and its device RecyclerView.
 * inflate builds the layout with no parent, and bind finds each view by id.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of the device scanner around its header (see ActivityMacAddressGeneratorBinding.bindDevicesScanning): the bars and the device list.
 */
public final class ActivityDevicesScanningBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RecyclerView rvDevices;

    public ActivityDevicesScanningBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RecyclerView rvDevices) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rvDevices = rvDevices;
    }

    public static ActivityDevicesScanningBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_devices_scanning, null, false));
    }

    public static ActivityDevicesScanningBinding bind(View view) {
        // The root must be a RelativeLayout and rvDevices a RecyclerView, or the casts throw
        // ClassCastException.
        return new ActivityDevicesScanningBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvDevices));
    }
}
