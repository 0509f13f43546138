/*
 * Keeps the host as both a Context and an Activity from onAttach and inflates the subclass layout
 * without attaching it. It binds the ButterKnife views before the two hooks run, so the hooks can
 * use bound fields. The Unbinder made in onViewCreated is released in onDestroyView, which clears
 * those fields when the view goes.
 */
package com.calvaro.aksld.icon.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates getLayoutId() and binds ButterKnife. Once the view exists, init() runs for the Java
 * fragments and then initKotlinWidget() for the Kotlin ones.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected void init() {
    }

    protected void initKotlinWidget() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Assumes the fragment is hosted by an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before init() and initKotlinWidget() so that bound fields are set when they
        // run.
        mUnbinder = ButterKnife.bind(this, view);
        init();
        initKotlinWidget();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is set only in onViewCreated, and a generated unbinder throws on a second
        // call, as Tab3Frament_ViewBinding shows.
        mUnbinder.unbind();
    }

    /**
     * Shows the text as a short tip that closes by itself.
     */
    public void showNormalTip(View view, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(mContext).setTipWord(text).create();
        dialog.show();
        // The dismiss is queued on the view's handler for 1500 ms.
        view.postDelayed(dialog::dismiss, 1500);
    }
}
