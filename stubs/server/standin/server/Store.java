// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/** All server state, kept in memory, plus the seed and the actions that several routes share. */
final class Store {
    // ---------------------------------------------------------------- entities

    record School(int id, String name) {
    }

    record Tag(int id, String name) {
    }

    record College(String name, List<String> majors) {
    }

    record MarkSem(int id, String name, String year, String term) {
    }

    record TSem(int id, String name, int schoolYear, int term, int weeks, LocalDate start) {
    }

    record Media(byte[] data, String type) {
    }

    record Sms(String phone, String flag, String code, long sentAt, boolean used) {
    }

    static final class User {
        int id;
        String uuid, phone, password, token, name = "", nickname, avatar, wallpaper, birthday = "", hometown = "",
                hobby = "", sign = "", desc = "", academy = "", grade = "", degree = "", professional = "", area = "";
        int gender, accountType, authStatus;
        Integer communityType;
        School school;
        boolean findByPhone, remindCompose = true, remindComment = true, remindLike = true, active = true;
        long created;
    }

    /** A post of one of the four kinds; {@code type} is the shared type code (1 dynamic, 2 goods, 3 found, 5 part-time). */
    static final class Post {
        int type, id, sc, dcType, goodsCategory = -1, goodsType = 1, foundType, contactType, checkCount, status,
                genderLimit, personCount, maleCount, femaleCount;
        String uuid, title = "", content = "", desc = "", originalCost = "", currentPrice = "", goodsName = "",
                description = "", goodsTime = "", goodsLocation = "", contactNumber = "";
        boolean anonymous;
        User creator;
        Tag tag;
        School school;
        List<String> images = new ArrayList<>();
        long created, changed;
    }

    static final class Comment {
        int id, type, typeId;
        String uuid, content;
        User creator;
        long created;
    }

    static final class Follow {
        int id;
        String uuid;
        User from, to;
        long created;
    }

    static final class Message {
        int id;
        User from, to;
        String content;
        long created;
        boolean read;
    }

    static final class Notice {
        int id, type;
        User to, from;
        String objUuid, content, source; // source names what made it, e.g. "like:1:7", so undoing it removes it
        long created;
        boolean read;
    }

    static final class Apply {
        int id;
        Post partTime;
        User user;
        String name, phone, content;
        long created;
    }

    static final class Activity {
        int id, type;
        String uuid, name, time, place, image, content, webUrl;
        List<User> hosts = new ArrayList<>();
        long created;
    }

    record Material(int id, String name, String img, String file, long created) {
    }

    record Home(int id, String uuid, String name, String key, String icon, String webUrl, int order, boolean displayed,
                String system, long created) {
    }

    /** A course template of the academic registry, placed weekly on one weekday. */
    record LessonT(String code, String name, String teachers, int weekday, String so, String eo, String addr,
                   String color, String elective, String testWay) {
    }

    record Student(String sid, String password, String name, String academy, String professional, String grade,
                   String degree, Map<Integer, List<LessonT>> lessons, Map<Integer, List<String[]>> marks) {
    }

    /** One imported timetable row: a dated occurrence of a lesson copied into a user's timetable. */
    static final class Meta {
        long id;
        TSem sem;
        LocalDate date;
        LessonT t;
        long lessonId;
    }

    // ---------------------------------------------------------------- state

    final SecureRandom rnd = new SecureRandom();
    final Map<String, Integer> seq = new HashMap<>();
    final List<School> schools = new ArrayList<>();
    final List<Tag> tags = new ArrayList<>();
    final List<College> colleges = new ArrayList<>();
    final List<String> years = new ArrayList<>();
    final List<MarkSem> markSems = new ArrayList<>();
    final List<TSem> tsems = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Set<Integer>> likes = new HashMap<>(), collections = new HashMap<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Apply> applies = new ArrayList<>();
    final List<Activity> activities = new ArrayList<>();
    final List<Material> materials = new ArrayList<>();
    final List<Home> homes = new ArrayList<>();
    final List<Student> students = new ArrayList<>();
    final Map<Integer, List<Meta>> timetables = new HashMap<>();
    final List<Map<String, String>> reports = new ArrayList<>(), feedback = new ArrayList<>(), clubApps = new ArrayList<>(),
            authUploads = new ArrayList<>();
    final Map<String, Media> media = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Sms> lastSms = new HashMap<>();
    int latestCode = 1;
    String latestName = "1.0.0";
    long clock = System.currentTimeMillis();

    int next(String table) {
        return seq.merge(table, 1, Integer::sum);
    }

    long now() {
        return System.currentTimeMillis();
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5Hex(String s) {
        return md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Hex(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- look-ups

    User userByToken(String t) {
        return t == null ? null : users.stream().filter(u -> u.active && t.equals(u.token)).findFirst().orElse(null);
    }

    User userByPhone(String p) {
        return users.stream().filter(u -> u.phone.equals(p)).findFirst().orElse(null);
    }

    User userById(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    /** By uuid, or by numeric id when the key is all digits. */
    User userByKey(String key) {
        for (User u : users) if (u.uuid.equals(key) || String.valueOf(u.id).equals(key)) return u;
        return null;
    }

    School school(Integer id) {
        return id == null ? null : schools.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    Tag tag(Integer id) {
        return id == null ? null : tags.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    Post post(String uuid) {
        return posts.stream().filter(p -> p.uuid.equals(uuid)).findFirst().orElse(null);
    }

    Post post(int type, int id) {
        return posts.stream().filter(p -> p.type == type && p.id == id).findFirst().orElse(null);
    }

    Comment comment(int id) {
        return comments.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    /** A URL that points at one of our own /media files becomes "/media/<name>", so it follows the Host of later requests. */
    String localRef(String url) {
        if (url == null) return "";
        url = url.trim();
        int i = url.indexOf("/media/");
        if (i >= 0 && media.containsKey(url.substring(i + 7))) return url.substring(i);
        return url;
    }

    String newToken(User u) {
        u.token = hex(20);
        return u.token;
    }

    // ---------------------------------------------------------------- likes, collections, comments, follows

    static String key(int type, int id) {
        return type + ":" + id;
    }

    int likeCount(int type, int id) {
        return likes.getOrDefault(key(type, id), Set.of()).size();
    }

    boolean liked(User u, int type, int id) {
        return u != null && likes.getOrDefault(key(type, id), Set.of()).contains(u.id);
    }

    boolean collected(User u, int type, int id) {
        return u != null && collections.getOrDefault(key(type, id), Set.of()).contains(u.id);
    }

    int commentCount(int type, int id) {
        return (int) comments.stream().filter(c -> c.type == type && c.typeId == id).count();
    }

    /** Who owns an object addressed by (type code, id), and the uuid a notification should point at. */
    record Target(User owner, String uuid, String what) {
    }

    Target target(int type, int id) {
        switch (type) {
            case 1, 2, 3, 5: {
                Post p = post(type, id);
                return p == null ? null : new Target(p.creator, p.uuid, switch (type) {
                    case 1 -> "动态";
                    case 2 -> "闲置";
                    case 3 -> "失物招领";
                    default -> "兼职";
                });
            }
            case 4: {
                User u = userById(id);
                return u == null ? null : new Target(u, u.uuid, "留言板");
            }
            case 6: {
                Comment c = comment(id);
                if (c == null) return null;
                Target parent = c.type == 6 ? null : target(c.type, c.typeId);
                return new Target(c.creator, parent == null ? "" : parent.uuid(), "评论");
            }
            default:
                return null;
        }
    }

    /** Toggles a like; returns whether the user now likes the object. */
    boolean toggleLike(User u, int type, int id) {
        Set<Integer> set = likes.computeIfAbsent(key(type, id), k -> new HashSet<>());
        String source = "like:" + key(type, id);
        if (set.remove(u.id)) {
            notices.removeIf(n -> n.from == u && source.equals(n.source));
            return false;
        }
        set.add(u.id);
        Target t = target(type, id);
        if (t != null) notify(t.owner(), u, type, t.uuid(), "赞了你的" + t.what(), x -> x.remindLike).source = source;
        return true;
    }

    boolean toggleCollection(User u, int type, int id) {
        Set<Integer> set = collections.computeIfAbsent(key(type, id), k -> new HashSet<>());
        if (set.remove(u.id)) return false;
        set.add(u.id);
        return true;
    }

    Comment addComment(User u, int type, int id, String content) {
        Comment c = new Comment();
        c.id = next("comment");
        c.uuid = uuid();
        c.type = type;
        c.typeId = id;
        c.content = content;
        c.creator = u;
        c.created = now();
        comments.add(c);
        Target t = target(type, id);
        if (t != null) notify(t.owner(), u, type, t.uuid(), "评论了你的" + t.what() + "：" + content, x -> x.remindComment);
        return c;
    }

    boolean follows(User a, User b) {
        return follows.stream().anyMatch(f -> f.from == a && f.to == b);
    }

    /** Toggles a follow; returns the new follow, or null when it was removed. */
    Follow toggleFollow(User from, User to) {
        Follow old = follows.stream().filter(f -> f.from == from && f.to == to).findFirst().orElse(null);
        if (old != null) {
            follows.remove(old);
            notices.removeIf(n -> n.from == from && n.to == to && "follow".equals(n.source));
            return null;
        }
        Follow f = new Follow();
        f.id = next("follow");
        f.uuid = uuid();
        f.from = from;
        f.to = to;
        f.created = now();
        follows.add(f);
        notify(to, from, 4, from.uuid, "关注了你", x -> x.remindCompose).source = "follow";
        return f;
    }

    /** "mutual following fans clubs" counts, space-separated. */
    String ciStr(User u) {
        int both = 0, my = 0, fans = 0, clubs = 0;
        for (Follow f : follows) {
            if (!f.from.active || !f.to.active) continue;
            if (f.from == u) {
                if (f.to.accountType == 1) clubs++;
                else my++;
                if (follows(f.to, u)) both++;
            }
            if (f.to == u) fans++;
        }
        return both + " " + my + " " + fans + " " + clubs;
    }

    /** Adds a notification unless it goes to the actor or the receiver turned that kind off (then a detached one is returned). */
    Notice notify(User to, User from, int type, String objUuid, String content, Predicate<User> wants) {
        Notice n = new Notice();
        if (to == null || to == from || !wants.test(to)) return n;
        n.id = next("notice");
        n.type = type;
        n.to = to;
        n.from = from;
        n.objUuid = objUuid;
        n.content = content;
        n.created = now();
        notices.add(n);
        return n;
    }

    /** Deletes a post with its comments (and their likes and replies), likes, collections, applications and notifications. */
    void deletePost(Post p) {
        posts.remove(p);
        List<Comment> gone = new ArrayList<>();
        for (Comment c : comments) if (c.type == p.type && c.typeId == p.id) gone.add(c);
        for (Comment c : new ArrayList<>(gone))
            comments.stream().filter(r -> r.type == 6 && r.typeId == c.id).forEach(gone::add);
        comments.removeAll(gone);
        for (Comment c : gone) likes.remove(key(6, c.id));
        likes.remove(key(p.type, p.id));
        collections.remove(key(p.type, p.id));
        applies.removeIf(a -> a.partTime == p);
        notices.removeIf(n -> p.uuid.equals(n.objUuid));
    }

    // ---------------------------------------------------------------- media

    private static final Map<String, byte[]> PNG_CACHE = new LinkedHashMap<>();

    /** A small solid-colour PNG; every new name gets the next colour of a golden-ratio hue walk. */
    static synchronized byte[] png(String name) {
        byte[] b = PNG_CACHE.get(name);
        if (b != null) return b;
        int i = PNG_CACHE.size();
        int rgb = Color.HSBtoRGB((0.07f + i * 0.618034f) % 1f, 0.45f + (i % 3) * 0.15f, 0.95f - (i % 2) * 0.2f);
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[64 * 64];
        Arrays.fill(px, rgb);
        im.setRGB(0, 0, 64, 64, px, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        PNG_CACHE.put(name, out.toByteArray());
        return out.toByteArray();
    }

    /** Seeds a generated image into /media and returns its stored reference. */
    String img(String name) {
        media.put(name, new Media(png(name), "image/png"));
        return "/media/" + name;
    }

    String textFile(String name, String text) {
        media.put(name, new Media(text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"));
        return "/media/" + name;
    }

    /** Stores the update package for the newest version, so the update check's url, md5 and size agree. */
    void setLatest(int code, String name) {
        latestCode = code;
        latestName = name;
        byte[] apk = ("stand-in update package " + code + " " + name).getBytes(StandardCharsets.UTF_8);
        media.put("update-" + code + ".apk", new Media(apk, "application/vnd.android.package-archive"));
    }

    // ---------------------------------------------------------------- seed

    static final String[] ORDERS = {"1", "2", "3", "4", "T1", "5", "6", "7", "8", "T2", "9", "10", "11", "12"};
    static final String[] STARTS = {"08:00", "08:55", "10:00", "10:55", "12:10", "14:00", "14:55", "16:00", "16:55",
            "18:00", "19:00", "19:55", "20:50", "21:45"};
    static final String[] ENDS = {"08:45", "09:40", "10:45", "11:40", "12:55", "14:45", "15:40", "16:45", "17:40",
            "18:45", "19:45", "20:40", "21:35", "22:30"};

    static int orderIndex(String o) {
        return Arrays.asList(ORDERS).indexOf(o);
    }

    private User user(String phone, String nick, int gender, School school, int accountType, Integer community) {
        User u = new User();
        u.id = next("user");
        u.uuid = uuid();
        u.phone = phone;
        u.password = "123456";
        u.nickname = nick;
        u.gender = gender;
        u.school = school;
        u.accountType = accountType;
        u.communityType = community;
        u.avatar = img("avatar-" + u.id + ".png");
        u.wallpaper = img("wallpaper-" + u.id + ".png");
        u.created = clock - 400L * 86400_000L;
        users.add(u);
        return u;
    }

    Post newPost(int type, User creator, long created) {
        return register(new Post(), type, creator, created);
    }

    /** Gives a filled-in post its type, id, uuid, creator and times, and stores it. */
    Post register(Post p, int type, User creator, long created) {
        p.type = type;
        p.id = next("post" + type);
        p.uuid = uuid();
        p.creator = creator;
        p.school = creator.school;
        p.created = p.changed = created;
        posts.add(p);
        return p;
    }

    private long ago(int minutes) {
        return clock - minutes * 60_000L;
    }

    void seed() {
        for (String n : List.of("示例大学", "滨江理工学院", "东山师范学院")) schools.add(new School(schools.size() + 1, n));
        for (String n : List.of("校园生活", "学习交流", "失物求助", "美食", "运动", "社团活动")) tags.add(new Tag(tags.size() + 1, n));
        colleges.add(new College("计算机学院", List.of("软件工程", "计算机科学与技术", "网络工程")));
        colleges.add(new College("经济管理学院", List.of("会计学", "市场营销")));
        colleges.add(new College("外国语学院", List.of("英语", "日语")));
        for (int y = 2019; y <= 2024; y++) years.add(String.valueOf(y));
        markSems.add(new MarkSem(1, "2023-2024学年第一学期", "2023-2024", "1"));
        markSems.add(new MarkSem(2, "2023-2024学年第二学期", "2023-2024", "2"));
        seedSemesters();
        School s1 = schools.get(0);

        User a = user("13800000000", "小明", 0, s1, 0, null);
        a.name = "王小明";
        a.academy = "计算机学院";
        a.professional = "软件工程";
        a.grade = "2021";
        a.degree = "本科";
        a.birthday = "2002-05-12";
        a.hometown = "浙江杭州";
        a.hobby = "篮球,摄影";
        a.sign = "好好学习，天天向上";
        a.authStatus = 2;
        User b = user("13700000000", "小红", 1, s1, 0, null);
        b.name = "李小红";
        b.academy = "外国语学院";
        b.professional = "英语";
        b.grade = "2022";
        b.degree = "本科";
        b.hobby = "美食,旅行";
        b.sign = "今天也要开心";
        b.findByPhone = true;
        b.authStatus = 2;
        User c1 = user("13600000000", "青年志愿者协会", 0, s1, 1, 0);
        c1.desc = "服务校园，奉献社会。";
        c1.sign = "志愿服务，从我做起";
        User c2 = user("13500000000", "篮球社", 0, s1, 1, 1);
        c2.desc = "每周二、四晚上篮球场见。";
        c2.sign = "热爱篮球的都来";
        User d = user("13900000000", "新同学", 1, null, 0, null);
        for (User u : users) newToken(u);

        toggleFollow(a, b);
        toggleFollow(b, a);
        toggleFollow(a, c1);
        toggleFollow(c2, a);
        toggleFollow(b, c2);

        Post d1 = newPost(1, b, ago(300));
        d1.content = "食堂二楼新开的麻辣烫真不错，推荐！";
        d1.tag = tags.get(3);
        d1.images.addAll(List.of(img("post-d1-1.png"), img("post-d1-2.png")));
        Post d2 = newPost(1, c1, ago(240));
        d2.content = "本周六上午社区敬老院志愿活动，欢迎报名参加。";
        d2.tag = tags.get(5);
        d2.images.add(img("post-d2-1.png"));
        Post d3 = newPost(1, a, ago(200));
        d3.content = "有没有一起复习数据结构的同学？图书馆三楼见。";
        d3.tag = tags.get(1);
        Post d4 = newPost(1, c2, ago(180));
        d4.dcType = 1;
        d4.title = "本周话题：你最喜欢的运动";
        d4.content = "说说你最喜欢的运动和理由，参与讨论赢取社团纪念品。";
        d4.tag = tags.get(4);
        d4.images.add(img("post-d4-1.png"));
        Post d5 = newPost(1, b, ago(120));
        d5.content = "期末周加油！";
        Post d6 = newPost(1, a, ago(60));
        d6.content = "傍晚的操场跑了五公里，晚霞很美。";
        d6.tag = tags.get(4);
        d6.images.add(img("post-d6-1.png"));

        Post g1 = newPost(2, b, ago(500));
        g1.desc = "九成新《高等数学》上下册，附笔记。";
        g1.goodsType = 1;
        g1.goodsCategory = 0;
        g1.originalCost = "68";
        g1.currentPrice = "20";
        g1.images.add(img("goods-1.png"));
        Post g2 = newPost(2, a, ago(400));
        g2.desc = "求购二手蓝牙耳机一副，价格好商量。";
        g2.goodsType = 0;
        g2.goodsCategory = 1;
        g2.currentPrice = "100";
        Post g3 = newPost(2, b, ago(100));
        g3.desc = "宿舍小台灯，毕业出。";
        g3.goodsType = 1;
        g3.goodsCategory = 3;
        g3.originalCost = "";
        g3.currentPrice = "15";
        g3.images.add(img("goods-3.png"));

        Post f1 = newPost(3, a, ago(350));
        f1.foundType = 0;
        f1.goodsName = "在二教捡到一张校园卡，姓名张同学。";
        f1.description = f1.goodsName;
        f1.goodsTime = "今天上午";
        f1.goodsLocation = "第二教学楼 204";
        f1.contactNumber = a.phone;
        f1.images.add(img("found-1.png"));
        Post f2 = newPost(3, b, ago(90));
        f2.foundType = 1;
        f2.goodsName = "丢失一把蓝色雨伞，在图书馆门口。";
        f2.description = f2.goodsName;
        f2.goodsLocation = "图书馆";
        f2.contactNumber = b.phone;

        Post p1 = newPost(5, c1, ago(450));
        p1.content = "招募周末图书馆整理志愿者，每次 3 小时，有补贴。";
        p1.genderLimit = 0;
        p1.personCount = 5;
        p1.images.add(img("parttime-1.png"));
        Post p2 = newPost(5, b, ago(150));
        p2.content = "家教：初二数学，每周两次，男女各两名。";
        p2.genderLimit = 1;
        p2.maleCount = 2;
        p2.femaleCount = 2;
        p2.personCount = 4;

        addComment(a, 1, d1.id, "看起来好好吃！");
        addComment(c1, 1, d1.id, "周末一起去？");
        addComment(b, 1, d3.id, "我也想去");
        addComment(a, 2, g1.id, "还在吗？");
        addComment(a, 5, p1.id, "我想报名");
        addComment(a, 4, c1.id, "什么时候招新？");
        toggleLike(a, 1, d1.id);
        toggleLike(b, 1, d3.id);
        toggleLike(c2, 1, d6.id);
        toggleCollection(a, 2, g1.id);
        toggleCollection(a, 1, d2.id);
        Apply ap = new Apply();
        ap.id = next("apply");
        ap.partTime = p1;
        ap.user = b;
        ap.name = b.name;
        ap.phone = b.phone;
        ap.content = "周六有空";
        ap.created = ago(30);
        applies.add(ap);

        message(a, b, "你好，下午一起去图书馆吗？", ago(50), true);
        message(b, a, "好呀，两点见。", ago(45), true);
        message(a, b, "好的", ago(44), true);
        message(b, a, "记得带上笔记本", ago(20), false);
        message(c1, a, "欢迎关注青年志愿者协会！", ago(10), false);

        Activity act1 = new Activity();
        act1.id = next("activity");
        act1.uuid = uuid();
        act1.name = "敬老院志愿服务";
        act1.time = "本周六 09:00-12:00";
        act1.place = "东门集合";
        act1.image = img("activity-1.png");
        act1.hosts.add(c1);
        act1.type = 1;
        act1.content = "<h3>敬老院志愿服务</h3><p>陪老人聊天、打扫卫生，东门集合统一出发。</p>";
        act1.webUrl = "";
        act1.created = ago(600);
        Activity act2 = new Activity();
        act2.id = next("activity");
        act2.uuid = uuid();
        act2.name = "篮球社招新";
        act2.time = "下周二 19:00";
        act2.place = "体育馆";
        act2.image = img("activity-2.png");
        act2.hosts.add(c2);
        act2.type = 2;
        act2.content = "";
        act2.webUrl = "/api/app_html/recuriting/?uuid=" + act2.uuid;
        act2.created = ago(300);
        activities.addAll(List.of(act1, act2));

        String[][] mats = {{"高等数学期末复习提纲", "第一章 函数与极限 ……"}, {"大学英语四级词汇", "abandon, ability, ……"},
                {"数据结构实验指导书", "实验一 线性表 ……"}};
        for (int i = 0; i < mats.length; i++)
            materials.add(new Material(next("material"), mats[i][0], img("material-" + (i + 1) + ".png"),
                    textFile("material-" + (i + 1) + ".txt", mats[i][0] + "\n\n" + mats[i][1] + "\n"), ago(1000 - i * 100)));

        String[][] grid = {{"课程表", "lesson"}, {"成绩查询", "grade"}, {"失物招领", "found"}, {"二手闲置", "goods"},
                {"兼职", "part_time"}, {"学习资料", "material"}, {"校园网页", "web"}};
        for (int i = 0; i < grid.length; i++)
            homes.add(new Home(next("home"), uuid(), grid[i][0], grid[i][1], img("icon-" + grid[i][1] + ".png"),
                    grid[i][1].equals("web") ? "/api/app_html/packages/?uuid=campus" : "", i + 1, true, "all", ago(2000)));
        homes.add(new Home(next("home"), uuid(), "内测功能", "web", img("icon-hidden.png"), "/app/service_agreement.html", 8, false, "all", ago(2000)));
        homes.add(new Home(next("home"), uuid(), "iOS 专属", "web", img("icon-ios.png"), "/app/privacy_police.html", 9, true, "ios", ago(2000)));

        seedRegistry();
        setLatest(1, "1.0.0");
    }

    private void message(User from, User to, String text, long at, boolean read) {
        Message m = new Message();
        m.id = next("message");
        m.from = from;
        m.to = to;
        m.content = text;
        m.created = at;
        m.read = read;
        messages.add(m);
    }

    /** Three timetable semesters of 20 weeks, the last one current (its week 4 is this week). */
    private void seedSemesters() {
        LocalDate cur = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(3);
        int m = cur.getMonthValue();
        int term = m >= 2 && m <= 7 ? 2 : 1;
        int year = term == 2 || m == 1 ? cur.getYear() - 1 : cur.getYear();
        int[][] yt = new int[3][];
        yt[2] = new int[]{year, term};
        yt[1] = term == 2 ? new int[]{year, 1} : new int[]{year - 1, 2};
        yt[0] = yt[1][1] == 2 ? new int[]{yt[1][0], 1} : new int[]{yt[1][0] - 1, 2};
        for (int i = 0; i < 3; i++) {
            int y = yt[i][0], t = yt[i][1];
            tsems.add(new TSem(i + 1, y + "-" + (y + 1) + "学年第" + (t == 1 ? "一" : "二") + "学期", y, t, 20,
                    cur.minusWeeks(26L * (2 - i))));
        }
    }

    private void seedRegistry() {
        String[] pool = {"高等数学", "大学英语", "数据结构", "体育", "思想道德与法治", "程序设计实践", "线性代数", "大学物理",
                "离散数学", "操作系统", "计算机网络", "概率论与数理统计", "数据库原理", "软件工程导论", "编译原理"};
        String[] TEACHERS = {"张老师", "李老师", "王老师", "赵老师", "刘老师", "陈老师"};
        String[] colors = {"F48FB1", "81D4FA", "A5D6A7", "FFE082", "CE93D8", "FFAB91"};
        String[][] slots = {{"1", "1", "2"}, {"2", "3", "4"}, {"3", "5", "6"}, {"4", "T1", "T1"}, {"5", "9", "10"}, {"6", "T2", "T2"}};
        Map<Integer, List<LessonT>> lessons = new HashMap<>();
        for (TSem s : tsems) {
            List<LessonT> list = new ArrayList<>();
            for (int i = 0; i < slots.length; i++) {
                int n = ((s.id() - 1) * 5 + i) % pool.length;
                list.add(new LessonT(String.format("CS%03d", n + 101), pool[n], TEACHERS[i],
                        Integer.parseInt(slots[i][0]), slots[i][1], slots[i][2], (i % 2 == 0 ? "一教" : "二教") + (101 + i * 2),
                        colors[i % colors.length], i == 3 ? "选修" : "必修", i % 2 == 0 ? "考试" : "考查"));
            }
            lessons.put(s.id(), list);
        }
        Map<Integer, List<String[]>> marks = new HashMap<>();
        marks.put(1, List.of(new String[]{"CS101", "高等数学", "88"}, new String[]{"CS102", "大学英语", "92"},
                new String[]{"CS103", "数据结构", "76"}, new String[]{"CS104", "体育", "优秀"}));
        marks.put(2, List.of(new String[]{"CS107", "线性代数", "81"}, new String[]{"CS108", "大学物理", "55"},
                new String[]{"CS109", "离散数学", "90"}, new String[]{"CS110", "操作系统", "67"}));
        students.add(new Student("20210001", "jw123456", "王小明", "计算机学院", "软件工程", "2021", "本科", lessons, marks));
        // The second student has lessons in the current semester only: the earlier ones import empty.
        students.add(new Student("20220002", "jw654321", "李小红", "外国语学院", "英语", "2022", "本科",
                Map.of(tsems.get(2).id(), lessons.get(tsems.get(2).id())),
                Map.of(1, List.<String[]>of(new String[]{"EN201", "综合英语", "95"}))));
    }

    /** Adds study materials, each newer than the ones before (for paging through the list). */
    void addMaterials(int count) {
        for (int i = 0; i < count; i++)
            materials.add(new Material(next("material"), "补充资料 " + (i + 1), img("material-1.png"),
                    textFile("extra-" + (i + 1) + ".txt", "补充资料 " + (i + 1) + "\n"), ago(900 - i)));
    }

    Student student(String sid, String pw) {
        return students.stream().filter(s -> s.sid().equals(sid) && s.password().equals(pw)).findFirst().orElse(null);
    }
}
