/*
 * Keeps the guide screen's image and enter button in step with its viewModel and page. The setters
 * and the LiveData callback in onFieldChange each set one bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes the bits and uses masks to refresh only what changed: the image from
 * viewModel.guideImage, and the button's click listener from page. The listener is a single reused
 * OnEnterClickImpl whose value is swapped for the current page.
 */
package com.elnevio.designposter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.elnevio.designposter.BR;
import com.elnevio.designposter.R;
import com.elnevio.designposter.module.main.MainActivity;
import com.elnevio.designposter.module.splash.guide.GuideFragment;
import com.elnevio.designposter.module.splash.guide.GuideViewModel;
import com.welsalia.base.util.IntentStarter;

/**
 * Slot 1 (tag binding_1) shows viewModel.guideImage; the enter button (id btn_enter) opens the
 * main screen and closes the guide's host.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_enter is found by id, in slot 2. Slot 0 is the root and slot 1 is the image,
        // giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.btn_enter, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnEnterClickImpl mPageEnterAndroidViewViewOnClickListener;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit kept for a full rebind. It falls inside both masks in
                // executeBindings, so the next pass reloads the image and resets the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setPage(@Nullable GuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the guideImage LiveData registered in executeBindings, so a change
        // there marks the image as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideImage((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuideImage(MutableLiveData<Integer> ViewModelGuideImage, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = mViewModel;
        GuideFragment page = mPage;
        MutableLiveData<Integer> viewModelGuideImage = null;
        int guideImage = 0;
        View.OnClickListener pageEnterListener = null;

        // 0xb is 0x1|0x2|0x8: a new image value, a new viewModel or a full rebind. Setting only
        // page gives 0x4, which misses this mask, so the image is left as it is.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    viewModelGuideImage = viewModel.getGuideImage();
                }
                // Runs even when the LiveData is null, which replaces the earlier registration so
                // a former viewModel's LiveData stops driving this binding. Updates arrive only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelGuideImage);
                if (viewModelGuideImage != null) {
                    // safeUnbox turns a null value into 0, which the display step treats as no
                    // image.
                    guideImage = ViewDataBinding.safeUnbox(viewModelGuideImage.getValue());
                }
        }
        // 0xc is 0x4|0x8: a new page or a full rebind. A viewModel change alone leaves the
        // listener untouched.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null page the listener stays null and the button's listener is cleared.
                // Otherwise one cached OnEnterClickImpl is created on first use and pointed at the
                // current page.
                if (page != null) {
                    pageEnterListener = (((mPageEnterAndroidViewViewOnClickListener == null)
                        ? (mPageEnterAndroidViewViewOnClickListener = new OnEnterClickImpl())
                        : mPageEnterAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // A resource id of 0 is not loaded; the drawable is cleared instead, so no stale image
            // stays shown.
            if (guideImage != 0) {
                this.mboundView1.setImageResource(guideImage);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnEnter.setOnClickListener(pageEnterListener);
        }
    }
    // Listener Stub Implementations
    /** Enter: opens the main screen and closes the activity that hosts the guide. */
    public static class OnEnterClickImpl implements View.OnClickListener {
        private GuideFragment value;
        /**
         * Returns null for a null page, so the caller clears the listener instead of installing
         * one with no page to act on.
         */
        public OnEnterClickImpl setValue(GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // requireContext and requireActivity throw if the fragment is no longer attached.
            // Finishing the host after starting MainActivity removes the guide from the back
            // stack.
            IntentStarter starter = IntentStarter.from(value.requireContext());
            starter.startActivity(MainActivity.class, null);
            value.requireActivity().finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guideImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
