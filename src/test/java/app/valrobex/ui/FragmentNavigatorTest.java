package app.valrobex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorTest {

    private static final int CONTAINER = 0x7f0affff;

    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }
    }

    private HostActivity activity;
    private FragmentManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        manager = activity.getSupportFragmentManager();
    }

    @Test
    public void addsOnTheBackStackAndPopsBack() {
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        FragmentNavigator.addFragment(activity, "first", first, CONTAINER);
        manager.executePendingTransactions();
        FragmentNavigator.addFragment(activity, "second", second, CONTAINER);
        manager.executePendingTransactions();

        assertSame(second, manager.findFragmentById(CONTAINER));
        assertEquals(2, manager.getBackStackEntryCount());

        FragmentNavigator.popFragment(activity, CONTAINER);
        manager.executePendingTransactions();
        assertSame(first, manager.findFragmentById(CONTAINER));
        assertNull(manager.findFragmentByTag("second"));
    }

    @Test
    public void addOrFindReturnsTheFragmentAlreadyShownUnderTheTag() {
        Fragment shown = FragmentNavigator.addOrFindFragment(activity, "login", new Fragment(), CONTAINER);
        manager.executePendingTransactions();

        Fragment again = FragmentNavigator.addOrFindFragment(activity, "login", new Fragment(), CONTAINER);
        manager.executePendingTransactions();

        assertSame(shown, again);
        assertEquals(1, manager.getBackStackEntryCount());
        assertNull(FragmentNavigator.addOrFindFragment(activity, "absent", null, CONTAINER));
    }

    @Test
    public void replaceTakesTheCurrentScreenAwayInOneBackStep() {
        Fragment list = new Fragment();
        FragmentNavigator.addFragment(activity, "list", list, CONTAINER);
        manager.executePendingTransactions();

        Fragment offer = new Fragment();
        FragmentNavigator.replaceFragment(activity, "Offer", offer, CONTAINER, CONTAINER);
        manager.executePendingTransactions();
        assertSame(offer, manager.findFragmentById(CONTAINER));
        assertFalse(list.isAdded());

        FragmentNavigator.navigateBack(activity, CONTAINER);
        manager.executePendingTransactions();
        assertSame(list, manager.findFragmentById(CONTAINER));
    }

    @Test
    public void aDetachedCallerDoesNothing() {
        FragmentNavigator.addFragment(null, "x", new Fragment(), CONTAINER);
        FragmentNavigator.popFragment(null, CONTAINER);
        assertNull(FragmentNavigator.addOrFindFragment(null, "x", new Fragment(), CONTAINER));
    }
}
