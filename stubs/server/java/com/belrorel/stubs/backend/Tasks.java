// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import static com.belrorel.stubs.backend.Store.obj;

import com.belrorel.stubs.backend.BackendServer.Fail;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tasks: daily sign-in with its streak and week, the sign-in, daily and newbie tasks (done from
 * the counted actions, status 0 to do, 1 reward to take, 2 taken), rewards in points, and the
 * user's experience and points.
 */
class Tasks {
    private static final String[] GROUPS = {"signIn", "daily", "newbie"};

    static void register(BackendServer server) {
        Store store = server.store;
        server.route("tasks", r -> {
            Store.User me = r.user();
            int type = r.i("type", 0);
            Map<String, Object> data = obj();
            for (int g = 0; g < GROUPS.length; g++) {
                if (type == 0 || type == g + 1) {
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (JsonObject task : store.tasks) {
                        if (task.get("group").getAsString().equals(GROUPS[g])) {
                            rows.add(obj("id", task.get("id").getAsString(), "title", task.get("title").getAsString(),
                                    "description", task.get("description").getAsString(), "icon", task.get("icon").getAsString(),
                                    "action", task.get("action").getAsString(), "status", status(store, me, task),
                                    "value", task.get("value").getAsInt()));
                        }
                    }
                    data.put(GROUPS[g], rows);
                }
            }
            return data;
        });
        server.route("reward", r -> {
            Store.User me = r.user();
            JsonObject task = store.tasks.stream().filter(t -> t.get("id").getAsString().equals(r.s("taskId")))
                    .findFirst().orElseThrow(() -> new Fail(1, "No such task"));
            int status = status(store, me, task);
            if (status != 1) {
                throw new Fail(1, status == 2 ? "The reward has already been taken" : "The task is not done yet");
            }
            me.claimed.add(claim(store, task));
            int value = task.get("value").getAsInt();
            me.points += value;
            return obj("integral", me.points, "integralValue", value);
        });
        server.route("signInData", r -> signInData(store, r.user()));
        server.route("signIn", r -> {
            Store.User me = r.user();
            if (!me.signIns.add(store.today())) {
                throw new Fail(-2, "You have already signed in today");
            }
            store.count(me, "signIn");
            int days = streak(me, store.today());
            int value = store.signInPoints.get(Math.min(days, store.signInPoints.size()) - 1);
            me.points += value;
            return obj("integral", me.points, "integralValue", value);
        });
        server.route("signInNotice", r -> {
            r.user().notice = r.i("isOpen", 0) == 1;
            return null;
        });
        server.route("rankIntegral", r -> obj("rank", r.user().experience, "integral", r.user().points));
    }

    /** NSignInDataBean: today, the streak, the reminder switch, Monday to Sunday of this week. */
    private static Map<String, Object> signInData(Store store, Store.User me) {
        LocalDate today = store.today();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<Boolean> week = new ArrayList<>();
        for (int d = 0; d < 7; d++) {
            week.add(me.signIns.contains(monday.plusDays(d)));
        }
        boolean signed = me.signIns.contains(today);
        return obj("isSignInToday", signed, "continuousDays", streak(me, signed ? today : today.minusDays(1)),
                "isNotice", me.notice, "week", week);
    }

    /** Signed-in days in a row, back from the given day. */
    private static int streak(Store.User me, LocalDate from) {
        int days = 0;
        while (me.signIns.contains(from.minusDays(days))) {
            days++;
        }
        return days;
    }

    /** Newbie tasks are once for ever, the others once a day. */
    private static String claim(Store store, JsonObject task) {
        boolean once = task.get("group").getAsString().equals("newbie");
        return (once ? "" : store.today() + ":") + task.get("id").getAsString();
    }

    private static int status(Store store, Store.User me, JsonObject task) {
        if (me.claimed.contains(claim(store, task))) {
            return 2;
        }
        boolean daily = !task.get("group").getAsString().equals("newbie");
        return store.counted(me, task.get("rule").getAsString(), daily) >= task.get("target").getAsInt() ? 1 : 0;
    }
}
