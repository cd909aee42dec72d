/*
 * Holds the toolbar, tab layout and view pager of one view tree, each found once by ID. inflate
 * creates the tree without a parent and hands its root to bind, which builds the binding. Callers
 * then attach getRoot() themselves.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.evvelix.nightvision.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout activity_creation.
 */
public final class ActivityCreationBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * An ID missing from the tree leaves its field null.
     */
    private ActivityCreationBinding(View rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.tabLayout = rootView.findViewById(R.id.tabLayout);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityCreationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_creation, null, false));
    }

    public static ActivityCreationBinding bind(View rootView) {
        return new ActivityCreationBinding(rootView);
    }
}
