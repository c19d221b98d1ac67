package lq.yz.yuyinfang.baselib.utils
