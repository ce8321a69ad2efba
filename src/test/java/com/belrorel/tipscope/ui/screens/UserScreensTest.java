/*
 * Checks three flows under Robolectric against the users held in backend.store: editing the
 * logged-in user's nickname and avatar, showing and following another user's card, and following
 * back a fan. Some tests first edit the follows sets of the Store.User records directly, so that
 * each starts from a known follow state. The test then drives the screens and awaits the change to
 * the record that the click should cause. The two text helpers read a TextView by id from an
 * activity or from a list row.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.album.AlbumSelectAct;
import com.belrorel.tipscope.ui.activity.album.PhotoShowAct;
import com.belrorel.tipscope.ui.activity.user.CardVisitorAct;
import com.belrorel.tipscope.ui.activity.user.FansMeAct;
import com.belrorel.tipscope.ui.activity.user.MeInfoAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Editing my profile, another user's card with its follow button, my fans: through the screens
 * and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest extends ScreenTest {

    @Test
    public void myNicknameAndAvatarAreChanged() throws Exception {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        // Kept so the wait below can tell that the upload replaced the stored avatar.
        String avatarBefore = lena.avatar;
        intents().startMeInfoAct();
        MeInfoAct meInfo = opened(host, MeInfoAct.class);
        click(meInfo, R.id.item_nick_name_activity_me_info);
        // The nickname item opens an input dialog. The new name must show on screen first and
        // reach the user record once Save is tapped.
        answerInputDialog("Lena B");
        await(() -> "Lena B".equals(text(meInfo, R.id.tv_nick_name_activity_me_info)));
        click(meInfo, R.id.tv_save_activity_me_info);
        await(() -> "Lena B".equals(lena.nickname));

        // the avatar item opens the album to pick one photo (action 3), which shows it to upload
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the storage permissions granted, the avatar item must start AlbumSelectAct for a
        // result.
        click(meInfo, R.id.item_avatar_activity_me_info);
        assertEquals(AlbumSelectAct.class.getName(), shadowOf(meInfo).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The picker itself is not driven. Instead, a 64x64 PNG written to the cache dir is handed
        // straight to PhotoShowAct as the picked photo.
        File photo = new File(host.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        intents().startPhotoShowAct(photo.getPath(), "", 3);
        PhotoShowAct show = opened(host, PhotoShowAct.class);
        // Uploading must change lena.avatar; the wait compares it with the earlier value, and the
        // assert rejects an empty one.
        click(show, R.id.iv_upload_activity_photo_show);

        await(() -> !lena.avatar.equals(avatarBefore));
        assertNotEquals("", lena.avatar);
    }

    @Test
    public void anotherUsersCardIsShownAndFollowed() {
        logIn("13800000001", "lena1234");
        Store.User marco = backend.store.userByPhone("13800000002");
        // Lena's follow of Marco is removed first, so the card must start with the follow label.
        backend.store.userByPhone("13800000001").follows.remove(marco.id);
        intents().startCardVisitorAct(String.valueOf(marco.id), "");
        CardVisitorAct card = opened(host, CardVisitorAct.class);
        // Marco's nickname on the card shows that its data has loaded before the follow label is
        // read.
        await(() -> marco.nickname.equals(text(card, R.id.tv_nick_name_activity_card_visitor)));

        assertEquals(card.getString(R.string.text_follow), text(card, R.id.tv_follow_activity_card_visitor));

        click(card, R.id.tv_follow_activity_card_visitor);

        await(() -> backend.store.userByPhone("13800000001").follows.contains(marco.id));
        // Once the follow is stored, the button's label must move away from the follow text.
        await(() -> !card.getString(R.string.text_follow).equals(text(card, R.id.tv_follow_activity_card_visitor)));
    }

    @Test
    public void myFansAreListedAndFollowedBack() {
        Store.User lena = backend.store.userByPhone("13800000001");
        Store.User marco = backend.store.userByPhone("13800000002");
        // Marco must not follow Lena yet while Lena follows Marco, so Lena is a fan he can follow
        // back.
        marco.follows.remove(lena.id);
        lena.follows.add(marco.id);
        logIn("13800000002", "marco1234");
        intents().startFansMeAct();
        FansMeAct fans = opened(host, FansMeAct.class);
        RecyclerView list = fans.findViewById(R.id.rv_activity_fans);
        // Waits for at least one row and expects Lena's row to be first.
        await(() -> list.getChildCount() > 0);
        assertEquals(lena.nickname, text(list.getChildAt(0), R.id.tv_nick_name_rv_follow_user));

        list.getChildAt(0).findViewById(R.id.tv_follow_rv_follow_user).performClick();

        await(() -> marco.follows.contains(lena.id));
        // After following back, the label is only checked to be non-empty.
        assertTrue(text(list.getChildAt(0), R.id.tv_follow_rv_follow_user).length() > 0);
    }

    /**
     * Both helpers cast to TextView, so an absent id or a view of another type throws instead of
     * returning text.
     */
    static String text(android.app.Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
