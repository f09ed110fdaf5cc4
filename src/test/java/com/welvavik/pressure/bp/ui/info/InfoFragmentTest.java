/*
 * Tests the Info tab and the static article catalogue in InfoCategoryRepository. The first test
 * hosts InfoFragment in a bare BaseActivity, reads its four categories from the adapter, and
 * checks that the ad container follows AppSettings' vip type. The other tests check only the
 * catalogue: its size, that each article's question array has matching answers, which article ids
 * the trackers pick per level, that the featured list drops duplicates, and the fallback for
 * unknown ids.
 */
package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bptracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Info tab and the article catalogue it and the trackers' detail screens open. */
@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turns models into ids in list order, so whole selections compare with one assertEquals.
     */
    private static List<Integer> ids(List<InfoCateModel> models) {
        List<Integer> ids = new ArrayList<>();
        for (InfoCateModel model : models) {
            ids.add(model.getInfoId());
        }
        return ids;
    }

    @Test
    public void infoTabListsTheFourCategoriesAndHidesTheAdForMembers() {
        AppSettings.getInstance().setVipType(0); // MainActivity loads the settings before its tabs open; unpaid
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        BaseActivity host = controller.setup().get();
        InfoFragment fragment = InfoFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // rows are data-binding layouts (hidden tags): the categories are read from the adapter, not drawn
        InfoCategoryAdapter categories = (InfoCategoryAdapter) ((RecyclerView) fragment.requireView()
                .findViewById(R.id.recycler_view)).getAdapter();
        assertEquals(4, categories.getItemCount());
        assertEquals(Arrays.asList(0, 1, 2, 3), Arrays.asList(categories.getItem(0), categories.getItem(1),
                categories.getItem(2), categories.getItem(3)));
        // the counts the category rows show
        assertEquals(27, InfoCategoryRepository.getBloodPressureInfo().size());
        assertEquals(11, InfoCategoryRepository.getBloodSugarInfo().size());
        assertEquals(5, InfoCategoryRepository.getWeightInfo().size());
        assertEquals(5, InfoCategoryRepository.getDietInfo().size());

        View adContainer = fragment.requireView().findViewById(R.id.ad_container);
        // With vip type 0 the ad container is visible.
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        AppSettings.getInstance().setVipType(2); // paid, set by the test alone
        // Idling lets the vip change reach the fragment before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adContainer.getVisibility());
        // Reset to unpaid, because the AppSettings singleton keeps the value after this test.
        AppSettings.getInstance().setVipType(0);
    }

    @Test
    public void everyArticleHasAnAnswerForEachOfItsQuestions() {
        // InfoDetailActivity pairs the i-th question with the i-th answer over the question array's length
        Resources res = app.getResources();
        // 48 is the sum of the four category counts: 27 + 11 + 5 + 5.
        assertEquals(48, InfoCategoryRepository.getInfoCategories().size());
        for (InfoCateModel model : InfoCategoryRepository.getInfoCategories()) {
            String[] questions = res.getStringArray(model.getSubTitleArr());
            String[] answers = res.getStringArray(model.getSubDescArr());
            // Extra answers are allowed, but each article needs at least one question.
            assertTrue("article " + model.getInfoId(), questions.length > 0 && answers.length >= questions.length);
        }
    }

    @Test
    public void trackersPickTheirArticlesByLevel() {
        // Level 0 and level 5 of blood pressure each pick three articles.
        assertEquals(Arrays.asList(1016, 1021, 1025), ids(InfoCategoryRepository.getBpInfoByType(0)));
        assertEquals(Arrays.asList(1003, 1007, 1020), ids(InfoCategoryRepository.getBpInfoByType(5)));
        assertEquals(Arrays.asList(2007, 2009, 2010), ids(InfoCategoryRepository.getDiabetesInfoByType(3)));
        assertEquals(Arrays.asList(1004, 4004), ids(InfoCategoryRepository.getPromotedInfo()));
        // ids listed twice are shown once, in catalogue order
        List<Integer> featured = ids(InfoCategoryRepository.getFeaturedInfo());
        // 22 distinct ids remain after duplicates are removed, with 1003 first.
        assertEquals(22, featured.size());
        assertEquals(Integer.valueOf(1003), featured.get(0));
        // an unknown id falls back to the first article
        assertEquals(1000, InfoCategoryRepository.getInfoById(1008).getInfoId());
    }
}
