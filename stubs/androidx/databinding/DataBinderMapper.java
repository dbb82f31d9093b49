// Stand-in for the androidx.databinding runtime (not served): the app's generated
// DataBinderMapperImpl extends it to build the binding of each layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
