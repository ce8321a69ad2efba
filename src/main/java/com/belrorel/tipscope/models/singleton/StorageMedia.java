/*
 * Queries the device media store for photos and videos of listed MIME types, then groups them by
 * the name of each file's parent folder for album-style browsing. loadStorageMedia runs on a
 * worker thread: clearData resets every collection and seeds fixed labels, the two loaders fill
 * the temporary lists, and prepareData derives the key lists, per-folder maps and KeyItem
 * summaries, in that fixed order. A single shared instance holds all of this state. Each getter
 * returns the current field, which the next load clears and refills in place. Results are
 * announced through StorageMediaListener on the UI thread.
 */
package com.belrorel.tipscope.models.singleton;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查找本地所有图片和视频
 */
public class StorageMedia {

    /*
        本地图片和视频查询的相关参数
     */
    private static final String[] PROJECTION_PHOTO = new String[]{MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.DATA};
    /**
     * Column order is not relied on, since each value is read by column name; DURATION is
     * requested only for videos.
     */
    private static final String[] PROJECTION_VIDEO = new String[]{MediaStore.Video.VideoColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.DURATION};
    /**
     * Each "=?" placeholder binds to one entry of the matching argument array, so the three photo
     * placeholders need the three photo arguments and the nine video placeholders need the nine
     * video arguments; adding a MIME type means changing both the selection and its array.
     */
    private static final String SELECTION_PHOTO = MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?";
    private static final String SELECTION_VIDEO = MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=? or " + MediaStore.Video.VideoColumns.MIME_TYPE + "=?";
    /**
     * The match is exact string equality on MIME_TYPE, so only types spelled exactly as listed are
     * returned.
     */
    private static final String[] SELECTION_ARG_PHOTO = new String[]{"image/jpeg", "image/png", "image/jpg"};
    private static final String[] SELECTION_ARG_VIDEO = new String[]{"video/mp4", "video/3gp", "video/avi", "video/rmvb", "video/vob", "video/flv", "video/mkv", "video/mov", "video/mpg"};

    /*
        本地所有图片和视频、图片、视频对应的临时对象列表
     */
    private List<Media> tempList = new ArrayList<>();
    /**
     * tempList keeps every item in load order, photos first and then videos; the photo and video
     * lists hold the same objects split by kind and are what prepareMap and handleMapKey read.
     */
    private List<Media> tempPhotoList = new ArrayList<>();
    private List<Media> tempVideoList = new ArrayList<>();

    /*
        排过顺序的本地所有图片和视频总列表
     */
    private List<Media> mediaAllList = new ArrayList<>();       // 包含一个list 所有的图片和视频

    /*
        本地所有图片和视频、图片、视频对应parentName的list
     */
    private List<String> keyList = new ArrayList<>();
    /**
     * Keys are folder names, not full paths, so two folders with the same name in different
     * places, such as two "Camera" directories, share one key and one list.
     */
    private List<String> keyPhotoList = new ArrayList<>();
    private List<String> keyVideoList = new ArrayList<>();

    /*
        本地所有图片和视频、图片、视频对应KeyItem的list
     */
    private List<KeyItem> keyItemList = new ArrayList<>();
    /**
     * Filled last by prepareKeyItemList, one KeyItem per key that has a map entry, in the order of
     * the matching key list.
     */
    private List<KeyItem> keyItemPhotoList = new ArrayList<>();
    private List<KeyItem> keyItemVideoList = new ArrayList<>();

    /*
        本地所有图片和视频、图片、视频对应parentName以及对应list的map
     */
    private Map<String, List<Media>> mediaMap = new HashMap<>();
    /**
     * After handleMapKey, photoMap and videoMap keep only keys with at least one item, while
     * mediaMap keeps a list, possibly empty, for every entry of keyList.
     */
    private Map<String, List<Media>> photoMap = new HashMap<>();
    private Map<String, List<Media>> videoMap = new HashMap<>();

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * runs once, so only one StorageMedia is ever built.
     */
    private static final class SingletonHolder {
        private static final StorageMedia INSTANCE = new StorageMedia();
    }

    private StorageMedia() {
    }

    public static StorageMedia getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 遍历本地图片和视频
     */
    public void loadStorageMedia(final Activity activity, final StorageMediaListener listener) {
        // clearData empties everything at once on a worker thread, which then fills the lists; one
        // load at a time holds the lock for this. Read them only after onSearchMediaSuccess.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (StorageMedia.this) {
                    clearData();
                    loadStoragePhoto(activity, listener);
                    loadStorageVideo(activity, listener);
                    prepareData();
                }
                // Posted after the lock is released and even when a loader has already posted an
                // error, so one load can deliver onSearchMediaError and then onSearchMediaSuccess.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSearchMediaSuccess();
                    }
                });
            }
        }).start();
    }

    private void clearData() {
        tempList.clear();
        tempPhotoList.clear();
        tempVideoList.clear();
        mediaAllList.clear();
        keyList.clear();
        keyPhotoList.clear();
        keyVideoList.clear();
        keyItemList.clear();
        keyItemPhotoList.clear();
        keyItemVideoList.clear();
        mediaMap.clear();
        photoMap.clear();
        videoMap.clear();
        // Labels are seeded before any folder names so they lead the key lists: keyList gets four
        // fixed entries, the photo and video key lists two each. "Camera" is listed even when no
        // such folder exists, and prepareKeyList's contains check keeps a real Camera folder from
        // being added twice.
        keyList.add(IApp.getResString(R.string.text_all));
        keyList.add(IApp.getResString(R.string.text_all_photo));
        keyList.add(IApp.getResString(R.string.text_all_video));
        keyList.add("Camera");
        keyPhotoList.add(IApp.getResString(R.string.text_all));
        keyPhotoList.add("Camera");
        keyVideoList.add(IApp.getResString(R.string.text_all));
        keyVideoList.add("Camera");
    }

    private void loadStoragePhoto(Activity activity, StorageMediaListener listener) {
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = activity.getContentResolver();
        // Rows come newest first by DATE_MODIFIED, so tempPhotoList, and the all-photos copy made
        // from it later, keep that order.
        Cursor photoCursor = cr.query(externalContentUri, PROJECTION_PHOTO, SELECTION_PHOTO, SELECTION_ARG_PHOTO, MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");
        if (photoCursor != null) {
            try {
                while (photoCursor.moveToNext()) {
                    String photoPath = photoCursor.getString(photoCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    Long photoModifyDate = photoCursor.getLong(photoCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    File parentFile = new File(photoPath).getParentFile();
                    // A path without a parent, such as a bare file name, has no folder to group
                    // under and is dropped.
                    if (parentFile == null)
                        continue;
                    String parentPath = parentFile.getAbsolutePath();
                    String parentName = parentFile.getName();
                    Photo photo = new Photo(photoPath, photoModifyDate, parentPath, parentName);
                    tempPhotoList.add(photo);
                    tempList.add(photo);
                }
            } catch (Exception e) {
                // A failure mid-scan keeps the photos read so far; the finally block closes the
                // cursor either way.
                e.printStackTrace();
            } finally {
                photoCursor.close();
            }
        } else {
            // With a null cursor no photos are added, and the load still goes on to the videos.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSearchMediaError("寻找图片失败");
                }
            });
        }
    }

    /**
     * Mirrors loadStoragePhoto for videos, appending each Video to tempVideoList and to tempList
     * after the photos already there.
     */
    private void loadStorageVideo(Activity activity, StorageMediaListener listener) {
        Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = activity.getContentResolver();
        Cursor videoCursor = cr.query(externalContentUri, PROJECTION_VIDEO, SELECTION_VIDEO, SELECTION_ARG_VIDEO, MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC");
        if (videoCursor != null) {
            while (videoCursor.moveToNext()) {
                String videoPath = videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                Long videoModifyDate = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED));
                // DURATION is stored on the Video unchanged, in whatever unit the media store
                // records it.
                Long videoDuration = videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                File parentFile = new File(videoPath).getParentFile();
                if (parentFile == null)
                    continue;
                String parentPath = parentFile.getAbsolutePath();
                String parentName = parentFile.getName();
                Video video = new Video(videoPath, videoModifyDate, videoDuration, parentPath, parentName);
                tempVideoList.add(video);
                tempList.add(video);
            }
            videoCursor.close();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onSearchMediaError("寻找视频失败");
                }
            });
        }
    }

    /**
     * 准备本地图片和视频的数据
     */
    private void prepareData() {
        // Order matters: prepareMap walks keyList, so the keys must exist first; handleMapKey then
        // overwrites the label entries prepareMap created; prepareKeyItemList reads the final
        // maps.
        prepareKeyList();
        prepareMap();
        handleMapKey();
        prepareKeyItemList();
    }

    // 准备三个keyList
    private void prepareKeyList() {
        // keyList
        for (int i = 0; i < tempList.size(); i++) {
            // The contains check keeps first-seen order, so folder keys follow load order: folders
            // ordered by their newest photo, then folders that hold only videos.
            Media media = tempList.get(i);
            if (media == null)
                continue;
            if (!keyList.contains(media.parentName)) {
                keyList.add(media.parentName);
            }
        }
        // keyPhotoList
        for (int i = 0; i < tempPhotoList.size(); i++) {
            Media media = tempPhotoList.get(i);
            if (media == null)
                continue;
            if (!keyPhotoList.contains(media.parentName)) {
                keyPhotoList.add(media.parentName);
            }
        }
        // keyVideoList
        for (int i = 0; i < tempVideoList.size(); i++) {
            Media media = tempVideoList.get(i);
            if (media == null)
                continue;
            if (!keyVideoList.contains(media.parentName)) {
                keyVideoList.add(media.parentName);
            }
        }
    }

    private void prepareMap() {
        // Every key gets entries here, the fixed labels included; a label entry only collects
        // items from a folder literally named like the label, and handleMapKey replaces the label
        // entries afterwards.
        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            List<Media> list = new ArrayList<>();
            List<Media> photoList = new ArrayList<>();
            List<Media> videoList = new ArrayList<>();

            if (tempPhotoList != null && tempPhotoList.size() > 0) {
                for (int j = 0; j < tempPhotoList.size(); j++) {
                    // The casts hold because loadStoragePhoto adds only Photo objects to
                    // tempPhotoList and loadStorageVideo adds only Video objects to tempVideoList.
                    Photo photo = (Photo) tempPhotoList.get(j);
                    if (photo != null && photo.getParentName().equals(key)) {
                        list.add(photo);
                        photoList.add(photo);
                    }
                }
            }

            if (tempVideoList != null && tempVideoList.size() > 0) {
                for (int k = 0; k < tempVideoList.size(); k++) {
                    Video video = (Video) tempVideoList.get(k);
                    if (video != null && video.getParentName().equals(key)) {
                        list.add(video);
                        videoList.add(video);
                    }
                }
            }

            photoMap.put(key, photoList);
            videoMap.put(key, videoList);

            // 把最新的排序放在第一位
            Collections.sort(list, new Comparator<Media>() {
                @Override
                public int compare(Media o1, Media o2) {
                    // DATE_MODIFIED is in seconds; with o1 at 100 and o2 at 250 the result is 150,
                    // a positive value, so o2 sorts first, giving newest first across the folder's
                    // photos and videos together.
                    return (int) (o2.getModifiedDate() - o1.getModifiedDate());
                }
            });

            // TIPSCOPE目录的资源放在第一位
            if (key.equals("TIPSCOPE")) {
                // Folders are appended in keyList order, but a folder named exactly TIPSCOPE goes
                // in at index 0. With keys Camera, TIPSCOPE, Download the list becomes the
                // TIPSCOPE items, then the Camera items, then the Download items, each group
                // newest first.
                mediaAllList.addAll(0, list);
            } else {
                mediaAllList.addAll(list);
            }

            mediaMap.put(key, list);
        }
    }

    private void handleMapKey() {
        // The "all" label maps to mediaAllList itself, so this entry and getMediaAllList return
        // the same list; the all-photos and all-videos entries are fresh copies, in query order.
        mediaMap.put(IApp.getResString(R.string.text_all), mediaAllList);
        ArrayList<Media> photoListCopy = new ArrayList<>(tempPhotoList);
        mediaMap.put(IApp.getResString(R.string.text_all_photo), photoListCopy);
        ArrayList<Media> videoListCopy = new ArrayList<>(tempVideoList);
        mediaMap.put(IApp.getResString(R.string.text_all_video), videoListCopy);

        // photoMap's "all" entry is tempPhotoList itself, not a copy, so clearData at the next
        // load empties it as well; the same holds for videoMap and tempVideoList.
        photoMap.put(IApp.getResString(R.string.text_all), tempPhotoList);
        photoMap.remove(IApp.getResString(R.string.text_all_photo));
        photoMap.remove(IApp.getResString(R.string.text_all_video));
        // Keys with empty lists are dropped. The "all" label is also in keyList, so its entry goes
        // too when there are no photos at all. After this loop every list left in photoMap is
        // non-empty.
        for (int i = 0; i < keyList.size(); i++) {
            List<Media> mediaList = photoMap.get(keyList.get(i));
            if (mediaList == null || mediaList.size() == 0)
                photoMap.remove(keyList.get(i));
        }

        videoMap.put(IApp.getResString(R.string.text_all), tempVideoList);
        videoMap.remove(IApp.getResString(R.string.text_all_photo));
        videoMap.remove(IApp.getResString(R.string.text_all_video));
        for (int i = 0; i < keyList.size(); i++) {
            List<Media> mediaList = videoMap.get(keyList.get(i));
            if (mediaList == null || mediaList.size() == 0)
                videoMap.remove(keyList.get(i));
        }
    }

    private void prepareKeyItemList() {
        // 三个keyItemList
        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            List<Media> list = mediaMap.get(key);
            if (list != null) {
                if (list.size() > 0) {
                    int count = list.size();
                    Media media = list.get(0);
                    String cover = media.getPath();
                    Type coverType = media.getType();
                    KeyItem keyItem = new KeyItem(cover, key, count, coverType);
                    keyItemList.add(keyItem);
                } else {
                    KeyItem keyItem = new KeyItem("", key, 0, Type.Video);
                    keyItemList.add(keyItem);
                }
            }
        }

        // photoMap no longer holds keys without photos, so such keys produce no KeyItem here;
        // "Camera" appears only if a folder of that name holds photos.
        for (int i = 0; i < keyPhotoList.size(); i++) {
            String key = keyPhotoList.get(i);
            List<Media> list = photoMap.get(key);
            if (list != null) {
                if (list.size() > 0) {
                    int count = list.size();
                    Photo photo = (Photo) list.get(0);
                    String cover = photo.getPath();
                    Type coverType = photo.getType();
                    KeyItem keyItem = new KeyItem(cover, key, count, coverType);
                    keyItemPhotoList.add(keyItem);
                } else {
                    KeyItem keyItem = new KeyItem("", key, 0, Type.Photo);
                    keyItemPhotoList.add(keyItem);
                }
            }
        }

        for (int i = 0; i < keyVideoList.size(); i++) {
            String key = keyVideoList.get(i);
            List<Media> list = videoMap.get(key);
            if (list != null) {
                if (list.size() > 0) {
                    int count = list.size();
                    Video video = (Video) list.get(0);
                    String cover = video.getPath();
                    Type coverType = video.getType();
                    KeyItem keyItem = new KeyItem(cover, key, count, coverType);
                    keyItemVideoList.add(keyItem);
                } else {
                    KeyItem keyItem = new KeyItem("", key, 0, Type.Video);
                    keyItemVideoList.add(keyItem);
                }
            }
        }
    }

    /*
       类型定义
       ============================================================================================
     */

    public enum Type {
        Photo,
        Video,
        Camera
    }

    /**
     * getItemType lets a multi-type list adapter tell entries apart: Photo returns TYPE_PHOTO and
     * Video returns TYPE_VIDEO.
     */
    public static abstract class Media implements MultiItemEntity {
        public static final int TYPE_PHOTO = 0;
        public static final int TYPE_VIDEO = 1;
        public static final int TYPE_CAMERA = 2;

        protected Type type;
        protected String path;

        /**
         * Seconds value from the DATE_MODIFIED column; it is boxed, and the sort in prepareMap
         * unboxes it.
         */
        protected Long modifiedDate;
        protected String parentPath;
        protected String parentName;
        /**
         * Both constructors start this as false; nothing in this class reads it.
         */
        protected boolean isSelected;

        public Media() {
        }

        public Media(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Long getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(Long modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public String getParentPath() {
            return parentPath;
        }

        public void setParentPath(String parentPath) {
            this.parentPath = parentPath;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    public static class Photo extends Media {

        public Photo(String path, Long modifiedDate, String parentPath, String parentName) {
            super();
            this.type = Type.Photo;
            this.path = path;
            this.modifiedDate = modifiedDate;
            this.parentPath = parentPath;
            this.parentName = parentName;
            isSelected = false;
        }

        @Override
        public int getItemType() {
            return TYPE_PHOTO;
        }
    }

    public static class Video extends Media {
        private long duration;

        public Video(String path, Long modifiedDate, long duration, String parentPath, String parentName) {
            super();
            this.type = Type.Video;
            this.path = path;
            this.modifiedDate = modifiedDate;
            this.duration = duration;
            this.parentPath = parentPath;
            this.parentName = parentName;
            isSelected = false;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        @Override
        public int getItemType() {
            return TYPE_VIDEO;
        }
    }

    /**
     * Summary of one folder or label for a picker: the path and type of the first item of its list
     * as cover, the key it shows, and how many items it holds.
     */
    public static class KeyItem {
        private String cover;
        private String key;
        private int count;
        private Type coverType;

        public KeyItem(String cover, String key, int count, Type coverType) {
            this.cover = cover;
            this.key = key;
            this.count = count;
            this.coverType = coverType;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Type getCoverType() {
            return coverType;
        }

        public void setCoverType(Type coverType) {
            this.coverType = coverType;
        }
    }

    // getter setter
    public List<Media> getMediaAllList() {
        return mediaAllList;
    }

    /**
     * A collection replaced through a setter is what the next load clears and refills, because
     * clearData and the loaders work on the current fields.
     */
    public void setMediaAllList(List<Media> mediaAllList) {
        this.mediaAllList = mediaAllList;
    }

    public Map<String, List<Media>> getMediaMap() {
        return mediaMap;
    }

    public void setMediaMap(Map<String, List<Media>> mediaMap) {
        this.mediaMap = mediaMap;
    }

    public Map<String, List<Media>> getPhotoMap() {
        return photoMap;
    }

    public void setPhotoMap(Map<String, List<Media>> photoMap) {
        this.photoMap = photoMap;
    }

    public Map<String, List<Media>> getVideoMap() {
        return videoMap;
    }

    public void setVideoMap(Map<String, List<Media>> videoMap) {
        this.videoMap = videoMap;
    }

    public List<String> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public List<String> getKeyPhotoList() {
        return keyPhotoList;
    }

    public void setKeyPhotoList(List<String> keyPhotoList) {
        this.keyPhotoList = keyPhotoList;
    }

    public List<String> getKeyVideoList() {
        return keyVideoList;
    }

    public void setKeyVideoList(List<String> keyVideoList) {
        this.keyVideoList = keyVideoList;
    }

    public List<KeyItem> getKeyItemList() {
        return keyItemList;
    }

    public void setKeyItemList(List<KeyItem> keyItemList) {
        this.keyItemList = keyItemList;
    }

    public List<KeyItem> getKeyItemPhotoList() {
        return keyItemPhotoList;
    }

    public void setKeyItemPhotoList(List<KeyItem> keyItemPhotoList) {
        this.keyItemPhotoList = keyItemPhotoList;
    }

    public List<KeyItem> getKeyItemVideoList() {
        return keyItemVideoList;
    }

    public void setKeyItemVideoList(List<KeyItem> keyItemVideoList) {
        this.keyItemVideoList = keyItemVideoList;
    }

    /*
    自定义的Listener函数
    ======================================================================================================================
     */

    public interface StorageMediaListener {
        /**
         * Both callbacks run on the activity's UI thread through runOnUiThread.
         */
        void onSearchMediaSuccess();

        /**
         * Receives a fixed message telling whether the photo query or the video query returned no
         * cursor.
         */
        void onSearchMediaError(String error);
    }
}
