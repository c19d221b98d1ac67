// Stand-in for the app backend's voice-room endpoints (ChatRoomService): room lists, categories,
// tags, backgrounds, banners, join / leave, info and settings, switches, lock, open / close, seats,
// mic queue, mic bans, kicks and the room blacklist, collecting, ranks, gift flow, activity
// switches. What the real server tells the room it posts through the IM stand-in's cloud as the
// app's custom attachments (CustomAttachParser types: 5 switch, 6 kicked, 8 held up, 9 entered,
// 18 took a seat, 23 activity switch, 999 seats, 1025 notice) and room-info notifications.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.backend.Backend.Req;
import standin.backend.Store.Ban;
import standin.backend.Store.Room;
import standin.backend.Store.Seat;
import standin.backend.Store.User;

final class RoomApi {
    private static final List<String> SWITCHES = Arrays.asList("free_speak", "free_up", "free_mic", "anchor_income_stat", "boss_seat");
    private final Store s;

    RoomApi(Backend b, Store s) {
        this.s = s;
        b.on("GET", "room", this::list);
        b.on("GET", "category/room", r -> Store.obj("data", s.seed.get("room_categories")));
        b.on("GET", "tag", r -> {
            String kind = "room".equals(r.q("type")) ? "room_tags" : "user".equals(r.q("type")) ? "user_tags" : null;
            if (kind == null) throw Store.err(400, 4000001, "未知的标签类型");
            return s.seed.get(kind);
        });
        b.on("GET", "room_bg", r -> s.seed.get("room_bgs"));
        b.on("GET", "banner", r -> s.seed.get("banners"));
        b.on("POST", "room/{id}/join", this::join);
        b.on("DELETE", "room/{id}/quit", r -> {
            User me = s.me(r);
            Room room = s.room(r.p("id"));
            if (room.joined.containsKey(me.uid)) drop(s, room, me);
            return null;
        });
        b.on("GET", "room/{id}", r -> "switch".equals(r.q("with")) ? s.settings(s.room(r.p("id")))
                : s.chatRoom(s.room(r.p("id")), s.optMe(r)));
        b.on("PUT", "room/{id}", this::edit);
        b.on("PUT", "room/{id}/switch", this::setSwitch);
        b.on("PUT", "room/{id}/password", this::lock);
        b.on("PUT", "room/{id}/on_off", this::onOff);
        b.on("DELETE", "room/{id}/clean_income", r -> {
            Room room = s.room(r.p("id"));
            manager(room, s.me(r), r);
            room.income = 0;
            for (Seat seat : room.seats) seat.income = 0;
            seatsChanged(s, room);
            return null;
        });
        b.on("GET", "user/room", this::myRooms);
        b.on("GET", "room/{id}/seat", r -> s.seats(s.room(r.p("id"))));
        b.on("POST", "room/{id}/seat", this::takeSeat);
        b.on("DELETE", "room/{id}/seat", this::leaveSeat);
        b.on("POST", "room/{id}/seat/banned", this::banSeat);
        b.on("PUT", "room/{id}/voice_switch", this::mic);
        b.on("POST", "room/{id}/line", this::queue);
        b.on("DELETE", "room/{id}/line", this::unqueue);
        b.on("POST", "room/{id}/blacklist", this::kick);
        b.on("GET", "room/{id}/blacklist", this::blacklist);
        b.on("DELETE", "room/{id}/blacklist", this::unblacklist);
        b.on("GET", "room/user/is_collection", r -> Store.obj("isCollect", s.room(r.q("room_id")).collectors.contains(s.me(r).uid) ? 1 : 0));
        b.on("POST", "room/user/add_collection", r -> {
            if (!s.room(r.s("room_id")).collectors.add(s.me(r).uid)) throw Store.err(400, 4000014, "已经收藏过了");
            return null;
        });
        b.on("DELETE", "room/user/cancel_collection", r -> {
            if (!s.room(r.s("room_id")).collectors.remove(s.me(r).uid)) throw Store.err(400, 4000015, "还没有收藏");
            return null;
        });
        b.on("GET", "room/{id}/rank", this::roomRank);
        b.on("GET", "room/{id}/gift_flow", this::giftFlow);
        b.on("GET", "rank/top_cost", r -> s.rank(sums(null, true, s.periodStart(r.q("type")))));
        b.on("GET", "rank/top_income", r -> {
            String period = r.q("date") == null || r.q("date").isEmpty() ? r.q("type") : r.q("date");
            return s.rank(sums(null, false, s.periodStart(period)));
        });
        b.on("GET", "rank/lottery_latest", r -> {
            JsonArray a = new JsonArray();
            for (int i = s.lotteryLog.size() - 1; i >= 0 && a.size() < s.rule("page_size"); i--) {
                JsonObject l = s.lotteryLog.get(i), p = l.getAsJsonObject("prize");
                a.add(Store.obj("user", s.userBase(s.users.get(l.get("uid").getAsString())), "prize_name", p.get("name"),
                        "prize_icon", p.get("cover"), "prize_amount", l.get("amount").getAsString(), "activity_name", "砸金蛋"));
            }
            return a;
        });
        b.on("GET", "lottery/status", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonObject> e : s.activities.entrySet()) {
                if (r.q("type") == null || r.q("type").equals(e.getKey())) o.add(e.getKey(), activity(s, e.getKey()));
            }
            return o;
        });
    }

    // ---- IM side ----

    static String pack(int type, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("data", data);
        return o.toString();
    }

    static String system(Store s) { return s.seed.getAsJsonObject("setting").get("system_netease_uid").getAsString(); }

    /** A custom attachment message from the server into an open room. */
    static void post(Store s, Room r, int type, JsonObject data) {
        if (r.open) ImCloud.sendRoomCustom(r.nim, system(s), pack(type, data));
    }

    static void seatsChanged(Store s, Room r) { post(s, r, 999, s.seats(r)); }

    static JsonObject activity(Store s, String key) {
        JsonObject a = s.activities.get(key).deepCopy();
        a.addProperty("type", key);
        return a;
    }

    static void setActivity(Store s, String type, boolean open) {
        if (!s.activities.containsKey(type)) s.activities.put(type, new JsonObject());
        s.activities.get(type).addProperty("is_open", open ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add(type, activity(s, type));
        for (Room r : s.rooms.values()) post(s, r, 23, data);
    }

    static void announce(Store s, String text) {
        s.notices.add(Store.obj("title", "系统通知", "content", text, "created_at", Store.fmt(s.now())));
        for (Room r : s.rooms.values()) post(s, r, 1025, Store.obj("message", text));
        for (User u : s.users.values()) ImCloud.sendP2P(system(s), u.imid, MsgTypeEnum.text, text, null);
    }

    /** Takes a user out of a room: off the seat, out of the queue, no longer joined. */
    static void drop(Store s, Room r, User u) {
        r.joined.remove(u.uid);
        if (r.number.equals(u.room)) u.room = null;
        unqueue(s, r, u);
        int seat = r.seatOf(u.uid);
        if (seat >= 0) {
            r.seats[seat] = new Seat();
            seatsChanged(s, r);
        }
    }

    static boolean unqueue(Store s, Room r, User u) {
        if (r.queue.remove(u.uid) == null) return false;
        if (r.open) ImCloud.queuePoll(null, r.nim, u.uid);
        return true;
    }

    // ---- rules ----

    static boolean manages(Room r, User u) {
        return r.owner.equals(u.uid) || r.admins.contains(u.uid) || u.role.contains("room_admin") || u.uid.equals(r.seats[0].uid);
    }

    /** A room-management act: by the owner, an admin or the compere; is_special = as the holder of seat 1. */
    void manager(Room r, User u, Req req) {
        if (req.b("is_special")) {
            if (!u.uid.equals(r.seats[1].uid)) throw Store.err(403, 4030000, "你已不在1号麦，操作失败");
        } else if (!manages(r, u)) {
            throw Store.err(403, 4030003, "没有权限");
        }
    }

    void inRoom(Room r, User u) {
        if (!r.open || !r.joined.containsKey(u.uid)) throw Store.err(403, 4039901, "你已不在房间内，请重新进入");
    }

    private Ban ban(Room r, String uid) {
        Ban b = r.blacklist.get(uid);
        if (b != null && b.until != 0 && b.until < s.now()) {
            r.blacklist.remove(uid);
            return null;
        }
        return b;
    }

    // ---- rooms ----

    private Object list(Req r) {
        int cat = r.qi("category_id", 0);
        List<Room> open = new ArrayList<>();
        for (Room room : s.rooms.values()) if (room.open && (cat == 0 || room.category == cat)) open.add(room);
        open.sort((a, c) -> Integer.compare(s.popCount(c), s.popCount(a)));
        User me = s.optMe(r);
        List<JsonObject> rows = new ArrayList<>();
        for (Room room : open) rows.add(s.chatRoom(room, me));
        return s.page(rows, r.qi("page", 0));
    }

    private Object join(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        boolean mine = room.owner.equals(me.uid) || room.admins.contains(me.uid);
        if (!room.open && !mine) throw Store.err(403, 4030012, "房间未开启");
        if (ban(room, me.uid) != null) throw Store.err(403, 4030201, "你已被请出该房间");
        if (!room.password.isEmpty() && !mine && !room.joined.containsKey(me.uid)) {
            if (!r.has("password")) throw Store.err(403, 4030010, "房间已上锁，请输入密码");
            if (!room.password.equals(r.s("password"))) throw Store.err(403, 4030011, "房间密码错误");
        }
        if (me.room != null && !me.room.equals(room.number)) drop(s, s.rooms.get(me.room), me);
        if (!room.joined.containsKey(me.uid)) {
            room.joined.put(me.uid, s.now());
            post(s, room, 9, Store.obj("uid", me.uid, "level", me.level(), "name", me.nickname, "message", "进入了房间"));
        }
        me.room = room.number;
        return Store.obj("isOpen", room.open ? 1 : 0);
    }

    private Object edit(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        if (!room.owner.equals(me.uid) && !room.admins.contains(me.uid)) throw Store.err(403, 4030003, "没有权限");
        String name = null, notice = null;
        if (r.has("name")) {
            name = r.s("name").trim();
            if (name.isEmpty() || name.length() > 20) throw Store.err(400, 4000001, "房间名需为1到20个字");
        }
        if (r.has("notice")) {
            notice = r.s("notice");
            if (notice.length() > 200) throw Store.err(400, 4000001, "公告最多200个字");
        }
        if (r.has("bg_id")) {
            int bg = r.i("bg_id", -1);
            if (s.roomBg(bg) == null) throw Store.err(400, 4000001, "背景不存在");
            room.bgId = bg;
            Map<String, Object> data = new HashMap<>(), ext = new HashMap<>();
            data.put("bg_url", s.bgUrl(room));
            ext.put("type", 1);
            ext.put("data", data);
            if (room.open) ImCloud.updateRoomInfo(room.nim, null, null, ext);
        }
        if (r.has("tag")) room.tags = s.tagIds(r.body.get("tag"), "room_tags", 3);
        if (r.has("cover_url")) room.cover = r.s("cover_url");
        if (name != null) room.name = name;
        if (notice != null) room.notice = notice;
        if ((name != null || notice != null || r.has("cover_url")) && room.open) ImCloud.updateRoomInfo(room.nim, name, notice, null);
        if (notice != null && !notice.isEmpty()) post(s, room, 1025, Store.obj("message", notice));
        return null;
    }

    private Object setSwitch(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        manager(room, me, r);
        String key = r.s("key");
        int v = r.i("value", -1);
        if (!SWITCHES.contains(key) || (v != 0 && v != 1)) throw Store.err(400, 4000001, "参数错误");
        room.switches.put(key, v);
        String name = s.switchesJson(room).get(SWITCHES.indexOf(key)).getAsJsonObject().get("name").getAsString();
        post(s, room, 5, Store.obj("key", key, "status", v, "message", (v == 1 ? "开启了" : "关闭了") + name));
        if (key.equals("anchor_income_stat")) seatsChanged(s, room);
        JsonObject o = new JsonObject();
        for (String k : SWITCHES) o.addProperty(k, room.switches.get(k));
        return o;
    }

    private Object lock(Req r) {
        Room room = s.room(r.p("id"));
        manager(room, s.me(r), r);
        String pwd = r.s("password");
        if (!pwd.isEmpty() && !pwd.matches("\\d{3,6}")) throw Store.err(400, 4000001, "密码需为3到6位数字");
        room.password = pwd;
        return Store.obj("password", pwd);
    }

    private Object onOff(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        if (!room.owner.equals(me.uid) && !room.admins.contains(me.uid)) throw Store.err(403, 4030003, "没有权限");
        int v = r.i("value", -1);
        if (v == 1 && !room.open) {
            room.open = true;
            s.imOpenRoom(room);
        } else if (v == 0 && room.open) {
            for (String uid : new ArrayList<>(room.joined.keySet())) drop(s, room, s.users.get(uid));
            room.open = false;
            ImCloud.closeRoom(room.nim);
        } else if (v != 0 && v != 1) {
            throw Store.err(400, 4000001, "参数错误");
        }
        return null;
    }

    /** The caller's own room ("single": one room every user has, made on first ask) or the rooms they run. */
    private Object myRooms(Req r) {
        User me = s.me(r);
        Room own = null;
        for (Room room : s.rooms.values()) if (room.owner.equals(me.uid)) { own = room; break; }
        if (own == null) {
            own = new Room();
            int n = s.nextRoom++;
            own.number = String.valueOf(810000 + n);
            own.nim = String.valueOf(200000 + n);
            own.owner = me.uid;
            own.name = me.nickname + "的房间";
            own.cover = me.avatar;
            own.bgId = 1;
            own.category = 1;
            for (String k : SWITCHES) own.switches.put(k, k.equals("boss_seat") ? 0 : 1);
            s.rooms.put(own.number, own);
        }
        JsonObject o = s.chatRoom(own, me);
        o.addProperty("bg_id", own.bgId);
        List<JsonObject> rows = new ArrayList<>();
        for (Room room : s.rooms.values()) {
            if (room == own || "multiple".equals(r.q("type")) && (room.owner.equals(me.uid) || room.admins.contains(me.uid))) {
                rows.add(Store.obj("bg_id", room.bgId, "is_open", room.open ? 1 : 0, "nim_room_id", Long.parseLong(room.nim),
                        "number", Long.parseLong(room.number), "name", room.name, "cover_url", room.cover, "bg_url", s.bgUrl(room)));
            }
        }
        JsonObject pg = s.page(rows, 0);
        o.add("data", pg.get("data"));
        o.add("paginate", pg.get("paginate"));
        return o;
    }

    // ---- seats and queue ----

    private void seat(Room r, User u, int no) {
        int old = r.seatOf(u.uid);
        if (old >= 0) r.seats[old] = new Seat();
        unqueue(s, r, u);
        Seat seat = r.seats[no];
        seat.uid = u.uid;
        seat.mic = r.switches.get("free_mic") == 1 || manages(r, u) ? 1 : 0;
        seat.banSpeak = 0;
    }

    private Object takeSeat(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        inRoom(room, me);
        String type = r.q("type");
        if ("preside".equals(type)) {
            s.needPhone(me);
            boolean can = room.owner.equals(me.uid) || room.admins.contains(me.uid)
                    || me.role.matches(".*(anchor|room_admin|homeowner).*");
            if (!can) throw Store.err(403, 4030003, "没有主持权限");
            if (!room.seats[0].uid.isEmpty() && !room.seats[0].uid.equals(me.uid)) throw Store.err(403, 4030006, "主持麦已有人");
            seat(room, me, 0);
            post(s, room, 18, Store.obj("uid", me.uid, "level", me.level(), "name", me.nickname, "message", "坐上了主持麦"));
            seatsChanged(s, room);
            return null;
        }
        if (!"anchor".equals(type)) throw Store.err(400, 4000001, "参数错误");
        if (r.has("uid")) { // a manager holding someone up to a seat
            manager(room, me, r);
            User u = s.user(r.s("uid"));
            if (!room.joined.containsKey(u.uid)) throw Store.err(400, 4040006, "对方不在房间内");
            if (room.seatOf(u.uid) > 0) throw Store.err(400, 4000012, "对方已在麦上");
            Integer wanted = room.queue.get(u.uid);
            int no = -1;
            if (wanted != null && wanted > 0 && free(room, wanted)) no = wanted;
            for (int i = 1; i <= 8 && no < 0; i++) if (free(room, i)) no = i;
            if (no < 0) throw Store.err(403, 4030006, "麦位已满");
            seat(room, u, no);
            post(s, room, 8, Store.obj("r_level", u.level(), "s_uid", me.uid, "s_name", me.nickname, "r_uid", u.uid,
                    "r_name", u.nickname, "message", me.nickname + " 邀请 " + u.nickname + " 上麦"));
            seatsChanged(s, room);
            return null;
        }
        s.needPhone(me);
        int no = r.i("seat_no", -1);
        if (no < 1 || no > 8) throw Store.err(400, 4000001, "麦位不存在");
        Seat seat = room.seats[no];
        if (seat.seatBanned == 1) throw Store.err(403, 4030007, "该麦位已被锁定");
        if (!seat.uid.isEmpty() && !seat.uid.equals(me.uid)) throw Store.err(403, 4030006, "该麦位已有人");
        boolean boss = manages(room, me);
        if (no == 8 && room.switches.get("boss_seat") == 1 && !boss && me.level() < s.rule("boss_seat_level")) {
            throw Store.err(403, 4030005, "VIP贵宾限定区域");
        }
        if (room.switches.get("free_up") == 0 && !boss && room.seatOf(me.uid) < 0) {
            throw Store.err(403, 4030004, "请先排麦，等待主持抱你上麦");
        }
        seat(room, me, no);
        post(s, room, 18, Store.obj("uid", me.uid, "level", me.level(), "name", me.nickname, "message", "上了" + no + "号麦"));
        seatsChanged(s, room);
        return null;
    }

    private static boolean free(Room r, int i) { return r.seats[i].uid.isEmpty() && r.seats[i].seatBanned == 0; }

    private Object leaveSeat(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        inRoom(room, me);
        User u = me;
        if (r.has("uid") && !r.s("uid").equals(me.uid)) {
            manager(room, me, r);
            u = s.user(r.s("uid"));
            if (room.owner.equals(u.uid) && !room.owner.equals(me.uid)) throw Store.err(403, 4030003, "没有权限");
        }
        int no = room.seatOf(u.uid);
        if (no < 0) throw Store.err(400, 4000004, u == me ? "你不在麦上" : "对方不在麦上");
        room.seats[no] = new Seat();
        seatsChanged(s, room);
        return null;
    }

    private Object banSeat(Req r) {
        Room room = s.room(r.p("id"));
        manager(room, s.me(r), r);
        int no = r.i("seat_no", -1), v = r.i("value", -1);
        if (no < 0 || no > 8 || (v != 0 && v != 1)) throw Store.err(400, 4000001, "参数错误");
        if (v == 1) room.seats[no] = new Seat();
        room.seats[no].seatBanned = v;
        seatsChanged(s, room);
        return null;
    }

    private Object mic(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        inRoom(room, me);
        int v = r.i("value", -1);
        if (v != 0 && v != 1) throw Store.err(400, 4000001, "参数错误");
        if (r.has("uid") && !r.s("uid").equals(me.uid)) { // ban / free someone's mic
            manager(room, me, r);
            int no = room.seatOf(r.s("uid"));
            if (no < 0) throw Store.err(400, 4000004, "对方不在麦上");
            room.seats[no].banSpeak = v;
            if (v == 1) room.seats[no].mic = 0;
        } else {
            int no = room.seatOf(me.uid);
            if (no < 0) throw Store.err(400, 4000004, "你不在麦上");
            if (v == 1 && room.seats[no].banSpeak == 1) throw Store.err(403, 4030014, "你已被禁麦");
            if (v == 1 && room.switches.get("free_mic") == 0 && !manages(room, me)) throw Store.err(403, 4030015, "房主未开启自由开麦");
            room.seats[no].mic = v;
        }
        seatsChanged(s, room);
        return null;
    }

    private Object queue(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        inRoom(room, me);
        s.needPhone(me);
        if (room.seatOf(me.uid) >= 0) throw Store.err(400, 4000012, "你已在麦上");
        int no = r.i("seat_no", 0);
        room.queue.put(me.uid, no >= 1 && no <= 8 ? no : 0);
        JsonObject v = Store.obj("uid", Long.parseLong(me.uid), "nickname", me.nickname, "avatar", me.avatar,
                "gender", me.gender, "age", Store.age(me.birthday));
        ImCloud.queueOffer(null, room.nim, me.uid, v.toString(), false);
        return null;
    }

    private Object unqueue(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        if (!unqueue(s, room, me)) throw Store.err(400, 4000013, "你不在排麦队列中");
        return null;
    }

    // ---- kicks and the room blacklist ----

    private Object kick(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        manager(room, me, r);
        User u = s.user(r.s("uid"));
        if (u == me || room.owner.equals(u.uid)) throw Store.err(403, 4030003, "没有权限");
        Ban b = new Ban();
        b.type = r.q("type") == null ? "kick" : r.q("type");
        b.until = b.type.equals("always") ? 0 : s.now() + s.rule("kick_minutes") * 60000L;
        room.blacklist.put(u.uid, b);
        boolean there = room.joined.containsKey(u.uid);
        if (there) drop(s, room, u);
        post(s, room, 6, Store.obj("uid", u.uid, "name", u.nickname, "level", u.level(), "message", u.nickname + " 被请出了房间"));
        if (room.open && b.until == 0) ImCloud.blacklistMember(null, room.nim, u.imid, true);
        else if (room.open && there) ImCloud.kickMember(null, room.nim, u.imid, null);
        return null;
    }

    private Object blacklist(Req r) {
        User me = s.me(r);
        Room room = s.room(r.p("id"));
        if (!manages(room, me) && !me.uid.equals(room.seats[1].uid)) throw Store.err(403, 4030003, "没有权限");
        String type = r.q("type") == null ? "always" : r.q("type");
        List<JsonObject> rows = new ArrayList<>();
        for (String uid : new ArrayList<>(room.blacklist.keySet())) {
            Ban b = ban(room, uid);
            if (b == null || !b.type.equals(type)) continue;
            User u = s.users.get(uid);
            rows.add(Store.obj("uid", Long.parseLong(uid), "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                    "age", Store.age(u.birthday), "birthday", u.birthday));
        }
        return s.page(rows, r.qi("page", 0));
    }

    private Object unblacklist(Req r) {
        Room room = s.room(r.p("id"));
        manager(room, s.me(r), r);
        User u = s.user(r.s("uid"));
        if (room.blacklist.remove(u.uid) == null) throw Store.err(400, 4040007, "对方不在黑名单中");
        if (room.open) ImCloud.blacklistMember(null, room.nim, u.imid, false);
        return null;
    }

    // ---- ranks and gift flow ----

    /** Gift value per sender (cost) or receiver (income), in one room or everywhere, since a time. */
    private Map<String, Double> sums(String room, boolean bySender, long since) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (Store.GiftRecord g : s.giftLog) {
            if (g.time < since || (room != null && !room.equals(g.room))) continue;
            String k = bySender ? g.from : g.to;
            m.put(k, (m.containsKey(k) ? m.get(k) : 0) + g.value);
        }
        return m;
    }

    private Object roomRank(Req r) {
        Room room = s.room(r.p("id"));
        String type = r.q("type");
        if (!"gift".equals(type) && !"charm".equals(type)) throw Store.err(400, 4000001, "未知的榜单类型");
        JsonArray all = s.rank(sums(room.number, type.equals("gift"), s.periodStart(r.q("date"))));
        if (r.q("limit") == null) return all;
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(all.size(), r.qi("limit", 3)); i++) top.add(all.get(i));
        return Store.obj("roomData", Store.obj("number", room.number, "income", room.income), "usersInfo", top);
    }

    private Object giftFlow(Req r) {
        Room room = s.room(r.p("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = s.giftLog.size() - 1; i >= 0; i--) {
            Store.GiftRecord g = s.giftLog.get(i);
            if (!room.number.equals(g.room)) continue;
            rows.add(Store.obj("s_name", s.users.get(g.from).nickname, "r_name", s.users.get(g.to).nickname,
                    "g_name", s.gifts.get(g.gid).name + "x" + g.quantity, "date", Store.fmt(g.time)));
        }
        return s.page(rows, r.qi("page", 0));
    }
}
