// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import static standin.server.Views.o;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import standin.server.Store.Follow;
import standin.server.Store.Sms;
import standin.server.Store.User;
import standin.server.Web.Fail;
import standin.server.Web.Req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Areas B (account), J (people and clubs) and L (me, settings). */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static final long SMS_VALID_MS = 5 * 60_000L, SMS_GAP_MS = 60_000L;

    static void register(StandInServer s) {
        s.on("POST", "/api/sms/send_sms", false, AccountRoutes::sendSms);
        s.on("POST", "/api/sms/sms_login", false, AccountRoutes::smsLogin);
        s.on("POST", "/api/login", false, AccountRoutes::login);
        s.on("POST", "/api/sms/forgot_password", false, AccountRoutes::forgotPassword);
        s.on("GET", "/api/is_login", true, (r, p) -> Views.loginUser(r.me, r));
        s.on("POST", "/api/users/remove", true, AccountRoutes::remove);
        s.on("GET", "/api/users", true, AccountRoutes::users);
        s.on("GET", "/api/users/*", true, (r, p) -> {
            User u = r.st.userByKey(p[0]);
            if (u == null || !u.active) throw new Fail(404, "未找到。");
            return Views.userData(u, r);
        });
        s.on("PATCH", "/api/users/*", true, AccountRoutes::patchUser);
        s.on("POST", "/api/friends", true, AccountRoutes::toggleFollow);
        s.on("GET", "/api/friends/*", true, AccountRoutes::friends);
        s.on("POST", "/api/club_account_appliction", true, (r, p) -> stored(r, r.st.clubApps, "name", "contact_name", "contact_number"));
        s.on("POST", "/api/abc/help-and-feedback", true, (r, p) -> stored(r, r.st.feedback, "content"));
        s.on("GET", "/api/auth-information/jw_auth", true, AccountRoutes::jwAuth);
        s.on("POST", "/api/auth-information/upload_auth", true, AccountRoutes::uploadAuth);
    }

    // ---------------------------------------------------------------- SMS and login

    /** Signature: q = md5Hex(phone + ":zx-sms"), k = md5Hex(phone + "|" + flag + "|" + q). */
    static boolean signed(String phone, String flag, String q, String k) {
        String wantQ = Store.md5Hex(phone + ":zx-sms");
        return wantQ.equals(q) && Store.md5Hex(phone + "|" + flag + "|" + wantQ).equals(k);
    }

    private static Object sendSms(Req r, String[] p) {
        String phone = r.str("phone_number", "").trim(), flag = r.str("flag", "").trim();
        if (!phone.matches("1\\d{10}")) throw Fail.field("phone_number", "手机号格式错误");
        if (!signed(phone, flag, r.str("q", ""), r.str("k", ""))) throw new Fail(400, "签名错误");
        if (!flag.equals("0") && !flag.equals("2")) throw Fail.field("flag", "“" + flag + "” 不是合法选项。");
        if (flag.equals("2") && r.st.userByPhone(phone) == null) throw new Fail(400, "该手机号未注册");
        Sms old = r.st.sms.get(phone + "|" + flag);
        long now = r.st.now();
        if (old != null && now - old.sentAt() < SMS_GAP_MS) throw new Fail(400, "发送太频繁");
        Sms sms = new Sms(phone, flag, String.format("%06d", r.st.rnd.nextInt(1_000_000)), now, false);
        r.st.sms.put(phone + "|" + flag, sms);
        r.st.lastSms.put(phone, sms);
        System.out.println("[sms] phone=" + phone + " flag=" + flag + " code=" + sms.code());
        return new JsonPrimitive("验证码已发送");
    }

    /** Checks and uses up a code: right phone and flag, unused, at most 5 minutes old. */
    private static void useCode(Req r, String phone, String flag, String code) {
        Sms s = r.st.sms.get(phone + "|" + flag);
        if (s == null || s.used() || !s.code().equals(code.trim()) || r.st.now() - s.sentAt() > SMS_VALID_MS)
            throw new Fail(400, "验证码错误");
        r.st.sms.put(phone + "|" + flag, new Sms(s.phone(), s.flag(), s.code(), s.sentAt(), true));
    }

    private static Object smsLogin(Req r, String[] p) {
        String phone = r.str("phone", "").trim();
        useCode(r, phone, "0", r.str("code", ""));
        User u = r.st.userByPhone(phone);
        if (u == null) {
            u = new User();
            u.id = r.st.next("user");
            u.uuid = Store.uuid();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(phone.length() - 4);
            u.avatar = r.st.img("avatar-default.png");
            u.wallpaper = r.st.img("wallpaper-default.png");
            u.created = r.st.now();
            r.st.users.add(u);
        }
        u.active = true;
        r.st.newToken(u);
        return Views.loginUser(u, r);
    }

    private static Object login(Req r, String[] p) {
        User u = r.st.userByPhone(r.str("username", "").trim());
        if (u == null || !u.active || u.password == null || !u.password.equals(r.str("password", "")))
            throw new Fail(400, "用户名或密码错误");
        r.st.newToken(u);
        return Views.loginUser(u, r);
    }

    private static Object forgotPassword(Req r, String[] p) {
        String phone = r.str("phone_number", "").trim();
        User u = r.st.userByPhone(phone);
        if (u == null) throw new Fail(400, "该手机号未注册");
        String pw = r.need("password");
        if (pw.length() < 6) throw Fail.field("password", "密码至少 6 位");
        useCode(r, phone, "2", r.str("code", ""));
        u.password = pw;
        return new JsonPrimitive("密码重置成功");
    }

    private static Object remove(Req r, String[] p) {
        r.me.active = false;
        r.me.token = null;
        return o("detail", "账号已注销");
    }

    // ---------------------------------------------------------------- users

    private static Object users(Req r, String[] p) {
        String search = r.str("search", "").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (User u : r.st.users) {
            if (!u.active || u == r.me) continue;
            if (!search.isEmpty() && !u.nickname.toLowerCase().contains(search)
                    && !(u.findByPhone && u.phone.equals(search))) continue;
            rows.add(Views.userData(u, r));
        }
        rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
        rows.sort(Web.NEWEST);
        return Web.page(rows, r);
    }

    private static final Set<String> TEXT_FIELDS = Set.of("nickname", "avatar", "wallpaper", "birthday", "hometown",
            "hobby", "sign", "desc", "academy", "grade", "degree", "professional", "area", "name");
    private static final Set<String> FLAGS = Set.of("receive_compose_remind", "receive_comment_remind",
            "receive_like_remind", "could_find_me_by_phone");

    private static Object patchUser(Req r, String[] p) {
        User u = r.st.userByKey(p[0]);
        if (u == null || !u.active) throw new Fail(404, "未找到。");
        if (u != r.me) throw new Fail(403, "您没有执行该操作的权限。");
        for (Map.Entry<String, String> e : r.q.entrySet()) {
            String k = e.getKey(), v = e.getValue() == null ? "" : e.getValue().trim();
            if (k.equals("school")) {
                Store.School s = r.st.school(r.intOrNull("school"));
                if (s == null) throw Fail.field("school", "无效的学校。");
                u.school = s;
            } else if (k.equals("gender")) {
                u.gender = r.num("gender", u.gender) == 1 ? 1 : 0;
            } else if (FLAGS.contains(k)) {
                boolean b = Web.truthy(v);
                switch (k) {
                    case "receive_compose_remind" -> u.remindCompose = b;
                    case "receive_comment_remind" -> u.remindComment = b;
                    case "receive_like_remind" -> u.remindLike = b;
                    default -> u.findByPhone = b;
                }
            } else if (TEXT_FIELDS.contains(k)) {
                if (k.equals("nickname") && v.isEmpty()) throw Fail.field("nickname", "该字段不能为空。");
                if (k.equals("nickname") && v.length() > 20) throw Fail.field("nickname", "昵称最多 20 个字符");
                switch (k) {
                    case "nickname" -> u.nickname = v;
                    case "avatar" -> u.avatar = r.st.localRef(v);
                    case "wallpaper" -> u.wallpaper = r.st.localRef(v);
                    case "birthday" -> u.birthday = v;
                    case "hometown" -> u.hometown = v;
                    case "hobby" -> u.hobby = v;
                    case "sign" -> u.sign = v;
                    case "desc" -> u.desc = v;
                    case "academy" -> u.academy = v;
                    case "grade" -> u.grade = v;
                    case "degree" -> u.degree = v;
                    case "professional" -> u.professional = v;
                    case "area" -> u.area = v;
                    default -> u.name = v;
                }
            }
        }
        return Views.loginUser(u, r);
    }

    private static Object toggleFollow(Req r, String[] p) {
        Integer id = r.intOrNull("to");
        if (id == null) throw Fail.field("to", "该字段不能为空。");
        User to = r.st.userById(id);
        if (to == null || !to.active) throw Fail.field("to", "用户不存在");
        if (to == r.me) throw Fail.field("to", "不能关注自己");
        Follow f = r.st.toggleFollow(r.me, to);
        JsonObject out = f == null ? o("is_active", false, "creator", Views.creator(r.me, r), "to", Views.creator(to, r))
                : Views.follow(f, r);
        out.addProperty("is_add", f != null);
        out.addProperty("fs", r.st.follows.stream().filter(x -> x.to == to).count());
        return out;
    }

    /** both = mutual, my = persons I follow, fans = who follows me, clubs = clubs I follow. */
    private static Object friends(Req r, String[] p) {
        String kind = p[0];
        if (!Set.of("both", "my", "fans", "clubs").contains(kind)) throw new Fail(404, "未找到。");
        List<JsonObject> rows = new ArrayList<>();
        for (Follow f : r.st.follows) {
            if (!f.from.active || !f.to.active) continue;
            boolean keep = switch (kind) {
                case "both" -> f.from == r.me && r.st.follows(f.to, r.me);
                case "my" -> f.from == r.me && f.to.accountType == 0;
                case "clubs" -> f.from == r.me && f.to.accountType == 1;
                default -> f.to == r.me;
            };
            if (keep) rows.add(Views.follow(f, r));
        }
        if (kind.equals("fans")) { // the search box names the other side, which is the follower here
            for (String k : new ArrayList<>(r.q.keySet()))
                if (k.startsWith("to__")) r.q.put("creator__" + k.substring(4), r.q.remove(k));
        }
        rows = new ArrayList<>(Web.filter(rows, r, Set.of()));
        rows.sort(Web.NEWEST);
        return Web.page(rows, r);
    }

    // ---------------------------------------------------------------- misc account routes

    /** Stores a submitted form (club application, feedback, ID upload) with its sender; the listed fields are required. */
    private static Object stored(Req r, List<Map<String, String>> into, String... required) {
        for (String k : required) r.need(k);
        Map<String, String> row = new HashMap<>(r.q);
        row.put("id", String.valueOf(r.st.next("form")));
        row.put("user", String.valueOf(r.me.id));
        row.put("created_time", Views.ts(r.st.now()));
        into.add(row);
        JsonObject out = new JsonObject();
        row.forEach(out::addProperty);
        out.addProperty("id", Integer.parseInt(row.get("id")));
        out.addProperty("user", r.me.id);
        return StandInServer.created(out);
    }

    /** Checks academic credentials, marks the account verified and copies the registry's details. */
    private static Object jwAuth(Req r, String[] p) {
        Store.Student s = r.st.student(r.str("student_id", "").trim(), r.str("password", ""));
        if (s == null) throw new Fail(400, "学号或密码错误");
        User u = r.me;
        u.authStatus = 2;
        u.name = s.name();
        u.academy = s.academy();
        u.grade = s.grade();
        u.degree = s.degree();
        u.professional = s.professional();
        JsonObject out = Views.loginUser(u, r);
        out.addProperty("detail", "认证成功");
        return out;
    }

    /**
     * ID-document verification: keeps the submitted name, student number and card picture (image),
     * stores the real name and puts the account under review (auth_status 1).
     */
    private static Object uploadAuth(Req r, String[] p) {
        String name = r.need("name");
        stored(r, r.st.authUploads, "student_id");
        if (r.me.authStatus != 2) { // a verified account stays verified under its checked name
            r.me.authStatus = 1;
            r.me.name = name;
        }
        return Views.loginUser(r.me, r);
    }
}
