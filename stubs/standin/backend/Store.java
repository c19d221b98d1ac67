// Stand-in for the app backend's database (part of the REST backend stand-in, see Backend): users
// and sessions, rooms and seats, gifts, wallet records, messages and uploads, loaded from seed.json
// and kept in memory; plus the JSON views the app's models read (UserInfoExt, ChatRoom, seats...).
// Every access runs under the Store's monitor.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import standin.backend.Backend.ApiError;
import standin.backend.Backend.Req;

public final class Store {
    public static final class User {
        public String uid, mobile, openid, nickname, avatar, birthday, intro = "", role = "user", number, imid, imToken;
        public String token, anchorDays = "";
        public int gender = 1, cute;
        public long tokenExpiry, created, lastActive, exp;
        public double balance, income, withdrawn;
        public boolean topUp, fresh, firstFreeCallUsed;
        public List<String> tags = new ArrayList<>(), photos = new ArrayList<>();
        public final Set<String> follows = new LinkedHashSet<>(), blocks = new LinkedHashSet<>();
        public final Map<String, Integer> switches = new LinkedHashMap<>();
        public JsonArray services = new JsonArray();
        public String room; // number of the room the user has joined, or null

        public int level() { return Math.min(100, (int) Math.sqrt(exp / 100.0)); }
    }

    public static final class Seat {
        public String uid = "";
        public int mic, banSpeak, seatBanned;
        public double income;
    }

    public static final class Ban {
        public String type;
        public long until; // 0 = for ever
    }

    public static final class Room {
        public String number, nim, owner, name, cover, notice = "", password = "";
        public int bgId, category, pop;
        public boolean open;
        public double income;
        public List<String> tags = new ArrayList<>();
        public final Set<String> admins = new HashSet<>(), collectors = new HashSet<>();
        public final Map<String, Integer> switches = new LinkedHashMap<>();
        public final Seat[] seats = new Seat[9]; // 0 = compere, 1..8 anchors (8 = boss seat)
        public final Map<String, Long> joined = new LinkedHashMap<>();
        public final Map<String, Integer> queue = new LinkedHashMap<>(); // uid -> wanted seat (0 any)
        public final Map<String, Ban> blacklist = new LinkedHashMap<>();

        Room() { for (int i = 0; i < seats.length; i++) seats[i] = new Seat(); }

        public int seatOf(String uid) {
            for (int i = 0; i < seats.length; i++) if (uid.equals(seats[i].uid)) return i;
            return -1;
        }
    }

    public static final class Gift {
        public String id, name, icon, anim;
        public int amount;
    }

    public static final class GiftRecord {
        public long time;
        public String room, from, to, gid;
        public int quantity;
        public double value;
    }

    public static final class Bill {
        public String uid, type, amount;
        public long time;
    }

    public static final class Order {
        public String no, uid, pid, channel, platform, status = "waiting";
        public double rmb;
        public long diamonds, created;
    }

    public static final class Visit {
        public String from, to;
        public long time;
        public int count;
        public boolean read;
    }

    public static final class Call {
        public String channel, caller, callee, type = "single", status = "applied";
        public long start, duration;
        public int star;
        public List<Integer> tags = new ArrayList<>();
    }

    public static final class Video {
        public String id, uid, intro, url, cover, type;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<String[]> comments = new ArrayList<>(); // uid, content, time
    }

    public static final class ServiceOrder {
        public long no, created;
        public String buyer, seller, sid, type;
        public int count, status; // 0 placed, 1 accepted, 2 done, 3 refused, 4 cancelled
    }

    final String base;
    final JsonObject seed, rules;
    final Random random;
    long clockOffset;
    int nextUid = 10001, nextRoom = 1;
    long nextNo = 1;

    public final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> smsLog = new HashMap<>();
    final Map<String, long[]> sms = new HashMap<>(); // purpose|mobile -> code, expires, tries, sentAt
    final Map<String, String[]> wxCodes = new HashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final Map<String, Gift> gifts = new LinkedHashMap<>();
    public final List<GiftRecord> giftLog = new ArrayList<>();
    public final Map<String, Map<String, Integer>> backpack = new HashMap<>();
    public final List<Bill> bills = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    public final Map<String, Call> calls = new LinkedHashMap<>();
    public final Map<String, Video> videos = new LinkedHashMap<>();
    public final List<ServiceOrder> serviceOrders = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>(), logs = new ArrayList<>(),
            notices = new ArrayList<>(), lotteryLog = new ArrayList<>();
    final Map<String, Object[]> uploads = new HashMap<>();
    final Set<String> giftSigns = new HashSet<>();
    final Map<String, JsonObject> activities = new LinkedHashMap<>();
    JsonObject version;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json missing beside standin.backend.Store");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        absolutize(seed);
        rules = seed.getAsJsonObject("rules");
        random = new Random(seed.get("random_seed").getAsLong());
        version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("system_accounts")) {
            JsonObject a = e.getAsJsonObject();
            ImCloud.registerAccount(a.get("imid").getAsString(), hex(16), a.get("name").getAsString(), abs(a.get("avatar").getAsString()));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) loadUser(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonArray f = e.getAsJsonArray();
            users.get(f.get(0).getAsString()).follows.add(f.get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject o = e.getAsJsonObject();
            Gift g = new Gift();
            g.id = o.get("id").getAsString();
            g.name = o.get("name").getAsString();
            g.amount = o.get("amount").getAsInt();
            g.icon = abs(o.get("icon").getAsString());
            g.anim = abs(o.get("anim").getAsString());
            gifts.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("backpack")) {
            JsonObject o = e.getAsJsonObject();
            addToBag(o.get("uid").getAsString(), o.get("gid").getAsString(), o.get("quantity").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) loadRoom(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Video v = new Video();
            v.id = o.get("id").getAsString();
            v.uid = o.get("uid").getAsString();
            v.intro = o.get("intro").getAsString();
            v.url = abs(o.get("url").getAsString());
            v.cover = abs(o.get("cover").getAsString());
            v.type = o.get("type").getAsString();
            videos.put(v.id, v);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("activities").entrySet()) {
            activities.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("calls")) {
            JsonObject o = e.getAsJsonObject();
            Call c = new Call();
            c.channel = o.get("channel").getAsString();
            c.caller = o.get("caller").getAsString();
            c.callee = o.get("callee").getAsString();
            c.start = now() - o.get("start_minutes_ago").getAsLong() * 60000;
            c.duration = o.get("duration").getAsLong();
            c.status = "finished";
            calls.put(c.channel, c);
        }
    }

    /** Seed links "files/..." become links on this server. */
    private void absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("files/")) x.setValue(new JsonPrimitive(abs(v.getAsString())));
                else absolutize(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().startsWith("files/")) a.set(i, new JsonPrimitive(abs(a.get(i).getAsString())));
                else absolutize(a.get(i));
            }
        }
    }

    private void loadUser(JsonObject o) {
        User u = new User();
        u.uid = o.get("uid").getAsString();
        u.mobile = str(o, "mobile", null);
        u.openid = str(o, "openid", null);
        u.nickname = o.get("nickname").getAsString();
        u.avatar = abs(o.get("avatar").getAsString());
        u.gender = o.get("gender").getAsInt();
        u.birthday = o.get("birthday").getAsString();
        u.intro = str(o, "intro", "");
        u.role = str(o, "role", "user");
        u.balance = o.get("balance").getAsDouble();
        u.income = o.get("income").getAsDouble();
        u.exp = o.get("exp").getAsLong();
        u.number = str(o, "number", u.uid);
        u.cute = o.has("cute") ? o.get("cute").getAsInt() : 0;
        u.topUp = o.has("top_up") && o.get("top_up").getAsInt() == 1;
        u.anchorDays = str(o, "anchor_days", "");
        for (JsonElement t : o.getAsJsonArray("tags")) u.tags.add(t.getAsString());
        for (JsonElement t : o.getAsJsonArray("photos")) u.photos.add(abs(t.getAsString()));
        if (o.has("services")) u.services = o.getAsJsonArray("services").deepCopy();
        u.created = now() - 86400000L * (20 - users.size());
        u.lastActive = u.created;
        addUser(u);
    }

    private void loadRoom(JsonObject o) {
        Room r = new Room();
        r.number = o.get("number").getAsString();
        r.nim = o.get("nim_room_id").getAsString();
        r.owner = o.get("owner").getAsString();
        r.name = o.get("name").getAsString();
        r.cover = abs(o.get("cover").getAsString());
        r.bgId = o.get("bg_id").getAsInt();
        r.category = o.get("category").getAsInt();
        r.notice = str(o, "notice", "");
        r.password = str(o, "password", "");
        r.open = o.get("open").getAsBoolean();
        r.pop = o.get("pop").getAsInt();
        for (JsonElement t : o.getAsJsonArray("tags")) r.tags.add(t.getAsString());
        if (o.has("admins")) for (JsonElement t : o.getAsJsonArray("admins")) r.admins.add(t.getAsString());
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("switch").entrySet()) r.switches.put(e.getKey(), e.getValue().getAsInt());
        rooms.put(r.number, r);
        if (r.open) imOpenRoom(r);
    }

    private void addUser(User u) {
        u.imid = "netease_" + u.uid;
        u.imToken = hex(16);
        u.switches.put("mutual_fans_chat", 0);
        u.switches.put("disturb", 0);
        users.put(u.uid, u);
        nextUid = Math.max(nextUid, Integer.parseInt(u.uid) + 1);
        ImCloud.registerAccount(u.imid, u.imToken, u.nickname, u.avatar);
    }

    /** A new account (phone or WeChat sign-up); it must still complete its profile. */
    User newUser(String mobile, String openid, String nickname, String avatar) {
        User u = new User();
        u.uid = String.valueOf(nextUid);
        u.mobile = mobile;
        u.openid = openid;
        u.nickname = nickname != null && !nickname.isEmpty() ? nickname
                : "用户" + (mobile != null ? mobile.substring(mobile.length() - 4) : u.uid);
        u.avatar = avatar != null ? avatar : "";
        u.birthday = "";
        u.number = u.uid;
        u.created = u.lastActive = now();
        u.fresh = true;
        addUser(u);
        return u;
    }

    void imOpenRoom(Room r) {
        ImCloud.createRoom(r.nim, users.get(r.owner).imid, r.name, r.notice);
        for (String a : r.admins) ImCloud.setMemberType(null, r.nim, users.get(a).imid, MemberType.ADMIN);
    }

    // ---- clock, ids, small helpers ----

    long now() { return System.currentTimeMillis() + clockOffset; }

    int rule(String k) { return rules.get(k).getAsInt(); }

    double ruleD(String k) { return rules.get(k).getAsDouble(); }

    String hex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(Integer.toHexString(random.nextInt(16)));
        return b.toString();
    }

    String nextNo() { return String.valueOf(now() / 1000 * 1000 + (nextNo++ % 1000)); }

    /** A seed/upload link made absolute on the server's public base. */
    String abs(String link) {
        return link == null || link.isEmpty() || link.contains("://") ? (link == null ? "" : link) : base + link;
    }

    static String str(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static String fmt(long t, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(t));
    }

    static String fmt(long t) { return fmt(t, "yyyy-MM-dd HH:mm:ss"); }

    static String money(double v) { return String.format("%.2f", v); }

    /** Start of the current day ("daily") or week ("week", from Monday) in server time. */
    long periodStart(String period) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        c.setTimeInMillis(now());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if ("week".equals(period)) {
            int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
            c.add(Calendar.DAY_OF_MONTH, -dow);
        }
        return "daily".equals(period) || "week".equals(period) ? c.getTimeInMillis() : 0;
    }

    /** One page of a list: {data, paginate{page = the page to ask for next, or this one at the end}}. */
    JsonObject page(List<? extends JsonElement> all, int page) {
        int size = rule("page_size"), from = Math.max(0, page) * size;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) data.add(all.get(i));
        boolean more = all.size() > from + size;
        JsonObject pg = new JsonObject();
        pg.addProperty("page", more ? page + 1 : Math.max(0, page));
        pg.addProperty("next_page_url", more ? "?page=" + (page + 1) : "");
        pg.addProperty("pre_page_url", page > 0 ? "?page=" + (page - 1) : "");
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("paginate", pg);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Backend.GSON.toJsonTree(v));
        }
        return o;
    }

    static ApiError err(int status, int code, String message) { return new ApiError(status, code, message); }

    // ---- sessions and rules every request passes ----

    void checkClient(Req r) {
        String ua = r.headers.getFirst("User-Agent");
        if (ua == null || !ua.startsWith("meiyuan/") || r.path.startsWith("files/")) return;
        int slash = ua.indexOf('/'), sp = ua.indexOf(' ');
        String v = ua.substring(slash + 1, sp > slash ? sp : ua.length());
        if (compareVersions(v, version.get("min").getAsString()) < 0) {
            throw new ApiError(426, 5700001, "当前版本过低，请升级到 " + version.get("latest").getAsString(),
                    obj("latest_version", version.get("latest").getAsString(), "redirect_url", version.get("url").getAsString()));
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }

    void publishVersion(String v, boolean force, String notice) {
        version.addProperty("latest", v);
        version.addProperty("notice", notice == null ? "" : notice);
        if (force) version.addProperty("min", v);
    }

    /** The signed-in user of a request; a missing, replaced or expired token is the token error. */
    User me(Req r) {
        User u = optMe(r);
        if (u == null) throw err(401, 4010002, "登录已失效，请重新登录");
        return u;
    }

    User optMe(Req r) {
        String t = r.headers.getFirst("authenticate");
        User u = t == null ? null : users.get(tokens.get(t));
        if (u == null || !t.equals(u.token) || u.tokenExpiry < now()) return null;
        u.lastActive = now();
        return u;
    }

    void issueToken(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = "tk" + hex(30);
        u.tokenExpiry = now() + rule("token_ttl_hours") * 3600000L;
        tokens.put(u.token, u.uid);
        u.lastActive = now();
    }

    /** Spending, earning and going on mic need a bound phone. */
    void needPhone(User u) {
        if (u.mobile == null || u.mobile.isEmpty()) throw err(403, 4030009, "请先绑定手机号");
    }

    /** Acting towards someone who has blocked you. */
    void notBlockedBy(User me, User other) {
        if (other.blocks.contains(me.uid)) throw err(403, 5700002, "对方已将你拉黑");
    }

    public User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) throw err(404, 4040002, "用户不存在");
        return u;
    }

    Room room(String number) {
        Room r = number == null ? null : rooms.get(number);
        if (r == null) throw err(404, 4040001, "房间不存在");
        return r;
    }

    String issueWeChatCode(String openid, String nickname, String avatar) {
        String code = "wx" + hex(24);
        wxCodes.put(code, new String[]{openid, nickname, avatar});
        return code;
    }

    // ---- wallet records ----

    void bill(String uid, String type, String amount) {
        Bill b = new Bill();
        b.uid = uid;
        b.type = type;
        b.amount = amount;
        b.time = now();
        bills.add(b);
    }

    void addToBag(String uid, String gid, int n) {
        Map<String, Integer> bag = backpack.get(uid);
        if (bag == null) backpack.put(uid, bag = new LinkedHashMap<>());
        int left = (bag.containsKey(gid) ? bag.get(gid) : 0) + n;
        if (left > 0) bag.put(gid, left); else bag.remove(gid);
    }

    void payOrder(String no) {
        Order o = orders.get(no);
        if (o == null) throw new IllegalArgumentException("no order " + no);
        if (!o.status.equals("waiting")) return;
        expireOrders();
        if (!o.status.equals("waiting")) return;
        o.status = "success";
        User u = users.get(o.uid);
        u.balance += o.diamonds;
        u.topUp = true;
        bill(u.uid, "recharge", money(o.rmb));
    }

    void expireOrders() {
        for (Order o : orders.values()) {
            if (o.status.equals("waiting") && now() - o.created > rule("order_ttl_minutes") * 60000L) o.status = "failed";
        }
    }

    String lastOrderNo(String uid) {
        String last = null;
        for (Order o : orders.values()) if (o.uid.equals(uid)) last = o.no;
        return last;
    }

    // ---- JSON views read by the app's models ----

    static int age(String birthday) {
        if (birthday == null || birthday.length() < 10) return 18;
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        int y = c.get(Calendar.YEAR), md = (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        int by = Integer.parseInt(birthday.substring(0, 4)), bmd = Integer.parseInt(birthday.substring(5, 7) + birthday.substring(8, 10));
        return y - by - (md < bmd ? 1 : 0);
    }

    static String constellation(String birthday) {
        if (birthday == null || birthday.length() < 10) return "";
        int md = Integer.parseInt(birthday.substring(5, 7) + birthday.substring(8, 10));
        int[] start = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        for (int i = start.length - 1; i >= 0; i--) if (md >= start[i]) return names[i];
        return "摩羯座";
    }

    JsonArray tagsJson(List<String> ids, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(kind)) if (ids.contains(e.getAsJsonObject().get("id").getAsString())) out.add(e);
        return out;
    }

    /** Tag ids from a JSON array (or one value), each a known tag of the kind, at most max. */
    List<String> tagIds(JsonElement e, String kind, int max) {
        List<String> ids = new ArrayList<>();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) ids.add(x.getAsString());
        else ids.add(e.getAsString());
        if (ids.size() > max) throw err(400, 4000001, "最多选择" + max + "个标签");
        if (tagsJson(ids, kind).size() != ids.size()) throw err(400, 4000001, "标签不存在");
        return ids;
    }

    /** The fields of UserInfo every list shows. */
    JsonObject userBase(User u) {
        return obj("uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "gender", u.gender, "age", age(u.birthday),
                "constellation", constellation(u.birthday), "netease_id", u.imid, "birthday", u.birthday,
                "detail", obj("follow_count", u.follows.size(), "followed_count", fans(u.uid).size(), "intro", u.intro),
                "tag", tagsJson(u.tags, "user_tags"), "current_level", u.level(), "number", u.number,
                "is_cute_number", u.cute, "user_role", obj("user", u.role));
    }

    List<User> fans(String uid) {
        List<User> out = new ArrayList<>();
        for (User x : users.values()) if (x.follows.contains(uid)) out.add(x);
        return out;
    }

    /** UserInfoExt: the full profile; token, IM token, phone and wallet only to the user itself. */
    JsonObject userExt(User u, User viewer) {
        boolean self = viewer != null && viewer.uid.equals(u.uid);
        JsonObject o = userBase(u);
        JsonArray photos = new JsonArray(), feed = new JsonArray();
        for (String p : u.photos) {
            photos.add(obj("url", p));
            feed.add(obj("type", "image", "url", p, "cover", p));
        }
        for (Video v : videos.values()) if (v.uid.equals(u.uid) && v.type.equals("pass")) feed.add(obj("type", "auth_video", "url", v.url, "cover", v.cover));
        o.add("photo", photos);
        o.add("photo_feed", feed);
        o.addProperty("anchor_of_days", u.anchorDays);
        o.add("user_level", obj("current_level", u.level(), "current_exp", u.exp,
                "next_exp", (long) (u.level() + 1) * (u.level() + 1) * 100, "next_level", Math.min(100, u.level() + 1)));
        o.add("approve", obj("bind_mobile", u.mobile == null ? 0 : 1));
        o.addProperty("is_top_up", u.topUp ? 1 : 0);
        o.addProperty("self_first_free_call", u.firstFreeCallUsed ? 0 : 1);
        o.addProperty("is_register", self && u.fresh ? 1 : 0);
        if (viewer != null && !self) {
            o.addProperty("is_follow", viewer.follows.contains(u.uid) ? 1 : 0);
            o.addProperty("is_block", viewer.blocks.contains(u.uid) ? 1 : 0);
            o.addProperty("is_blocked", u.blocks.contains(viewer.uid) ? 1 : 0);
        }
        JsonArray sw = new JsonArray();
        for (Map.Entry<String, Integer> e : u.switches.entrySet()) {
            sw.add(obj("key", e.getKey(), "name", e.getKey().equals("disturb") ? "勿扰" : "只允许互关好友私聊", "status", e.getValue()));
        }
        o.add("switch_list", sw);
        Map<String, Integer> got = new LinkedHashMap<>();
        for (GiftRecord g : giftLog) if (g.to.equals(u.uid)) got.put(g.gid, (got.containsKey(g.gid) ? got.get(g.gid) : 0) + g.quantity);
        JsonArray gifts = new JsonArray();
        for (Map.Entry<String, Integer> e : got.entrySet()) {
            Gift g = this.gifts.get(e.getKey());
            gifts.add(obj("quantity", e.getValue(), "name", g.name, "icon", g.icon));
        }
        o.add("stat_gift_quantity", gifts);
        o.add("service_list", u.services);
        if (u.room != null) {
            Room r = rooms.get(u.room);
            o.add("room_location", obj("number", r.number, "nim_room_id", r.nim, "name", r.name, "cover_url", r.cover, "is_open", r.open ? 1 : 0));
        }
        String web = base + "files/";
        o.addProperty("web_withdraw_url", web + "withdraw.html?uid=" + u.uid);
        o.addProperty("web_recharge_url", web + "recharge-agreement.html");
        o.addProperty("web_present_url", web + "present.html?uid=" + u.uid);
        o.addProperty("web_invited_url", web + "invite.html?uid=" + u.uid);
        o.addProperty("web_complain_url", web + "complain.html");
        if (self) {
            o.addProperty("token", u.token == null ? "" : u.token);
            o.addProperty("netease_token", u.imToken);
            o.addProperty("mobile", u.mobile == null ? "" : u.mobile);
            o.add("asset", asset(u));
        }
        return o;
    }

    JsonObject asset(User u) {
        return obj("amount", u.balance, "balance", u.balance, "rmb_income", Math.round(u.income * 100) / 100.0,
                "rmb_withdraw", Math.round(u.withdrawn * 100) / 100.0);
    }

    JsonObject roomBg(int id) {
        for (JsonElement e : seed.getAsJsonArray("room_bgs")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    String bgUrl(Room r) {
        JsonObject bg = roomBg(r.bgId);
        return bg == null ? "" : abs(bg.get("url").getAsString());
    }

    JsonArray switchesJson(Room r) {
        JsonArray a = new JsonArray();
        String[][] names = {{"free_speak", "公屏聊天"}, {"free_up", "自由上麦"}, {"free_mic", "自由开麦"},
                {"anchor_income_stat", "流水统计"}, {"boss_seat", "老板位"}};
        for (String[] n : names) a.add(obj("key", n[0], "name", n[1], "status", r.switches.get(n[0])));
        return a;
    }

    int popCount(Room r) { return r.pop + r.joined.size(); }

    /** ChatRoom: lists, search, room info. */
    JsonObject chatRoom(Room r, User viewer) {
        return obj("number", r.number, "nim_room_id", r.nim, "name", r.name, "cover_url", r.cover, "bg_url", bgUrl(r),
                "tag", tagsJson(r.tags, "room_tags"), "is_collect", viewer != null && r.collectors.contains(viewer.uid) ? 1 : 0,
                "user", userExt(users.get(r.owner), viewer), "is_open", r.open ? 1 : 0,
                "detail", obj("is_lock", r.password.isEmpty() ? 0 : 1, "pop_count", String.valueOf(popCount(r)), "notice", r.notice),
                "switch", switchesJson(r));
    }

    /** ChatRoomSettings (room/{id}?with=switch). */
    JsonObject settings(Room r) {
        User o = users.get(r.owner);
        return obj("nim_room_id", Long.parseLong(r.nim), "name", r.name, "number", Long.parseLong(r.number), "cover_url", r.cover,
                "bg_url", bgUrl(r), "bg_id", r.bgId,
                "detail", obj("income", (long) r.income, "pop_count", popCount(r), "notice", r.notice, "income_format", money(r.income)),
                "user", obj("age", age(o.birthday), "gender", o.gender, "uid", Long.parseLong(o.uid), "nickname", o.nickname,
                        "avatar", o.avatar, "birthday", o.birthday),
                "switch", switchesJson(r), "tag", tagsJson(r.tags, "room_tags"));
    }

    JsonObject seatJson(Room r, int i) {
        Seat s = r.seats[i];
        User u = s.uid.isEmpty() ? null : users.get(s.uid);
        boolean stat = r.switches.get("anchor_income_stat") == 1;
        return obj("uid", s.uid, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "mic", s.mic, "ban_speak", s.banSpeak, "seat_banned", s.seatBanned, "income", stat ? s.income : 0,
                "income_format", stat ? money(s.income) : "");
    }

    /** ChatRoomSeatResp: {preside, anchor{"1".."8"}}; the same JSON goes out as seat-change message 999. */
    JsonObject seats(Room r) {
        JsonObject anchors = new JsonObject();
        for (int i = 1; i <= 8; i++) anchors.add(String.valueOf(i), seatJson(r, i));
        return obj("preside", seatJson(r, 0), "anchor", anchors);
    }

    JsonObject giftJson(Gift g, Integer quantity) {
        JsonObject o = obj("id", g.id, "name", g.name, "amount", String.valueOf(g.amount), "icon", g.icon);
        if (quantity != null) o.addProperty("quantity", quantity);
        return o;
    }

    /** RoomWealthListModel rows: users ranked by the summed amounts. */
    JsonArray rank(Map<String, Double> sums) {
        List<Map.Entry<String, Double>> l = new ArrayList<>(sums.entrySet());
        l.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : l) {
            User u = users.get(e.getKey());
            out.add(obj("uid", Long.parseLong(u.uid), "age", age(u.birthday), "current_level", u.level(), "is_cute_number", u.cute,
                    "gender", u.gender, "number", Long.parseLong(u.number), "nickname", u.nickname, "avatar", u.avatar,
                    "birthday", u.birthday, "amount", String.valueOf(e.getValue().longValue()),
                    "sum_amount", String.valueOf(e.getValue().longValue())));
        }
        return out;
    }

    // ---- files: uploads and placeholder media ----

    String saveUpload(String kind, Backend.Part p) {
        if (p == null || p.data.length == 0) throw err(400, 4000001, "没有收到文件");
        String name = p.filename == null ? "" : p.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String id = kind + "-" + hex(12) + ext;
        uploads.put(id, new Object[]{p.contentType == null ? "application/octet-stream" : p.contentType, p.data});
        return id;
    }

    Object[] file(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        if (name.matches("ph-[0-9a-fA-F]{6}\\.png")) return new Object[]{"image/png", png(Integer.parseInt(name.substring(3, 9), 16))};
        if (name.endsWith(".svga")) return new Object[]{"application/octet-stream", svga()};
        if (name.endsWith(".html")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>"
                    + name + "</p></body></html>";
            return new Object[]{"text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8)};
        }
        return null;
    }

    /** A 64x64 PNG of one colour. */
    static byte[] png(int rgb) {
        try {
            int w = 64;
            byte[] raw = new byte[w * (1 + 3 * w)];
            for (int y = 0; y < w; y++) {
                for (int x = 0; x < w; x++) {
                    int at = y * (1 + 3 * w) + 1 + 3 * x;
                    raw[at] = (byte) (rgb >> 16);
                    raw[at + 1] = (byte) (rgb >> 8);
                    raw[at + 2] = (byte) rgb;
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw);
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0)
                    .put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A 1.x SVGA movie: a zip with movie.spec (300x300, 20 fps, 40 frames, no sprites). */
    static byte[] svga() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("movie.spec"));
                zip.write("{\"ver\":\"1.1.0\",\"movie\":{\"viewBox\":{\"width\":300,\"height\":300},\"fps\":20,\"frames\":40},\"images\":{},\"sprites\":[]}"
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
