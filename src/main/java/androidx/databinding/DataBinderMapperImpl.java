package androidx.databinding;

/**
 * The app-level merged mapper. DataBindingUtil creates it in its static initializer with
 * "new androidx.databinding.DataBinderMapperImpl()"; the runtime AAR does not hold it, because
 * the data-binding compiler writes it into every app. It adds the app module's mapper, whose
 * collectDependencies() brings in the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bralalio.game.DataBinderMapperImpl());
  }
}
