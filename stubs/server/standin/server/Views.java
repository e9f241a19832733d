// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.server.Store.Activity;
import standin.server.Store.Comment;
import standin.server.Store.Follow;
import standin.server.Store.Message;
import standin.server.Store.Meta;
import standin.server.Store.Notice;
import standin.server.Store.Post;
import standin.server.Store.School;
import standin.server.Store.User;
import standin.server.Web.Req;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** The JSON shapes the app parses (SERVER.md §3), rendered for one request's viewer and Host. */
final class Views {
    private Views() {
    }

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    static String ts(long ms) {
        return TS.format(Instant.ofEpochMilli(ms));
    }

    /** Builds an object from key/value pairs; values may be null, strings, numbers, booleans or JSON. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** {id,name}; never null (an unset school is {id:0,name:""}). */
    static JsonObject school(School s) {
        return s == null ? o("id", 0, "name", "") : o("id", s.id(), "name", s.name());
    }

    static JsonObject creator(User u, Req r) {
        return o("id", u.id, "uuid", u.uuid, "nickname", u.nickname, "name", u.name, "avatar", r.abs(u.avatar),
                "gender", u.gender, "account_type", u.accountType, "school", school(u.school), "sign", u.sign);
    }

    static JsonObject loginUser(User u, Req r) {
        return o("id", u.id, "uuid", u.uuid, "token", u.token, "username", u.phone, "phone", u.phone, "name", u.name,
                "nickname", u.nickname, "avatar", r.abs(u.avatar), "wallpaper", r.abs(u.wallpaper), "birthday", u.birthday,
                "hometown", u.hometown, "hobby", u.hobby, "sign", u.sign, "gender", String.valueOf(u.gender),
                "school", u.school == null ? null : u.school.id(), "school_ex", u.school == null ? null : school(u.school),
                "ci_str", r.st.ciStr(u), "auth_status", u.authStatus, "account_type", u.accountType,
                "community_type", u.communityType, "academy", u.academy, "grade", u.grade, "degree", u.degree,
                "professional", u.professional, "could_find_me_by_phone", u.findByPhone,
                "receive_compose_remind", u.remindCompose, "receive_comment_remind", u.remindComment,
                "receive_like_remind", u.remindLike);
    }

    static JsonObject userData(User u, Req r) {
        long fans = r.st.follows.stream().filter(f -> f.to == u && f.from.active).count();
        return o("id", u.id, "uuid", u.uuid, "nickname", u.nickname, "avatar", r.abs(u.avatar),
                "wallpaper", r.abs(u.wallpaper), "sign", u.sign, "desc", u.desc,
                "birthday", u.birthday == null || u.birthday.length() < 3 ? null : u.birthday,
                "constellation", constellation(u.birthday), "gender", u.gender, "academy", u.academy, "grade", u.grade,
                "degree", u.degree, "professional", u.professional, "area", u.area, "hometown", u.hometown,
                "hobby", u.hobby, "school", school(u.school), "is_add", r.me != null && r.st.follows(r.me, u), "fs", fans,
                "account_type", u.accountType, "community_type", u.communityType, "created_time", ts(u.created));
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
            "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] CUSP = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    static String constellation(String birthday) {
        try {
            String[] p = birthday.split("-");
            int m = Integer.parseInt(p[1]), d = Integer.parseInt(p[2]);
            return SIGNS[d < CUSP[m - 1] ? (m - 1) % 12 : m % 12];
        } catch (RuntimeException e) {
            return "";
        }
    }

    static JsonObject comment(Comment c, Req r) {
        return o("id", c.id, "uuid", c.uuid, "content", c.content, "created_time", ts(c.created),
                "creator", creator(c.creator, r), "like_count", r.st.likeCount(6, c.id),
                "is_like", r.st.liked(r.me, 6, c.id), "comment_type", c.type, "type_id", c.typeId);
    }

    /** Comments of one object, newest first. */
    static List<JsonObject> comments(int type, int id, Req r) {
        return r.st.comments.stream().filter(c -> c.type == type && c.typeId == id)
                .sorted(Comparator.comparingInt((Comment c) -> c.id).reversed()).map(c -> comment(c, r)).toList();
    }

    static String images(Post p, Req r) {
        JsonArray a = new JsonArray();
        p.images.forEach(i -> a.add(r.abs(i)));
        return StandInServer.GSON.toJson(a);
    }

    static JsonObject post(Post p, Req r) {
        List<JsonObject> cs = comments(p.type, p.id, r);
        JsonObject o = o("id", p.id, "uuid", p.uuid, "created_time", ts(p.created), "last_change_time", ts(p.changed),
                "image_list_str", images(p, r), "is_like", r.st.liked(r.me, p.type, p.id),
                "is_collection", r.st.collected(r.me, p.type, p.id), "like_count", r.st.likeCount(p.type, p.id),
                "comment_count", cs.size(), "sc", p.sc, "creator", creator(p.creator, r),
                "comment_set", cs.subList(0, Math.min(3, cs.size())));
        switch (p.type) {
            case 1 -> {
                o.addProperty("title", p.title);
                o.addProperty("content", p.content);
                o.addProperty("is_anonymous", p.anonymous);
                o.addProperty("dc_type", p.dcType);
                o.add("publisher", creator(p.creator, r));
                o.add("tag", p.tag == null ? JsonNull.INSTANCE : tag(p.tag, r));
            }
            case 2 -> {
                o.addProperty("desc", p.desc);
                o.addProperty("original_cost", p.originalCost);
                o.addProperty("current_price", p.currentPrice);
                o.addProperty("goods_category", p.goodsCategory);
                o.addProperty("goods_type", p.goodsType);
            }
            case 3 -> {
                o.addProperty("found_type", p.foundType);
                o.addProperty("goods_name", p.goodsName);
                o.addProperty("description", p.description);
                o.addProperty("goods_time", p.goodsTime);
                o.addProperty("goods_location", p.goodsLocation);
                o.addProperty("contact_type", p.contactType);
                o.addProperty("contact_number", p.contactNumber);
                o.addProperty("check_count", p.checkCount);
                o.addProperty("status", p.status);
                o.add("school", school(p.school));
            }
            default -> {
                List<Store.Apply> as = r.st.applies.stream().filter(a -> a.partTime == p).toList();
                o.addProperty("content", p.content);
                o.addProperty("gender_limit_type", p.genderLimit);
                o.addProperty("person_count", p.personCount);
                o.addProperty("male_count", p.maleCount);
                o.addProperty("female_count", p.femaleCount);
                o.addProperty("applyed_person_count", as.size());
                o.addProperty("applyed_male_count", as.stream().filter(a -> a.user.gender == 0).count());
                o.addProperty("applyed_female_count", as.stream().filter(a -> a.user.gender == 1).count());
                o.addProperty("is_applied", as.stream().anyMatch(a -> a.user == r.me));
                o.add("publisher", creator(p.creator, r));
            }
        }
        return o;
    }

    static JsonObject tag(Store.Tag t, Req r) {
        // the client reads hot as a boolean: a topic with two or more posts
        long posts = r.st.posts.stream().filter(p -> p.type == 1 && p.tag == t).count();
        return o("id", t.id(), "name", t.name(), "hot", posts >= 2);
    }

    static JsonObject follow(Follow f, Req r) {
        return o("id", f.id, "uuid", f.uuid, "created_time", ts(f.created), "last_change_time", ts(f.created),
                "is_active", true, "creator", creator(f.from, r), "to", creator(f.to, r));
    }

    static JsonObject brief(User u, Req r) {
        return o("id", u.id, "uuid", u.uuid, "nickname", u.nickname, "avatar", r.abs(u.avatar));
    }

    static JsonObject message(Message m, Req r) {
        return o("id", m.id, "content", m.content, "created_time", ts(m.created), "creator", brief(m.from, r),
                "to", brief(m.to, r), "is_read", m.read);
    }

    static JsonObject notice(Notice n, Req r) {
        return o("id", n.id, "notification_type", n.type, "obj_uuid", n.objUuid, "content", n.content,
                "creator", creator(n.from, r), "created_time", ts(n.created), "is_read", n.read);
    }

    static JsonObject activity(Activity a, Req r) {
        return o("id", a.id, "uuid", a.uuid, "name", a.name, "time", a.time, "place", a.place,
                "image_ex", o("uri", r.abs(a.image)), "host_ex", a.hosts.stream().map(h -> creator(h, r)).toList(),
                "activity_type", a.type, "content", a.content, "web_url", a.webUrl.isEmpty() ? "" : r.abs(a.webUrl),
                "created_time", ts(a.created));
    }

    static JsonObject lesson(Meta m) {
        Store.LessonT t = m.t;
        return o("id", m.lessonId, "lesson_id", t.code(), "lesson_sn", t.code() + "-01", "name", t.name(),
                "teachers", t.teachers(), "rank", "1", "elective_type", t.elective(), "test_way", t.testWay(),
                "test_attr", "正常考试", "color", t.color(), "year", m.sem.schoolYear(), "term", m.sem.term());
    }

    static JsonObject meta(Meta m) {
        int a = Store.orderIndex(m.t.so()), b = Store.orderIndex(m.t.eo());
        return o("id", m.id, "date", m.date.toString(), "start_time", Store.STARTS[a], "end_time", Store.ENDS[b],
                "addr", m.t.addr(), "order", String.join(",", List.of(Store.ORDERS).subList(a, b + 1)),
                "start_order", m.t.so(), "end_order", m.t.eo(), "lesson_id", m.lessonId, "lesson", lesson(m));
    }

    static JsonObject tsem(Store.TSem s) {
        return o("id", s.id(), "name", s.name(), "school_year", s.schoolYear(), "term_number", s.term(),
                "week_count", s.weeks(), "start_date", s.start().toString(),
                "end_date", s.start().plusWeeks(s.weeks()).minusDays(1).toString());
    }
}
