// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import static com.belrorel.stubs.backend.Store.list;
import static com.belrorel.stubs.backend.Store.matches;
import static com.belrorel.stubs.backend.Store.newestFirst;
import static com.belrorel.stubs.backend.Store.obj;
import static com.belrorel.stubs.backend.Store.page;

import com.belrorel.stubs.backend.BackendServer.Fail;
import com.belrorel.stubs.backend.BackendServer.Req;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Content: home data, banners, selections, featured videos, recommended users, works (photo and
 * video), tweets, comments and replies, likes, shares, reports, removal, uploads, tags,
 * sensitive words, slides and their wiki, the app version; and search over all of them.
 */
class Content {
    private static final int SEARCH_TOP = 4;

    static void register(BackendServer server) {
        Store store = server.store;
        // ---- home ----
        server.route("home", r -> obj("selections", selections(store, t -> t.selection),
                "featured_videos", selections(store, t -> !t.video.isEmpty()),
                "recommend_users", recommended(store, r.me),
                "selected_nodes", works(store, r, w -> w.selection)));
        server.route("homeBanners", r -> store.banners);
        server.route("homeSelections", r -> list(selections(store, t -> t.selection)));
        server.route("homeVideos", r -> list(selections(store, t -> !t.video.isEmpty())));
        server.route("homeUsers", r -> list(recommended(store, r.me)));
        // ---- works ----
        server.route("nodesAll", r -> list(page(works(store, r, w -> matches(r.s("keyword"), w.title, w.tag)), r)));
        server.route("nodesSelect", r -> list(page(works(store, r, w -> w.selection && matches(r.s("keyword"), w.title, w.tag)), r)));
        server.route("nodesFollower", r -> {
            Store.User me = r.user();
            return list(page(works(store, r, w -> me.follows.contains(w.userId) && matches(r.s("keyword"), w.title, w.tag)), r));
        });
        server.route("nodesMy", r -> {
            Store.User me = r.user();
            return list(page(works(store, r, w -> w.userId == me.id && matches(r.s("keyword"), w.title, w.tag)), r));
        });
        server.route("nodesVisitor", r -> list(page(works(store, r,
                w -> w.userId == r.i("userId", 0) && matches(r.s("keyword"), w.title, w.tag)), r)));
        server.route("node", r -> {
            Store.Work w = work(store, r);
            w.readings++;
            Map<String, Object> content = store.workRow(w, r.me);
            content.put("readings", w.readings);
            content.put("isSelection", w.selection);
            content.put("isBlack", r.me != null && r.me.blacks.contains(w.userId));
            content.put("playUrlList", w.type == 1 ? Arrays.asList(obj("playUrl", w.url)) : Arrays.asList());
            return obj("content", content, "like", store.likeRows(w.likes));
        });
        server.route("likeNode", r -> {
            Store.User me = r.user();
            Store.Work w = work(store, r);
            if (w.likes.containsKey(me.id)) {
                throw new Fail(1, "Already liked");
            }
            w.likes.put(me.id, store.now());
            notify(store, w.userId, me, 3, "", 1, w, 0);
            return store.act(me, "like");
        });
        server.route("commentNode", r -> {
            Store.User me = r.user();
            Store.Work w = work(store, r);
            comment(store, me, 1, w.id, w.type, null, r.s("content"));
            notify(store, w.userId, me, 1, r.s("content"), 1, w, 0);
            return store.act(me, "comment");
        });
        server.route("nodeReport", r -> report(store, "work", r.s("contentId"), r));
        server.route("nodeRemove", r -> {
            Store.User me = r.user();
            Store.Work w = work(store, r);
            if (w.userId != me.id) {
                throw new Fail(1, "Only the author can remove a work");
            }
            store.works.remove(w.id);
            store.comments.values().removeIf(c -> c.kind == 1 && c.targetId == w.id);
            return null;
        });
        server.route("share", r -> store.act(r.user(), "share"));
        server.route("learn", r -> store.act(r.user(), "learn"));
        server.route("videoUrl", r -> {
            if (!r.s("tweetId").isEmpty()) {
                return obj("url", tweet(store, r).video);
            }
            return obj("url", work(store, r).url);
        });
        server.route("nodeImgUpload", r -> {
            Store.Work w = newWork(store, r, 0);
            w.url = store.keep(r.file(), r.fileNames.get("file"));
            return obj("url", w.url);
        });
        server.route("skinUpload", r -> {
            Store.Work w = newWork(store, r, 0);
            w.url = store.keep(r.file(), r.fileNames.get("file"));
            w.skin = r.s("type");
            return null;
        });
        server.route("videoCred", r -> {
            r.user();
            String videoId = "v" + store.id();
            store.videoIds.put(videoId, r.s("filename"));
            String secret = UUID.randomUUID().toString();
            return obj("RequestId", UUID.randomUUID().toString(), "VideoId", videoId, "UploadAuth", secret,
                    "UploadAddress", store.base + "files/" + videoId + ".mp4", "SecurityToken", secret,
                    "AccessKeyId", videoId, "AccessKeySecret", secret, "Expiration", store.now(), "TemplateGroupId", "");
        });
        server.route("videoCreate", r -> {
            String videoId = r.s("aliyunVideoId");
            if (!store.videoIds.containsKey(videoId)) {
                throw new Fail(1, "Unknown video");
            }
            newWork(store, r, 1).url = store.base + "files/" + videoId + ".mp4";
            return null;
        });
        server.route("check", r -> {
            if (store.banned(r.s("text"))) {
                throw new Fail(1, "The text contains a word that is not allowed");
            }
            return null;
        });
        // ---- tweets ----
        server.route("tweets", r -> list(page(newestFirst(store.tweets.values(),
                t -> matches(r.s("keyword"), t.title, t.tag) && matches(r.s("title"), t.title, t.tag))
                .stream().map(store::tweetRow).collect(Collectors.toList()), r)));
        server.route("tweet", r -> {
            Store.Tweet t = tweet(store, r);
            t.readings++;
            if (r.me != null) {
                store.count(r.me, "read");
            }
            return obj("tweet", obj("id", String.valueOf(t.id), "title", t.title, "tag", t.tag, "created_at", t.created,
                    "readings", t.readings, "type", t.type, "isLike", r.me != null && t.likes.containsKey(r.me.id)),
                    "sections", t.sections, "likes", store.likeRows(t.likes));
        });
        server.route("likeTweet", r -> {
            Store.User me = r.user();
            Store.Tweet t = tweet(store, r);
            if (t.likes.containsKey(me.id)) {
                throw new Fail(1, "Already liked");
            }
            t.likes.put(me.id, store.now());
            store.count(me, "like");
            return null;
        });
        server.route("commentTweet", r -> {
            Store.User me = r.user();
            comment(store, me, 0, tweet(store, r).id, 0, null, r.s("content"));
            store.count(me, "comment");
            return null;
        });
        server.route("tweetReport", r -> report(store, "tweet", r.s("tweetId"), r));
        // ---- comments ----
        server.route("comments", r -> {
            boolean onTweet = !r.s("tweetId").isEmpty();
            int target = onTweet ? tweet(store, r).id : work(store, r).id;
            return list(newestFirst(store.comments.values(), c -> c.parent == 0 && c.kind == (onTweet ? 0 : 1) && c.targetId == target)
                    .stream().map(c -> store.commentRow(c, r.me, r.i("size", 5))).collect(Collectors.toList()));
        });
        server.route("commentDetail", r -> {
            Store.Comment c = comment(store, r);
            List<Map<String, Object>> replies = store.comments.values().stream().filter(o -> o.parent == c.id)
                    .map(o -> store.commentRow(o, r.me, 0)).collect(Collectors.toList());
            return obj("content", store.commentRow(c, r.me, 0), "list", page(replies, r));
        });
        server.route("commentTweetComment", r -> reply(store, r));
        server.route("commentNodeComment", r -> reply(store, r));
        server.route("likeComment", r -> {
            Store.User me = r.user();
            Store.Comment c = comment(store, r);
            if (!c.likes.add(me.id)) {
                throw new Fail(1, "Already liked");
            }
            int type = c.parent != 0 ? 7 : c.kind == 1 ? 4 : 6;
            notify(store, c.userId, me, type, c.content, c.kind == 1 ? 3 : 2, null, c.parent != 0 ? c.parent : c.id);
            store.count(me, "like");
            return null;
        });
        server.route("commentReport", r -> report(store, "comment", r.s("commentId"), r));
        server.route("commentSource", r -> {
            Store.Comment c = comment(store, r);
            return obj("type", c.kind, "tweet_id", c.kind == 0 ? String.valueOf(c.targetId) : "",
                    "content_id", c.kind == 1 ? String.valueOf(c.targetId) : "", "content_type", c.contentType);
        });
        // ---- tags ----
        server.route("tags", r -> obj("default", store.defaultTags, "my", r.me == null ? Arrays.asList() : r.me.tags));
        server.route("addTag", r -> {
            Store.User me = r.user();
            String tag = r.s("tag").trim();
            if (tag.isEmpty() || me.tags.stream().anyMatch(t -> t.get("tag").equals(tag))) {
                throw new Fail(1, "This tag is already there");
            }
            me.tags.add(obj("id", String.valueOf(store.id()), "tag", tag));
            return null;
        });
        server.route("remTag", r -> {
            r.user().tags.removeIf(t -> t.get("id").equals(r.s("tagId")));
            return null;
        });
        // ---- slides ----
        server.route("slides", r -> list(page(store.slides.values().stream()
                .filter(s -> matches(r.s("keyword"), s.title, s.alias, s.category))
                .map(store::slideRow).collect(Collectors.toList()), r)));
        server.route("slide", r -> {
            Store.Slide s = store.slides.get(r.i("slideId", 0));
            if (s == null) {
                throw new Fail(1, "No such slide");
            }
            return store.slideWiki(s, true);
        });
        server.route("slide/upload", r -> {
            r.user();
            return obj("url", store.keep(r.file(), r.fileNames.get("file")));
        });
        server.route("slide/slide-discern", r -> {
            byte[] picture = store.fileOfUrl(r.s("url"));
            if (picture == null) {
                throw new Fail(1, "No such picture");
            }
            for (Store.Slide s : store.slides.values()) {
                if (s.images.stream().anyMatch(i -> Arrays.equals(picture, store.fileOfUrl(i)))) {
                    return store.slideWiki(s, true);
                }
            }
            return obj("id", "", "title", "", "alias", "", "category", "", "content", "", "images", Arrays.asList(),
                    "isSuccess", false, "similar", store.slides.values().stream().limit(SEARCH_TOP)
                            .map(store::slideRow).collect(Collectors.toList()));
        });
        server.route("versionAndroid", r -> store.version);
        // ---- search ----
        server.route("multipleSearch", r -> {
            String key = r.s("keyword");
            return obj("official", newestFirst(store.tweets.values(), t -> matches(key, t.title, t.tag)).stream()
                            .limit(SEARCH_TOP).map(store::tweetRow).collect(Collectors.toList()),
                    "users", users(store, r).stream().limit(SEARCH_TOP).collect(Collectors.toList()),
                    "node", works(store, r, w -> matches(key, w.title, w.tag, store.users.get(w.userId).nickname))
                            .stream().limit(SEARCH_TOP).collect(Collectors.toList()),
                    "slide", store.slides.values().stream().filter(s -> matches(key, s.title, s.alias, s.category))
                            .limit(SEARCH_TOP).map(store::slideRow).collect(Collectors.toList()));
        });
        server.route("nodes", r -> list(page(works(store, r,
                w -> matches(r.s("keyword"), w.title, w.tag, store.users.get(w.userId).nickname)), r)));
        server.route("users", r -> list(page(users(store, r), r)));
    }

    /** NSelectionBean / NFeaturedVideoBean rows of the tweets kept. */
    private static List<Map<String, Object>> selections(Store store, Predicate<Store.Tweet> keep) {
        return newestFirst(store.tweets.values(), keep).stream().map(t -> obj("id", String.valueOf(t.id),
                "title", t.title, "column", t.column, "cover_url", t.cover)).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> recommended(Store store, Store.User me) {
        return store.users.values().stream().filter(u -> !u.banned && (me == null || u.id != me.id))
                .sorted(Comparator.comparingInt(u -> -store.fans(u))).limit(10)
                .map(u -> store.personRow(u, me, "uid")).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> works(Store store, Req r, Predicate<Store.Work> keep) {
        return newestFirst(store.works.values(), keep).stream().map(w -> store.workRow(w, r.me)).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> users(Store store, Req r) {
        return store.users.values().stream().filter(u -> !u.banned && matches(r.s("keyword"), u.nickname))
                .map(u -> store.personRow(u, r.me, "userId")).collect(Collectors.toList());
    }

    private static Store.Work work(Store store, Req r) throws Fail {
        Store.Work w = store.works.get(r.i("contentId", 0));
        if (w == null) {
            throw new Fail(1, "This work has been removed");
        }
        return w;
    }

    private static Store.Tweet tweet(Store store, Req r) throws Fail {
        Store.Tweet t = store.tweets.get(r.i("tweetId", 0));
        if (t == null) {
            throw new Fail(1, "No such tweet");
        }
        return t;
    }

    private static Store.Comment comment(Store store, Req r) throws Fail {
        Store.Comment c = store.comments.get(r.i("commentId", 0));
        if (c == null) {
            throw new Fail(1, "This comment has been removed");
        }
        return c;
    }

    private static Store.Work newWork(Store store, Req r, int type) throws Fail {
        Store.User me = r.user();
        if (store.banned(r.s("title"))) {
            throw new Fail(1, "The title contains a word that is not allowed");
        }
        Store.Work w = new Store.Work();
        w.id = store.id();
        w.type = type;
        w.userId = me.id;
        w.title = r.s("title");
        w.tag = r.s("tag");
        w.created = store.now();
        store.works.put(w.id, w);
        store.count(me, "upload");
        return w;
    }

    private static Store.Comment comment(Store store, Store.User me, int kind, int target, int contentType,
                                         Store.Comment parent, String content) throws Fail {
        if (content.trim().isEmpty()) {
            throw new Fail(1, "The comment is empty");
        }
        if (store.banned(content)) {
            throw new Fail(1, "The comment contains a word that is not allowed");
        }
        Store.Comment c = new Store.Comment();
        c.id = store.id();
        c.userId = me.id;
        c.kind = kind;
        c.targetId = target;
        c.contentType = contentType;
        c.parent = parent == null ? 0 : parent.id;
        c.content = content;
        c.created = store.now();
        store.comments.put(c.id, c);
        return c;
    }

    private static Object reply(Store store, Req r) throws Fail {
        Store.User me = r.user();
        Store.Comment parent = comment(store, r);
        if (parent.parent != 0) {
            parent = store.comments.get(parent.parent);
        }
        comment(store, me, parent.kind, parent.targetId, parent.contentType, parent, r.s("content"));
        notify(store, parent.userId, me, parent.kind == 1 ? 2 : 5, r.s("content"), parent.kind == 1 ? 3 : 2, null, parent.id);
        store.count(me, "comment");
        return null;
    }

    /** A message to the owner of what was liked or commented (not to oneself), with its source. */
    private static void notify(Store store, int to, Store.User from, int type, String content, int sourceType,
                               Store.Work work, int commentId) {
        if (to == from.id) {
            return;
        }
        Store.Message m = store.message(to, from.id, type, content);
        m.sourceType = sourceType;
        if (work != null) {
            m.contentId = work.id;
            m.contentType = work.type;
        }
        m.commentId = commentId;
    }

    static Object report(Store store, String kind, String id, Req r) throws Fail {
        store.reports.add(obj("kind", kind, "id", id, "user", r.user().id, "content", r.s("content"), "time", store.now()));
        return null;
    }
}
