/*
 * Builds the Gson used by the Retrofit converter and adds two custom deserializers. Any JSON for
 * `RxVoid` is ignored and becomes a new empty `RxVoid`, so empty or irrelevant bodies never fail
 * to parse. For `BaseActiveSwitch`, the element is logged and then checked for a "url" key. If the
 * key is there, it is parsed as `WebActiveSwitch`; otherwise it is parsed as a plain
 * `BaseActiveSwitch`.
 */
package lq.yz.yuyinfang.baselib.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.WebActiveSwitch
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.utils.logV
import java.lang.reflect.Type

class GsonRegisterTypeFactory {
    fun build(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(RxVoid::class.java, JsonDeserializer { json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext? ->
                    return@JsonDeserializer RxVoid()
                })
                .registerTypeAdapter(BaseActiveSwitch::class.java, JsonDeserializer { json, typeOfT, context ->
                    logV("BaseActiveSwitch", json.toString())
                    // Calling `asJsonObject` throws if the element is not a JSON object, for
                    // example an array or a primitive. The key check only decides which class to
                    // parse into.
                    return@JsonDeserializer if (json.asJsonObject.has("url")) {
                        // A fresh Gson without the registered adapters is used here, which stops
                        // parsing from re-entering this deserializer for `BaseActiveSwitch` and
                        // recursing forever.
                        Gson().fromJson(json.toString(), WebActiveSwitch::class.java)
                    } else {
                        Gson().fromJson(json.toString(), BaseActiveSwitch::class.java)
                    }
                })
                .create()
    }
}
