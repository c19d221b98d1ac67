// Stand-in for the app backend's gift, wallet and lottery endpoints (GiftService, WalletService,
// LotteryService and the service orders of UserInfoService): gift shop and backpack, sending gifts
// with balance checks (room messages 1 / 4, whole-server 12, level-up 11, or P2P gift messages),
// balance, recharge orders that stay unpaid until the payment provider confirms them, exchange,
// withdraw, bills, the hit-egg lottery (prize notices 24 / 25) and paid service orders (-13).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import standin.backend.Backend.Req;
import standin.backend.Store.Gift;
import standin.backend.Store.Order;
import standin.backend.Store.Room;
import standin.backend.Store.ServiceOrder;
import standin.backend.Store.User;

final class WalletApi {
    private static final List<String> BILLS = Arrays.asList("income", "recharge", "exchange", "withdraw", "consume");
    private static final String[] BILL_NAMES = {"礼物收入", "充值", "兑换", "提现", "消费"};
    private final Store s;

    WalletApi(Backend b, Store s) {
        this.s = s;
        b.on("GET", "gift", r -> {
            JsonArray a = new JsonArray();
            for (Gift g : s.gifts.values()) a.add(s.giftJson(g, null));
            return a;
        });
        b.on("GET", "user/gifts", r -> {
            JsonArray a = new JsonArray();
            Map<String, Integer> bag = s.backpack.get(s.me(r).uid);
            if (bag != null) for (Map.Entry<String, Integer> e : bag.entrySet()) a.add(s.giftJson(s.gifts.get(e.getKey()), e.getValue()));
            return Store.obj("data", a);
        });
        b.on("POST", "consume/gift", this::send);
        b.on("GET", "user/asset", r -> s.asset(s.me(r)));
        b.on("GET", "payment/pay_way", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("pay_way").entrySet()) {
                JsonArray a = new JsonArray();
                for (JsonElement x : e.getValue().getAsJsonArray()) {
                    JsonObject item = x.getAsJsonObject().deepCopy();
                    item.addProperty("icon", s.abs("files/ph-ffd54f.png"));
                    a.add(item);
                }
                o.add(e.getKey(), a);
            }
            return o;
        });
        b.on("POST", "payment/pingxx", r -> {
            Order o = order(r, "pingxx");
            JsonObject charge = Store.obj("id", "ch_" + s.hex(24), "object", "charge", "order_no", o.no, "amount", (long) (o.rmb * 100),
                    "channel", o.channel, "currency", "cny", "subject", "钻石充值", "body", o.diamonds + "钻石", "paid", false);
            return Store.obj("order_no", o.no, "charge_data", charge.toString(), "channel", o.channel, "type", "charge",
                    "amount", Store.money(o.rmb), "remind", "");
        });
        b.on("POST", "payment/llpay", r -> {
            Order o = order(r, "card");
            return Store.obj("order_no", o.no, "gateway_url", s.base + "files/llpay.html?order_no=" + o.no);
        });
        b.on("POST", "payment/payjs", r -> {
            Order o = order(r, "payjs");
            String qr = "data:image/png;base64," + Base64.getEncoder().encodeToString(Store.png(0x212121));
            return Store.obj("order_no", o.no, "charge_data", qr, "channel", o.channel, "type", "base64",
                    "amount", Store.money(o.rmb), "remind", "请使用微信扫一扫完成支付");
        });
        b.on("POST", "payment/check", r -> {
            User me = s.me(r);
            s.expireOrders();
            Order o = s.orders.get(r.s("order_no"));
            return Store.obj("status", o == null || !o.uid.equals(me.uid) ? "unknown" : o.status);
        });
        b.on("POST", "consume/exchange", r -> r.q("type") == null ? exchange(r) : withdraw(r));
        b.on("GET", "user/bill", r -> {
            User me = s.me(r);
            int t = BILLS.indexOf(r.q("type"));
            if (t < 0) throw Store.err(400, 4000001, "未知的账单类型");
            List<JsonObject> rows = new ArrayList<>();
            for (int i = s.bills.size() - 1; i >= 0; i--) {
                Store.Bill bill = s.bills.get(i);
                if (bill.uid.equals(me.uid) && bill.type.equals(r.q("type"))) {
                    rows.add(Store.obj("amount", bill.amount, "type", BILL_NAMES[t], "done_at_foramt", Store.fmt(bill.time)));
                }
            }
            return s.page(rows, r.qi("page", 0));
        });
        b.on("POST", "lottery", this::lottery);
        b.on("GET", "lottery/prize", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("lottery_prizes")) {
                Gift g = s.gifts.get(e.getAsJsonObject().get("gid").getAsString());
                a.add(Store.obj("id", g.id, "name", g.name, "cover", g.icon, "quantity", e.getAsJsonObject().get("quantity")));
            }
            return a;
        });
        b.on("GET", "lottery/detail", r -> {
            User me = s.me(r);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = s.lotteryLog.size() - 1; i >= 0; i--) {
                JsonObject l = s.lotteryLog.get(i);
                if (l.get("uid").getAsString().equals(me.uid)) rows.add(l.getAsJsonObject("prize"));
            }
            JsonObject o = s.page(rows, r.qi("page", 0));
            o.getAsJsonObject("paginate").addProperty("page", o.getAsJsonObject("paginate").get("page").getAsString());
            o.add("extra", Store.obj("total", rows.size()));
            return o;
        });
        b.on("POST", "payment/service", this::placeServiceOrder);
        b.on("GET", "user/service/order", this::serviceOrders);
        b.on("PUT", "user/service/order", this::updateServiceOrder);
        b.on("GET", "order/service/{no}", r -> {
            User me = s.me(r);
            ServiceOrder o = serviceOrder(r.p("no"));
            if (!o.buyer.equals(me.uid) && !o.seller.equals(me.uid)) throw Store.err(403, 4030003, "没有权限");
            return orderInfo(o, me);
        });
    }

    // ---- gifts ----

    private JsonObject giftModel(User from, User to, Gift g, int quantity, JsonObject receiver, double income) {
        return Store.obj("s_level", from.level(), "s_name", from.nickname, "r_level", to.level(), "r_name", to.nickname,
                "g_id", g.id, "g_name", g.name, "g_icon", g.icon, "sign", Store.str(receiver, "sign", ""),
                "count", receiver.has("count") ? (int) receiver.get("count").getAsDouble() : 1, "quantity", quantity,
                "anim_icon", g.anim, "s_avatar", from.avatar, "s_uid", from.uid, "r_uid", to.uid, "msg_show", 1,
                "both_income", arr(Store.obj("uid", to.uid, "amount", Store.money(income))));
    }

    private static JsonArray arr(JsonElement... e) {
        JsonArray a = new JsonArray();
        for (JsonElement x : e) a.add(x);
        return a;
    }

    private Object send(Req r) {
        User me = s.me(r);
        s.needPhone(me);
        Gift g = s.gifts.get(r.s("gid"));
        if (g == null) throw Store.err(404, 4040004, "礼物不存在");
        Room room = r.s("room_id").isEmpty() ? null : s.room(r.s("room_id"));
        if (room != null && (!room.open || !room.joined.containsKey(me.uid))) throw Store.err(403, 4039901, "你已不在房间内，请重新进入");
        String channel = r.s("call_channel");
        if (!channel.isEmpty()) {
            Store.Call c = s.calls.get(channel);
            if (c == null || !(c.caller.equals(me.uid) || c.callee.equals(me.uid))) throw Store.err(400, 4000001, "通话不存在");
        }
        if (!r.body.has("receiver") || !r.body.get("receiver").isJsonArray() || r.body.getAsJsonArray("receiver").size() == 0) {
            throw Store.err(400, 4000001, "请选择收礼人");
        }
        List<User> to = new ArrayList<>();
        List<JsonObject> rec = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("receiver")) {
            User u = s.user(Store.str(e.getAsJsonObject(), "uid", null));
            if (u == me) throw Store.err(400, 4000005, "不能给自己送礼物");
            s.notBlockedBy(me, u);
            if (room != null && !room.joined.containsKey(u.uid)) throw Store.err(400, 4040006, u.nickname + " 不在房间内");
            to.add(u);
            rec.add(e.getAsJsonObject());
            // A combo keeps its sign and adds up its count, so the same sign and count again is a replay.
            String sign = Store.str(e.getAsJsonObject(), "sign", "");
            if (!sign.isEmpty() && s.giftSigns.contains(me.uid + "|" + u.uid + "|" + sign + "|" + r.s("gid") + "|"
                    + e.getAsJsonObject().get("count"))) {
                throw Store.err(400, 4600004, "请勿重复赠送");
            }
        }
        int q = r.i("quantity", 0);
        String consume = r.s("consume_type");
        if ("backpack".equals(consume)) {
            Map<String, Integer> bag = s.backpack.get(me.uid);
            int have = bag == null || !bag.containsKey(g.id) ? 0 : bag.get(g.id);
            if (q == -1) q = have / to.size();
            if (q <= 0 || q * to.size() > have) throw Store.err(403, 4030008, "背包礼物数量不足");
            s.addToBag(me.uid, g.id, -q * to.size());
        } else if ("purchase".equals(consume)) {
            if (q <= 0) throw Store.err(400, 4000001, "数量不正确");
            long cost = (long) g.amount * q * to.size();
            if (me.balance < cost) throw Store.err(403, 4030001, "余额不足，请充值");
            me.balance -= cost;
            s.bill(me.uid, "consume", String.valueOf(cost));
        } else {
            throw Store.err(400, 4000001, "未知的消费方式");
        }
        int before = me.level();
        double value = (double) g.amount * q;
        me.exp += (long) value * to.size();
        List<JsonObject> models = new ArrayList<>();
        boolean seated = false;
        for (int i = 0; i < to.size(); i++) {
            User u = to.get(i);
            double income = value * s.ruleD("income_per_diamond");
            u.income += income;
            s.bill(u.uid, "income", Store.money(income));
            Store.GiftRecord rec0 = new Store.GiftRecord();
            rec0.time = s.now();
            rec0.room = room == null ? null : room.number;
            rec0.from = me.uid;
            rec0.to = u.uid;
            rec0.gid = g.id;
            rec0.quantity = q;
            rec0.value = value;
            s.giftLog.add(rec0);
            if (room != null) {
                room.income += value;
                int no = room.seatOf(u.uid);
                if (no >= 0) {
                    room.seats[no].income += value;
                    seated = true;
                }
            }
            models.add(giftModel(me, u, g, q, rec.get(i), income));
            s.giftSigns.add(me.uid + "|" + u.uid + "|" + Store.str(rec.get(i), "sign", "") + "|" + g.id + "|" + rec.get(i).get("count"));
        }
        if (room != null) {
            if (to.size() == 1) {
                RoomApi.post(s, room, 1, Store.obj("gift_data", models.get(0)));
            } else {
                JsonArray list = new JsonArray();
                for (JsonObject m : models) list.add(m);
                RoomApi.post(s, room, 4, Store.obj("data", list, "g_icon", g.icon, "g_id", g.id, "g_name", g.name, "s_avatar", me.avatar,
                        "s_level", me.level(), "s_name", me.nickname, "s_uid", me.uid, "anim_icon", g.anim, "quantity", q));
            }
            if (seated) RoomApi.seatsChanged(s, room);
        } else {
            for (int i = 0; i < to.size(); i++) {
                ImCloud.sendP2P(me.imid, to.get(i).imid, MsgTypeEnum.custom, "", RoomApi.pack(1, Store.obj("gift_data", models.get(i))));
            }
        }
        if (value * to.size() >= s.rule("whole_server_gift_value")) {
            JsonObject whole = Store.obj("anim_icon", g.anim, "sign", Store.str(rec.get(0), "sign", ""), "count", 1, "quantity", q,
                    "is_show", 1, "g_id", g.id, "g_name", g.name, "g_icon", g.icon, "s_uid", me.uid, "s_level", me.level(),
                    "s_name", me.nickname, "s_avatar", me.avatar);
            for (Room other : s.rooms.values()) if (other != room) RoomApi.post(s, other, 12, whole);
        }
        if (me.level() > before) levelUp(me, room);
        return null;
    }

    private void levelUp(User u, Room room) {
        JsonObject up = Store.obj("uid", u.uid, "name", u.nickname, "level", u.level());
        if (room != null) RoomApi.post(s, room, 11, up);
        else ImCloud.sendP2P(RoomApi.system(s), u.imid, MsgTypeEnum.custom, "", RoomApi.pack(11, up));
    }

    // ---- recharge, exchange, withdraw ----

    private Order order(Req r, String platform) {
        User me = s.me(r);
        s.needPhone(me);
        JsonObject item = null;
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("pay_way").entrySet()) {
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (x.getAsJsonObject().get("id").getAsString().equals(r.s("pid"))) item = x.getAsJsonObject();
            }
        }
        if (item == null) throw Store.err(404, 4040005, "充值档位不存在");
        if (!platform.equals(item.get("platform").getAsString())) throw Store.err(400, 4000001, "该档位不支持此支付方式");
        Order o = new Order();
        o.no = "R" + s.nextNo();
        o.uid = me.uid;
        o.pid = r.s("pid");
        o.platform = platform;
        o.channel = r.s("channel").isEmpty() ? item.get("channel").getAsString() : r.s("channel");
        o.rmb = item.get("rmb_amount").getAsDouble();
        o.diamonds = item.get("amount").getAsLong();
        o.created = s.now();
        s.orders.put(o.no, o);
        return o;
    }

    private long amount(Req r) {
        try {
            long a = Long.parseLong(r.s("amount").trim());
            if (a > 0) return a;
        } catch (NumberFormatException ignored) {
        }
        throw Store.err(400, 4000001, "金额不正确");
    }

    private Object exchange(Req r) {
        User me = s.me(r);
        long a = amount(r);
        if (me.income < a) throw Store.err(403, 4030013, "收益余额不足");
        me.income -= a;
        me.balance += a * s.rule("diamonds_per_yuan");
        s.bill(me.uid, "exchange", String.valueOf(a));
        return s.asset(me);
    }

    private Object withdraw(Req r) {
        User me = s.me(r);
        s.needPhone(me);
        if (!"alipay".equals(r.q("type"))) throw Store.err(400, 4000001, "不支持的提现方式");
        long a = amount(r);
        if (a < s.rule("min_withdraw")) throw Store.err(400, 4000016, "最低提现" + s.rule("min_withdraw") + "元");
        if (r.s("account").isEmpty() || !r.s("account").equals(r.s("account_confirmation"))) {
            throw Store.err(400, 4000006, "两次输入的账号不一致");
        }
        if (r.s("name").trim().isEmpty()) throw Store.err(400, 4000001, "请输入真实姓名");
        if (me.income < a) throw Store.err(403, 4030013, "收益余额不足");
        me.income -= a;
        me.withdrawn += a;
        s.bill(me.uid, "withdraw", String.valueOf(a));
        return null;
    }

    // ---- lottery (hit egg) ----

    private Object lottery(Req r) {
        User me = s.me(r);
        JsonObject act = s.activities.get("hit_egg");
        if (act == null || act.get("is_open").getAsInt() != 1) throw Store.err(403, 4030016, "活动已关闭");
        int times = r.i("times", 0);
        if (times <= 0 || times > 100) throw Store.err(400, 4000001, "次数不正确");
        s.needPhone(me);
        long cost = (long) s.rule("lottery_cost") * times;
        if (me.balance < cost) throw Store.err(403, 4030001, "余额不足，请充值");
        me.balance -= cost;
        s.bill(me.uid, "consume", String.valueOf(cost));
        Room room = "room".equals(r.s("scence")) ? s.rooms.get(r.s("scence_id")) : null;
        JsonArray pool = s.seed.getAsJsonArray("lottery_prizes"), won = new JsonArray();
        int total = 0;
        for (JsonElement e : pool) total += e.getAsJsonObject().get("weight").getAsInt();
        for (int t = 0; t < times; t++) {
            int pick = s.random.nextInt(total);
            JsonObject p = null;
            for (JsonElement e : pool) {
                p = e.getAsJsonObject();
                if ((pick -= p.get("weight").getAsInt()) < 0) break;
            }
            Gift g = s.gifts.get(p.get("gid").getAsString());
            int n = p.get("quantity").getAsInt();
            s.addToBag(me.uid, g.id, n);
            JsonObject prize = Store.obj("id", Integer.parseInt(g.id), "name", g.name, "cover", g.icon, "quantity", n,
                    "created_at", Store.fmt(s.now()));
            won.add(prize);
            s.lotteryLog.add(Store.obj("uid", me.uid, "prize", prize, "amount", g.amount * n, "time", s.now()));
            JsonObject got = Store.obj("uid", me.uid, "name", me.nickname, "level", me.level(), "prize", g.name,
                    "amount", g.amount * n, "quantity", n);
            if (room != null) RoomApi.post(s, room, 25, got);
            ImCloud.sendP2P("netease_20003", me.imid, MsgTypeEnum.custom, "", RoomApi.pack(25, got));
            if (g.amount * n >= 1000) {
                JsonArray notice = new JsonArray();
                notice.add(Store.obj("color", "#FFFFFF", "text", "恭喜 "));
                notice.add(Store.obj("color", "#FFD54F", "text", me.nickname));
                notice.add(Store.obj("color", "#FFFFFF", "text", " 砸蛋获得 " + g.name + "x" + n));
                JsonObject marquee = Store.obj("name", me.nickname, "prize", g.name, "uid", me.uid, "activity", "hit_egg", "notice_map", notice);
                for (Room any : s.rooms.values()) RoomApi.post(s, any, 24, marquee);
            }
        }
        return Store.obj("prizes", won, "balance", me.balance);
    }

    // ---- paid service orders between users ----

    private ServiceOrder serviceOrder(String no) {
        for (ServiceOrder o : s.serviceOrders) if (String.valueOf(o.no).equals(no)) return o;
        throw Store.err(404, 4040008, "订单不存在");
    }

    private JsonObject orderInfo(ServiceOrder o, User viewer) {
        User other = s.users.get(viewer.uid.equals(o.buyer) ? o.seller : o.buyer);
        String[] steps = {"下单", "接单", "完成"};
        JsonArray list = new JsonArray();
        for (int i = 0; i < steps.length; i++) list.add(Store.obj("status", o.status >= i && o.status <= 2 ? 1 : 0, "name", steps[i]));
        long left = Math.max(0, o.created + 3600000L - s.now()) / 1000;
        return Store.obj("order_no", o.no, "status", o.status, "count_down", o.status == 0 ? left : 0,
                "remain_time", o.status == 0 ? (left / 60) + "分钟" : "", "time_format", Store.fmt(o.created), "service_type", o.type,
                "receiver", Store.obj("uid", other.uid, "netease_id", other.imid, "avatar", other.avatar, "nickname", other.nickname,
                        "level", other.level(), "gender", other.gender, "age", Store.age(other.birthday)),
                "service", Store.obj("sid", Integer.parseInt(o.sid), "name", o.type, "type", o.type),
                "task_schedule", Store.obj("complete_at", o.status == 2 ? 1 : 0, "list", list));
    }

    private void tell(ServiceOrder o, String toBuyer, String toSeller) {
        JsonObject data = Store.obj("sender", Store.obj("msg", toBuyer), "receiver", Store.obj("msg", toSeller));
        ImCloud.sendP2P(s.users.get(o.buyer).imid, s.users.get(o.seller).imid, MsgTypeEnum.custom, "", RoomApi.pack(-13, data));
    }

    private Object placeServiceOrder(Req r) {
        User me = s.me(r);
        s.needPhone(me);
        User seller = s.user(r.s("uid"));
        if (seller == me) throw Store.err(400, 4000001, "不能给自己下单");
        s.notBlockedBy(me, seller);
        String sid = r.has("sid") ? r.s("sid") : r.has("service_id") ? r.s("service_id") : r.s("id");
        JsonObject service = null;
        for (JsonElement e : seller.services) if (e.getAsJsonObject().get("id").getAsString().equals(sid)) service = e.getAsJsonObject();
        if (service == null) throw Store.err(404, 4040009, "对方没有这项服务");
        int count = Math.max(1, r.has("count") ? r.i("count", 1) : r.i("num", 1));
        long cost = service.get("per_price").getAsLong() * count;
        if (me.balance < cost) throw Store.err(403, 4030001, "余额不足，请充值");
        me.balance -= cost;
        s.bill(me.uid, "consume", String.valueOf(cost));
        ServiceOrder o = new ServiceOrder();
        o.no = Long.parseLong(s.nextNo());
        o.buyer = me.uid;
        o.seller = seller.uid;
        o.sid = sid;
        o.type = service.get("service_type").getAsString();
        o.count = count;
        o.created = s.now();
        s.serviceOrders.add(o);
        tell(o, "你已向 " + seller.nickname + " 下单", me.nickname + " 向你下单了，请及时接单");
        return null;
    }

    private Object serviceOrders(Req r) {
        User me = s.me(r);
        String type = r.q("type") == null ? "" : r.q("type");
        if (type.equals("alive")) {
            for (ServiceOrder o : s.serviceOrders) {
                boolean pair = (o.buyer.equals(me.uid) && o.seller.equals(r.q("uid"))) || (o.seller.equals(me.uid) && o.buyer.equals(r.q("uid")));
                if (pair && o.status <= 1) return orderInfo(o, me);
            }
            throw Store.err(404, 4040008, "没有进行中的订单");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = s.serviceOrders.size() - 1; i >= 0; i--) {
            ServiceOrder o = s.serviceOrders.get(i);
            if (type.equals("receive") ? o.seller.equals(me.uid) : o.buyer.equals(me.uid)) rows.add(orderInfo(o, me));
        }
        return s.page(rows, r.qi("page", 0));
    }

    private Object updateServiceOrder(Req r) {
        User me = s.me(r);
        ServiceOrder o = serviceOrder(r.s("order_no"));
        String type = r.q("type") == null ? "" : r.q("type");
        boolean seller = o.seller.equals(me.uid), buyer = o.buyer.equals(me.uid);
        User b = s.users.get(o.buyer), sl = s.users.get(o.seller);
        long price = 0;
        for (JsonElement e : sl.services) if (e.getAsJsonObject().get("id").getAsString().equals(o.sid)) price = e.getAsJsonObject().get("per_price").getAsLong();
        if (type.equals("accept") && seller && o.status == 0) {
            o.status = 1;
            tell(o, sl.nickname + " 已接单", "你已接单");
        } else if ((type.equals("refuse") && seller || type.equals("cancel") && buyer) && o.status == 0) {
            o.status = type.equals("refuse") ? 3 : 4;
            b.balance += price * o.count;
            tell(o, type.equals("refuse") ? sl.nickname + " 拒绝了订单，钻石已退回" : "你已取消订单", type.equals("refuse") ? "你已拒绝订单" : b.nickname + " 取消了订单");
        } else if (type.equals("complete") && buyer && o.status == 1) {
            o.status = 2;
            double income = price * o.count * s.ruleD("income_per_diamond");
            sl.income += income;
            s.bill(sl.uid, "income", Store.money(income));
            tell(o, "订单已完成", b.nickname + " 确认完成了订单");
        } else {
            throw Store.err(403, 4030003, "当前订单状态不能这样操作");
        }
        return null;
    }
}
