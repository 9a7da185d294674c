/*
 * A single callback class serves several uses chosen by classId. Branch 0 receives the stored
 * networks, logs each ID and SSID, and binds them to the dialog's RecyclerView through a new
 * NetworksAdapter. Branch 1 does nothing, and any other value releases a coroutine mutex held in
 * receiver. receiver and argument are cast per branch, so classId must match the objects passed
 * in.
 */
package org.cymevio.apq.utilities;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.sync.MutexImpl;

import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices;
import org.cymevio.apq.activities.devicesScanner.db.LocalNetwork;
import org.cymevio.apq.activities.devicesScanner.devicesAdapters.NetworksAdapter;
import org.cymevio.apq.databinding.DialogNetworksListBinding;
import org.cymevio.apq.fragments.MainFragment;

public final /* synthetic */ class NetworksListFiller implements Function1 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object receiver;
    public final /* synthetic */ Object argument;

    public /* synthetic */ NetworksListFiller(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for branch 0; the NetworkUtil argument is not stored.
     */
    public /* synthetic */ NetworksListFiller(MainFragment fragment, DialogNetworksListBinding binding, NetworkUtil util) {
        this.classId = 0;
        this.receiver = fragment;
        this.argument = binding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                List<LocalNetwork> networks = (List<LocalNetwork>) obj;
                for (LocalNetwork network : networks) {
                    Log.i("NetworkUtil", "Network: " + network.networkID + "\t" + network.ssid);
                }
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while the fragment is attached.
                Context context = ((MainFragment) this.receiver).requireContext();
                NetworksAdapter adapter = new NetworksAdapter();
                adapter.context = context;
                adapter.dataset = networks;
                adapter.db = DatabaseDevices.Companion.getDataBase(context);
                ((DialogNetworksListBinding) this.argument).rvNetworks.setAdapter(adapter);
                return Unit.INSTANCE;
            }
            case 1:
                return Unit.INSTANCE;
            default:
                ((MutexImpl) this.receiver).unlock(null);
                return Unit.INSTANCE;
        }
    }
}
