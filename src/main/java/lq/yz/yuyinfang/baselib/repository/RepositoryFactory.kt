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
 * Each property calls its getInstance() only on first read, so no repository is created until
 * something uses it.
 */
object RepositoryFactory {

    /**
     * by lazy is synchronized by default: concurrent first reads call getInstance() once and share
     * the cached result. If it throws, nothing is cached and the next read retries.
     */
    val userInfoRepo: UserInfoRepoImpl by lazy { UserInfoRepoImpl.getInstance() }

    val accountRepo: AccountRepoImpl by lazy { AccountRepoImpl.getInstance() }

    val chatRoomRepo: ChatRoomRepoImpl by lazy { ChatRoomRepoImpl.getInstance() }

    val giftRepo: GiftRepoImpl by lazy { GiftRepoImpl.getInstance() }
    val walletRepo: WalletRepoImpl by lazy { WalletRepoImpl.getInstance() }
    val messageRepo: MessageRepoImpl by lazy { MessageRepoImpl.getInstance() }
    val settingRepo: SettingRepoImpl by lazy { SettingRepoImpl.getInstance() }
    val callRepo: CallRepoImpl by lazy { CallRepoImpl.getInstance() }
    val searchRepo: SearchRepoImpl by lazy { SearchRepoImpl.getInstance() }

    val videoChatRepo: VideoChatRepoImpl by lazy { VideoChatRepoImpl.getInstance() }

    val videoShowRepo: VideoShowRepoImpl by lazy { VideoShowRepoImpl.getInstance() }

    /**
     * Typed as the LotteryRepo interface, unlike the others, so callers see only that API.
     */
    val lotteryRepo: LotteryRepo by lazy { LotteryRepoImpl.getInstance() }
}
