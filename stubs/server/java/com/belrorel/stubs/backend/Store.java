// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The backend stand-in's in-memory data, filled from seed.json, and the views of its records in
 * the JSON names of the app's beans. Tests reach it through BackendServer.store.
 */
public class Store {
    public static final int CODE_TOKEN_EXPIRED = 401;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static class User {
        public int id;
        public String phone = "", password = "", nickname = "", avatar = "", birthday = "", autograph = "", cover = "";
        public int gender, profession, experience, points;
        public boolean banned, notice;
        public final Set<Integer> follows = new LinkedHashSet<>();
        public final Set<Integer> blacks = new LinkedHashSet<>();
        public final List<Map<String, Object>> tags = new ArrayList<>();
        public final TreeSet<LocalDate> signIns = new TreeSet<>();
        /** Counts of done actions: "day:rule" for the day, "all:rule" for ever. */
        public final Map<String, Integer> counts = new HashMap<>();
        public final Set<String> claimed = new LinkedHashSet<>();
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        public int officialSeen;
        public String deviceToken = "";
    }

    public static class Work {
        public int id, type, userId, readings;
        public String title = "", url = "", cover = "", tag = "", created = "", skin = "";
        public boolean selection;
        /** User id to time of the like, in order. */
        public final Map<Integer, String> likes = new LinkedHashMap<>();
    }

    public static class Tweet {
        public int id, type = 1, readings;
        public String title = "", tag = "", cover = "", created = "", column = "", video = "";
        public boolean selection;
        public final List<Map<String, Object>> sections = new ArrayList<>();
        public final Map<Integer, String> likes = new LinkedHashMap<>();
    }

    /** A comment on a tweet (kind 0) or a work (kind 1); a reply has its comment as parent. */
    public static class Comment {
        public int id, userId, kind, targetId, contentType, parent;
        public String content = "", created = "";
        public final Set<Integer> likes = new LinkedHashSet<>();
    }

    /** A message-centre entry (types 0-9, see NMessageBean) with what it points at. */
    public static class Message {
        public int id, to, from, type;
        public String content = "", created = "";
        public boolean read;
        public int sourceType = -1, tweetId, contentId, contentType, commentId;
    }

    /** A private message, type 10 text or 11 picture. */
    public static class Letter {
        public int id, from, to, type;
        public String content = "", created = "";
        public boolean read;
        public final Set<Integer> hiddenFor = new LinkedHashSet<>();
    }

    public static class Slide {
        public int id, cate;
        public String title = "", alias = "", cover = "", category = "", content = "";
        public final List<String> images = new ArrayList<>();
    }

    static class Code {
        String phone, code;
        LocalDateTime expires;
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Integer> tokens = new HashMap<>();
    public final Map<Integer, Work> works = new LinkedHashMap<>();
    public final Map<Integer, Tweet> tweets = new LinkedHashMap<>();
    public final Map<Integer, Comment> comments = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Letter> letters = new ArrayList<>();
    public final Map<Integer, Slide> slides = new LinkedHashMap<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> officials = new ArrayList<>();
    public final List<Map<String, Object>> defaultTags = new ArrayList<>();
    public final List<String> sensitiveWords = new ArrayList<>();
    public final List<JsonObject> tasks = new ArrayList<>();
    public final Map<String, int[]> experience = new HashMap<>();
    public final List<Integer> signInPoints = new ArrayList<>();
    /** Reports, device and usage reports, in arrival order, each with its "kind". */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> statistics = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, Object> version = new LinkedHashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    /** Video ids handed out by videoCred, with the file name they were asked for. */
    final Map<String, String> videoIds = new HashMap<>();

    /** The server's clock; a test may set another to move the day on. */
    public volatile Clock clock = Clock.systemDefaultZone();
    /** Print each code "sent" by SMS (on when run by hand). */
    public volatile boolean console;
    private final Map<String, Integer> downloadBreaks = new HashMap<>();
    final String base;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String base) {
        this.base = base;
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed(new Gson().fromJson(reader, JsonObject.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- test-facing API ----

    /** The last code "sent" by SMS to the phone (what the SMS would carry), or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public synchronized User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** Ends a session as if it expired: the token answers 401 from now on. */
    public synchronized void expire(String token) {
        tokens.remove(token);
    }

    /** A new app version and its APK; force makes the update required. */
    public synchronized void publishVersion(String name, boolean force, byte[] apk) {
        String file = "tipscope-" + name + ".apk";
        files.put(file, apk);
        version.put("version", name);
        version.put("link", base + "files/" + file);
        version.put("isUpdate", force ? 1 : 0);
    }

    /** The next download of a kept file (its URL or name) breaks off after this many bytes, as a dropped connection does. */
    public synchronized void breakNextDownload(String file, int afterBytes) {
        downloadBreaks.put(file.substring(file.lastIndexOf('/') + 1), afterBytes);
    }

    synchronized int takeDownloadBreak(String name) {
        Integer after = downloadBreaks.remove(name);
        return after == null ? 0 : after;
    }

    /** An official answer to a user's feedback (a feedback row and a message of type 9). */
    public synchronized void replyFeedback(int userId, String text) {
        users.get(userId).feedback.add(feedback(1, text));
        message(userId, 0, 9, text).sourceType = -1;
    }

    /** Keeps a file under /files/name, e.g. the video of a work, and returns its URL. */
    public synchronized String keepFile(String name, byte[] data) {
        files.put(name, data);
        return base + "files/" + name;
    }

    // ---- shared work of the routes ----

    int id() {
        return ++nextId;
    }

    String now() {
        return LocalDateTime.now(clock).format(TIME);
    }

    LocalDate today() {
        return LocalDate.now(clock);
    }

    User userOfToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    String sendCode(String phone) {
        Code code = new Code();
        code.phone = phone;
        code.code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        code.expires = LocalDateTime.now(clock).plusMinutes(5);
        String verifyToken = UUID.randomUUID().toString();
        codes.put(verifyToken, code);
        lastCodes.put(phone, code.code);
        if (console) {
            System.out.println("SMS to " + phone + ": your code is " + code.code);
        }
        return verifyToken;
    }

    /** Checks and uses up an SMS code: -4 expired, -5 wrong. */
    void useCode(String phone, String verifyToken, String given) throws BackendServer.Fail {
        Code code = codes.get(verifyToken);
        if (code == null || !code.phone.equals(phone)) {
            throw new BackendServer.Fail(-5, "Wrong verification code");
        }
        if (LocalDateTime.now(clock).isAfter(code.expires)) {
            codes.remove(verifyToken);
            throw new BackendServer.Fail(-4, "The verification code has expired");
        }
        if (!code.code.equals(given)) {
            throw new BackendServer.Fail(-5, "Wrong verification code");
        }
        codes.remove(verifyToken);
    }

    String keep(byte[] data, String fileName) {
        String name = id() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, data);
        return base + "files/" + name;
    }

    byte[] fileOfUrl(String url) {
        return url.startsWith(base + "files/") ? files.get(url.substring((base + "files/").length())) : null;
    }

    /** Counts a done action for today and for ever; returns today's count. */
    int count(User user, String rule) {
        user.counts.merge("all:" + rule, 1, Integer::sum);
        return user.counts.merge(today() + ":" + rule, 1, Integer::sum);
    }

    int counted(User user, String rule, boolean daily) {
        return user.counts.getOrDefault((daily ? today().toString() : "all") + ":" + rule, 0);
    }

    /** Counts the action and grants its experience while under the day's cap; {rank, rankValue}. */
    Map<String, Object> act(User user, String rule) {
        int done = count(user, rule);
        int[] rate = experience.get(rule);
        int gained = rate != null && done <= rate[1] ? rate[0] : 0;
        user.experience += gained;
        return obj("rank", user.experience, "rankValue", gained);
    }

    Message message(int to, int from, int type, String content) {
        Message message = new Message();
        message.id = id();
        message.to = to;
        message.from = from;
        message.type = type;
        message.content = content;
        message.created = now();
        messages.add(message);
        return message;
    }

    Map<String, Object> feedback(int type, String text) {
        return obj("type", type, "feedback", text, "avatar", "", "created_at", now());
    }

    boolean banned(String text) {
        return sensitiveWords.stream().anyMatch(w -> text.toLowerCase(Locale.ROOT).contains(w));
    }

    static boolean matches(String keyword, String... fields) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (String field : fields) {
            if (field.toLowerCase(Locale.ROOT).contains(key)) {
                return true;
            }
        }
        return false;
    }

    static <T> List<T> page(List<T> all, BackendServer.Req req) {
        int size = Math.max(req.i("pageSize", 20), 1);
        int from = Math.max(req.i("page", 1) - 1, 0) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Map<String, Object> list(List<?> list) {
        return obj("list", list);
    }

    static <T> List<T> newestFirst(Collection<T> items, Predicate<T> keep) {
        List<T> list = items.stream().filter(keep).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    // ---- views in the beans' JSON names ----

    boolean follows(User from, int to) {
        return from != null && from.follows.contains(to);
    }

    int fans(User user) {
        return (int) users.values().stream().filter(u -> u.follows.contains(user.id)).count();
    }

    /** NUserBean as seen by me (null for a visitor). */
    Map<String, Object> userBean(User u, User me, String token) {
        int likes = works.values().stream().filter(w -> w.userId == u.id).mapToInt(w -> w.likes.size()).sum();
        return obj("uid", u.id, "token", token, "username", u.phone, "nickname", u.nickname, "avatar", u.avatar,
                "birthday", u.birthday, "gender", u.gender, "profession", u.profession, "autograph", u.autograph,
                "fans", fans(u), "followers", u.follows.size(), "cover", u.cover, "rankValue", u.experience,
                "integralValue", u.points, "num", likes, "isBlack", me != null && me.blacks.contains(u.id),
                "isFan", follows(u, me == null ? 0 : me.id), "isFollower", follows(me, u.id),
                "isSignInToday", u.signIns.contains(today()));
    }

    /** NFanBean / NFollowerBean / NSearchUserContentBean / NRecommendUserBean (uid) rows. */
    Map<String, Object> personRow(User u, User me, String idName) {
        return obj(idName, String.valueOf(u.id), "nickname", u.nickname, "avatar", u.avatar, "autograph", u.autograph,
                "fans", fans(u), "followers", u.follows.size(),
                "isFollower", follows(me, u.id), "isFan", follows(u, me == null ? 0 : me.id));
    }

    /** NWorkBean. */
    Map<String, Object> workRow(Work w, User me) {
        User u = users.get(w.userId);
        return obj("contentId", String.valueOf(w.id), "contentType", w.type, "title", w.title, "url", w.url,
                "coverUrl", w.cover, "tag", w.tag, "createdAt", w.created, "userId", String.valueOf(w.userId),
                "nickname", u.nickname, "avatar", u.avatar, "likes", w.likes.size(),
                "isLike", me != null && w.likes.containsKey(me.id), "isFollower", follows(me, u.id),
                "isFan", follows(u, me == null ? 0 : me.id));
    }

    /** NTweetBean / NSearchOfficialContentBean (type 1 article, 2 video). */
    Map<String, Object> tweetRow(Tweet t) {
        return obj("id", String.valueOf(t.id), "type", t.video.isEmpty() ? 1 : 2, "title", t.title,
                "cover_url", t.cover, "created_at", t.created, "tag", t.tag);
    }

    /** NSlideBean. */
    Map<String, Object> slideRow(Slide s) {
        return obj("id", String.valueOf(s.id), "title", s.title, "alias", s.alias, "cover", s.cover,
                "cate", s.cate, "category", s.category);
    }

    /** NSlideWikiContentBean. */
    Map<String, Object> slideWiki(Slide s, boolean success) {
        List<Map<String, Object>> similar = slides.values().stream().filter(o -> o != s && o.cate == s.cate)
                .map(this::slideRow).collect(Collectors.toList());
        return obj("id", String.valueOf(s.id), "title", s.title, "alias", s.alias, "category", s.category,
                "content", s.content, "images", s.images, "isSuccess", success, "similar", similar);
    }

    /** NWorkCommentBean / NTweetCommentBean / NCommentDetail*Bean; size replies as child rows. */
    Map<String, Object> commentRow(Comment c, User me, int size) {
        User u = users.get(c.userId);
        List<Comment> replies = comments.values().stream().filter(r -> r.parent == c.id).collect(Collectors.toList());
        Map<String, Object> row = obj("id", String.valueOf(c.id), "user_id", String.valueOf(c.userId),
                "nickname", u.nickname, "avatar", u.avatar, "content", c.content, "created_at", c.created,
                "likes", c.likes.size(), "isLike", me != null && c.likes.contains(me.id),
                "isBlack", me != null && me.blacks.contains(c.userId), "childCount", replies.size());
        row.put("child", replies.stream().limit(size).map(r -> obj("user_id", String.valueOf(r.userId),
                "nickname", users.get(r.userId).nickname, "content", r.content)).collect(Collectors.toList()));
        return row;
    }

    /** NWorkLikeBean / NTweetLikeBean rows. */
    List<Map<String, Object>> likeRows(Map<Integer, String> likes) {
        List<Map<String, Object>> rows = new ArrayList<>();
        likes.forEach((id, time) -> {
            User u = users.get(id);
            if (u != null) {
                rows.add(obj("user_id", String.valueOf(id), "nickname", u.nickname, "avatar", u.avatar, "created_at", time));
            }
        });
        return rows;
    }

    // ---- seed ----

    private void seed(JsonObject seed) throws IOException {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.phone = o.get("phone").getAsString();
            u.password = o.get("password").getAsString();
            u.nickname = o.get("nickname").getAsString();
            u.avatar = image(str(o, "avatar"));
            u.cover = image(str(o, "cover"));
            u.autograph = str(o, "autograph");
            u.birthday = str(o, "birthday");
            u.gender = num(o, "gender");
            u.experience = num(o, "experience");
            u.points = num(o, "points");
            u.banned = o.has("banned") && o.get("banned").getAsBoolean();
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("follows")) {
                for (JsonElement f : o.getAsJsonArray("follows")) {
                    users.get(o.get("id").getAsInt()).follows.add(f.getAsInt());
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("works")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.id = o.get("id").getAsInt();
            w.userId = o.get("user").getAsInt();
            w.type = num(o, "type");
            w.title = str(o, "title");
            w.tag = str(o, "tag");
            w.created = str(o, "created");
            w.selection = o.has("selection") && o.get("selection").getAsBoolean();
            w.readings = num(o, "readings");
            if (w.type == 0) {
                w.url = image(str(o, "image"));
            } else {
                w.cover = image(str(o, "image"));
                w.url = base + "files/" + str(o, "video");
            }
            if (o.has("likes")) {
                for (JsonElement l : o.getAsJsonArray("likes")) {
                    w.likes.put(l.getAsInt(), w.created);
                }
            }
            works.put(w.id, w);
        }
        for (JsonElement e : seed.getAsJsonArray("tweets")) {
            JsonObject o = e.getAsJsonObject();
            Tweet t = new Tweet();
            t.id = o.get("id").getAsInt();
            t.title = str(o, "title");
            t.tag = str(o, "tag");
            t.column = str(o, "column");
            t.created = str(o, "created");
            t.type = o.has("align") ? num(o, "align") : 1;
            t.cover = image(str(o, "cover"));
            t.selection = o.has("selection") && o.get("selection").getAsBoolean();
            t.video = o.has("video") ? base + "files/" + str(o, "video") : "";
            for (JsonElement s : o.getAsJsonArray("sections")) {
                JsonObject so = s.getAsJsonObject();
                int type = num(so, "type");
                String content = str(so, "content");
                t.sections.add(obj("type", type, "content", type == 1 ? content : type == 3 ? t.video : image(content),
                        "cover_url", type == 3 ? t.cover : ""));
            }
            tweets.put(t.id, t);
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = o.get("id").getAsInt();
            c.userId = o.get("user").getAsInt();
            c.content = str(o, "content");
            c.created = str(o, "created");
            c.parent = num(o, "parent");
            Comment parent = comments.get(c.parent);
            c.kind = parent != null ? parent.kind : o.has("tweet") ? 0 : 1;
            c.targetId = parent != null ? parent.targetId : o.has("tweet") ? num(o, "tweet") : num(o, "work");
            c.contentType = c.kind == 1 ? works.get(c.targetId).type : 0;
            comments.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("slides")) {
            JsonObject o = e.getAsJsonObject();
            Slide s = new Slide();
            s.id = o.get("id").getAsInt();
            s.title = str(o, "title");
            s.alias = str(o, "alias");
            s.category = str(o, "category");
            s.cate = num(o, "cate");
            s.content = str(o, "content");
            for (JsonElement i : o.getAsJsonArray("images")) {
                s.images.add(image(i.getAsString()));
            }
            s.cover = s.images.isEmpty() ? "" : s.images.get(0);
            slides.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            banners.add(obj("function", str(o, "function"), "cover_url", image(str(o, "cover")), "tweet_id", str(o, "tweet")));
        }
        for (JsonElement e : seed.getAsJsonArray("officials")) {
            JsonObject o = e.getAsJsonObject();
            officials.add(obj("tag", str(o, "tag"), "content", str(o, "content"), "cover", image(str(o, "cover")), "tweet_id", str(o, "tweet")));
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            defaultTags.add(obj("id", String.valueOf(id()), "tag", e.getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("sensitiveWords")) {
            sensitiveWords.add(e.getAsString().toLowerCase(Locale.ROOT));
        }
        for (JsonElement e : seed.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            task.addProperty("icon", image(str(task, "icon")));
            tasks.add(task);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("experience").entrySet()) {
            JsonArray rate = e.getValue().getAsJsonArray();
            experience.put(e.getKey(), new int[]{rate.get(0).getAsInt(), rate.get(1).getAsInt()});
        }
        for (JsonElement e : seed.getAsJsonArray("signInPoints")) {
            signInPoints.add(e.getAsInt());
        }
        String name = seed.getAsJsonObject("version").get("version").getAsString();
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
        }
        publishVersion(name, false, apk.toByteArray());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    /** A seed picture: a small PNG of one colour (taken from its name), kept under its name. */
    private String image(String name) throws IOException {
        if (name.isEmpty()) {
            return "";
        }
        int rgb = name.hashCode() & 0xFFFFFF;
        int side = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < side; y++) {
            raw.write(0);
            for (int x = 0; x < side; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(idat)) {
            raw.writeTo(deflate);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return keepFile(name, png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
