/*
 * A card that shows a gender icon, a card color and an age. Gender 1 uses the male drawable and
 * color. Any other value, including 0, uses the female ones. The colors and drawables are resolved
 * once in init. The top-level binding adapter lets data-binding layouts call setupView through the
 * bindGender and bindAge attributes.
 */
package lq.yz.yuyinfang.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import lq.yz.yuyinfang.R

class GenderAndAgeView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val maleColor: Int
    private val femaleColor: Int
    private val maleRes: Int
    private val femaleRes: Int

    init {
        View.inflate(context, R.layout.gender_and_age_view, this)
        maleColor = ContextCompat.getColor(context, R.color.color_male)
        femaleColor = ContextCompat.getColor(context, R.color.color_female)
        maleRes = R.drawable.ic_man
        femaleRes = R.drawable.ic_woman
    }

    /**
     * A customColor of -1 means none was given. Any other value overrides the color chosen from
     * gender.
     */
    fun setupView(gender: Int, age: Int, customColor: Int = -1) {
        setBackColor(customColor, gender)
        setGender(gender)
        findViewById<TextView>(R.id.tv_age).text = age.toString()
    }

    private fun setBackColor(color: Int, gender: Int) {
        when {
            color != -1 -> {
                setCardBackgroundColor(color)
            }
            gender == 1 -> {
                setCardBackgroundColor(maleColor)
            }
            else -> {
                setCardBackgroundColor(femaleColor)
            }
        }
    }

    private fun setGender(gender: Int) {
        if (gender == 1) {
            findViewById<ImageView>(R.id.iv_gender).setImageResource(maleRes)
        } else {
            findViewById<ImageView>(R.id.iv_gender).setImageResource(femaleRes)
        }
    }
}

@BindingAdapter(value = ["bindGender", "bindAge"])
fun bindRankAvatar(
    view: GenderAndAgeView,
    gender: Int,
    age: Int
) {
    // The view is updated only when gender or age is 1 or 2. For example, gender 0 with age 25 is
    // skipped and the view keeps its previous content, while gender 1 with age 30 updates it.
    if (gender in 1..2 || age in 1..2) {
        view.setupView(gender, age)
    }
}
