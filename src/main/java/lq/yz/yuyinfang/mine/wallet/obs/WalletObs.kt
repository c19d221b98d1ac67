/*
 * Holds the wallet's income and balance strings in one lazily created shared instance. sendGift
 * subtracts a price from the balance.
 */
package lq.yz.yuyinfang.mine.wallet.obs

import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.mine.widgets.toString2

class WalletObs {
    val mIncomeObs = MutableLiveData<String>("0")//收益
    val mBalanceObs = MutableLiveData<String>("0")//余额

    /**
     * 赠送礼物
     */
    fun sendGift(price: Int){
        val dif = (mBalanceObs.value?:"0").toDouble() - price
        // The balance never goes below zero. For example, a balance of 30 minus a price of 50
        // gives "0".
        mBalanceObs.value = when(dif < 0){
            true -> "0"
            else -> dif.toString2()
        }
    }

    private object WalletObsHolder{
        val instance by lazy { WalletObs() }
    }

    companion object{
        val instance get() = WalletObsHolder.instance
    }
}
