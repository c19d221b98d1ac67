/*
 * Gives callers one shared place to reach each repository implementation. Each property reads the
 * matching class's instance on first access and keeps that reference for later reads, so no setup
 * call or call order is needed before use.
 */
package lq.yz.yuyinfang.baselib.repository

import lq.yz.yuyinfang.baselib.repository.api.LotteryRepo
import lq.yz.yuyinfang.baselib.repository.impl.AccountRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.CallRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.ChatRoomRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.GiftRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.LotteryRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.MessageRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.SearchRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.SettingRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.UserInfoRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.VideoChatRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.VideoShowRepoImpl
import lq.yz.yuyinfang.baselib.repository.impl.WalletRepoImpl

/**
 * As a Kotlin object this holder is created once per class loader, so every caller reads the same
 * cached properties.
 */
object RepositoryFactory {

    /**
     * The default lazy mode runs the initializer under a lock at most once, even if the first
     * reads come from several threads at the same time.
     */
    val userInfoRepo: UserInfoRepoImpl by lazy { UserInfoRepoImpl.instance }

    val accountRepo: AccountRepoImpl by lazy { AccountRepoImpl.instance }

    val chatRoomRepo: ChatRoomRepoImpl by lazy { ChatRoomRepoImpl.instance }

    val giftRepo: GiftRepoImpl by lazy { GiftRepoImpl.instance }
    val walletRepo: WalletRepoImpl by lazy { WalletRepoImpl.instance }
    val messageRepo: MessageRepoImpl by lazy { MessageRepoImpl.instance }
    val settingRepo: SettingRepoImpl by lazy { SettingRepoImpl.instance }
    val callRepo: CallRepoImpl by lazy { CallRepoImpl.instance }
    val searchRepo: SearchRepoImpl by lazy { SearchRepoImpl.instance }

    val videoChatRepo: VideoChatRepoImpl by lazy { VideoChatRepoImpl.instance }

    val videoShowRepo: VideoShowRepoImpl by lazy { VideoShowRepoImpl.instance }

    /**
     * Unlike the other properties, this one is typed as the LotteryRepo interface, so callers see
     * only that interface's members.
     */
    val lotteryRepo: LotteryRepo by lazy { LotteryRepoImpl.instance }
}
