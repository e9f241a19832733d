package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reshapes and reads the stand-in server's goods and lost-and-found data for tests. */
public final class ListingSeeds {

    private ListingSeeds() {
    }

    /** Adds count goods of goodsType by the user of phone, described prefix + 1 … prefix + count (the last newest). */
    public static void addGoods(StandInServer server, String phone, int goodsType, String prefix, int count) {
        server.edit(st -> {
            for (int i = 1; i <= count; i++) {
                Store.Post p = st.newPost(2, st.userByPhone(phone), st.now() - (count - i) * 1000L);
                p.desc = prefix + i;
                p.goodsType = goodsType;
                p.goodsCategory = 5;
                p.currentPrice = String.valueOf(i);
            }
        });
    }

    /** Adds count lost-and-found items of foundType, named prefix + 1 … prefix + count (the last newest). */
    public static void addFounds(StandInServer server, String phone, int foundType, String prefix, int count) {
        server.edit(st -> {
            for (int i = 1; i <= count; i++) {
                Store.Post p = st.newPost(3, st.userByPhone(phone), st.now() - (count - i) * 1000L);
                p.goodsName = p.description = prefix + i;
                p.foundType = foundType;
            }
        });
    }

    /** Lets the user of phone collect the lost-and-found item named name. */
    public static void collectFound(StandInServer server, String phone, String name) {
        server.edit(st -> st.posts.stream().filter(p -> p.type == 3 && p.goodsName.equals(name)).findFirst()
                .ifPresent(p -> st.toggleCollection(st.userByPhone(phone), 3, p.id)));
    }

    /** How many goods the server holds with this description. */
    public static int goodsDescribed(StandInServer server, String desc) {
        int[] n = new int[1];
        server.edit(st -> n[0] = (int) st.posts.stream().filter(p -> p.type == 2 && p.desc.equals(desc)).count());
        return n[0];
    }

    /** The reports the server received, each as its form fields. */
    public static List<Map<String, String>> reports(StandInServer server) {
        List<Map<String, String>> out = new ArrayList<>();
        server.edit(st -> out.addAll(st.reports));
        return out;
    }
}
