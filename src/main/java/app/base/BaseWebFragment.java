package app.base;

import app.binding.WebViewBinding;

/**
 * Written new (the class is missing): the web pages' base as PageLoadClient sees them (the article, donate and rewards
 * pages, through app.base.WebViewFragment): a fragment whose binding holds the page's swipe refresh and web view.
 */
public abstract class BaseWebFragment extends BaseFragment {
    public abstract WebViewBinding getBinding();
}
