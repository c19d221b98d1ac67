package lq.yz.yuyinfang.mine.wallet

/**
 * Whitespace-only text counts as blank, so " " also yields the default.
 */
fun CharSequence.getElse(default: String): String = if (isNullOrBlank()) default else toString()
