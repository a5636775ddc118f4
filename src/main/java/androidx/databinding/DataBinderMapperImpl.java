package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up. It delegates to this app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torlezo.attendance.DataBinderMapperImpl());
  }
}
