/*
 * Converts a yyyy-MM-dd birthday into whole years of age by comparing its calendar fields with
 * today's.
 */
package lq.yz.yuyinfang.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * 生日转年龄
     * @param birth
     * 生日，格式如1997-09-26
     * @return 年龄，整形，周岁
     * @throws Exception
     */
    fun birthdayTransAge(birth: String): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val now = Calendar.getInstance()
        // Text that does not match the pattern makes parse throw ParseException.
        val nds: Date = sdf.parse(birth)
        if (now.time.before(nds)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearNow = now[Calendar.YEAR] // 当前年、月、日
        val monthNow = now[Calendar.MONTH]
        val dayOfMonthNow = now[Calendar.DAY_OF_MONTH]
        //将date赋给now
        now.time = nds // 生日
        val yearBirth = now[Calendar.YEAR]
        val monthBirth = now[Calendar.MONTH]
        val dayOfMonthBirth = now[Calendar.DAY_OF_MONTH]
        var age = yearNow - yearBirth // 计算整岁数
        // One year is subtracted when today falls earlier in the year than the birthday. For
        // example, if the birthday is September 26, today is September 25 and the years differ by
        // 27, the result is 26.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age-- // 当前日期在生日之前，年龄减一
            } else {
                age-- // 当前月份在生日之前，年龄减一
            }
        }
        return age
    }
}
