// Stand-in for Fragmentation (me.yokeyword.fragmentation): an activity driven by a SupportActivityDelegate.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    FragmentAnimator onCreateFragmentAnimator();

    /** Called when no fragment consumed a back press. */
    void onBackPressedSupport();
}
