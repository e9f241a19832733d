package standin.server;

/** Reshapes the stand-in server's home data for tests: grid entries and activities. */
public final class HomeSeeds {

    private HomeSeeds() {
    }

    /** Adds a displayed grid entry after the seeded ones. */
    public static void addGridEntry(StandInServer server, String name, String key) {
        server.edit(st -> st.homes.add(new Store.Home(st.next("home"), Store.uuid(), name, key,
                st.img("icon-" + key + ".png"), "", 100 + st.homes.size(), true, "all", st.now())));
    }

    public static void removeActivities(StandInServer server) {
        server.edit(st -> st.activities.clear());
    }

    /** Adds count HTML activities named prefix + 1 … prefix + count (the last one newest). */
    public static void addActivities(StandInServer server, String prefix, int count) {
        server.edit(st -> {
            for (int i = 1; i <= count; i++) {
                Store.Activity a = new Store.Activity();
                a.id = st.next("activity");
                a.uuid = Store.uuid();
                a.name = prefix + i;
                a.time = "明天";
                a.place = "";
                a.image = st.img("activity-1.png");
                a.type = 1;
                a.content = "<p>" + a.name + "</p>";
                a.webUrl = "";
                a.created = st.now();
                st.activities.add(a);
            }
        });
    }
}
