/*
 * Gson model of a paged order list: the top level holds the order entries plus a Paginate block
 * read from the "paginate" key. Each order nests its receiver, its service and a task schedule
 * made of named, status-tagged steps.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class OrderList : BaseModel(){
    /**
     * Starts as an empty list, so callers can iterate it even when the response has no "data" key.
     */
    val data: MutableList<OrderInfo> = mutableListOf()
    @SerializedName("paginate")
    var page: Paginate = Paginate()

    class OrderInfo : BaseModel() {
        @SerializedName("count_down")
        var countDown: Int = 0
        // Numeric here, while PingPPResult keeps its order_no as a string.
        @SerializedName("order_no")
        var orderNo: Long = 0
        var status: Int = 0
        @SerializedName("remain_time")
        var remainTime: String = ""
        @SerializedName("time_format")
        var timeFormat: String = ""
        var receiver: OrderInfoForReceiver =  OrderInfoForReceiver()
        @SerializedName("service_type")
        var serviceType: String = ""
        var service: Service = Service()
        @SerializedName("task_schedule")
        var taskSchedule: TaskSchedule = TaskSchedule()

        class TaskSchedule : BaseModel() {
            @SerializedName("complete_at")
            var completeAt: Int = 0
            val list: MutableList<TaskScheduleList> = mutableListOf()

            class TaskScheduleList : BaseModel() {
                var status: Int = 0
                var name: String = ""
            }
        }


        class Service : BaseModel() {
            var sid: Int = 0
            var name: String = ""
            var type: String = ""
        }

    }
}
