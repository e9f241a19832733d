package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reshapes and reads the stand-in server's data behind the me tab and the settings for tests. */
public final class MeSeeds {

    private MeSeeds() {
    }

    public static void setAuthStatus(StandInServer server, String phone, int authStatus) {
        server.edit(st -> st.userByPhone(phone).authStatus = authStatus);
    }

    public static void removeAvatar(StandInServer server, String phone) {
        server.edit(st -> st.userByPhone(phone).avatar = null);
    }

    /** Adds count persons "prefix1" … "prefixN" who follow the user of phone (the last newest). */
    public static void addFans(StandInServer server, String phone, String prefix, int count) {
        server.edit(st -> {
            Store.User me = st.userByPhone(phone);
            for (int i = 1; i <= count; i++) {
                Store.User u = new Store.User();
                u.id = st.next("user");
                u.uuid = Store.uuid();
                u.phone = String.valueOf(15000000000L + i);
                u.nickname = prefix + i;
                u.avatar = st.img("avatar-default.png");
                u.school = me.school;
                u.created = st.now();
                st.users.add(u);
                st.toggleFollow(u, me);
            }
        });
    }

    /** Lets the user of phone collect the newest post of type (1 dynamic, 2 goods, 3 found, 5 part-time) by creatorPhone. */
    public static void collect(StandInServer server, String phone, int type, String creatorPhone) {
        server.edit(st -> {
            Store.Post post = null;
            for (Store.Post p : st.posts) if (p.type == type && p.creator == st.userByPhone(creatorPhone)) post = p;
            st.toggleCollection(st.userByPhone(phone), type, post.id);
        });
    }

    /** The feedback the server received, each as its form fields. */
    public static List<Map<String, String>> feedback(StandInServer server) {
        List<Map<String, String>> out = new ArrayList<>();
        server.edit(st -> out.addAll(st.feedback));
        return out;
    }

    /** The identity verifications by upload the server received, each as its form fields. */
    public static List<Map<String, String>> authUploads(StandInServer server) {
        List<Map<String, String>> out = new ArrayList<>();
        server.edit(st -> out.addAll(st.authUploads));
        return out;
    }
}
