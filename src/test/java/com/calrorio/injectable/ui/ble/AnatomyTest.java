/*
 * Drives the anatomy screen through the blind menu and checks its rotating image view. It checks
 * the frame shown at start, and that choosing a site shows its name and lets a drag step to the
 * next frame of that site's row. It also checks that the background loader fills 40 frames, and
 * that a site passed in through the presenter is named and played with its sound. Frames are
 * identified by the resource id each drawable was created from, which AnatomyFrames gives for a
 * row and frame index.
 */
package com.calrorio.injectable.ui.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.MotionEvent;

import com.calrorio.injectable.R;
import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.blindmenu.BlindMenuTest;
import com.calrorio.injectable.view.MultiLevelImageView360;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnatomyTest {

    private final AnatomyFrames frames = new AnatomyFrames();

    private int shownFrame(MultiLevelImageView360 view) {
        // Robolectric records which resource a drawable was created from, so frames are told apart
        // without comparing bitmaps.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chosenSiteRotatesAndPreloadsItsFrames() throws Exception {
        BlindMenuActivity menu = Robolectric.buildActivity(BlindMenuActivity.class).setup().get();
        // The anatomy activity is built from the intent the menu button actually started, so it
        // gets the same extras.
        BlindMenuTest.click(menu.findViewById(R.id.btn_anatomy));
        AnatomyActivity activity = Robolectric.buildActivity(AnatomyActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        InjectionSiteAnatomyFragment fragment = (InjectionSiteAnatomyFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        MultiLevelImageView360 view = fragment.anatomyView;
        // Before any site is chosen, the view shows frame 0 of the unlabelled row.
        assertEquals(frames.getRsrcId(AnatomyFrames.Site.UNLABELLED.getValue(), 0), shownFrame(view));

        InjectionSite site = fragment.injectionSites.getSites().get(1);
        // The site's anatomy value is its row in AnatomyFrames, and the frame checks below use
        // that row.
        int row = site.getAnatomySite().getValue();
        // Position 1 and id 1 select the same entry as getSites().get(1) above.
        fragment.siteList.performItemClick(null, 1, 1);
        assertEquals(site.getName(activity), fragment.siteName.getText().toString());
        // Drag right by 10 px: one frame forward.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events share time 0 and y 10; only x moves, from 10 on DOWN to 20 on MOVE
            // and UP.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 10 : 20, 10, 0));
        }
        assertEquals(frames.getRsrcId(row, 1), shownFrame(view));

        // The loader fills the other frames on a background thread.
        Drawable[] drawables = ReflectionHelpers.getField(view, "drawables");
        // Polls up to 250 times, 20 ms apart (about five seconds), and stops as soon as no slot is
        // null.
        for (int i = 0; i < 250 && Arrays.asList(drawables).contains(null); i++) {
            Thread.sleep(20);
        }
        // Slots 0 to 39 must hold the chosen row's frames in order, so the view needs at least 40
        // slots.
        for (int i = 0; i < 40; i++) {
            assertEquals(frames.getRsrcId(row, i), shadowOf(drawables[i]).getCreatedFromResId());
        }

        // An injection reported by the practice screen shows its site and plays its sound.
        InjectionSite bad = fragment.injectionSites.get(2);
        // Calls the presenter directly, with the same site object a notification from the practice
        // screen would deliver.
        fragment.presenter.injectionSiteReceived(bad);
        assertEquals(bad.getName(activity), fragment.siteName.getText().toString());
        // Site 2 plays inject_bad, the same sound the practice-mode test expects for notification
        // 2.
        assertTrue(shadowOf((SoundPool) ReflectionHelpers.getField(fragment.soundEffects, "soundPool"))
                .wasResourcePlayed(R.raw.inject_bad));
    }
}
