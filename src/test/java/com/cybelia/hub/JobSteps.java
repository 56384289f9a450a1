package com.cybelia.hub;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Transaction;

import standin.DeviceStandIn;

/** The steps the dashboard, tab and widget jobs share: a device on the stand-in, the app started, a tab opened. */
final class JobSteps {
    final DeviceStandIn device;
    final int deviceId;
    final FragmentActivity home;

    /** The stand-in device saved from its type (2_R8) and ActivityHome started from the launcher. */
    JobSteps() throws Exception {
        device = new DeviceStandIn(0, "SN1").start();
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", device.getPort());
        d.setSerialNumber("SN1");
        deviceId = AppHarness.addDevice(d).getId();
        home = (FragmentActivity) AppHarness.launch().get();
    }

    Fragment control() {
        return home.getSupportFragmentManager().findFragmentByTag("control");
    }

    /** Taps the dashboard's tab strip at position i and returns the tab's fragment. */
    Fragment openTab(int i) {
        RecyclerView strip = control().requireView().findViewById(R.id.tabs_rv);
        click(row(strip, i));
        return control().getChildFragmentManager().findFragmentByTag(String.valueOf(i));
    }

    /** A tap, then the main looper run (ButterKnife ignores a second tap until it has run). */
    static void click(View v) {
        v.performClick();
        AppHarness.idle();
    }

    /** The row at position i of a list, laid out as on a phone screen. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
        return vh == null ? null : vh.itemView;
    }

    static View row(Fragment f, int i) {
        return row((RecyclerView) f.requireView().findViewById(R.id.rv_list), i);
    }

    /** Every payload the app sent to the device so far. */
    String sent() {
        StringBuilder s = new StringBuilder();
        for (Transaction t : AppHarness.graph().getTransactionDao().getTransactions(deviceId).blockingFirst())
            if (t.getDirection() == Transaction.SENT) s.append(t.getPayload()).append('\n');
        return s.toString();
    }

    void close() throws Exception {
        device.close();
    }
}
