package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates by this name: it merges the mappers of the app's
 * data-binding modules (each adds the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrobex.feature.chat.DataBinderMapperImpl());
    addMapper(new com.valrobex.feature.hub.DataBinderMapperImpl());
    addMapper(new com.valrobex.feature.faq.DataBinderMapperImpl());
    addMapper(new ui.DataBinderMapperImpl());
  }
}
