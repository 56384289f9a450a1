package com.cybelia.hub;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Transaction;

import java.time.Duration;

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
    Fragment openTab(int i) throws InterruptedException {
        RecyclerView strip = control().requireView().findViewById(R.id.tabs_rv);
        AppHarness.await(() -> row(strip, i) != null); // the tabs come from the database after the start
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

    /** A long press, then a move to another row's place, as a finger does. */
    static void drag(RecyclerView rv, int from, int to) {
        View a = rv.findViewHolderForAdapterPosition(from).itemView, b = rv.findViewHolderForAdapterPosition(to).itemView;
        float x = a.getX() + a.getWidth() / 2f, y = a.getY() + a.getHeight() / 2f;
        // a little past the other row's place, as the helper swaps only once the row is dragged over it
        float dx = (b.getX() - a.getX()) * 1.3f, dy = (b.getY() - a.getY()) * 1.3f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        AppHarness.idle();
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
