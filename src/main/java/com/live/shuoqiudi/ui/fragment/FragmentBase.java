package com.live.shuoqiudi.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Loads lazily: lazyInit runs once, the first time the fragment resumes with its view.
 */
public abstract class FragmentBase extends Fragment {
    private boolean initialized;

    abstract void lazyInit();

    @Override
    public void onResume() {
        super.onResume();
        if (!initialized && getView() != null) {
            initialized = true;
            lazyInit();
        }
    }

    /** The view under this fragment's root, typed as the caller assigns it. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) requireView().findViewById(id);
    }
}
