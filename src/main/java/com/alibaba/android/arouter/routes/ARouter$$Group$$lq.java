/*
 * Adds the "lq" group's six routes to a caller-supplied map, three typed FRAGMENT and three typed
 * ACTIVITY, all with no parameter-type map, priority -1 and extra Integer.MIN_VALUE. The entries
 * are put one after another, so any key already in the map is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import lq.yz.yuyinfang.account.bindphone.BindPhoneTipDF;
import lq.yz.yuyinfang.chatroom.gift.SendGiftWithActionsDF;
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct;
import lq.yz.yuyinfang.mine.wallet.MineWalletAct;
import lq.yz.yuyinfang.mine.wallet.recharge.RechargeAct;
import lq.yz.yuyinfang.share.ShareDialogFrg;

/**
 * Registers the routes of the "lq" group. */
public class ARouter$$Group$$lq implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are identical, as in the share route at the end. The four
    // mixed-case keys in between store lower-cased paths instead.
    atlas.put("/lq/yz/yuyinfang/account/bindphone", RouteMeta.build(RouteType.FRAGMENT, BindPhoneTipDF.class, "/lq/yz/yuyinfang/account/bindphone", "lq", null, -1, Integer.MIN_VALUE));
    atlas.put("/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF", RouteMeta.build(RouteType.FRAGMENT, SendGiftWithActionsDF.class, "/lq/yz/yuyinfang/chatroom/gift/sendgiftwithactionsdf", "lq", null, -1, Integer.MIN_VALUE));
    atlas.put("/lq/yz/yuyinfang/lookuserinfo/LookUserInfoAct", RouteMeta.build(RouteType.ACTIVITY, LookUserInfoAct.class, "/lq/yz/yuyinfang/lookuserinfo/lookuserinfoact", "lq", null, -1, Integer.MIN_VALUE));
    atlas.put("/lq/yz/yuyinfang/mine/wallet/MineWalletAct", RouteMeta.build(RouteType.ACTIVITY, MineWalletAct.class, "/lq/yz/yuyinfang/mine/wallet/minewalletact", "lq", null, -1, Integer.MIN_VALUE));
    // The key sits under mine/wallet although the class comes from the recharge subpackage, so the
    // route path need not follow the class's package.
    atlas.put("/lq/yz/yuyinfang/mine/wallet/RechargeAct", RouteMeta.build(RouteType.ACTIVITY, RechargeAct.class, "/lq/yz/yuyinfang/mine/wallet/rechargeact", "lq", null, -1, Integer.MIN_VALUE));
    atlas.put("/lq/yz/yuyinfang/share/sharefrg", RouteMeta.build(RouteType.FRAGMENT, ShareDialogFrg.class, "/lq/yz/yuyinfang/share/sharefrg", "lq", null, -1, Integer.MIN_VALUE));
  }
}
