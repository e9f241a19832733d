// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import static standin.server.Views.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.Store.Message;
import standin.server.Store.Meta;
import standin.server.Store.Notice;
import standin.server.Store.TSem;
import standin.server.Store.User;
import standin.server.Web.Fail;
import standin.server.Web.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Areas C (home), H (material), I (timetable and marks) and K (messages, notifications). */
final class MiscRoutes {
    private MiscRoutes() {
    }

    static void register(StandInServer s) {
        s.on("GET", "/api/abc/custom-contents", false, MiscRoutes::customContents);
        s.on("GET", "/api/activity/activities", true, (r, p) -> sortedPage(r, r.st.activities.stream()
                .filter(a -> r.intOrNull("host") == null || a.hosts.stream().anyMatch(h -> h.id == r.intOrNull("host")))
                .map(a -> Views.activity(a, r)).toList()));
        s.on("GET", "/api/activity/activities/*", true, (r, p) -> Views.activity(r.st.activities.stream()
                .filter(a -> a.uuid.equals(p[0])).findFirst().orElseThrow(() -> new Fail(404, "未找到。")), r));
        s.on("GET", "/api/message/messages/unread_count", true, (r, p) -> o(
                "notifications_count", r.st.notices.stream().filter(n -> n.to == r.me && !n.read).count(),
                "message_count", r.st.messages.stream().filter(m -> m.to == r.me && !m.read).count()));
        s.on("GET", "/api/material/materials", true, (r, p) -> sortedPage(r, r.st.materials.stream()
                .map(m -> o("id", m.id(), "name", m.name(), "created_time", Views.ts(m.created()), "img", r.abs(m.img()),
                        "file", o("uri", r.abs(m.file())))).toList()));
        s.on("GET", "/api/lesson/semesters", true, (r, p) -> {
            List<JsonObject> rows = new ArrayList<>(r.st.tsems.stream().map(Views::tsem).toList());
            rows.sort(Web.NEWEST);
            return Web.page(rows, r);
        });
        s.on("POST", "/api/lesson/lessons", true, MiscRoutes::importLessons);
        s.on("GET", "/api/lesson/lesson_metas", true, MiscRoutes::lessonMetas);
        s.on("POST", "/api/mark-query/final_marks", true, MiscRoutes::finalMarks);
        s.on("GET", "/api/message/messages/my-message", true, MiscRoutes::myMessages);
        s.on("POST", "/api/message/messages", true, MiscRoutes::sendMessage);
        s.on("POST", "/api/message/messages/clear_message_unread", true, (r, p) -> {
            Integer peer = r.intOrNull("user");
            if (peer == null) throw Fail.field("user", "该字段不能为空。");
            int n = 0;
            for (Message m : r.st.messages)
                if (m.to == r.me && m.from.id == peer && !m.read) {
                    m.read = true;
                    n++;
                }
            return o("detail", "ok", "cleared", n);
        });
        s.on("GET", "/api/abc/notifications", true, MiscRoutes::notifications);
    }

    private static JsonElement sortedPage(Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(Web.filter(rows, r, Set.of()));
        out.sort(Web.NEWEST);
        return Web.page(out, r);
    }

    /** Displayed grid entries for the caller's System header (or "all"), by order. */
    private static Object customContents(Req r, String[] p) {
        String h = r.headers.getFirst("System");
        String sys = h == null || h.isBlank() ? "android" : h.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Home e : r.st.homes) {
            if (!e.displayed() || !(e.system().equals("all") || e.system().equals(sys))) continue;
            rows.add(o("id", e.id(), "uuid", e.uuid(), "name", e.name(), "key", e.key(), "icon_url", r.abs(e.icon()),
                    "web_url", e.webUrl().isEmpty() ? "" : r.abs(e.webUrl()), "has_uuid", false, "content_type", "",
                    "order", e.order(), "is_displayed", true, "object_id", 0, "is_super_user_test", false,
                    "system", e.system(), "created_time", Views.ts(e.created()), "last_change_time", Views.ts(e.created())));
        }
        rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
        rows.sort(Comparator.comparingInt(o -> o.get("order").getAsInt()));
        return Web.page(rows, r);
    }

    // ---------------------------------------------------------------- timetable and marks

    private static Store.Student student(Req r) {
        Store.Student s = r.st.student(r.str("student_id", "").trim(), r.str("password", ""));
        if (s == null) throw new Fail(400, "学号或密码错误");
        return s;
    }

    /** Copies the student's lessons of one semester into the caller's timetable, replacing an earlier import. */
    private static Object importLessons(Req r, String[] p) {
        Integer semId = r.intOrNull("semester");
        TSem sem = r.st.tsems.stream().filter(t -> semId != null && t.id() == semId).findFirst().orElse(null);
        if (sem == null) throw Fail.field("semester", "学期不存在");
        Store.Student s = student(r);
        List<Meta> mine = r.st.timetables.computeIfAbsent(r.me.id, k -> new ArrayList<>());
        mine.removeIf(m -> m.sem == sem);
        JsonArray metas = new JsonArray();
        Map<Long, JsonObject> lessons = new LinkedHashMap<>();
        for (Store.LessonT t : s.lessons().getOrDefault(sem.id(), List.of())) {
            long lessonId = r.st.next("lesson");
            for (int w = 0; w < sem.weeks(); w++) {
                Meta m = new Meta();
                m.id = r.st.next("meta");
                m.sem = sem;
                m.t = t;
                m.lessonId = lessonId;
                m.date = sem.start().plusWeeks(w).plusDays(t.weekday() - 1);
                mine.add(m);
                metas.add(Views.meta(m));
                lessons.putIfAbsent(lessonId, Views.lesson(m));
            }
        }
        return o("lessons_meta", metas, "lessons", new ArrayList<>(lessons.values()), "semester", Views.tsem(sem));
    }

    private static Object lessonMetas(Req r, String[] p) {
        List<Meta> mine = new ArrayList<>(r.st.timetables.getOrDefault(r.me.id, List.of()));
        mine.sort(Comparator.comparing((Meta m) -> m.date).thenComparingInt(m -> Store.orderIndex(m.t.so())));
        return Web.page(Web.filter(mine.stream().map(Views::meta).toList(), r, Set.of()), r);
    }

    private static Object finalMarks(Req r, String[] p) {
        Store.Student s = student(r);
        Integer semId = r.intOrNull("semester");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.MarkSem ms : r.st.markSems) {
            if (semId != null && ms.id() != semId) continue;
            for (String[] m : s.marks().getOrDefault(ms.id(), List.of()))
                rows.add(o("year", ms.year(), "semeter", ms.term(), "code", m[0], "name", m[1], "final_score", m[2],
                        "pass", passed(m[2]) ? "通过" : "未通过"));
        }
        return Web.toArray(rows);
    }

    private static boolean passed(String score) {
        try {
            return Double.parseDouble(score) >= 60;
        } catch (NumberFormatException e) {
            return !score.equals("不及格");
        }
    }

    // ---------------------------------------------------------------- messages and notifications

    /** Messages between the caller and {@code xxx_to} (all of the caller's without it), newest first. */
    private static Object myMessages(Req r, String[] p) {
        Integer peer = r.intOrNull("xxx_to");
        List<JsonObject> rows = new ArrayList<>();
        for (Message m : r.st.messages) {
            if (m.from != r.me && m.to != r.me) continue;
            User other = m.from == r.me ? m.to : m.from;
            if (peer == null || other.id == peer) rows.add(Views.message(m, r));
        }
        return sortedPage(r, rows);
    }

    private static Object sendMessage(Req r, String[] p) {
        String content = r.need("content");
        Integer to = r.intOrNull("to");
        User peer = to == null ? null : r.st.userById(to);
        if (peer == null || !peer.active) throw Fail.field("to", "用户不存在");
        Message m = new Message();
        m.id = r.st.next("message");
        m.from = r.me;
        m.to = peer;
        m.content = content;
        m.created = r.st.now();
        m.read = peer == r.me;
        r.st.messages.add(m);
        return StandInServer.created(Views.message(m, r));
    }

    /** The caller's notifications, newest first; the ones returned are marked read. */
    private static Object notifications(Req r, String[] p) {
        List<Notice> mine = r.st.notices.stream().filter(n -> n.to == r.me && n.from.active).toList();
        List<JsonObject> rows = new ArrayList<>(Web.filter(mine.stream().map(n -> Views.notice(n, r)).toList(), r, Set.of()));
        rows.sort(Web.NEWEST);
        JsonElement out = Web.page(rows, r);
        JsonArray shown = out.isJsonArray() ? out.getAsJsonArray() : out.getAsJsonObject().getAsJsonArray("results");
        for (JsonElement e : shown) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            mine.stream().filter(n -> n.id == id).forEach(n -> n.read = true);
        }
        return out;
    }
}
