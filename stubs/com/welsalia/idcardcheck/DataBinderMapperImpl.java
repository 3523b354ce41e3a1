// Stand-in for the real-name check library's binding mapper: maps its one layout (idcard_check_dialog).
package com.welsalia.idcardcheck;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevio.designposter.R;
import com.welsalia.idcardcheck.databinding.IdcardCheckDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG = "layout/idcard_check_dialog_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For this layout, a missing or wrong tag gives null in this stub, while the generated
        // mapper throws.
        if (layoutId == R.layout.idcard_check_dialog && TAG.equals(view.getTag())) {
            return new IdcardCheckDialogBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.idcard_check_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
