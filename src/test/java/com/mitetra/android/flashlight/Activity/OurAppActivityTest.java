/*
 * Robolectric checks of the "Our apps" screen, reached as a user would reach it: through its
 * button on Settings via SettingActivityTest.open. One test checks the toolbar title, the row
 * count, the first and last rows, and that the banner footer is left empty after the ad banner
 * fails to load. The other checks that the toolbar arrow and Back each finish the screen.
 */
package com.mitetra.android.flashlight.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetra.android.flashlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OurAppActivityTest {

    private ActivityController<OurAppActivity> open() {
        return SettingActivityTest.open(R.id.our_apps, OurAppActivity.class);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder straight through the adapter lets any position be checked
        // without the RecyclerView laying out rows; viewType 0 is used because this adapter has
        // one row type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void assertRow(View row, String name, int image) {
        assertEquals(name, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.app_description)).getText().length() > 0);
        // The image is matched by the resource id its drawable was created from, not by comparing
        // bitmaps.
        assertEquals(image, SettingActivityTest.icon(((ImageView) row.findViewById(R.id.app_image)).getDrawable()));
    }

    @Test
    public void listsTheEightAppsInOrderAboveAnEmptiedFooter() {
        OurAppActivity activity = open().get();
        assertEquals(activity.getString(R.string.our_apps), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.our_apps_recyclerview);
        assertEquals(8, list.getAdapter().getItemCount());
        assertRow(row(list, 0), "Call Assistant - Fake Call", R.drawable.fakecallme);
        assertRow(row(list, 7), "Holi SMS", R.drawable.holi);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_footer)).getChildCount());
    }

    @Test
    public void toolbarArrowAndBackClose() {
        ActivityController<OurAppActivity> controller = open();
        SettingActivityTest.pressArrow(controller.get().findViewById(R.id.toolbar));
        assertTrue(controller.get().isFinishing());
        // The finished activity is destroyed and a fresh one opened, because a screen already
        // finishing cannot show whether Back closes it.
        controller.destroy();

        OurAppActivity backed = open().get();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }
}
