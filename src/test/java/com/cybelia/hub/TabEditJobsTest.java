package com.cybelia.hub;

import static com.cybelia.hub.AppHarness.await;
import static com.cybelia.hub.AppHarness.idle;
import static com.cybelia.hub.JobSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybelia.hub.database.TabDao;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab;
import com.cybelia.hub.view_presenter.activities.create_edit_tab.TabVM;
import com.cybelia.hub.view_presenter.activities.edit_tabs.ActivityEditTabs;
import com.cybelia.hub.view_presenter.dialog.DialogImagePicker;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 7: the tab manager (reorder, show/hide, delete) and a tab created and edited through ActivityCreateEditTab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TabEditJobsTest {
    private JobSteps s;
    private TabDao tabs;

    @Before
    public void setUp() throws Exception {
        s = new JobSteps();
        tabs = AppHarness.graph().getTabDao();
    }

    @After
    public void tearDown() throws Exception {
        s.close();
    }

    private List<String> titles(boolean visibleOnly) {
        List<String> t = new ArrayList<>();
        for (Tab tab : tabs.getDeviceTabs(s.deviceId)) if (tab.isVisible() || !visibleOnly) t.add(tab.getTitle().get());
        return t;
    }

    /** The tab manager, opened from the dashboard's button. */
    private AppCompatActivity openManager() {
        click(s.control().requireView().findViewById(R.id.goto_tabs_manager_btn));
        Intent intent = shadowOf(s.home).getNextStartedActivity();
        assertEquals(ActivityEditTabs.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity manager = Robolectric.buildActivity(ActivityEditTabs.class, intent).setup().get();
        idle();
        return manager;
    }

    @Test
    public void tabsAreReorderedHiddenAndDeletedAndTheDashboardFollows() throws Exception {
        AppCompatActivity manager = openManager();
        RecyclerView rv = manager.findViewById(R.id.tabs_rv);
        await(() -> rv.findViewHolderForAdapterPosition(5) != null);
        List<String> all = titles(false);

        click(JobSteps.row(rv, 2).findViewById(R.id.toggle_visiblity_btn));
        assertFalse(tabs.getDeviceTabs(s.deviceId).get(2).isVisible());

        // the relay tab can't be removed: no question is asked; the map tab is, after a "yes"
        click(JobSteps.row(rv, 0).findViewById(R.id.delete_tab_btn));
        Fragment list = manager.getSupportFragmentManager().getFragments().get(0);
        assertNull(list.getChildFragmentManager().findFragmentByTag("yes_no_question"));
        click(JobSteps.row(rv, 5).findViewById(R.id.delete_tab_btn));
        click(((DialogFragment) list.getChildFragmentManager().findFragmentByTag("yes_no_question")).requireView().findViewById(R.id.yes_btn));
        assertEquals(all.subList(0, 5), titles(false));

        idle();
        JobSteps.drag(rv, 0, 4);
        assertEquals(List.of(all.get(1), all.get(2), all.get(3), all.get(4), all.get(0)), titles(false));

        // the dashboard shows the visible tabs in the new order, the first one open
        manager.finish();
        RecyclerView strip = s.control().requireView().findViewById(R.id.tabs_rv);
        await(() -> strip.getAdapter().getItemCount() == 4 && s.control().getChildFragmentManager().findFragmentByTag("0") instanceof FragmentInput);
        assertEquals(List.of(all.get(1), all.get(3), all.get(4), all.get(0)), titles(true));
    }

    private static int indexOf(List<Tab> list, int id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getId() == id) return i;
        return -1;
    }

    private TabVM model(Activity a) {
        return ((ActivityCreateEditTab) a).getViewModel();
    }

    private DialogImagePicker imagePicker(AppCompatActivity a) {
        ((ActivityCreateEditTab) a).pickPhoto();
        idle();
        return (DialogImagePicker) a.getSupportFragmentManager().findFragmentByTag("photo_picker");
    }

    @Test
    public void aTabIsCreatedWithANameIconAndImageAndEdited() throws Exception {
        AppCompatActivity manager = openManager();
        click(manager.findViewById(R.id.create_btn));
        AppCompatActivity create = Robolectric.buildActivity(ActivityCreateEditTab.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        TabVM vm = model(create);
        await(() -> vm.getTab().getValue() != null);

        // the save button with no name shows the error and stores nothing
        assertFalse(vm.save());
        assertTrue(vm.getNameError().getValue());
        vm.setName("Garden");
        vm.setIcon(3);

        // the image: a default one, one from the gallery (copied into the app's files), one from the camera
        imagePicker(create).chooseDefaultImage("photo_2");
        assertEquals("photo_2", vm.getTab().getValue().getImage());
        imagePicker(create).chooseGallery();
        File picked = File.createTempFile("garden", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        Intent gallery = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        await(() -> vm.getTab().getValue().getImage().endsWith(".png"));
        assertEquals(3, new File(create.getFilesDir(), vm.getTab().getValue().getImage()).length());
        imagePicker(create).chooseCamera();
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, null);
        String photo = vm.getTab().getValue().getImage();
        assertTrue(new File(create.getFilesDir(), photo).exists());
        assertTrue(vm.save());

        Tab garden = null;
        for (Tab t : tabs.getDeviceTabs(s.deviceId)) if (t.getTitle().get().equals("Garden")) garden = t;
        assertEquals(List.of("Garden", 3, photo, Tab.TYPE_DASHBOARD), List.of(garden.getTitle().get(), garden.getIcon(), garden.getImage(), garden.getTabType()));
        RecyclerView strip = s.control().requireView().findViewById(R.id.tabs_rv);
        int at = indexOf(tabs.getDeviceVisibleTabs(s.deviceId).blockingFirst(), garden.getId());
        await(() -> strip.getAdapter().getItemCount() == 7);
        await(() -> s.control().getChildFragmentManager().findFragmentByTag(String.valueOf(at)) instanceof FragmentDashboard);

        // edited from the manager's list: the same tab, renamed and shown as a banner
        RecyclerView rv = manager.findViewById(R.id.tabs_rv);
        await(() -> rv.getAdapter().getItemCount() == 7);
        click(JobSteps.row(rv, indexOf(tabs.getDeviceTabs(s.deviceId), garden.getId())).findViewById(R.id.edit_btn));
        AppCompatActivity edit = Robolectric.buildActivity(ActivityCreateEditTab.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        TabVM editing = model(edit);
        await(() -> editing.getTab().getValue() != null);
        assertEquals("Garden", editing.getTab().getValue().getTitle().get());
        editing.setName("Back garden");
        editing.setImageType(0);
        assertTrue(editing.save());
        assertEquals(7, tabs.getDeviceTabs(s.deviceId).size());
        Tab edited = tabs.getTab(garden.getId());
        assertEquals(List.of("Back garden", 0, photo), List.of(edited.getTitle().get(), edited.getImageType(), edited.getImage()));
    }
}
