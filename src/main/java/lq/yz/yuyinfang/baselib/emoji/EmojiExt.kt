/*
 * Splits a pipe-joined string into parts and builds the Emoji subclass that a name selects,
 * passing a result value to that subclass's factory. The two companion functions share no state.
 * getObjByName matches names exactly and case-sensitively, so "Kiss" and "kiss" are different
 * names.
 */
package lq.yz.yuyinfang.baselib.emoji

class EmojiExt {
    companion object{

        /**
         * Splits on every "|", so "shaizi|3" gives ["shaizi", "3"], text with no separator gives a
         * one-element list, and an empty string gives [""].
         */
        fun split(merge:String):List<String>{
           return merge.split("|")
        }

        /**
         * Some entries call getObj() with no argument, so result is dropped for those names; any
         * name not listed, including a blank one, falls back to XieXie built with the given
         * result.
         */
        fun getObjByName(name:String,result:String): Emoji {
            return  when(name){
                "shaizi" -> ShaiZi.getObj(result)
                "lovely" -> LOVELY.getObj(result)
                "quan" -> Quan.getObj(result)
                "tu" -> Tu.getObj(result)
                "secopy" -> Se.getObj()
                "kucopy" -> Ku.getObj()
                "wipe" -> CaHan.getObj(result)
                "gift" -> QLiWu.getObj(result)
                "police" -> POLICE.getObj(result)
                "shangxin" -> ShangXin.getObj()
                "deng" -> Deng.getObj()
                "flower" -> HuaChi.getObj(result)
                "Kiss" -> KISS.getObj(result)
                "byebye" -> BaiBai.getObj(result)
                "showhand" -> JuShou.getObj(result)
                "bishicopy" -> BiShi.getObj()
                "zaijian" -> ZaiJian.getObj()
                "angry" -> FaNu.getObj(result)
                "cry" -> CRY.getObj(result)
                "happy" -> KaiXin.getObj(result)
                "smile" -> DaXiao.getObj(result)
                "grow" -> QBY.getObj(result)
                "maixu" -> MaiXu.getObj(result)
                "thank" -> XieXie.getObj(result)
                "shengqi" -> ShengQi.getObj()
                "nose" -> NOSE.getObj(result)
                "qincopy" -> Qin.getObj()
                "qiucopy" -> Qiu.getObj()
                "gouda" -> QGD.getObj(result)
                "ignition" -> IGNITION.getObj(result)
                "sad" -> SAD.getObj(result)
                "gladEye" -> GLADEYE.getObj(result)
                "nodHead" -> NODHEAD.getObj(result)
                "rightLove" -> YMMD.getObj(result)
                "leftLove" -> ZMMD.getObj(result)
                "blame" -> BLAME.getObj(result)
                "giveKiss" -> GIVEKISS.getObj(result)
                "sex" -> SEX.getObj(result)
                "proud" -> PROUD.getObj(result)
                "laugh" -> LAUGH.getObj(result)
                "affect" -> AFFECT.getObj(result)
                "love" -> LOVE.getObj(result)
                else -> XieXie.getObj(result)
            }
        }

    }

}
