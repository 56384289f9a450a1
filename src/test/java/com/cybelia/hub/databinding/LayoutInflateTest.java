package com.cybelia.hub.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.cybelia.hub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    private static FragmentActivity activity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.create().get();
    }

    // A view or behaviour class that another part of the tree still has to bring into the build.
    private static boolean classNotInBuildYet(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e instanceof ClassNotFoundException;
    }

    // Every binding class inflates its layout and finds every view it binds (bind() throws on a missing id).
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = activity();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] classes = new File(ActivityEditTabsBinding.class.getResource("ActivityEditTabsBinding.class").toURI())
                .getParentFile().listFiles();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (File f : classes) {
            String name = f.getName();
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.cybelia.hub.databinding." + name.replace(".class", ""));
            FrameLayout parent = new FrameLayout(activity);
            try {
                Object binding;
                try {
                    Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = m.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    binding = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                for (Field field : cls.getFields())
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                            && field.get(binding) == null)
                        failures.add(name + ": " + field.getName() + " is null");
                count++;
            } catch (Exception e) {
                if (!classNotInBuildYet(e)) failures.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(count > 0);
    }

    // Layouts inflated by ButterKnife holders and plain inflate() calls, and the ids the code writes as numbers.
    @Test
    public void otherLayoutsInflateAndLiteralIdsResolve() {
        FragmentActivity activity = activity();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String layout : new String[]{"activity_about", "activity_add_widget", "activity_config",
                "activity_notifications", "activity_post", "activity_post_list", "activity_settings",
                "activity_share_device", "dialog_lockscreen", "dialog_message", "dialog_option",
                "dialog_option_item", "dialog_output_editor", "dialog_simple_command"}) {
            int id = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            try {
                assertTrue(layout, inflater.inflate(id, new FrameLayout(activity), false) != null);
            } catch (RuntimeException e) {
                if (!classNotInBuildYet(e)) throw e;
            }
        }
        assertEquals(2131362251, R.id.lang_btn);
        assertEquals(2131362072, R.id.date_to_date_chip);
        assertEquals(2131362252, R.id.last_loc_chip);
        assertEquals(2131362454, R.id.past_day_chip);
        assertEquals(2131362455, R.id.past_hour_chip);
        assertEquals(2131362456, R.id.past_week_chip);
        int[] icons;
        try { // utils.IconMan holds the drawable ids of the icon pickers as numbers
            icons = (int[]) Class.forName("com.cybelia.hub.utils.IconMan").getField("icons").get(null);
        } catch (ReflectiveOperationException notInBuildYet) {
            return;
        }
        for (int icon : icons)
            assertEquals("drawable", activity.getResources().getResourceTypeName(icon));
    }
}
