package com.cybelia.hub.view_presenter.fragments.home.terminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.AppHarness;
import com.cybelia.hub.R;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.DeviceStandIn;

/** Job 9: the terminal sends a raw command, lists it with the device's reply, and deletes a selection. */
@RunWith(RobolectricTestRunner.class)
public class TerminalJobTest {

    /** The row showing the newest transaction of that direction whose text contains the given text, laid out as shown. */
    private static View row(RecyclerView rv, int direction, String text) throws InterruptedException {
        View[] found = new View[1];
        AppHarness.await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 60000);
            found[0] = null;
            for (int i = rv.getChildCount() - 1; i >= 0 && found[0] == null; i--) {
                View row = rv.getChildAt(i);
                boolean sent = ((android.widget.FrameLayout.LayoutParams) row.findViewById(R.id.container).getLayoutParams()).gravity
                        == android.view.Gravity.RIGHT;
                if (sent == (direction == Transaction.SENT)
                        && ((TextView) row.findViewById(R.id.payload_tv)).getText().toString().contains(text)) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void terminalSendsARawCommandShowsItWithTheReplyAndDeletesASelection() throws Exception {
        DeviceStandIn device = new DeviceStandIn(0, "SN1").start();
        device.answer("1099=42\n");
        Device d = Device.createEthernetDevice("hub", "127.0.0.1", device.getPort());
        int id = AppHarness.addDevice(d).getId();
        FragmentActivity home = (FragmentActivity) AppHarness.launch().get();
        ((BaseNavigationLayout) home.findViewById(R.id.bottom_navbar)).getListener().onMenuNavigationItemSelected(0);
        AppHarness.idle();
        View terminal = home.getSupportFragmentManager().findFragmentByTag("terminal").requireView();
        RecyclerView rv = terminal.findViewById(R.id.communication_rv);
        EditText box = terminal.findViewById(R.id.chatbox_tv);

        box.setText("");
        terminal.findViewById(R.id.chatbox_send_btn).performClick();
        for (String command : new String[]{"1099?", "y1=1"}) {
            box.setText(command);
            terminal.findViewById(R.id.chatbox_send_btn).performClick();
            AppHarness.await(() -> "1".equals(device.get("y1")) || !command.equals("y1=1"));
        }
        View asked = row(rv, Transaction.SENT, "1099?");
        View reply = row(rv, Transaction.RECEIVED, "1099=42");
        row(rv, Transaction.RECEIVED, "y1=1");
        for (Transaction t : AppHarness.graph().getTransactionDao().getTransactions(id).blockingFirst())
            assertFalse("the empty text is not sent", t.getPayload().trim().isEmpty());

        asked.performLongClick();
        reply.performClick();
        assertEquals(View.VISIBLE, terminal.findViewById(R.id.secondary_toolbar).getVisibility());
        assertEquals("2", ((TextView) terminal.findViewById(R.id.selected_item_count_tv)).getText().toString());
        terminal.findViewById(R.id.delete_btn).performClick();
        AppHarness.idle();

        List<Transaction> left = AppHarness.graph().getTransactionDao().getTransactions(id).blockingFirst();
        assertTrue(left.stream().noneMatch(t -> t.getPayload().contains("1099")));
        assertTrue(left.stream().anyMatch(t -> t.getDirection() == Transaction.SENT && t.getPayload().equals("y1=1")));
        assertEquals(View.GONE, terminal.findViewById(R.id.secondary_toolbar).getVisibility());
        device.close();
    }
}
