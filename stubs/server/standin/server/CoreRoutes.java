// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import static standin.server.Views.o;

import com.google.gson.JsonObject;
import standin.server.Store.Media;
import standin.server.Web.Fail;
import standin.server.Web.Part;
import standin.server.Web.Req;
import standin.server.Web.Res;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Area A: update check, static pages, uploads and /media, reference lists, debug routes. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StandInServer s) {
        s.on("GET", "/_debug/sms", false, CoreRoutes::debugSms);
        s.on("POST", "/_debug/reset", false, (r, p) -> {
            r.srv.reset();
            return o("detail", "已重置");
        });
        s.on("GET", "/api/version/version_updating", false, CoreRoutes::version);
        s.on("GET", "/app/service_agreement.html", false, (r, p) -> page("服务协议",
                "<p>欢迎使用本应用。使用本应用即表示你同意遵守校园社区的发布规范，不发布违法、侵权或骚扰他人的内容。</p>"));
        s.on("GET", "/app/privacy_police.html", false, (r, p) -> page("隐私政策",
                "<p>我们只保存提供服务所需的信息：手机号、个人资料和你发布的内容。你可以在设置中注销账号。</p>"));
        s.on("GET", "/api/app_html/packages", false, (r, p) -> page("卡包",
                "<p>你的卡包暂时是空的。</p><p>uuid: " + esc(r.str("uuid", "")) + "</p>"));
        s.on("GET", "/api/app_html/recuriting", false, CoreRoutes::recruiting);
        s.on("GET", "/media/*", false, CoreRoutes::media);
        s.on("GET", "/api/schools", false, (r, p) ->
                Web.page(r.st.schools.stream().map(Views::school).toList(), r));
        s.on("GET", "/api/abc/colleges", false, (r, p) -> Web.page(r.st.colleges.stream()
                .map(c -> o("name", c.name(), "majors", c.majors().stream().map(m -> o("name", m)).toList())).toList(), r));
        s.on("GET", "/api/abc/years", false, (r, p) ->
                Web.page(r.st.years.stream().map(y -> o("name", y)).toList(), r));
        s.on("GET", "/api/mark-query/mark_semester", false, (r, p) ->
                Web.page(r.st.markSems.stream().map(m -> o("id", m.id(), "name", m.name())).toList(), r));
        s.on("GET", "/api/discovery/tags", false, (r, p) ->
                Web.page(Web.filter(r.st.tags.stream().map(t -> Views.tag(t, r)).toList(), r, Set.of()), r));
        s.on("POST", "/api/storage/image_file_models", true, CoreRoutes::upload);
    }

    private static Object debugSms(Req r, String[] p) {
        String phone = r.need("phone");
        Store.Sms s = r.has("flag") ? r.st.sms.get(phone + "|" + r.q.get("flag")) : r.st.lastSms.get(phone);
        if (s == null) throw new Fail(404, "没有发给该手机号的验证码");
        return o("phone", s.phone(), "flag", s.flag(), "code", s.code());
    }

    /** ezy.boost.update UpdateInfo: compares the versionCode sent as {@code version} with the newest one. */
    private static Object version(Req r, String[] p) {
        int sent;
        try {
            sent = Integer.parseInt(r.str("version", "0").trim());
        } catch (NumberFormatException e) {
            sent = 0;
        }
        Store st = r.st;
        if (sent >= st.latestCode) return o("hasUpdate", false);
        Media apk = st.media.get("update-" + st.latestCode + ".apk");
        return o("hasUpdate", true, "isForce", false, "isSilent", false, "isIgnorable", true,
                "versionCode", st.latestCode, "versionName", st.latestName,
                "updateContent", "新版本 " + st.latestName + "：修复已知问题，提升稳定性。",
                "url", r.abs("/media/update-" + st.latestCode + ".apk"),
                "md5", Store.md5Hex(apk.data()), "size", apk.data().length);
    }

    private static Object recruiting(Req r, String[] p) {
        String uuid = r.str("uuid", "");
        Store.Activity a = r.st.activities.stream().filter(x -> x.uuid.equals(uuid)).findFirst().orElse(null);
        String body = a == null ? "<p>暂无招募信息。</p>"
                : "<h3>" + esc(a.name) + "</h3><p>时间：" + esc(a.time) + "</p><p>地点：" + esc(a.place) + "</p>"
                + "<p><a href=\"javascript:android.backToAndroid('skipClubs')\">查看更多社团</a></p>";
        return page("社团招募", body);
    }

    private static Object media(Req r, String[] p) {
        Media m = r.st.media.get(p[0]);
        if (m == null) throw new Fail(404, "文件不存在");
        return new Res(200, m.type(), m.data());
    }

    /** Multipart: part "uri" holds the file, optional part "type" is enclosure or portrait. */
    private static Object upload(Req r, String[] p) {
        Part file = r.parts.get("uri");
        if (file == null || file.filename() == null) throw Fail.field("uri", "没有提交任何文件。");
        if (file.data().length == 0) throw Fail.field("uri", "提交的是空文件。");
        String type = r.str("type", "");
        if (!type.isEmpty() && !type.equals("enclosure") && !type.equals("portrait"))
            throw Fail.field("type", "“" + type + "” 不是合法选项。");
        String clean = file.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "up-" + r.st.next("upload") + "-" + (clean.isEmpty() ? "file" : clean);
        r.st.media.put(name, new Media(file.data(), contentType(name, file.data())));
        JsonObject out = o("id", r.st.seq.get("upload"), "uri", r.abs("/media/" + name), "type", type);
        return StandInServer.created(out);
    }

    static String contentType(String name, byte[] d) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png") || d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg") || d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8)
            return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        for (String ext : List.of(".mp4", ".txt", ".pdf"))
            if (n.endsWith(ext)) return ext.equals(".mp4") ? "video/mp4" : ext.equals(".txt") ? "text/plain" : "application/pdf";
        return "application/octet-stream";
    }

    static Res page(String title, String body) {
        return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head><body><h2>"
                + title + "</h2>" + body + "</body></html>");
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
