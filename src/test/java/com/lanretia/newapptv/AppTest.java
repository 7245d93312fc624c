/*
 * Robolectric tests that drive MainActivity, PageAccuiell and the four data pages against the stub
 * database and ad SDK. Each test first writes the ad ids under "ads" through ads(), then builds an
 * activity, clicks a view and checks which activity the click started. A banner counts as shown
 * when the banner container holds a TextView whose text is its ad unit id. An interstitial counts
 * as shown when a Toast of its id appears.
 */
package com.lanretia.newapptv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static void ads(String banner, String interstitial) {
        FirebaseDatabase.getInstance().getReference().child("ads").setValue(
                Map.of("banner_id", banner, "interstitial_id", interstitial, "interstitial_id2", interstitial + "2"));
        // The stub database and ad classes post their work to the main looper, so idling runs the
        // queued listener deliveries and ad loads before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void opens(Activity from, View button, Class<?> page) {
        button.performClick();
        // getNextStartedActivity takes the started intent off the shadow's queue; if the click
        // started nothing it returns null and this line fails with a NullPointerException rather
        // than an assertion.
        assertEquals(page.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String banner(MainActivity main) {
        return ((TextView) main.banner.getChildAt(0)).getText().toString();
    }

    @Test
    public void mainShowsItsAdsAndOpensAppAndStorePage() {
        ads("b", "i");
        MainActivity main = setupActivity(MainActivity.class);
        assertEquals("b", banner(main));
        opens(main, main.findViewById(R.id.btn1), PageAccuiell.class);
        assertEquals("i", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.btn2).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanretia.newapptv", store.getDataString());
    }

    @Test
    public void emptyIdsShowNoAdsAndNavigationGoesOn() {
        ads("", "");
        MainActivity main = setupActivity(MainActivity.class);
        // An empty banner id must leave the container with no child at all, not an empty view.
        assertEquals(0, main.banner.getChildCount());
        opens(main, main.findViewById(R.id.btn1), PageAccuiell.class);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void changedIdsUnderAdsReplaceTheBannerUntilDestroy() {
        ads("b", "i");
        var controller = buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // This write is not idled, so its delivery of "b1" stays queued and runs just before the
        // "b2" delivery from the next call.
        FirebaseDatabase.getInstance().getReference().child("ads/banner_id").setValue("b1");
        ads("b2", "i");
        // One child after two changes shows that each new id replaces the banner instead of adding
        // a second one.
        assertEquals(1, main.banner.getChildCount());
        assertEquals("b2", banner(main));
        controller.destroy();
        // After destroy the listener is gone, so "b3" never reaches the activity and the banner
        // keeps "b2".
        ads("b3", "i");
        assertEquals("b2", banner(main));
    }

    @Test
    public void homeOpensEachPageButOnlyTwoAndFourShowTheInterstitial() {
        ads("b", "i");
        int[] buttons = {R.id.button3, R.id.button6, R.id.button7, R.id.button8};
        Class<?>[] pages = {dataone.class, datatwo.class, datathree.class, datafore.class};
        for (int i = 0; i < 4; i++) {
            PageAccuiell home = setupActivity(PageAccuiell.class);
            opens(home, home.findViewById(buttons[i]), pages[i]);
            // Integer division gives 0, 1, 1, 2 for i = 0..3, so the count rises only on the
            // second and fourth buttons.
            assertEquals((i + 1) / 2, ShadowToast.shownToastCount());
        }
        assertEquals("i2", ShadowToast.getTextOfLatestToast());
        PageAccuiell home = setupActivity(PageAccuiell.class);
        // The fifth child of the home buttons' parent is taken as the way back to MainActivity.
        opens(home, ((ViewGroup) home.findViewById(R.id.button3).getParent()).getChildAt(4), MainActivity.class);
    }

    @Test
    public void eachPageGoesBackHome() {
        for (Class<? extends Activity> page : new Class[] {dataone.class, datatwo.class, datathree.class, datafore.class}) {
            Activity shown = setupActivity(page);
            // On each data page, the first view under the content root is what leads back home.
            opens(shown, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0), PageAccuiell.class);
        }
    }
}
