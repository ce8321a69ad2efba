/*
 * Exercises the album, photo, video, crop, delete and upload screens on media rows inserted into
 * Robolectric's FakeMediaProvider, with results checked in the backend store inherited from
 * ScreenTest. Before each test, gallery registers the provider under MediaStore's authority and
 * grants storage read and write permissions, so screens that query the gallery find the rows.
 * photo and video insert a row through galleryRow, which returns the DATA path the provider
 * assigned, and then write the file's bytes at that path. row, rowWithText and viewWithText locate
 * list rows and texts to click and assert on.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.album.AlbumMultiSelectAct;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;
import com.belrorel.tipscope.ui.activity.album.MediaUploadAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiPreviewAct;
import com.belrorel.tipscope.ui.activity.album.PhotoMultiShowAct;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.fragment.CommunityContentFm;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The album, photo and video screens and the upload of a work, on pictures and videos the test
 * puts in the phone's gallery (Robolectric's media provider), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest extends ScreenTest {

    @Before
    public void gallery() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aPickedPhotoIsPublishedWithTitleAndTagAndListedInTheCommunity() throws Exception {
        photo("Camera", "moon.png", 0xffc0c0c0);
        String pine = photo("Pollen", "pine.png", 0xffe0c040);
        logIn("13800000001", "lena1234");
        MainAct main = launchMain();
        click(main, R.id.item_community_bottom_activity_main);
        click(main, R.id.iv_community_upload_fragment_community);
        MediaUploadAct upload = opened(main, MediaUploadAct.class);
        click(upload, R.id.iv_add_media_activity_media_upload);
        AlbumSelectAct album = opened(upload, AlbumSelectAct.class);
        RecyclerView grid = album.findViewById(R.id.rv_activity_album_select);
        // The count of 3 is the two photos plus the camera tile at position 0.
        await(() -> grid.getAdapter().getItemCount() == 3);

        // the album choice: only the Pollen folder's photo stays, after the camera tile
        click(album, R.id.item_select_album_activity_album_select);
        // The folder list lives in the latest popup window's content view, not in the activity's
        // view tree.
        RecyclerView albums = shadowOf(album.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_list_window_album_phone);
        rowWithText(albums, "Pollen").performClick();
        idle();
        assertEquals("Pollen", text(album, R.id.tv_key_select_activity_album_select));
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 1 is the Pollen photo, since row 0 stays the camera tile.
        row(grid, 1).performClick();
        PhotoShowAct show = opened(album, PhotoShowAct.class);
        click(show, R.id.iv_upload_activity_photo_show);
        // Uploading from the viewer closes both the viewer and the album, which leaves the upload
        // screen on top.
        assertTrue(show.isFinishing() && album.isFinishing());

        // a tag of my own, added and chosen; a title with a banned word is refused
        RecyclerView myTags = upload.findViewById(R.id.rv_tag_custom_activity_media_upload);
        // The custom tag list starts with one row, whose click opens an input dialog. Once the
        // typed tag is added the list has two rows, and row 0 is clicked again to choose the tag.
        await(() -> myTags.getAdapter().getItemCount() == 1);
        row(myTags, 0).performClick();
        answerInputDialog("花粉");
        await(() -> myTags.getAdapter().getItemCount() == 2);
        row(myTags, 0).performClick();
        type(upload, R.id.et_input_activity_media_upload, "Pine pollen scam");
        click(upload, R.id.tv_upload_activity_media_upload);
        // The first title is refused with a toast and the screen stays open; the second title lets
        // the upload finish.
        await(() -> "The text contains a word that is not allowed".equals(ShadowToast.getTextOfLatestToast()));
        type(upload, R.id.et_input_activity_media_upload, "Pine pollen");
        click(upload, R.id.tv_upload_activity_media_upload);
        await(upload::isFinishing);

        // The work is found in the store by its title. Its uploaded bytes must equal the picked
        // file byte for byte, and fileOf looks them up by the URL's file name.
        Store.Work work = backend.store.works.values().stream().filter(w -> w.title.equals("Pine pollen")).findFirst().get();
        assertEquals("花粉", work.tag);
        assertArrayEquals(Files.readAllBytes(new File(pine).toPath()), fileOf(work.url));
        // the upload brings my page, whose list of works then holds the new one
        await(() -> {
            // The list of my works can be null before my page exists, so the loop guards against
            // it and await keeps polling.
            RecyclerView mine = main.findViewById(R.id.rv_contribution_all_fragment_me);
            for (int i = 0; mine != null && i < mine.getAdapter().getItemCount(); i++) {
                if (viewWithText(row(mine, i), "Pine pollen") != null) {
                    return true;
                }
            }
            return false;
        });
        click(main, R.id.item_community_bottom_activity_main);
        RecyclerView works = communityList(main);
        // The community list is polled until its first row shows the new title; only after that is
        // the title view read directly.
        await(() -> works.getAdapter().getItemCount() > 0 && viewWithText(row(works, 0), "Pine pollen") != null);
        assertEquals("Pine pollen", ((TextView) row(works, 0).findViewById(R.id.tv_title_rv_community_content_linear_photo)).getText().toString());
    }

    @Test
    public void aVideoPlaysAndItsUploadEndsInTheVideoServicesError() throws Exception {
        video("Camera", "cells.mp4");
        // Every MediaPlayer the screens create is collected, so the player's state can be checked
        // after playback starts.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        logIn("13800000001", "lena1234");
        intents().startAlbumSelectAct(1);
        AlbumSelectAct album = opened(host, AlbumSelectAct.class);
        RecyclerView grid = album.findViewById(R.id.rv_activity_album_select);
        // Two items: the camera tile and the video. The 5000 ms duration written into the gallery
        // shows as 00:05.
        await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("00:05", ((TextView) row(grid, 1).findViewById(R.id.tv_duration_rv_album_select_video)).getText().toString());
        row(grid, 1).performClick();
        VideoShowAct show = opened(album, VideoShowAct.class);
        // One second of main-looper time lets the player get prepared and started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

        // The upload control is found by its content description inside the video player view.
        viewWithDescription(show.findViewById(R.id.video_activity_video_player), "Upload").performClick();
        MediaUploadAct upload = opened(show, MediaUploadAct.class);
        RecyclerView tags = upload.findViewById(R.id.rv_tag_default_activity_media_upload);
        await(() -> tags.getAdapter().getItemCount() > 0);
        row(tags, 0).performClick();
        type(upload, R.id.et_input_activity_media_upload, "Cells dividing");
        // The work count is taken before the upload, so the refusal is proven by an unchanged
        // store as well as by the screen staying open.
        int works = backend.store.works.size();
        click(upload, R.id.tv_upload_activity_media_upload);
        await(() -> "The video upload service is not available".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isFinishing());
        assertEquals(works, backend.store.works.size());
    }

    @Test
    public void photosArePickedUpToTheMaxPreviewedAndHandedToTheFeedback() throws Exception {
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            photo("Camera", name, 0xff102030);
        }
        FeedbackWriteAct feedback = launch(FeedbackWriteAct.class);
        RecyclerView pictures = feedback.findViewById(R.id.rv_pic_activity_feedback_write);
        // The grid then holds 4 items, the tile and three photos. Clicking rows 1 to 3 attempts a
        // third pick, which brings up the limit toast.
        new ActivityIntentManager(feedback, feedback).startAlbumMultiSelectAct(6, 2);
        AlbumMultiSelectAct album = opened(feedback, AlbumMultiSelectAct.class);
        RecyclerView grid = album.findViewById(R.id.rv_activity_album_select_multi);
        await(() -> grid.getAdapter().getItemCount() == 4);
        for (int i = 1; i <= 3; i++) {
            row(grid, i).performClick();
        }
        assertEquals("You can select up to 2 pictures", ShadowToast.getTextOfLatestToast());

        click(album, R.id.tv_preview_activity_album_select_multi);
        PhotoMultiPreviewAct preview = opened(album, PhotoMultiPreviewAct.class);
        // The preview shows the 2 picked photos; clicking bottom thumbnail 1 moves the 1-based
        // position to 2.
        assertEquals("2", text(preview, R.id.tv_photo_count_activity_photo_multi_preview));
        row(preview.findViewById(R.id.rv_bottom_activity_photo_preview), 1).performClick();
        idle();
        assertEquals("2", text(preview, R.id.tv_position_activity_photo_multi_preview));
        click(preview, R.id.iv_upload_activity_photo_multi_preview);

        assertTrue(preview.isFinishing() && album.isFinishing());
        // Handing the two pictures back closes both the preview and the album, and the feedback
        // picture list then holds 3 items.
        assertEquals(3, pictures.getAdapter().getItemCount());
    }

    @Test
    public void aCroppedPhotoBecomesMyCover() throws Exception {
        String photo = photo("Camera", "field.png", 0xff2040a0);
        logIn("13800000001", "lena1234");
        intents().startPhotoShowAct(photo, "", 4);
        PhotoShowAct show = opened(host, PhotoShowAct.class);
        click(show, R.id.item_edit_activity_photo_show);

        // uCrop writes the cropped picture where it was told and answers with its place
        Intent crop = shadowOf(show).getNextStartedActivityForResult().intent;
        // The crop intent must resolve to an activity and carry the original file as input. The
        // test then plays the cropper's part itself: it writes a 32x24 PNG at the requested output
        // URI and returns RESULT_OK with that URI.
        assertNotNull(show.getPackageManager().resolveActivity(crop, 0));
        assertEquals(Uri.fromFile(new File(photo)), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        save(new File(output.getPath()), 32, 24, 0xff2040a0);
        shadowOf(show).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(show.getString(R.string.text_edit_photo_success), ShadowToast.getTextOfLatestToast());

        click(show, R.id.iv_upload_activity_photo_show);
        Store.User lena = backend.store.userByPhone("13800000001");
        // The cover is awaited until its URL ends with the cropped file's name. A width of 32 then
        // proves the cropped picture, not the 64x48 original, was uploaded, and the original file
        // is still kept.
        await(() -> lena.cover.endsWith(new File(output.getPath()).getName()));
        Bitmap cover = BitmapFactory.decodeByteArray(fileOf(lena.cover), 0, fileOf(lena.cover).length);
        assertEquals(32, cover.getWidth());
        assertTrue(new File(photo).exists());
    }

    @Test
    public void aPhotoSwipedToIsDeleted() throws Exception {
        String a = photo("Camera", "a.png", 0xff102030), b = photo("Camera", "b.png", 0xff405060);
        intents().startPhotoMultiShowAct(new ArrayList<>(Arrays.asList(a, b)), 0, 1);
        PhotoMultiShowAct show = opened(host, PhotoMultiShowAct.class);
        ((ViewPager) show.findViewById(R.id.vp_activity_photo_multi_show)).setCurrentItem(1); // a swipe
        idle();
        assertEquals("2", text(show, R.id.tv_position_activity_photo_multi_show));
        click(show, R.id.item_delete_activity_photo_multi_show);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_tip).performClick();
        await(show::isFinishing);

        // After the confirm, the screen finishes with result code 202. Only b's file is gone; a's
        // remains.
        assertEquals(202, shadowOf(show).getResultCode());
        assertFalse(new File(b).exists());
        assertTrue(new File(a).exists());
    }

    // ---- the gallery and the screens' rows ----

    /** A picture in a gallery folder, as a camera app leaves it. */
    private String photo(String folder, String name, int color) throws Exception {
        // The file written is a single-color 64x48 PNG, stored where the provider placed the row.
        String path = galleryRow(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, folder, name, "image/png", null);
        save(new File(path), 64, 48, color);
        return path;
    }

    /** A five-second video in a gallery folder; the media player knows its length. */
    private String video(String folder, String name) throws Exception {
        ContentValues values = new ContentValues();
        // The length is given twice: once in the gallery's duration column, which the album grid
        // reads, and once registered with ShadowMediaPlayer for the player. The file itself is
        // just 64 zero bytes.
        values.put(MediaStore.Video.VideoColumns.DURATION, 5000L);
        String path = galleryRow(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folder, name, "video/mp4", values);
        Files.write(new File(path).toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host, Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return path;
    }

    /**
     * Uses the caller's values when given and adds the name, the DCIM/<folder> relative path and
     * the MIME type to them, changing the caller's object in place. The DATA column that the
     * provider filled in gives the file path, and its parent folders are created so the caller can
     * write the file.
     */
    private String galleryRow(Uri table, String folder, String name, String mime, ContentValues more) {
        ContentValues values = more != null ? more : new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + folder);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        Uri row = host.getContentResolver().insert(table, values);
        try (Cursor cursor = host.getContentResolver().query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return file.getPath();
        }
    }

    /**
     * Fills an ARGB_8888 bitmap with one color and writes it out as a PNG at quality 100.
     */
    private static void save(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Backend files are keyed by the URL's last path segment: ".../files/w.png" looks up "w.png".
     */
    private byte[] fileOf(String url) {
        return backend.store.files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    private static View row(RecyclerView list, int position) {
        // An unbound holder means the list has not laid out yet. It is measured and laid out at an
        // exact 1080x1920, so rows that fit that size get bound before the lookup.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowWithText(RecyclerView list, String text) {
        // Scans rows from position 0 upward and returns the first row whose subtree holds that
        // exact text.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (viewWithText(row, text) != null) {
                return row;
            }
        }
    }

    /**
     * Searches depth-first, the view itself before its children, and compares the TextView's whole
     * text for equality, not for containment.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View viewWithDescription(View view, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions in the subtree and returns the first match; with no match,
        // get(0) throws IndexOutOfBoundsException.
        view.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** The community tab's list of all works. */
    private static RecyclerView communityList(MainAct main) {
        // Looks through the child fragments of every top-level fragment for a CommunityContentFm
        // whose "position" argument, read as 0 when absent, equals FLAG_COMMUNITY_DEFAULT. An
        // AssertionError is thrown if none is found.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof CommunityContentFm && page.getArguments().getInt("position", 0) == CommunityContentFm.FLAG_COMMUNITY_DEFAULT) {
                    return page.getView().findViewById(R.id.rv_fragment_community_content);
                }
            }
        }
        throw new AssertionError("no community list");
    }
}
