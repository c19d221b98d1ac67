// Stand-in for the app backend's account endpoints (AccountService and the profile part of
// UserInfoService): SMS codes, phone and WeChat sign-in, tokens, phone binding, profile, photos,
// labels, switches, follow / fans, user blacklist, user lists, reports, uploads, anchor roles.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImCloud;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import standin.backend.Backend.Part;
import standin.backend.Backend.Req;
import standin.backend.Store.User;

final class AccountApi {
    private final Store s;

    AccountApi(Backend b, Store s) {
        this.s = s;
        b.on("POST", "auth/sms", this::sendSms);
        b.on("POST", "auth/mobile", this::phoneLogin);
        b.on("POST", "auth", this::weChatLogin);
        b.on("POST", "auth/bind_mobile", this::bindMobile);
        b.on("GET", "auth/approve", this::approve);
        b.on("GET", "user", this::profile);
        b.on("PUT", "user", this::editProfile);
        b.on("POST", "user/image", this::photos);
        b.on("POST", "user/switch", this::toggleSwitch);
        b.on("POST", "user/service", this::quietHours);
        b.on("GET", "user/{type}", this::fansOrFollows);
        b.on("POST", "user/{uid}/follow", this::follow);
        b.on("POST", "user/{uid}/blacklist", this::block);
        b.on("GET", "user/list", this::userList);
        b.on("POST", "user/report/{uid}", this::report);
        b.on("GET", "user/notice", r -> {
            s.me(r);
            JsonObject o = new JsonObject();
            if (!s.notices.isEmpty()) o.add("system", s.notices.get(s.notices.size() - 1));
            return o;
        });
        b.on("POST", "user/secret", this::rtcKey);
        b.on("POST", "upload/single", this::uploadImage);
        b.on("POST", "upload/log", this::uploadLog);
        b.on("POST", "user/auth/anchor", r -> anchorRole(r, true));
        b.on("POST", "user/cancel/anchor", r -> anchorRole(r, false));
    }

    private static boolean isMobile(String m) { return m.matches("1\\d{10}"); }

    private Object sendSms(Req r) {
        String type = r.q("type"), mobile = r.s("mobile");
        if (!isMobile(mobile)) throw Store.err(400, 4000001, "手机号格式不正确");
        if ("bind_mobile".equals(type)) {
            User me = s.me(r);
            if (me.mobile != null) throw Store.err(400, 4000007, "已绑定手机号");
            for (User u : s.users.values()) if (mobile.equals(u.mobile)) throw Store.err(400, 4000003, "该手机号已被绑定");
        } else if (!"mobile_login".equals(type)) {
            throw Store.err(400, 4000001, "未知的验证码类型");
        } else if (r.s("client_id").isEmpty()) {
            throw Store.err(400, 4000001, "缺少 client_id");
        }
        String key = type + "|" + mobile;
        long[] last = s.sms.get(key);
        if (last != null && s.now() - last[3] < s.rule("sms_interval_seconds") * 1000L) {
            throw Store.err(429, 4290001, "验证码发送太频繁，请稍后再试");
        }
        long code = 1000 + s.random.nextInt(9000);
        s.sms.put(key, new long[]{code, s.now() + s.rule("sms_ttl_seconds") * 1000L, 0, s.now()});
        s.smsLog.put(mobile, String.valueOf(code));
        return null;
    }

    private void checkCode(String type, String mobile, String code) {
        String key = type + "|" + mobile;
        long[] c = s.sms.get(key);
        if (c == null || c[1] < s.now() || c[2] >= s.rule("sms_max_tries")) {
            s.sms.remove(key);
            throw Store.err(400, 4000002, "验证码已失效，请重新获取");
        }
        if (!String.valueOf(c[0]).equals(code)) {
            c[2]++;
            throw Store.err(400, 4000002, "验证码错误");
        }
        s.sms.remove(key);
    }

    /** The login answer: the account with its new token; is_register = 1 once, right after sign-up. */
    private Object signedIn(User u) {
        s.issueToken(u);
        JsonObject o = s.userExt(u, u);
        u.fresh = false;
        return o;
    }

    private Object phoneLogin(Req r) {
        String mobile = r.s("mobile");
        checkCode("mobile_login", mobile, r.s("code"));
        User u = null;
        for (User x : s.users.values()) if (mobile.equals(x.mobile)) u = x;
        return signedIn(u != null ? u : s.newUser(mobile, null, null, null));
    }

    private Object weChatLogin(Req r) {
        if (!"wechat".equals(r.q("type"))) throw Store.err(400, 4000001, "不支持的登录方式");
        String[] wx = s.wxCodes.remove(r.s("code"));
        if (wx == null) throw Store.err(400, 4000008, "微信授权失败，请重试");
        User u = null;
        for (User x : s.users.values()) if (wx[0].equals(x.openid)) u = x;
        return signedIn(u != null ? u : s.newUser(null, wx[0], wx[1], wx[2]));
    }

    private Object bindMobile(Req r) {
        User me = s.me(r);
        String mobile = r.s("mobile");
        checkCode("bind_mobile", mobile, r.s("code"));
        for (User u : s.users.values()) if (mobile.equals(u.mobile)) throw Store.err(400, 4000003, "该手机号已被绑定");
        me.mobile = mobile;
        return null;
    }

    private Object approve(Req r) {
        User me = s.me(r);
        String with = r.q("with") == null ? "" : r.q("with");
        if (with.contains("mutual_fans_chat")) {
            User other = s.user(r.q("uid"));
            boolean mutual = me.follows.contains(other.uid) && other.follows.contains(me.uid);
            return Store.obj("mutual_fans_chat", other.switches.get("mutual_fans_chat") == 1 && !mutual ? 1 : 0);
        }
        return Store.obj("first_free_call", me.firstFreeCallUsed ? 0 : 1, "bind_mobile", me.mobile == null ? 0 : 1,
                "is_top_up", me.topUp ? 1 : 0, "balance", me.balance);
    }

    private Object profile(Req r) {
        if (r.q("uid") == null) {
            User me = s.me(r);
            return s.userExt(me, me);
        }
        return s.userExt(s.user(r.q("uid")), s.optMe(r));
    }

    private Object editProfile(Req r) {
        User me = s.me(r);
        if (r.has("nickname")) {
            String n = r.s("nickname").trim();
            if (n.isEmpty() || n.length() > 16) throw Store.err(400, 4000009, "昵称需为1到16个字");
            me.nickname = n;
        }
        if (r.has("birthday")) {
            String d = r.s("birthday");
            if (!d.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw Store.err(400, 4000001, "生日格式不正确");
            if (Store.age(d.substring(0, 10)) < 18) throw Store.err(400, 4000010, "未满18岁不能使用");
            me.birthday = d.substring(0, 10);
        }
        if (r.has("gender")) {
            int g = r.i("gender", 0);
            if (g != 1 && g != 2) throw Store.err(400, 4000001, "性别不正确");
            me.gender = g;
        }
        if (r.has("intro")) {
            if (r.s("intro").length() > 60) throw Store.err(400, 4000001, "签名最多60个字");
            me.intro = r.s("intro");
        }
        if (r.has("avatar")) me.avatar = r.s("avatar");
        if (r.has("tid")) me.tags = s.tagIds(r.body.get("tid"), "user_tags", 3);
        me.fresh = false;
        ImCloud.registerAccount(me.imid, null, me.nickname, me.avatar);
        return null;
    }

    private Object photos(Req r) {
        User me = s.me(r);
        if (!"photo".equals(r.q("type")) || !r.body.has("image")) throw Store.err(400, 4000001, "参数错误");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("image")) list.add(e.getAsJsonObject());
        if (list.size() > 8) throw Store.err(400, 4000001, "最多8张照片");
        list.sort((a, c) -> Integer.compare(a.has("sort") ? a.get("sort").getAsInt() : 0, c.has("sort") ? c.get("sort").getAsInt() : 0));
        me.photos.clear();
        for (JsonObject o : list) me.photos.add(o.get("url").getAsString());
        return null;
    }

    private Object toggleSwitch(Req r) {
        User me = s.me(r);
        String key = r.s("key");
        if (!me.switches.containsKey(key)) throw Store.err(400, 4000001, "未知开关");
        me.switches.put(key, 1 - me.switches.get(key));
        return Store.obj("type", me.switches.get(key) == 1 ? "open" : "close");
    }

    private Object quietHours(Req r) {
        User me = s.me(r);
        int v = r.has("status") ? r.i("status", 0) : r.body.entrySet().isEmpty() ? -1
                : (int) r.body.entrySet().iterator().next().getValue().getAsDouble();
        if (v != 0 && v != 1) throw Store.err(400, 4000001, "参数错误");
        me.switches.put("disturb", v);
        return null;
    }

    private Object fansOrFollows(Req r) {
        User me = s.me(r);
        String type = r.p("type");
        List<User> list = new ArrayList<>();
        if (type.equals("followed")) list = s.fans(me.uid);
        else if (type.equals("follow")) for (String uid : me.follows) list.add(s.users.get(uid));
        else throw Store.err(404, 4040000, "接口不存在: GET user/" + type);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) rows.add(s.userExt(list.get(i), me));
        return s.page(rows, r.qi("page", 0));
    }

    private Object follow(Req r) {
        User me = s.me(r), other = s.user(r.p("uid"));
        if (me == other) throw Store.err(400, 4000011, "不能关注自己");
        if (me.follows.remove(other.uid)) return Store.obj("type", "unfollow");
        s.notBlockedBy(me, other);
        me.follows.add(other.uid);
        return Store.obj("type", "follow");
    }

    private Object block(Req r) {
        User me = s.me(r), other = s.user(r.p("uid"));
        if (me == other) throw Store.err(400, 4000001, "不能拉黑自己");
        if (me.blocks.remove(other.uid)) return Store.obj("type", "remove_blacklist");
        me.blocks.add(other.uid);
        me.follows.remove(other.uid);
        other.follows.remove(me.uid);
        return Store.obj("type", "add_blacklist");
    }

    static boolean isAnchor(User u) {
        List<String> roles = Arrays.asList(u.role.split("\\|"));
        return roles.contains("anchor") || roles.contains("auth_anchor");
    }

    private Object userList(Req r) {
        String type = r.q("type") == null ? "" : r.q("type");
        if (!Arrays.asList("new_user", "active_user", "new_anchor", "active_anchor").contains(type)) {
            throw Store.err(400, 4000001, "未知的列表类型");
        }
        boolean anchors = type.endsWith("anchor"), active = type.startsWith("active");
        List<User> list = new ArrayList<>();
        for (User u : s.users.values()) if (isAnchor(u) == anchors) list.add(u);
        list.sort((a, c) -> active ? Long.compare(c.lastActive, a.lastActive) : Long.compare(c.created, a.created));
        List<JsonObject> rows = new ArrayList<>();
        for (User u : list) {
            JsonObject o = s.userBase(u);
            boolean talking = false;
            for (Store.Call c : s.calls.values()) talking |= c.status.equals("talking") && (c.caller.equals(u.uid) || c.callee.equals(u.uid));
            o.addProperty("status_format", talking ? "在聊" : u.switches.get("disturb") == 1 ? "勿扰" : "空闲");
            rows.add(o);
        }
        return s.page(rows, r.qi("page", 0));
    }

    private Object report(Req r) {
        User me = s.me(r), other = s.user(r.p("uid"));
        if (r.s("reason").trim().isEmpty()) throw Store.err(400, 4000001, "举报理由不能为空");
        s.reports.add(Store.obj("from", me.uid, "uid", other.uid, "reason", r.s("reason"), "time", Store.fmt(s.now())));
        return null;
    }

    private Object rtcKey(Req r) {
        User me = s.me(r);
        String channel = r.s("channel");
        if (!"ag_channel_key".equals(r.q("type")) || channel.isEmpty()) throw Store.err(400, 4000001, "参数错误");
        return Store.obj("ag_channel_key", "ag-" + me.uid + "-" + channel + "-" + s.hex(16));
    }

    private static Part filePart(Req r) {
        for (Part p : r.parts.values()) if (p.filename != null) return p;
        return null;
    }

    private Object uploadImage(Req r) {
        s.me(r);
        String type = r.q("type");
        if (!Arrays.asList("user_avatar", "user_photo", "room_cover", "room_bg").contains(type)) {
            throw Store.err(400, 4000001, "未知的上传类型");
        }
        return Store.obj("url", s.base + "files/" + s.saveUpload(type, filePart(r)));
    }

    private Object uploadLog(Req r) {
        User me = s.me(r);
        Part file = filePart(r), channel = r.parts.get("channel");
        String id = s.saveUpload(r.q("type") == null ? "log" : r.q("type"), file);
        s.logs.add(Store.obj("uid", me.uid, "channel", channel == null ? "" : channel.text(), "name", file.filename,
                "file", id, "size", file.data.length, "time", Store.fmt(s.now())));
        return new JsonObject();
    }

    private Object anchorRole(Req r, boolean grant) {
        User me = s.me(r), target = s.user(r.s("id"));
        boolean manager = me.role.contains("homeowner") || me.role.contains("room_admin");
        for (Store.Room room : s.rooms.values()) manager |= room.owner.equals(me.uid) || room.admins.contains(me.uid);
        if (!manager) throw Store.err(403, 4030003, "没有权限");
        List<String> roles = new ArrayList<>(Arrays.asList(target.role.split("\\|")));
        if (grant && !roles.contains("anchor")) roles.add("anchor");
        if (!grant && !roles.remove("anchor")) throw Store.err(400, 4000001, "对方不是主播");
        target.role = String.join("|", roles);
        return null;
    }
}
