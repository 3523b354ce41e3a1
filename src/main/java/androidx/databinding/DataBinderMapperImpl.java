package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper (com.elnevio.designposter.DataBinderMapperImpl,
 * named by its package and loaded on first use) with the library mappers it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elnevio.designposter");
    }
}
