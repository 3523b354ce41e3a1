// Stand-in for the real-name check library: the binding of its form dialog (layout idcard_check_dialog).
package com.welsalia.idcardcheck.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevio.designposter.R;

public class IdcardCheckDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etIdNumber;
    @NonNull
    public final Button btnSubmit;

    public IdcardCheckDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        etName = root.findViewById(R.id.et_name);
        etIdNumber = root.findViewById(R.id.et_id_number);
        btnSubmit = root.findViewById(R.id.btn_submit);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stub always returns false, while a generated binding returns true after
        // invalidateAll until executeBindings has run.
        return false;
    }
}
