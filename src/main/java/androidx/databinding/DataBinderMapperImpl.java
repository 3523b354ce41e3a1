/*
 * Builds the merged binding mapper by adding the app package's own mapper when it is constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper with the library mappers it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elnevio.designposter.DataBinderMapperImpl());
    }
}
