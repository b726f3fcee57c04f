/*
 * Keeps the theme editor's views in step with five nullable variables: a theme id, manual and edit
 * flags, a list of spaces and a view model. Setters store a value, set a dirty bit and ask for a
 * rebind. executeBindings then clears the bits under the lock and redoes only the view updates
 * whose mask they hit. The theme id picks the button's add or update text, and the manual flag
 * picks the title and hides or shows the time block. The edit flag shows the button and enables
 * the name field and time pickers. Clicking the button passes the current variables and input
 * views to the view model's onThemeAdd.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.generated.callback.OnClickListener;

public class ActivityThemesBindingImpl extends ActivityThemesBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding logic are found by id here and placed at slots 8-14 of a 15-entry
        // array. Slots 0-7 hold the views this binding writes to, and the constructor resets their
        // tags.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_theme_title, 9);
        sViewsWithIds.put(R.id.cv_theme_name, 10);
        sViewsWithIds.put(R.id.tv_set_time, 11);
        sViewsWithIds.put(R.id.tv_label_start, 12);
        sViewsWithIds.put(R.id.tv_label_end, 13);
        sViewsWithIds.put(R.id.tv_select_switches, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built with source id 1 and attached to btnAddTheme only on a full rebind.
     */
    private final View.OnClickListener mCallback32;

    public ActivityThemesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityThemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the ActivityThemesBinding constructor; 0
        // observable fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TimePicker) bindings[5]
            , (android.widget.TimePicker) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddTheme.setTag(null);
        this.clTimer.setTag(null);
        this.etThemeName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvThemes.setTag(null);
        this.tpEnd.setTag(null);
        this.tpStart.setTag(null);
        this.tvTitleThemes.setTag(null);
        setRootTag(root);
        mCallback32 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x20, so the first pass runs every block: listener,
        // button text, visibility, enabled states, title and recycler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false, and a value of the wrong type fails with ClassCastException at
        // the cast.
        if (64 == variableId) {
            setThemeID((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setIsManual((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setSpacesList((java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail>) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.home.themes.ThemesViewModel) variable);
        }
        else if (31 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeID(@Nullable java.lang.Integer ThemeID) {
        this.mThemeID = ThemeID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setIsManual(@Nullable java.lang.Boolean IsManual) {
        this.mIsManual = IsManual;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSpacesList(@Nullable java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> SpacesList) {
        this.mSpacesList = SpacesList;
        synchronized(this) {
            // 0x4 hits only mask 0x34, so a new list rebinds the recycler but leaves the
            // edit-dependent views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.home.themes.ThemesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the view model is read only when the
            // button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // 0x10 reaches both the 0x30 block (button visibility and enabled states) and the 0x34
            // block (recycler).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock lets a setter that runs during the pass queue
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Integer ThemeID = mThemeID;
        java.lang.Boolean IsManual = mIsManual;
        java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> SpacesList = mSpacesList;
        com.brivivia.homeaccess.ui.home.themes.ThemesViewModel viewModel = mViewModel;
        java.lang.Boolean IsEdit = mIsEdit;
        java.lang.String btnAddThemeAndroidStringUpdateThemeBtnAddThemeAndroidStringAddTheme = null;
        java.lang.String tvTitleThemesAndroidStringManualThemeTvTitleThemesAndroidStringTimeBasedTheme = null;
        int viewVisibilityIsManualViewGONEViewVISIBLE = 0;
        boolean IsManualSafeUnboxIsManual = false;

        // safeUnbox turns a null ThemeID into 0, so a null or zero id shows add_theme and any
        // other id, say 12, shows update_theme.
        if ((dirtyFlags & 0x21L) != 0) {


            // read ThemeID != 0
            boolean ThemeIDNotEqual0 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeID) != 0;
            if((dirtyFlags & 0x21L) != 0) {
                if(ThemeIDNotEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (ThemeID != 0) ? (@string/update_theme) : (@string/add_theme)
            btnAddThemeAndroidStringUpdateThemeBtnAddThemeAndroidStringAddTheme = ((ThemeIDNotEqual0) ? (btnAddTheme.getResources().getString(R.string.update_theme)) : (btnAddTheme.getResources().getString(R.string.add_theme)));
        }
        // A null IsManual unboxes to false: the title reads time_based_theme and clTimer is
        // VISIBLE. true gives manual_theme and hides clTimer with GONE.
        if ((dirtyFlags & 0x22L) != 0) {


                // read IsManual
                IsManualSafeUnboxIsManual = androidx.databinding.ViewDataBinding.safeUnbox(IsManual);
            if((dirtyFlags & 0x22L) != 0) {
                if(IsManualSafeUnboxIsManual) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read IsManual ? @string/manual_theme : @string/time_based_theme
                tvTitleThemesAndroidStringManualThemeTvTitleThemesAndroidStringTimeBasedTheme = ((IsManualSafeUnboxIsManual) ? (tvTitleThemes.getResources().getString(R.string.manual_theme)) : (tvTitleThemes.getResources().getString(R.string.time_based_theme)));
                // read IsManual ? View.GONE : View.VISIBLE
                viewVisibilityIsManualViewGONEViewVISIBLE = ((IsManualSafeUnboxIsManual) ? (View.GONE) : (View.VISIBLE));
        }
        boolean IsEditSafeUnboxIsEdit = false;
        int IsEditViewVISIBLEViewGONE = 0;

        // IsEdit is also unboxed when only the list changes, because the recycler binding below
        // needs both values; its visibility is recomputed only under 0x30.
        if ((dirtyFlags & 0x34L) != 0) {


                // read IsEdit
                IsEditSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(IsEdit);
            if((dirtyFlags & 0x30L) != 0) {
                if(IsEditSafeUnboxIsEdit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read IsEdit ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x30L) != 0) {
                // IsEdit true shows btnAddTheme; false or null hides it with GONE.
                IsEditViewVISIBLEViewGONE = ((IsEditSafeUnboxIsEdit) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The listener object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddTheme.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddTheme, btnAddThemeAndroidStringUpdateThemeBtnAddThemeAndroidStringAddTheme);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnAddTheme.setVisibility(IsEditViewVISIBLEViewGONE);
            // The same unboxed flag drives bindSetThemeViewEnabled for the name field and both
            // pickers.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.etThemeName, IsEditSafeUnboxIsEdit);
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.tpEnd, IsEditSafeUnboxIsEdit);
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.tpStart, IsEditSafeUnboxIsEdit);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.clTimer.setVisibility(viewVisibilityIsManualViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleThemes, tvTitleThemesAndroidStringManualThemeTvTitleThemesAndroidStringTimeBasedTheme);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs when SpacesList or IsEdit changes, handing the recycler both current values
            // together.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindAddThemeRecyclerRoom(this.rvThemes, SpacesList, IsEditSafeUnboxIsEdit);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All values are read when the click happens, so they reflect the latest setters even
        // before a pending executeBindings. sourceId is ignored; the only listener built here uses
        // id 1.
        com.brivivia.homeaccess.ui.home.themes.ThemesViewModel viewModel = mViewModel;
        java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> SpacesList = mSpacesList;
        java.lang.Integer ThemeID = mThemeID;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Boolean IsManual = mIsManual;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click a no-op.
        if (viewModelJavaLangObjectNull) {




            // IsManual is passed boxed and may be null; the name field and pickers go in as views,
            // not as values read here.
            viewModel.onThemeAdd(callbackArg_0, etThemeName, IsManual, tpStart, tpEnd, SpacesList, ThemeID);
        }
    }
    // 0x1 ThemeID, 0x2 IsManual, 0x4 SpacesList, 0x8 viewModel, 0x10 IsEdit, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
