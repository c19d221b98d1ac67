/*
 * Shows the emoji picker: two fixed lists of eight emojis become two horizontal pages in a
 * RecyclerView, one adapter item per list. A snap helper reports which page settled, and the code
 * writes the matching indicator view id into the view model's LiveData for the layout to display.
 * A tap on an emoji sets its result and hands the emoji to the callback given to getInstance.
 */
package lq.yz.yuyinfang.chatroom.dialog.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.emoji_selector_df.*
import kotlinx.android.synthetic.main.view_item_emoji.view.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.emoji.AFFECT
import lq.yz.yuyinfang.baselib.emoji.BLAME
import lq.yz.yuyinfang.baselib.emoji.CRY
import lq.yz.yuyinfang.baselib.emoji.Emoji
import lq.yz.yuyinfang.baselib.emoji.GIVEKISS
import lq.yz.yuyinfang.baselib.emoji.GLADEYE
import lq.yz.yuyinfang.baselib.emoji.IGNITION
import lq.yz.yuyinfang.baselib.emoji.KISS
import lq.yz.yuyinfang.baselib.emoji.LAUGH
import lq.yz.yuyinfang.baselib.emoji.LOVE
import lq.yz.yuyinfang.baselib.emoji.LOVELY
import lq.yz.yuyinfang.baselib.emoji.NODHEAD
import lq.yz.yuyinfang.baselib.emoji.NOSE
import lq.yz.yuyinfang.baselib.emoji.POLICE
import lq.yz.yuyinfang.baselib.emoji.PROUD
import lq.yz.yuyinfang.baselib.emoji.SAD
import lq.yz.yuyinfang.baselib.emoji.SEX
import lq.yz.yuyinfang.chatroom.widget.CustomPagerSnapHelper
import lq.yz.yuyinfang.databinding.EmojiSelectorDfBinding

/**
 * Instances should come from getInstance, which is the only place the selection callback gets
 * set.
 */
class EmojiSelectorDF constructor() : BaseObsDialogFrg<EmojiSelectorDfBinding, EmojiSelectorDFVM>() {
    override fun getClazz(): Class<EmojiSelectorDFVM> = EmojiSelectorDFVM::class.java
    override fun getLayoutId(): Int = R.layout.emoji_selector_df
    override fun getVariableId(): Int = BR.emojiSelectorDFVM

    /**
     * Called with the tapped emoji. It stays a no-op unless getInstance replaces it, so an
     * instance made with the plain constructor ignores taps.
     */
    private var selectedEmoji: (Emoji) -> Unit = {}

    companion object {

        fun getInstance(selected: (Emoji) -> Unit): EmojiSelectorDF {
            val df = EmojiSelectorDF()
            df.selectedEmoji = selected
            return df
        }
    }


    override fun setup() {
        setupView()
        // Marks the first indicator as current before any scrolling. The value is a view id, which
        // the indicator binding compares with each indicator's own id.
        viewModel.indicator.value = indicator_1.id
    }

    private fun setupView() {
        // Nothing is built when the fragment has no context.
        context?.let { ctx ->
            val p1 = mutableListOf<Emoji>(
                    LOVE.getObj(),
                    LAUGH.getObj(),
                    PROUD.getObj(),
                    NODHEAD.getObj(),

                    IGNITION.getObj(),
                    AFFECT.getObj(),
                    BLAME.getObj(),
                    POLICE.getObj(),
            )
            // Each list holds eight emojis and fills one page. bind puts the emoji at index i into
            // the i-th child of that page's container.
            val p2 = mutableListOf<Emoji>(
                    LOVELY.getObj(),
                    CRY.getObj(),
                    KISS.getObj(),
                    GLADEYE.getObj(),

                    SEX.getObj(),
                    SAD.getObj(),
                    NOSE.getObj(),
                    GIVEKISS.getObj(),
            )

            // A horizontal layout puts the two pages side by side, so the snap helper can settle
            // on one of them.
            recycler_view_emoji.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            recycler_view_emoji.setHasFixedSize(true)
            // The lambda reads selectedEmoji at tap time, so it uses whatever callback the field
            // holds then.
            recycler_view_emoji.adapter = EmojiAdapter(p1, p2) {
                selectedEmoji.invoke(it)
            }
            // Page 0 maps to indicator_1 and any other page to indicator_2. For example, settling
            // on page 1 sets the LiveData to indicator_2's id.
            CustomPagerSnapHelper {
                viewModel.indicator.value = if (it == 0)
                    indicator_1.id
                else
                    indicator_2.id
            }.attachToRecyclerView(recycler_view_emoji)
        }
    }

    /**
     * Each item is a whole page, not a single emoji: p1List backs position 0 and p2List every
     * later position.
     */
    class EmojiAdapter(
            private val p1List: MutableList<Emoji> = mutableListOf(),
            private val p2List: MutableList<Emoji> = mutableListOf(),
            val onItemClick: (Emoji) -> Unit,
    ) : RecyclerView.Adapter<EmojiAdapter.EmojiVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiVH = EmojiVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_emoji, parent, false))
        /**
         * Counts one page per non-empty list, so the result is 0, 1 or 2. With both lists of
         * eight, it is 2.
         */
        override fun getItemCount(): Int {
            var count = 0
            if (p1List.isNotEmpty()) count++
            if (p2List.isNotEmpty()) count++
            return count
        }

        override fun onBindViewHolder(holder: EmojiVH, position: Int) {
            when (position) {
                0 -> holder.bind(p1List)
                else -> holder.bind(p2List)
            }
        }


        inner class EmojiVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(list: MutableList<Emoji>) {
                // getChildAt returns null past the last child, and null fails the ImageView check,
                // so an emoji with no matching slot is skipped. Slots without an emoji keep their
                // inflated state.
                list.forEachIndexed { index, emoji ->
                    itemView.emoji_container.getChildAt(index).let { v ->
                        if (v is ImageView) {
                            v.setImageResource(emoji.ic)
                            v.visibility = View.VISIBLE
                            // The result is picked again on every tap, and the same Emoji object
                            // is changed and passed on each time.
                            v.setOnClickListener {
                                // known emoji types get a random result, others an empty one
                                emoji.result =
                                        if (emoji is LOVE || emoji is LAUGH || emoji is PROUD || emoji is NODHEAD || emoji is IGNITION || emoji is AFFECT || emoji is BLAME || emoji is POLICE || emoji is LOVELY || emoji is CRY || emoji is KISS || emoji is GLADEYE || emoji is SEX || emoji is SAD || emoji is NOSE || emoji is GIVEKISS)
                                            emoji.resultKey.random()
                                        else ""
                                onItemClick.invoke(emoji)
                            }
                        }
                    }
                }
            }
        }

    }
}
