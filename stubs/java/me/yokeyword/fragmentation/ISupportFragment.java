// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment driven by a SupportFragmentDelegate.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    SupportFragmentDelegate getSupportDelegate();

    /** Called once the enter transition has ended. */
    void onEnterAnimationEnd(Bundle savedInstanceState);

    /** Called the first time the fragment becomes visible to the user after its view was created. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    FragmentAnimator onCreateFragmentAnimator();

    /** The result of a fragment this one started with startForResult. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** The arguments of a new start of this fragment's class in SINGLETOP or SINGLETASK mode. */
    void onNewBundle(Bundle args);

    /** True if the fragment consumed the back press. */
    boolean onBackPressedSupport();
}
