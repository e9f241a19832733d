// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import static standin.server.Views.o;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.server.Store.Apply;
import standin.server.Store.Post;
import standin.server.Web.Fail;
import standin.server.Web.Req;
import standin.server.Web.Res;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Areas D (dynamics and the shared post actions), E (goods), F (lost and found) and G (part-time). */
final class PostRoutes {
    private PostRoutes() {
    }

    /** The four post kinds by their path under /api/, with their type codes. */
    static final Map<String, Integer> KINDS = Map.of("discovery/dynamic_conditions", 1, "former-territory/goods", 2,
            "found/founds", 3, "part_time/part_times", 5);

    static void register(StandInServer s) {
        s.on("GET", "/api/discovery/dynamic_conditions/my-attention", true, PostRoutes::myAttention);
        KINDS.forEach((path, type) -> {
            s.on("GET", "/api/" + path, true, (r, p) -> list(r, type));
            s.on("GET", "/api/" + path + "/*", true, (r, p) -> detail(r, type, p[0]));
            s.on("POST", "/api/" + path, true, (r, p) -> create(r, type));
        });
        s.on("POST", "/api/*/*/*/share", true, (r, p) -> share(r, p[2]));
        s.on("POST", "/api/*/share", true, (r, p) -> share(r, p[0])); // empty kind: /api//<uuid>/share/
        s.on("DELETE", "/api/*/*/*", true, (r, p) -> delete(r, p[0] + "/" + p[1], p[2]));
        s.on("DELETE", "/api/*", true, (r, p) -> delete(r, "", p[0])); // empty kind: /api//<uuid>/
        s.on("GET", "/api/abc/comments", true, (r, p) -> {
            List<JsonObject> rows = new ArrayList<>(Web.filter(
                    r.st.comments.stream().map(c -> Views.comment(c, r)).toList(), r, Set.of()));
            rows.sort(Web.NEWEST);
            return Web.page(rows, r);
        });
        s.on("POST", "/api/abc/comments", true, PostRoutes::comment);
        s.on("POST", "/api/abc/likes", true, (r, p) -> {
            int type = typeCode(r, "like_type"), id = need(r, "type_id");
            boolean on = r.st.toggleLike(r.me, type, id);
            return o("id", id, "like_type", type,
                    "type_id", id, "is_like", on, "like_count", r.st.likeCount(type, id));
        });
        s.on("POST", "/api/abc/collections", true, (r, p) -> {
            int type = typeCode(r, "collection_type"), id = need(r, "type_id");
            boolean on = r.st.toggleCollection(r.me, type, id);
            return o("collection_type", type, "type_id", id, "is_collection", on);
        });
        s.on("POST", "/api/abc/reports", true, (r, p) -> {
            Map<String, String> row = new HashMap<>(r.q);
            row.put("user", String.valueOf(r.me.id));
            row.put("created_time", Views.ts(r.st.now()));
            r.st.reports.add(row);
            return o("detail", "举报成功");
        });
        s.on("POST", "/api/part_time/apply_part_times", true, PostRoutes::apply);
        s.on("GET", "/api/part_time/apply_part_times", true, (r, p) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Apply a : r.st.applies) if (a.partTime.creator == r.me) rows.add(apply(a, r));
            rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
            rows.sort(Web.NEWEST);
            return Web.page(rows, r);
        });
    }

    private static int need(Req r, String k) {
        Integer v = r.intOrNull(k);
        if (v == null) throw Fail.field(k, "该字段不能为空。");
        return v;
    }

    private static int typeCode(Req r, String k) {
        int t = need(r, k);
        if (t < 1 || t > 6) throw Fail.field(k, "“" + t + "” 不是合法选项。");
        return t;
    }

    private static Object list(Req r, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (Post p : r.st.posts) if (p.type == type && p.creator.active) rows.add(Views.post(p, r));
        rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
        rows.sort(Web.NEWEST);
        return Web.page(rows, r);
    }

    /** Dynamics by the users the caller follows. */
    private static Object myAttention(Req r, String[] p) {
        List<JsonObject> rows = new ArrayList<>();
        for (Post x : r.st.posts)
            if (x.type == 1 && x.creator.active && r.st.follows(r.me, x.creator)) rows.add(Views.post(x, r));
        rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
        rows.sort(Web.NEWEST);
        return Web.page(rows, r);
    }

    private static Object detail(Req r, int type, String uuid) {
        Post p = r.st.post(uuid);
        if (p == null || p.type != type) throw new Fail(404, "未找到。");
        if (type == 3) p.checkCount++;
        return Views.post(p, r);
    }

    /** image_list_str: a JSON array of URLs (a comma list is accepted too). */
    private static List<String> images(Req r) {
        List<String> out = new ArrayList<>();
        String s = r.str("image_list_str", "").trim();
        if (s.isEmpty()) return out;
        try {
            JsonElement el = new JsonParser().parse(s);
            if (el.isJsonArray()) {
                for (JsonElement e : (JsonArray) el) out.add(r.st.localRef(e.getAsString()));
                return out;
            }
        } catch (RuntimeException ignored) {
            // not JSON: fall through to a comma list
        }
        for (String x : s.split(",")) if (!x.isBlank()) out.add(r.st.localRef(x));
        return out;
    }

    private static Object create(Req r, int type) {
        Post p = new Post();
        p.images = images(r);
        switch (type) {
            case 1 -> {
                p.content = r.str("content", "").trim();
                if (p.content.isEmpty() && p.images.isEmpty()) throw Fail.field("content", "该字段不能为空。");
                p.title = r.str("title", "").trim();
                p.anonymous = r.bool("is_anonymous");
                if (r.has("tag")) {
                    p.tag = r.st.tag(r.intOrNull("tag"));
                    if (p.tag == null) throw Fail.field("tag", "话题不存在");
                }
            }
            case 2 -> {
                p.desc = r.need("desc");
                p.currentPrice = r.need("current_price");
                p.originalCost = r.str("original_cost", "").trim();
                p.goodsCategory = r.num("goods_category", -1);
                p.goodsType = r.num("goods_type", 1);
            }
            case 3 -> {
                p.goodsName = r.need("goods_name");
                p.foundType = r.num("found_type", 0);
                p.description = r.str("description", p.goodsName);
                p.goodsTime = r.str("goods_time", "");
                p.goodsLocation = r.str("goods_location", "");
                p.contactType = r.num("contact_type", 0);
                p.contactNumber = r.str("contact_number", "");
            }
            default -> {
                p.content = r.need("content");
                p.genderLimit = r.num("gender_limit_type", 0) == 1 ? 1 : 0;
                p.maleCount = Math.max(0, r.num("male_count", 0));
                p.femaleCount = Math.max(0, r.num("female_count", 0));
                p.personCount = p.genderLimit == 1 ? p.maleCount + p.femaleCount : Math.max(0, r.num("person_count", 0));
            }
        }
        r.st.register(p, type, r.me, r.st.now());
        return StandInServer.created(Views.post(p, r));
    }

    private static Object share(Req r, String uuid) {
        Post p = r.st.post(uuid);
        if (p == null) throw new Fail(404, "未找到。");
        p.sc++;
        return o("uuid", p.uuid, "sc", p.sc);
    }

    /** Owner only; an empty kind resolves the uuid across all kinds; "abc/comments/<id>" deletes a comment. */
    private static Object delete(Req r, String kind, String key) {
        if (kind.equals("abc/comments")) {
            Store.Comment c = r.st.comments.stream().filter(x -> String.valueOf(x.id).equals(key) || x.uuid.equals(key))
                    .findFirst().orElse(null);
            if (c == null) throw new Fail(404, "未找到。");
            if (c.creator != r.me) throw new Fail(403, "您没有执行该操作的权限。");
            r.st.comments.removeIf(x -> x == c || x.type == 6 && x.typeId == c.id);
            r.st.likes.remove(Store.key(6, c.id));
            return new Res(204, "application/json", new byte[0]);
        }
        Post p = r.st.post(key);
        if (p == null || !kind.isEmpty() && KINDS.getOrDefault(kind, -1) != p.type) throw new Fail(404, "未找到。");
        if (p.creator != r.me) throw new Fail(403, "您没有执行该操作的权限。");
        r.st.deletePost(p);
        return new Res(204, "application/json", new byte[0]);
    }

    private static Object comment(Req r, String[] p) {
        int type = typeCode(r, "comment_type"), id = need(r, "type_id");
        String content = r.need("content");
        return StandInServer.created(Views.comment(r.st.addComment(r.me, type, id, content), r));
    }

    static JsonObject apply(Apply a, Req r) {
        return o("id", a.id, "name", a.name, "phone", a.phone, "content", a.content, "part_time", a.partTime.id,
                "part_time_uuid", a.partTime.uuid, "creator", Views.creator(a.user, r), "created_time", Views.ts(a.created));
    }

    /** One application per (user, post); places are counted per gender when the post limits them. */
    private static Object apply(Req r, String[] x) {
        Post p = r.st.post(5, need(r, "part_time"));
        if (p == null) throw Fail.field("part_time", "兼职不存在");
        for (Apply a : r.st.applies)
            if (a.partTime == p && a.user == r.me) {
                JsonObject out = apply(a, r);
                out.addProperty("applied", true);
                out.addProperty("detail", "你已报名");
                return out;
            }
        List<Apply> taken = r.st.applies.stream().filter(a -> a.partTime == p).toList();
        boolean full = p.genderLimit == 1
                ? taken.stream().filter(a -> a.user.gender == r.me.gender).count() >= (r.me.gender == 1 ? p.femaleCount : p.maleCount)
                : p.personCount > 0 && taken.size() >= p.personCount;
        if (full) return o("applied", false, "detail", "名额已满", "part_time", p.id);
        Apply a = new Apply();
        a.id = r.st.next("apply");
        a.partTime = p;
        a.user = r.me;
        a.name = r.str("name", r.me.name).trim();
        a.phone = r.str("phone", r.me.phone).trim();
        a.content = r.str("content", "").trim();
        a.created = r.st.now();
        r.st.applies.add(a);
        r.st.notify(p.creator, r.me, 5, p.uuid, "报名了你的兼职", u -> u.remindCompose);
        JsonObject out = apply(a, r);
        out.addProperty("applied", true);
        return StandInServer.created(out);
    }
}
