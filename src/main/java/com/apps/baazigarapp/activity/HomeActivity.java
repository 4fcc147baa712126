/*
 * Runs the main screen as a five-tab bottom bar over a single fragment container. The tab clicks,
 * the back handler and onCreate all go through selectPage. selectPage records the index in
 * selPage, restyles all five icons, then asks getFragment for a new fragment that loadFragment
 * swaps into main_frame. Tab 2 is home: it opens first, back from any other tab returns to it, and
 * back on it asks to close the app.
 */
package com.apps.baazigarapp.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.databinding.ActivityHomeBinding;
import com.apps.baazigarapp.fragment.HistoryFragment;
import com.apps.baazigarapp.fragment.MainFragment;
import com.apps.baazigarapp.fragment.PassbookFragment;
import com.apps.baazigarapp.fragment.ResultFragment;
import com.apps.baazigarapp.fragment.ShareFragment;
import com.apps.baazigarapp.utils.Constant;

public class HomeActivity extends BaseActivity {

    public ActivityHomeBinding binding;

    /**
     * Index of the highlighted tab, 0 to 4. Because it starts at 0, a first call to selectPage(0)
     * would return early and load nothing, which is why onCreate opens tab 2.
     */
    public int selPage = 0;

    /**
     * Builds a new fragment on every call, so a tab's fragment state is not kept when switching
     * away and back. Indexes outside 0 to 4 give null, which loadFragment ignores.
     */
    public Fragment getFragment(int pos) {
        if (pos == 0) {
            return new PassbookFragment();
        } else if (pos == 1) {
            return new HistoryFragment();
        } else if (pos == 2) {
            return new MainFragment();
        } else if (pos == 3) {
            return new ShareFragment();
        } else if (pos == 4) {
            return new ResultFragment();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onClick();
        Constant.subscribeTopic();
        selectPage(2);
    }

    public void onClick() {
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first returns to the home tab. Only from the home tab does it offer to
                // exit, and confirming calls finishAffinity.
                if (selPage != 2) {
                    selectPage(2);
                } else {
                    Constant.showConfirmDialog(HomeActivity.this, R.string.ss_exit_msg_2, R.string.ss_yes, R.string.ss_no, () -> finishAffinity());
                }
            }
        });

        binding.llPassbook.setOnClickListener(view -> selectPage(0));
        binding.llHistory.setOnClickListener(view -> selectPage(1));
        binding.llMain.setOnClickListener(view -> selectPage(2));
        binding.llShare.setOnClickListener(view -> selectPage(3));
        binding.llResult.setOnClickListener(view -> selectPage(4));
    }

    public void selectPage(int pos) {
        // Reselecting the current tab does nothing, so tapping it again does not recreate its
        // fragment.
        if (selPage == pos) {
            return;
        }
        selPage = pos;
        // The selected tab shows its "select" drawable with no tint, and the others get their
        // "unselect" drawable tinted white. For example, pos 3 leaves ivShare untinted and turns
        // the other four white.
        binding.ivPassbook.setImageResource(selPage == 0 ? R.drawable.home_select_passbook : R.drawable.home_unselect_passbook);
        binding.ivHistory.setImageResource(selPage == 1 ? R.drawable.home_select_history : R.drawable.home_unselect_history);
        binding.ivMain.setImageResource(selPage == 2 ? R.drawable.home_select_main : R.drawable.home_unselect_main);
        binding.ivShare.setImageResource(selPage == 3 ? R.drawable.home_select_share : R.drawable.home_unselect_share);
        binding.ivResult.setImageResource(selPage == 4 ? R.drawable.home_select_result : R.drawable.home_unselect_result);

        ImageViewCompat.setImageTintList(binding.ivPassbook, selPage == 0 ? null : ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));
        ImageViewCompat.setImageTintList(binding.ivHistory, selPage == 1 ? null : ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));
        ImageViewCompat.setImageTintList(binding.ivMain, selPage == 2 ? null : ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));
        ImageViewCompat.setImageTintList(binding.ivShare, selPage == 3 ? null : ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));
        ImageViewCompat.setImageTintList(binding.ivResult, selPage == 4 ? null : ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorWhite)));


        // Unselected icons get _6sdp of top and bottom padding and the selected icon gets none, so
        // within the same view bounds the selected icon draws larger.
        final int padding = (int) getResources().getDimension(com.intuit.sdp.R.dimen._6sdp);
        binding.ivPassbook.setPadding(0, selPage == 0 ? 0 : padding, 0, selPage == 0 ? 0 : padding);
        binding.ivHistory.setPadding(0, selPage == 1 ? 0 : padding, 0, selPage == 1 ? 0 : padding);
        binding.ivMain.setPadding(0, selPage == 2 ? 0 : padding, 0, selPage == 2 ? 0 : padding);
        binding.ivShare.setPadding(0, selPage == 3 ? 0 : padding, 0, selPage == 3 ? 0 : padding);
        binding.ivResult.setPadding(0, selPage == 4 ? 0 : padding, 0, selPage == 4 ? 0 : padding);

        // selPage and the icons change before the fragment is fetched. An index outside 0 to 4
        // therefore marks every icon unselected but leaves the old fragment on screen.
        Fragment fragment = getFragment(pos);
        loadFragment(fragment);
    }

    public void loadFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm
                .beginTransaction();

        // replace without addToBackStack keeps no fragment history, so back presses reach the
        // activity's callback instead of popping tabs.
        fragmentTransaction.replace(R.id.main_frame, fragment);
        fragmentTransaction.commit();
    }
}
