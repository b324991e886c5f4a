/*
 * Gives each fragment a component built from the application component plus a FragmentModule
 * around this fragment, and sends a screen view to the injected tracker on every resume.
 */
package com.calrorio.injectable.ui.base;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.injector.component.DaggerFragmentComponent;
import com.calrorio.injectable.injector.component.FragmentComponent;
import com.calrorio.injectable.injector.module.FragmentModule;
import com.calrorio.injectable.utils.SoundEffects;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * Every fragment is injected through the fragment component and reports itself to the tracker
 * when shown.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    public Tracker tracker;

    @Inject
    public SoundEffects soundEffects;

    private FragmentComponent fragmentComponent;

    /**
     * Built on the first call and reused; requireContext throws IllegalStateException before the
     * fragment is attached, so call this from onAttach onward.
     */
    public FragmentComponent getFragmentComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .applicationComponent(((LimbsApplication) requireContext().getApplicationContext()).getApplicationComponent())
                    .build();
        }
        return fragmentComponent;
    }

    protected void setSubtitle(int resId) {
        // instanceof is false for a null activity, so a detached fragment, or one hosted by
        // another kind of activity, sets nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setSubtitle(resId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // tracker is set only by injection, so a subclass must inject before it resumes.
        TrackHelper.track().screen(getTrackingId()).title(getTrackingId()).with(tracker);
    }

    protected abstract String getTrackingId();
}
