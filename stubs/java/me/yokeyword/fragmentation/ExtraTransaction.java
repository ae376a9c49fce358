// Stand-in for Fragmentation (me.yokeyword.fragmentation): a start with extra settings, here its tag.
package me.yokeyword.fragmentation;

public class ExtraTransaction {
    private final SupportFragmentDelegate mDelegate;
    private String mTag;

    ExtraTransaction(SupportFragmentDelegate delegate) {
        mDelegate = delegate;
    }

    public ExtraTransaction setTag(String tag) {
        mTag = tag;
        return this;
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment, ISupportFragment.STANDARD, mTag);
    }
}
