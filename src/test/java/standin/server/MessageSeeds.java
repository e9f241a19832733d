package standin.server;

/** Reshapes the stand-in server's messages and notifications for tests. */
public final class MessageSeeds {

    private MessageSeeds() {
    }

    /** Id of the user with phone. */
    public static int idOf(StandInServer server, String phone) {
        int[] id = new int[1];
        server.edit(st -> id[0] = st.userByPhone(phone).id);
        return id[0];
    }

    /** count unread messages "prefix1" … from one user to another, oldest first. */
    public static void addMessages(StandInServer server, String fromPhone, String toPhone, String prefix, int count) {
        server.edit(st -> {
            for (int i = 1; i <= count; i++) {
                Store.Message m = new Store.Message();
                m.id = st.next("message");
                m.from = st.userByPhone(fromPhone);
                m.to = st.userByPhone(toPhone);
                m.content = prefix + i;
                m.created = st.now();
                st.messages.add(m);
            }
        });
    }

    /**
     * A notification to toPhone about the newest target of the type (a post of that type, or a
     * comment for 6), with content as its text.
     */
    public static void notify(StandInServer server, String toPhone, String fromPhone, int type, String content) {
        server.edit(st -> {
            String uuid = null;
            if (type == 6) {
                uuid = st.comments.get(st.comments.size() - 1).uuid;
            } else {
                for (Store.Post p : st.posts) if (p.type == type) uuid = p.uuid;
            }
            st.notify(st.userByPhone(toPhone), st.userByPhone(fromPhone), type, uuid, content, u -> true);
        });
    }

    public static void clearNotifications(StandInServer server) {
        server.edit(st -> st.notices.clear());
    }
}
