/*
 * Data-binding entry mapper whose constructor merges in the lq.yz.yuyinfang DataBinderMapperImpl.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lq.yz.yuyinfang.DataBinderMapperImpl());
  }
}
