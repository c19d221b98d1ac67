package lq.yz.yuyinfang.utils

/**
 * 构造时不执行 action
 */
class Debug(action: () -> Unit)
