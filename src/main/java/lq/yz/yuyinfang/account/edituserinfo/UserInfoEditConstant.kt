/*
 * Holds seven distinct integer codes, 101 to 107, each labelled for one editable profile item.
 */
package lq.yz.yuyinfang.account.edituserinfo

object UserInfoEditConstant {

    const val K_ABOUT_NICKNAME = 101  //编辑昵称
    const val K_ABOUT_INTRO = 102     //编辑简介
    const val K_ABOUT_LABEL = 103     //编辑个性标签
    const val K_ABOUT_AVATAR = 104    //更改头像
    const val K_ABOUT_PHOTO = 105     //编辑封面
    const val K_ABOUT_BIRTHDAY = 106  //编辑生日
    const val K_ABOUT_GENDER = 107    //编辑性别
}
