// Stand-in for the app backend's remaining endpoints (MessageService, CallService, SearchService,
// SettingService, VideoShowService and the video list of UserInfoService): visitors and greetings,
// one-to-one calls with their records and ratings, search, app settings, version info, feedback,
// share data, video shows with likes and comments.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import standin.backend.Backend.Req;
import standin.backend.Store.Call;
import standin.backend.Store.Room;
import standin.backend.Store.User;
import standin.backend.Store.Video;
import standin.backend.Store.Visit;

final class MiscApi {
    private final Store s;

    MiscApi(Backend b, Store s) {
        this.s = s;
        b.on("GET", "boot/setting", r -> {
            if (r.q("type") == null) return s.seed.get("setting");
            JsonObject ways = s.seed.getAsJsonObject("pay_way");
            return Store.obj("pay_way", Store.obj("alipay", Store.obj("is_open", ways.getAsJsonArray("alipay").size() > 0 ? 1 : 0),
                    "wechat", Store.obj("is_open", ways.getAsJsonArray("wechat").size() > 0 ? 1 : 0)));
        });
        b.on("GET", "app/version", r -> Store.obj("url", s.version.get("url"), "notice", s.version.get("notice"),
                "version", s.version.get("latest")));
        b.on("POST", "feedback", r -> {
            User me = s.me(r);
            String c = r.s("content").trim();
            if (c.isEmpty() || c.length() > 500) throw Store.err(400, 4000001, "反馈内容需为1到500个字");
            s.feedback.add(Store.obj("uid", me.uid, "content", c, "time", Store.fmt(s.now())));
            return null;
        });
        b.on("GET", "config/share", r -> {
            User me = s.me(r);
            if (!"wechat".equals(r.q("type"))) throw Store.err(400, 4000001, "未知的分享类型");
            JsonObject sh = s.seed.getAsJsonObject("share");
            return Store.obj("share_link", sh.get("link").getAsString() + me.number,
                    "share_link_base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(Store.png(0x263238)),
                    "wx_title", sh.get("wx_title"), "wx_sub_title", sh.get("wx_sub_title"),
                    "wx_thumbnail", sh.get("wx_thumbnail"), "wx_moments_content", sh.get("wx_moments_content"));
        });
        b.on("GET", "search", this::search);
        b.on("POST", "user/seen", this::visit);
        b.on("GET", "user/seen", this::visitors);
        b.on("DELETE", "user/seen", r -> {
            User me = s.me(r);
            String uid = r.s("uid");
            s.visits.removeIf(v -> v.to.equals(me.uid) && (uid.isEmpty() || v.from.equals(uid)));
            return null;
        });
        b.on("GET", "user/say_hi", r -> {
            User me = s.me(r);
            Visit last = null;
            int unread = 0, n = 0;
            for (Visit v : s.visits) {
                if (!v.to.equals(me.uid)) continue;
                n++;
                if (!v.read) unread++;
                if (last == null || v.time > last.time) last = v;
            }
            return Store.obj("unread", unread, "img", last == null ? "" : s.users.get(last.from).avatar,
                    "say_hi_count", String.valueOf(n), "latest_say_hi_time", last == null ? "" : Store.fmt(last.time));
        });
        b.on("POST", "consume/call/secret", this::applyCall);
        b.on("POST", "push/call_invite", r -> {
            User me = s.me(r), to = s.user(r.s("uid"));
            s.notBlockedBy(me, to);
            return null;
        });
        b.on("PUT", "consume/call", r -> {
            Call c = call(r, "applied");
            c.status = "talking";
            c.start = s.now();
            return null;
        });
        b.on("POST", "consume/call/ping", r -> {
            call(r, "talking");
            return null;
        });
        b.on("DELETE", "consume/call", this::endCall);
        b.on("GET", "consume/call", this::records);
        b.on("GET", "call/evaluate", r -> {
            Call c = rated(r);
            User other = s.users.get(c.callee);
            JsonObject o = s.userBase(other);
            o.add("anchor", Store.obj("avatar", other.avatar));
            o.add("star", s.seed.get("evaluation_stars"));
            return o;
        });
        b.on("POST", "call/evaluate", this::rate);
        b.on("GET", "video", r -> {
            String type = r.q("type");
            if (!"pass".equals(type) && !"vip".equals(type)) throw Store.err(400, 4000001, "未知的视频类型");
            return videos(r, v -> v.type.equals(type));
        });
        b.on("GET", "user/{uid}/video", r -> {
            String uid = s.user(r.p("uid")).uid;
            return videos(r, v -> v.uid.equals(uid));
        });
        b.on("GET", "video/{id}", r -> video(video(r), s.optMe(r)));
        b.on("POST", "video/{id}/follow", r -> {
            User me = s.me(r);
            Video v = video(r);
            if (v.likes.remove(me.uid)) return Store.obj("type", "unfollow");
            v.likes.add(me.uid);
            return Store.obj("type", "follow");
        });
        b.on("GET", "video/{id}/comment", r -> {
            Video v = video(r);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = v.comments.size() - 1; i >= 0; i--) {
                String[] c = v.comments.get(i);
                rows.add(Store.obj("content", c[1], "user", s.userBase(s.users.get(c[0]))));
            }
            return s.page(rows, r.qi("page", 0));
        });
        b.on("POST", "video/{id}/comment", r -> {
            User me = s.me(r);
            Video v = video(r);
            String c = r.s("content").trim();
            if (c.isEmpty() || c.length() > 100) throw Store.err(400, 4000001, "评论需为1到100个字");
            v.comments.add(new String[]{me.uid, c, Store.fmt(s.now())});
            return null;
        });
    }

    private Object search(Req r) {
        User me = s.optMe(r);
        String k = r.q("keyword") == null ? "" : r.q("keyword").trim();
        if (k.isEmpty()) throw Store.err(400, 4000001, "请输入搜索内容");
        JsonArray users = new JsonArray(), rooms = new JsonArray();
        for (User u : s.users.values()) if (u.nickname.contains(k) || u.number.equals(k) || u.uid.equals(k)) users.add(s.userBase(u));
        for (Room room : s.rooms.values()) if (room.name.contains(k) || room.number.equals(k)) rooms.add(s.chatRoom(room, me));
        JsonObject o = new JsonObject();
        if (users.size() > 0) o.add("user", Store.obj("data", users));
        if (rooms.size() > 0) o.add("room", Store.obj("data", rooms));
        return o;
    }

    // ---- visitors ----

    private Object visit(Req r) {
        User me = s.me(r), to = s.user(r.s("uid"));
        if (me == to) throw Store.err(400, 4000001, "不能和自己打招呼");
        s.notBlockedBy(me, to);
        Visit v = null;
        for (Visit x : s.visits) if (x.from.equals(me.uid) && x.to.equals(to.uid)) v = x;
        if (v == null) {
            s.visits.add(v = new Visit());
            v.from = me.uid;
            v.to = to.uid;
        }
        v.count++;
        v.time = s.now();
        v.read = false;
        return null;
    }

    private Object visitors(Req r) {
        User me = s.me(r);
        List<Visit> mine = new ArrayList<>();
        for (Visit v : s.visits) if (v.to.equals(me.uid)) mine.add(v);
        mine.sort((a, c) -> Long.compare(c.time, a.time));
        List<JsonObject> rows = new ArrayList<>();
        for (Visit v : mine) {
            JsonObject o = s.userBase(s.users.get(v.from));
            o.addProperty("msg_tag", v.count > 1 ? "看过你" + v.count + "次" : "看过你");
            o.addProperty("event_time", Store.fmt(v.time));
            rows.add(o);
            v.read = true;
        }
        return s.page(rows, r.qi("page", 0));
    }

    // ---- one-to-one calls ----

    private Object applyCall(Req r) {
        User me = s.me(r);
        s.needPhone(me);
        User to = s.user(r.s("uid"));
        if (to == me) throw Store.err(400, 4000001, "不能呼叫自己");
        s.notBlockedBy(me, to);
        if (to.switches.get("disturb") == 1) throw Store.err(403, 4030017, "对方开启了勿扰");
        for (Call c : s.calls.values()) {
            boolean busy = c.status.equals("talking") || c.status.equals("applied");
            if (busy && (c.caller.equals(to.uid) || c.callee.equals(to.uid))) throw Store.err(403, 4030018, "对方正在通话中");
        }
        int price = s.rule("call_price_per_minute");
        boolean free = !me.firstFreeCallUsed;
        if (!free && me.balance < price) throw Store.err(403, 4030001, "余额不足，请充值");
        Call c = new Call();
        c.channel = "call-" + s.nextNo();
        c.caller = me.uid;
        c.callee = to.uid;
        c.type = r.q("type") == null ? "single" : r.q("type");
        s.calls.put(c.channel, c);
        return Store.obj("channel", c.channel, "count_down", free ? 60 : (long) (me.balance / price) * 60, "is_free_call", free ? 1 : 0,
                "send", Store.obj("uid", me.uid, "ag_channel_key", "ag-" + me.uid + "-" + c.channel, "netease_id", me.imid),
                "receive", Store.obj("uid", to.uid, "ag_channel_key", "ag-" + to.uid + "-" + c.channel, "netease_id", to.imid));
    }

    private Call call(Req r, String status) {
        User me = s.me(r);
        Call c = s.calls.get(r.s("channel"));
        if (c == null || !(c.caller.equals(me.uid) || c.callee.equals(me.uid))) throw Store.err(404, 4040011, "通话不存在");
        if (status != null && !c.status.equals(status)) throw Store.err(400, 4000018, "通话状态不正确");
        return c;
    }

    private Object endCall(Req r) {
        Call c = call(r, null);
        if (c.status.equals("finished")) return null;
        boolean talked = c.status.equals("talking");
        c.status = "finished";
        if (!talked) return null;
        long elapsed = (s.now() - c.start) / 1000;
        c.duration = Math.min(elapsed, Math.max(0, r.i("duration", (int) elapsed)));
        User caller = s.users.get(c.caller), callee = s.users.get(c.callee);
        long minutes = (c.duration + 59) / 60;
        if (!caller.firstFreeCallUsed && minutes > 0) {
            caller.firstFreeCallUsed = true;
            minutes--;
        }
        double cost = Math.min(caller.balance, minutes * s.rule("call_price_per_minute"));
        if (cost > 0) {
            caller.balance -= cost;
            s.bill(caller.uid, "consume", String.valueOf((long) cost));
            callee.income += cost * s.ruleD("income_per_diamond");
            s.bill(callee.uid, "income", Store.money(cost * s.ruleD("income_per_diamond")));
        }
        return null;
    }

    private Object records(Req r) {
        User me = s.me(r);
        List<Call> mine = new ArrayList<>();
        for (Call c : s.calls.values()) if (c.status.equals("finished") && (c.caller.equals(me.uid) || c.callee.equals(me.uid))) mine.add(c);
        mine.sort((a, c) -> Long.compare(c.start, a.start));
        List<JsonObject> rows = new ArrayList<>();
        for (Call c : mine) {
            boolean caller = c.caller.equals(me.uid);
            rows.add(Store.obj("type", caller ? "active" : "passive", "duration", (c.duration / 60) + "分" + (c.duration % 60) + "秒",
                    "start_at", Store.fmt(c.start), "start_at_timestamp", String.valueOf(c.start / 1000),
                    "user", s.userBase(s.users.get(caller ? c.callee : c.caller)), "channel", c.channel, "star_level", caller ? c.star : 0));
        }
        return s.page(rows, r.qi("page", 0));
    }

    /** A finished call the signed-in caller may rate. */
    private Call rated(Req r) {
        User me = s.me(r);
        Call c = s.calls.get(r.q("channel") != null ? r.q("channel") : r.s("channel"));
        if (c == null || !c.caller.equals(me.uid)) throw Store.err(404, 4040011, "通话记录不存在");
        if (!c.status.equals("finished")) throw Store.err(400, 4000018, "通话尚未结束");
        return c;
    }

    private Object rate(Req r) {
        Call c = rated(r);
        if (c.star > 0) throw Store.err(400, 4000017, "已经评价过了");
        int star = r.i("star", 0);
        if (star < 1 || star > 5) throw Store.err(400, 4000001, "请选择星级");
        List<Integer> allowed = new ArrayList<>(), tags = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("evaluation_stars").get(star - 1).getAsJsonObject().getAsJsonArray("list")) {
            allowed.add(e.getAsJsonObject().get("id").getAsInt());
        }
        if (r.body.has("tags") && r.body.get("tags").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("tags")) tags.add((int) e.getAsDouble());
        }
        if (!allowed.containsAll(tags)) throw Store.err(400, 4000001, "标签不属于该星级");
        c.star = star;
        c.tags = tags;
        return null;
    }

    // ---- video shows ----

    private Video video(Req r) {
        Video v = s.videos.get(r.p("id"));
        if (v == null) throw Store.err(404, 4040010, "视频不存在");
        return v;
    }

    /** A video; a VIP video's address goes only to users who have recharged. */
    private JsonObject video(Video v, User viewer) {
        boolean open = !v.type.equals("vip") || viewer != null && (viewer.topUp || viewer.uid.equals(v.uid));
        return Store.obj("id", v.id, "intro", v.intro, "followed_count", v.likes.size(),
                "is_followed", viewer != null && v.likes.contains(viewer.uid) ? 1 : 0, "url", open ? v.url : "", "cover", v.cover,
                "user", s.userExt(s.users.get(v.uid), viewer), "video_type", v.type);
    }

    private Object videos(Req r, java.util.function.Predicate<Video> which) {
        User me = s.optMe(r);
        List<JsonObject> rows = new ArrayList<>();
        for (Video v : s.videos.values()) if (which.test(v)) rows.add(video(v, me));
        return s.page(rows, r.qi("page", 0));
    }
}
