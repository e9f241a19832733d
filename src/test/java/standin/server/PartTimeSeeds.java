package standin.server;

/** Reshapes the stand-in server's part-time data for tests: more posts, more applications. */
public final class PartTimeSeeds {

    private PartTimeSeeds() {
    }

    /** Adds count part-time posts "兼职 1" … "兼职 count" by the user with phone, each newer than the one before. */
    public static void addPosts(StandInServer server, String phone, int count) {
        server.edit(st -> {
            for (int i = 1; i <= count; i++) {
                Store.Post p = st.newPost(5, st.userByPhone(phone), st.now());
                p.content = "兼职 " + i;
                p.personCount = 10;
            }
        });
    }

    /** Adds count applications "报名 1" … to the post with that content, from the seeded users in turn. */
    public static void addApplies(StandInServer server, String content, int count) {
        server.edit(st -> {
            Store.Post post = st.posts.stream().filter(p -> p.content.equals(content)).findFirst().orElseThrow();
            for (int i = 1; i <= count; i++) {
                Store.Apply a = new Store.Apply();
                a.id = st.next("apply");
                a.partTime = post;
                a.user = st.users.get(i % st.users.size());
                a.name = "报名 " + i;
                a.phone = a.user.phone;
                a.content = "";
                a.created = st.now() - 60_000L * i;
                st.applies.add(a);
            }
        });
    }

    /** Whether a post with that content is stored. */
    public static boolean hasPost(StandInServer server, String content) {
        boolean[] found = new boolean[1];
        server.edit(st -> found[0] = st.posts.stream().anyMatch(p -> p.content.equals(content)));
        return found[0];
    }

    /** Reports filed on part-time posts (report_type 5). */
    public static long partTimeReports(StandInServer server) {
        long[] n = new long[1];
        server.edit(st -> n[0] = st.reports.stream().filter(r -> "5".equals(r.get("report_type"))).count());
        return n[0];
    }
}
