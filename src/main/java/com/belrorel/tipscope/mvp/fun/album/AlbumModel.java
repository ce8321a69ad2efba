/*
 * Implements both the album and preview models on top of device storage and the network. The three
 * load methods run the same StorageMedia singleton scan and differ only in which grouped results
 * they read back: all media, photos or videos. Deletion removes files with FileUtil and then asks
 * MediaScanner to rescan the same paths, reporting completion from the scan's success callback.
 * Avatar and cover updates upload a local file with the current user's token through
 * RetrofitManager and pass back a single string taken from the response data.
 */
package com.belrorel.tipscope.mvp.fun.album;

import android.app.Activity;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.user.NUpdateAvatarBean;
import com.belrorel.tipscope.net.models.user.NUpdateCoverBean;
import com.belrorel.tipscope.utils.FileUtil;
import com.belrorel.tipscope.camera.utils.MediaScanner;

import java.util.List;
import java.util.Map;

public class AlbumModel implements AlbumContract.Model, PreviewContract.Model {


    private Activity activity;
    /**
     * Created once in the constructor and shared by both delete paths.
     */
    private MediaScanner scanner;

    public AlbumModel(Activity activity){
        this.activity = activity;
        scanner = new MediaScanner(activity);
    }

    @Override
    public void loadMedia(AlbumContract.OnLoadMediaListener listener) {
        // The success callback carries no data, so the results are read back from the singleton's
        // getters when the scan finishes.
        StorageMedia.getInstance().loadStorageMedia(activity, new StorageMedia.StorageMediaListener() {
            @Override
            public void onSearchMediaError(String message) {
                listener.onLoadMediaError(message);
            }

            @Override
            public void onSearchMediaSuccess() {
                Map<String, List<StorageMedia.Media>> mediaMap = StorageMedia.getInstance().getMediaMap();
                List<String> keyList = StorageMedia.getInstance().getKeyList();
                List<StorageMedia.KeyItem> keyItemList = StorageMedia.getInstance().getKeyItemList();
                listener.onLoadMediaSuccess(mediaMap, keyList, keyItemList);
            }
        });
    }

    @Override
    public void loadPhoto(AlbumContract.OnLoadMediaListener listener) {
        StorageMedia.getInstance().loadStorageMedia(activity, new StorageMedia.StorageMediaListener() {
            @Override
            public void onSearchMediaError(String message) {
                listener.onLoadMediaError(message);
            }

            @Override
            public void onSearchMediaSuccess() {
                // Same scan as loadMedia; only the photo-specific getters differ.
                Map<String, List<StorageMedia.Media>> photoMap = StorageMedia.getInstance().getPhotoMap();
                List<String> keyPhotoList = StorageMedia.getInstance().getKeyPhotoList();
                List<StorageMedia.KeyItem> keyItemPhotoList = StorageMedia.getInstance().getKeyItemPhotoList();
                listener.onLoadMediaSuccess(photoMap, keyPhotoList, keyItemPhotoList);
            }
        });
    }

    @Override
    public void loadVideo(AlbumContract.OnLoadMediaListener listener) {
        StorageMedia.getInstance().loadStorageMedia(activity, new StorageMedia.StorageMediaListener() {
            @Override
            public void onSearchMediaError(String message) {
                listener.onLoadMediaError(message);
            }

            @Override
            public void onSearchMediaSuccess() {
                // Same scan as loadMedia; only the video-specific getters differ.
                Map<String, List<StorageMedia.Media>> videoMap = StorageMedia.getInstance().getVideoMap();
                List<String> keyVideoList = StorageMedia.getInstance().getKeyVideoList();
                List<StorageMedia.KeyItem> keyItemVideoList = StorageMedia.getInstance().getKeyItemVideoList();
                listener.onLoadMediaSuccess(videoMap, keyVideoList, keyItemVideoList);
            }
        });
    }

    @Override
    public void deleteMedia(String path, AlbumContract.OnDeleteListener listener) {
        // The file is deleted before the scan is requested, so the rescan of that path runs after
        // the file is gone.
        FileUtil.deleteFile(path);
        scanner.scanFile(path, new MediaScanner.ScannerCallback(activity, true, new MediaScanner.OnScannerListener() {
            @Override
            public void onScanSuccess() {
                listener.onDeleteComplete();
            }

            // A scan error does not reach the listener, so onDeleteComplete is sent only on scan
            // success.
            @Override
            public void onScanError() {

            }
        }));
    }

    @Override
    public void deleteMediaList(List<String> pathList, AlbumContract.OnDeleteListener listener) {
        // Every path is deleted first, and then the whole list is rescanned by one scanFiles call
        // with one shared callback.
        for (int i = 0;i < pathList.size();i++){
            FileUtil.deleteFile(pathList.get(i));
        }
        scanner.scanFiles(pathList, new MediaScanner.ScannerCallback(activity, true, new MediaScanner.OnScannerListener() {
            @Override
            public void onScanSuccess() {
                listener.onDeleteComplete();
            }

            @Override
            public void onScanError() {

            }
        }));
    }

    @Override
    public void updateAvatar(String filePath, OnLoadDataListener<String> listener) {
        // The builder takes the generic listener together with a DataCallback, which pulls only
        // the avatar field out of the response and passes it to onLoadDataSuccess.
        RetrofitManager.getInstance().uploadAvatar(MUser.getInstance().getToken(), filePath, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NUpdateAvatarBean>() {
            @Override
            public void onResult(NUpdateAvatarBean bean) {
                listener.onLoadDataSuccess(bean.getData().getAvatar());
            }
        }).build());
    }

    @Override
    public void updateCover(String filePath, OnLoadDataListener<String> listener) {
        RetrofitManager.getInstance().uploadCover(MUser.getInstance().getToken(),filePath, new MvpCallBack.Builder<>(listener, new ComResultListener.DataCallback<NUpdateCoverBean>() {
            @Override
            public void onResult(NUpdateCoverBean bean) {
                // Works like updateAvatar, except that the cover field is passed on.
                listener.onLoadDataSuccess(bean.getData().getCover());
            }
        }).build());
    }
}
