/*
 * Drives three event flows under Robolectric: uploading a skin photo tagged with a body part,
 * searching the slide list and reading a slide's wiki for experience, and recognising a slide
 * photo. Each test logs in a seeded user, opens a screen through the intents helper and taps
 * views. It then checks both what the screens show and what the backend store recorded, and the
 * work helper reads the store under its lock. The private helpers at the end write a PNG into the
 * cache dir, read the title of the wiki dialog on top, tap a view of the latest dialog and read a
 * TextView's text.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;
import com.belrorel.tipscope.ui.activity.album.SkinUploadAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.ui.activity.event.EventSlideAct;
import com.belrorel.tipscope.ui.activity.event.SlideListAct;
import com.belrorel.tipscope.ui.activity.event.SlideRecognizeAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The skin-photo event, the slide encyclopaedia and slide recognition: through the screens and
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest extends ScreenTest {

    @Before
    public void permissions() {
        // Runs before every test, granting both storage permissions on the shadow application so
        // the album and upload screens find them granted.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aSkinPhotoIsUploadedWithItsBodyPart() throws Exception {
        logIn("13800000003", "aiko1234");
        intents().startEventSkinAct();
        EventSkinAct event = opened(host, EventSkinAct.class);
        click(event, R.id.tv_start_upload_activity_event_skin);
        Intent album = shadowOf(event).getNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectAct.class.getName(), album.getComponent().getClassName());
        // The album learns its purpose from the "actionSelect" int of the "data" bundle: the skin
        // event passes 2 and the slide recognition below passes 7.
        assertEquals(2, album.getBundleExtra("data").getInt("actionSelect"));

        // the album shows the picked photo, whose upload (action 2) opens the skin upload
        intents().startSkinUploadAct(photo("cheek.png").getPath());
        // The album itself is not driven: the upload screen is opened directly with the path of a
        // generated PNG, as the album would pass it.
        SkinUploadAct upload = opened(host, SkinUploadAct.class);
        // Tapping the tag opens a wheel dialog, and confirming it unchanged must leave
        // R.string.text_face as the body part, which the assertion on work.skin checks.
        click(upload, R.id.tv_body_part_tag_activity_skin_upload);
        dialogClick(R.id.tv_confirm_dialog_wheel);
        type(upload, R.id.et_input_activity_skin_upload, "A dry patch on my cheek");
        click(upload, R.id.tv_upload_activity_skin_upload);

        Store.User aiko = backend.store.userByPhone("13800000003");
        // The upload finishes asynchronously, so the test waits for a skin work by this user to
        // appear, then fetches it again for the assertions.
        await(() -> work(aiko.id) != null);
        Store.Work work = work(aiko.id);
        assertEquals("A dry patch on my cheek", work.title);
        assertEquals(upload.getString(R.string.text_face), work.skin);
        // The toast can show after the store is written, so it is awaited rather than asserted at
        // once.
        await(() -> upload.getString(R.string.text_upload_skin_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSlideIsFoundAndItsWikiReadForExperience() throws Exception {
        logIn("13800000002", "marco1234");
        // isLearned is reached by reflection and set to false on the singleton before the list
        // opens, so the user starts as not having learned; the gain of 2 below is measured from
        // that state.
        Field learned = MUser.class.getDeclaredField("isLearned");
        learned.setAccessible(true);
        learned.set(MUser.getInstance(), false);
        Store.User marco = backend.store.userByPhone("13800000002");
        // Captured before any screen opens, so the later check is relative: a user starting at 10
        // must reach 12.
        int experience = marco.experience;
        intents().startSlideListAct();
        SlideListAct slides = opened(host, SlideListAct.class);
        RecyclerView list = slides.findViewById(R.id.rv_activity_slide_list);
        // The list is seeded with four slides; searching "lily" must narrow it to one row.
        await(() -> list.getChildCount() == 4);

        click(slides, R.id.item_search_activity_slide_list);
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_search_dialog_input_slide_search)).setText("lily");
        dialogClick(R.id.tv_search_dialog_input_slide_search);
        await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.tv_detail_rv_slide_list).performClick();

        await(() -> wikiTitle().equals("Lily anther"));
        // Advances the main looper's clock by five seconds, so tasks the wiki dialog posted with a
        // delay up to then get to run before experience and toast are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // marco is the store's own user object, so this condition sees the backend's update
        // without looking the user up again.
        await(() -> marco.experience == experience + 2);
        await(() -> Constant.getLearnExpTip(slides, 2).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSlidePhotoIsRecognisedAndItsWikiShown() throws Exception {
        logIn("13800000001", "lena1234");
        intents().startEventSlideAct();
        EventSlideAct event = opened(host, EventSlideAct.class);
        click(event, R.id.tv_start_recognition_activity_event_slide);
        Intent album = shadowOf(event).getNextStartedActivityForResult().intent;
        assertEquals(7, album.getBundleExtra("data").getInt("actionSelect"));

        // the album hands the picked photo (a photo of the onion slide) to the recognition
        File photo = new File(host.getCacheDir(), "onion.png");
        // The stored slide-onion.png bytes are copied to a cache file so the recognition receives
        // a known image, whose result must be the onion wiki.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(backend.store.files.get("slide-onion.png"));
        }
        // A list of one path, browsed from index 0.
        intents().startSlideRecognizeActBrowse(new ArrayList<>(Collections.singletonList(photo.getPath())), 0);
        SlideRecognizeAct recognize = opened(host, SlideRecognizeAct.class);
        click(recognize, R.id.tv_start_recognition_activity_slide_wiki);

        await(() -> wikiTitle().equals("Onion epidermis"));
        assertEquals("Allium cepa", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alias_dialog_slide_wiki)).getText().toString());
        // After a recognition the start button's text switches to the show-wiki string.
        assertEquals(recognize.getString(R.string.text_show_slide_wiki), text(recognize, R.id.tv_start_recognition_activity_slide_wiki));
        // a wrong result is reported through the feedback screen
        dialogClick(R.id.tv_feedback_dialog_slide_wiki);
        // The feedback button of the wiki dialog opens FeedbackWriteAct for a result.
        assertEquals(FeedbackWriteAct.class.getName(), shadowOf(recognize).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Locks the store because the backend writes works on its own thread; returns the first work
     * of userId whose skin is non-empty, or null, so works without a body part are ignored.
     */
    private Store.Work work(int userId) {
        synchronized (backend.store) {
            return backend.store.works.values().stream().filter(w -> w.userId == userId && !w.skin.isEmpty()).findFirst().orElse(null);
        }
    }

    /**
     * Yields "" when there is no dialog, no title view, or the dialog is not showing, so await
     * conditions can call equals safely and a dismissed dialog's old title never matches.
     */
    private static String wikiTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_title_dialog_slide_wiki);
        return title == null || !dialog.isShowing() ? "" : title.getText().toString();
    }

    private File photo(String name) throws Exception {
        File file = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 64 ARGB bitmap is enough for the upload; PNG is lossless, so the
            // quality of 100 has no effect.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void dialogClick(int id) {
        // Taps and then idles, so the work the click posts runs before the test's next step.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
