// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import static com.belrorel.stubs.backend.Store.list;
import static com.belrorel.stubs.backend.Store.obj;
import static com.belrorel.stubs.backend.Store.page;

import com.belrorel.stubs.backend.BackendServer.Fail;
import com.belrorel.stubs.backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * People: follow and unfollow, fans and followers, blacklist, user reports, private messages,
 * the message centre with unread counts, official messages, feedback.
 */
class People {
    private static final List<Integer> COMMENT_TYPES = Arrays.asList(1, 2, 5);
    private static final List<Integer> LIKE_TYPES = Arrays.asList(3, 4, 6, 7);

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("follow", r -> {
            Store.User me = r.user();
            Store.User other = other(store, r);
            if (other.id == me.id) {
                throw new Fail(1, "You cannot follow yourself");
            }
            if (me.follows.add(other.id)) {
                store.message(other.id, me.id, 8, "").sourceType = -1;
                store.count(me, "follow");
            }
            return null;
        });
        server.route("remFollow", r -> {
            r.user().follows.remove(other(store, r).id);
            return null;
        });
        // with a userId the lists of that user, else the caller's
        server.route("fans", r -> {
            Store.User of = r.s("userId").isEmpty() ? r.user() : other(store, r);
            return list(page(store.users.values().stream().filter(u -> u.follows.contains(of.id))
                    .map(u -> store.personRow(u, r.me, "userId")).collect(Collectors.toList()), r));
        });
        server.route("followers", r -> {
            Store.User of = r.s("userId").isEmpty() ? r.user() : other(store, r);
            return list(page(of.follows.stream().map(store.users::get)
                    .map(u -> store.personRow(u, r.me, "userId")).collect(Collectors.toList()), r));
        });
        server.route("blacks", r -> list(r.user().blacks.stream().map(store.users::get)
                .map(u -> obj("userId", String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar))
                .collect(Collectors.toList())));
        server.route("black", r -> {
            Store.User me = r.user();
            Store.User other = other(store, r);
            if (other.id == me.id) {
                throw new Fail(1, "You cannot block yourself");
            }
            me.blacks.add(other.id);
            return null;
        });
        server.route("remBlack", r -> {
            r.user().blacks.remove(other(store, r).id);
            return null;
        });
        server.route("userReport", r -> Content.report(store, "user", r.s("userId"), r));
        // ---- private messages ----
        server.route("letter", r -> letter(store, r, 10, r.s("content")));
        server.route("letterImgUpload", r -> letter(store, r, 11, store.keep(r.file(), r.fileNames.get("file"))));
        server.route("letterRead", r -> {
            Store.User me = r.user();
            int other = other(store, r).id;
            return list(store.letters.stream().filter(l -> between(l, me.id, other) && !l.hiddenFor.contains(me.id)
                    && (l.from == me.id || l.read)).map(l -> letterRow(store, l)).collect(Collectors.toList()));
        });
        server.route("letterUnread", r -> {
            Store.User me = r.user();
            int other = other(store, r).id;
            List<Store.Letter> unread = store.letters.stream().filter(l -> l.from == other && l.to == me.id && !l.read)
                    .collect(Collectors.toList());
            unread.forEach(l -> l.read = true);
            return list(unread.stream().map(l -> letterRow(store, l)).collect(Collectors.toList()));
        });
        // ---- message centre ----
        server.route("msgAll", r -> list(page(centre(store, r.user(), true, m -> true), r)));
        server.route("msgComment", r -> list(page(centre(store, r.user(), false, m -> COMMENT_TYPES.contains(m.type)), r)));
        server.route("msgLike", r -> list(page(centre(store, r.user(), false, m -> LIKE_TYPES.contains(m.type)), r)));
        server.route("msgLetter", r -> list(page(centre(store, r.user(), true, m -> false), r)));
        server.route("msgSource", r -> {
            Store.Message m = message(store, r);
            if (m == null || m.sourceType < 0) {
                throw new Fail(1, "This message has no source");
            }
            return obj("type", m.sourceType, "tweet_id", id(m.tweetId), "content_id", id(m.contentId),
                    "content_type", m.contentType, "comment_id", id(m.commentId));
        });
        server.route("readMsg", r -> {
            Store.User me = r.user();
            Store.Letter letter = letterOfRow(store, r);
            if (letter != null) {
                int other = letter.from == me.id ? letter.to : letter.from;
                store.letters.stream().filter(l -> l.from == other && l.to == me.id).forEach(l -> l.read = true);
            } else if (message(store, r) != null) {
                message(store, r).read = true;
            }
            return null;
        });
        server.route("remMsg", r -> {
            Store.User me = r.user();
            Store.Letter letter = letterOfRow(store, r);
            if (letter != null) {
                int other = letter.from == me.id ? letter.to : letter.from;
                store.letters.stream().filter(l -> between(l, me.id, other)).forEach(l -> {
                    l.hiddenFor.add(me.id);
                    if (l.to == me.id) {
                        l.read = true;
                    }
                });
            } else {
                store.messages.remove(message(store, r));
            }
            return null;
        });
        server.route("isExistUnreadMsg", r -> {
            Store.User me = r.user();
            boolean any = store.messages.stream().anyMatch(m -> m.to == me.id && !m.read)
                    || store.letters.stream().anyMatch(l -> l.to == me.id && !l.read)
                    || store.officials.size() > me.officialSeen;
            return obj("isExist", any);
        });
        server.route("unreadMsgList", r -> {
            Store.User me = r.user();
            return obj("letter", store.letters.stream().filter(l -> l.to == me.id && !l.read).count(),
                    "like", unread(store, me, LIKE_TYPES), "comment", unread(store, me, COMMENT_TYPES),
                    "official", Math.max(0, store.officials.size() - me.officialSeen));
        });
        server.route("msgOfficial", r -> {
            if (r.me != null) {
                r.me.officialSeen = store.officials.size();
            }
            List<Map<String, Object>> newest = new ArrayList<>(store.officials);
            java.util.Collections.reverse(newest);
            return newest;
        });
        // ---- feedback ----
        server.route("feedbackInfo", r -> {
            Store.User me = r.user();
            return obj("created_at", me.feedback.isEmpty() ? store.now() : me.feedback.get(0).get("created_at"), "list", me.feedback);
        });
        server.route("feedback", r -> {
            if (r.s("feedback").trim().isEmpty()) {
                throw new Fail(1, "The feedback is empty");
            }
            r.user().feedback.add(store.feedback(0, r.s("feedback")));
            return null;
        });
        server.route("feedbackImgUpload", r -> {
            r.user().feedback.add(store.feedback(0, store.keep(r.file(), r.fileNames.get("file"))));
            return null;
        });
    }

    private static Store.User other(Store store, Req r) throws Fail {
        Store.User u = store.users.get(r.i("userId", 0));
        if (u == null) {
            throw new Fail(1, "No such user");
        }
        return u;
    }

    private static String id(int id) {
        return id == 0 ? "" : String.valueOf(id);
    }

    private static boolean between(Store.Letter l, int a, int b) {
        return (l.from == a && l.to == b) || (l.from == b && l.to == a);
    }

    private static Object letter(Store store, Req r, int type, String content) throws Fail {
        Store.User me = r.user();
        Store.User other = other(store, r);
        if (content.trim().isEmpty()) {
            throw new Fail(1, "The message is empty");
        }
        if (other.blacks.contains(me.id)) {
            throw new Fail(1, "This user does not take your messages");
        }
        Store.Letter l = new Store.Letter();
        l.id = store.id();
        l.from = me.id;
        l.to = other.id;
        l.type = type;
        l.content = content;
        l.created = store.now();
        store.letters.add(l);
        return null;
    }

    /** NPrivateMessageBean. */
    private static Map<String, Object> letterRow(Store store, Store.Letter l) {
        Store.User from = store.users.get(l.from);
        return obj("type", l.type, "user_send_id", String.valueOf(l.from), "avatar", from == null ? "" : from.avatar,
                "content", l.content, "created_at", l.created);
    }

    /**
     * NMessageBean rows for me, newest first: the messages kept, and with conversations one row per
     * person written with (its newest letter, the count of unread ones from them).
     */
    private static List<Map<String, Object>> centre(Store store, Store.User me, boolean conversations,
                                                    java.util.function.Predicate<Store.Message> keep) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Message m : store.messages) {
            if (m.to == me.id && keep.test(m)) {
                Store.User from = store.users.get(m.from);
                rows.add(obj("id", String.valueOf(m.id), "type", m.type, "user_send_id", String.valueOf(m.from),
                        "nickname", from == null ? "" : from.nickname, "avatar", from == null ? "" : from.avatar,
                        "content", m.content, "created_at", m.created, "unread", m.read ? 0 : 1));
            }
        }
        if (conversations) {
            Map<Integer, Store.Letter> newest = new LinkedHashMap<>();
            for (Store.Letter l : store.letters) {
                if ((l.to == me.id || l.from == me.id) && !l.hiddenFor.contains(me.id)) {
                    newest.put(l.from == me.id ? l.to : l.from, l);
                }
            }
            newest.forEach((other, l) -> {
                Store.User u = store.users.get(other);
                long unread = store.letters.stream().filter(o -> o.from == other && o.to == me.id && !o.read).count();
                rows.add(obj("id", String.valueOf(l.id), "type", l.type, "user_send_id", String.valueOf(other),
                        "nickname", u.nickname, "avatar", u.avatar, "content", l.content, "created_at", l.created, "unread", unread));
            });
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("created_at"))
                .thenComparing(m -> Integer.parseInt((String) m.get("id"))).reversed());
        return rows;
    }

    private static long unread(Store store, Store.User me, List<Integer> types) {
        return store.messages.stream().filter(m -> m.to == me.id && !m.read && types.contains(m.type)).count();
    }

    private static Store.Message message(Store store, Req r) throws Fail {
        int id = r.i("messageId", 0);
        Store.User me = r.user();
        return store.messages.stream().filter(m -> m.id == id && m.to == me.id).findFirst().orElse(null);
    }

    private static Store.Letter letterOfRow(Store store, Req r) throws Fail {
        int id = r.i("messageId", 0);
        Store.User me = r.user();
        return store.letters.stream().filter(l -> l.id == id && (l.to == me.id || l.from == me.id)).findFirst().orElse(null);
    }
}
