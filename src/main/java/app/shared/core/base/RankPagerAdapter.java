/*
 * Backs a ViewPager with fragments appended through addFragment, where titles[i] labels the i-th
 * fragment added. The page count follows the fragment list, not the titles.
 */
package app.shared.core.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, added in the order of their titles.
 */
public class RankPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final String[] titles;

    public RankPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on every call for a position, so the fragments must be added
        // before the pager asks for them.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With more fragments than titles this throws ArrayIndexOutOfBoundsException; for example,
        // three fragments and two titles fail at position 2.
        return titles[position];
    }
}
