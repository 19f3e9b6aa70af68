/*
 * Supplies the two pages of a ViewPager2. Page 0 is a dice page seeded with the values {1, 0, -1,
 * 1}, and every other position gets a fragment that hosts the character navigation graph. While
 * its view exists, that host fragment takes over the activity's back button and listens to the
 * activity's pager to keep the shared toolbar current. On the dice page, back closes the activity.
 * On the character page, back pops the navigation stack and closes the activity when there is
 * nothing left to pop. The page listener is kept in a field so onDestroyView can unregister the
 * same instance it registered.
 */
package com.welmevik.faterpgapp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welmevik.faterpgapp.R;

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentStateAdapter {

    public SectionsPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Return a DiceFragment for the first page, otherwise a CharacterNavFragment (defined as a static inner class below).
        if (position == 0) {
            // The array is placed in the DiceFragment arguments as the dice values shown before
            // the first roll.
            return DiceFragment.newInstance(new int[]{1, 0, -1, 1});
        }
        // Any position other than 0 gets a new navigation host. With the item count at 2, that is
        // only position 1.
        return CharacterNavFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        // Show 2 total pages.
        return 2;
    }

    /**
     * Hosts the character navigation graph, handles the back button for it and
     * updates the toolbar when the pager page changes.
     */
    public static class CharacterNavFragment extends Fragment {
        /**
         * Stored so that onDestroyView can unregister exactly this callback from the pager.
         */
        private ViewPager2.OnPageChangeCallback pageChangeCallback;

        public static CharacterNavFragment newInstance() {
            return new CharacterNavFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_character_nav, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // Requires the layout to contain a NavHostFragment with id nav_host. Otherwise the
            // cast or the next call fails.
            NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.nav_host);
            NavController navController = navHostFragment.getNavController();

            // Registered on the activity dispatcher, so this callback also handles back while the
            // dice page is showing; it is removed with this fragment's view.
            getActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Looks the pager up at the moment back is pressed, so the decision follows
                    // the page currently shown.
                    ViewPager2 viewPager = getActivity().findViewById(R.id.view_pager);
                    if (viewPager.getCurrentItem() == 0) {
                        getActivity().finish();
                    } else {
                        // popBackStack returns false when nothing can be popped. Back then closes
                        // the activity instead of doing nothing.
                        if (!navController.popBackStack()) {
                            getActivity().finish();
                        }
                    }
                }
            });

            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            ViewPager2 viewPager = getActivity().findViewById(R.id.view_pager);
            viewPager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        // The dice page has no up navigation, so the arrow is removed and the
                        // activity prepares the toolbar menu for that page.
                        toolbar.setNavigationIcon(null);
                        getActivity().onPrepareOptionsMenu(toolbar.getMenu());
                    } else {
                        // Shows the back arrow only away from the graph's start destination. On
                        // the start destination the icon is left unchanged here.
                        if (navController.getCurrentDestination().getId() != navController.getGraph().getStartDestination()) {
                            toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                        }
                        // Treats the first child of the nav host as the destination currently
                        // shown and lets it adjust the toolbar menu.
                        Fragment fragment = navHostFragment.getChildFragmentManager().getFragments().get(0);
                        fragment.onPrepareOptionsMenu(toolbar.getMenu());
                    }
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Unregistering here stops the pager from calling into this fragment after its view
            // and NavController references are gone.
            ViewPager2 viewPager = getActivity().findViewById(R.id.view_pager);
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }
}
