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
import com.cybelia.hub.utils.IconMan;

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

    // Every binding class inflates its layout and finds every view it binds (bind() throws on a missing id).
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        FragmentActivity activity = activity();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] classes = new File(ActivityHomeBinding.class.getResource("ActivityHomeBinding.class").toURI())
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
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertEquals(113, count);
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
            assertTrue(layout, inflater.inflate(id, new FrameLayout(activity), false) != null);
        }
        assertEquals(2131362251, R.id.lang_btn);
        assertEquals(2131362072, R.id.date_to_date_chip);
        assertEquals(2131362252, R.id.last_loc_chip);
        assertEquals(2131362454, R.id.past_day_chip);
        assertEquals(2131362455, R.id.past_hour_chip);
        assertEquals(2131362456, R.id.past_week_chip);
        for (int icon : IconMan.icons)
            assertEquals("drawable", activity.getResources().getResourceTypeName(icon));
    }
}
