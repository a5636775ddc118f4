/*
 * Base for fragments that inflate their layout through data binding. onCreateView inflates it and
 * keeps the binding; onViewCreated, which runs after it, sets the view model, ties the binding to
 * the view's lifecycle and applies it. replaceFragment swaps screens inside the host activity's
 * container, and hideKeyboardDialog closes the soft keyboard.
 */
package com.torlezo.attendance.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torlezo.attendance.R;

/**
 * Inflates the screen's layout through data binding and hands the binding its view model.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    private T viewDataBinding;

    public abstract int getBindingVariable();

    public abstract @LayoutRes int getLayoutId();

    public abstract V getViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        // The view's lifecycle, not the fragment's, is used, so LiveData in the layout stops
        // updating when the view is destroyed, even while the fragment stays on the back stack.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewDataBinding.executePendingBindings();
    }

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    /**
     * Shows the fragment in MainActivity's container; with addToBackStack, back returns here.
     */
    public void replaceFragment(Fragment fragment, Boolean addToBackStack) {
        // The host activity's layout must contain R.id.container; whatever fragment is in it is
        // replaced.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        // addToBackStack must be non-null, since it is unboxed here.
        if (addToBackStack) transaction.addToBackStack(null);
        // commit runs the transaction later on the main thread, not immediately.
        transaction.commit();
    }

    public void hideKeyboardDialog(ViewDataBinding binding) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }
}
