// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import static com.belrorel.stubs.backend.Store.obj;

import com.belrorel.stubs.backend.BackendServer.Fail;
import com.belrorel.stubs.backend.BackendServer.Req;

import java.util.HashMap;
import java.util.Map;

/**
 * Accounts: SMS codes, register, log in by password or code, forgotten password, session,
 * profile, avatar and cover, cancelling; device and usage reports.
 */
class Accounts {
    /** SMS code types the app sends: 0 register, 1 bind a phone, 2 log in, 3 forgotten and 4 reset password. */
    private static final int SMS_REGISTER = 0;

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("code", r -> {
            String phone = r.s("mobile");
            boolean known = store.userByPhone(phone) != null;
            if (r.i("type", SMS_REGISTER) == SMS_REGISTER && known) {
                throw new Fail(1, "This phone number is already registered");
            }
            if (r.i("type", SMS_REGISTER) >= 2 && !known) {
                throw new Fail(-1, "This phone number is not registered");
            }
            return obj("verifyToken", store.sendCode(phone));
        });
        server.route("register", r -> {
            String phone = r.s("mobile");
            store.useCode(phone, r.s("verifyToken"), r.s("verifyCode"));
            if (store.userByPhone(phone) != null) {
                throw new Fail(1, "This phone number is already registered");
            }
            Store.User user = new Store.User();
            user.id = store.id();
            user.phone = phone;
            user.password = r.s("password");
            user.nickname = "User" + phone.substring(Math.max(0, phone.length() - 4));
            store.users.put(user.id, user);
            return loggedIn(store, user);
        });
        server.route("login", r -> {
            Store.User user = known(store, r.s("mobile"));
            if (!user.password.equals(r.s("password"))) {
                throw new Fail(-3, "Wrong phone number or password");
            }
            return loggedIn(store, user);
        });
        server.route("mobile", r -> {
            Store.User user = known(store, r.s("mobile"));
            store.useCode(user.phone, r.s("verifyToken"), r.s("verifyCode"));
            return loggedIn(store, user);
        });
        server.route("forget", r -> {
            Store.User user = known(store, r.s("mobile"));
            store.useCode(user.phone, r.s("verifyToken"), r.s("verifyCode"));
            user.password = r.s("password");
            return loggedIn(store, user);
        });
        server.route("loginStatus", r -> {
            r.user();
            return null;
        });
        server.route("logout", r -> {
            r.user();
            store.expire(r.s("token"));
            return null;
        });
        server.route("cancellation", r -> {
            Store.User user = r.user();
            store.users.remove(user.id);
            store.tokens.values().removeIf(id -> id == user.id);
            store.works.values().removeIf(w -> w.userId == user.id);
            store.comments.values().removeIf(c -> c.userId == user.id);
            store.letters.removeIf(l -> l.from == user.id || l.to == user.id);
            store.messages.removeIf(m -> m.from == user.id || m.to == user.id);
            for (Store.User other : store.users.values()) {
                other.follows.remove(user.id);
                other.blacks.remove(user.id);
            }
            return null;
        });
        server.route("infoMe", r -> obj("user", store.userBean(r.user(), r.me, r.s("token"))));
        server.route("infoOther", r -> {
            Store.User user = store.users.get(r.i("userId", 0));
            if (user == null) {
                throw new Fail(1, "No such user");
            }
            return obj("user", store.userBean(user, r.me, ""));
        });
        server.route("profile", r -> {
            Store.User user = r.user();
            if (store.banned(r.s("nickname")) || store.banned(r.s("autograph"))) {
                throw new Fail(1, "The text contains a word that is not allowed");
            }
            user.nickname = r.s("nickname");
            user.birthday = r.s("birthday");
            user.gender = r.i("gender", 0);
            user.profession = r.i("profession", 0);
            user.autograph = r.s("autograph");
            if (!user.nickname.isEmpty() && !user.birthday.isEmpty() && !user.autograph.isEmpty()) {
                store.count(user, "profile");
            }
            return null;
        });
        server.route("avatarUpload", r -> {
            Store.User user = r.user();
            user.avatar = store.keep(r.file(), r.fileNames.get("file"));
            return obj("avatar", user.avatar);
        });
        server.route("coverUpload", r -> {
            Store.User user = r.user();
            user.cover = store.keep(r.file(), r.fileNames.get("file"));
            return obj("cover", user.cover);
        });
        server.route("staDevice", r -> report(store, "device", r));
        server.route("staDown", r -> report(store, "download", r));
        server.route("staOpen", r -> report(store, "open", r));
        server.route("otg", r -> report(store, "otg", r));
        // a push token is linked to the user when one is logged in, else kept as a report
        server.route("deviceToken", r -> {
            if (r.me == null) {
                return report(store, "push", r);
            }
            r.me.deviceToken = r.s("deviceToken");
            return null;
        });
    }

    /** The account of a phone: -1 not registered, -2 banned. */
    private static Store.User known(Store store, String phone) throws Fail {
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            throw new Fail(-1, "This phone number is not registered");
        }
        if (user.banned) {
            throw new Fail(-2, "This account is banned");
        }
        return user;
    }

    private static Map<String, Object> loggedIn(Store store, Store.User user) {
        return obj("user", store.userBean(user, user, store.login(user)));
    }

    private static Object report(Store store, String kind, Req r) {
        Map<String, Object> entry = new HashMap<>(r.p);
        entry.put("kind", kind);
        entry.put("time", store.now());
        store.statistics.add(entry);
        return null;
    }
}
