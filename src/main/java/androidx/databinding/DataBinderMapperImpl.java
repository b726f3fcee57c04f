package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`; the
 * runtime AAR does not ship this class, the data binding compiler writes it into the app. No such
 * compiler runs in this build, so the app holds it: a MergedDataBinderMapper that adds the app's
 * mapper (whose collectDependencies() brings in the adapters library's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brivivia.homeaccess.DataBinderMapperImpl());
    }
}
