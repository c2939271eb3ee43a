/*
 * Opens one of a store's legal pages in a web-page dialog when its link is tapped. The
 * constructor's index chooses the page: 0 the policy, 1 the terms, and any other value the gbpr
 * page. LocationObserver attaches one listener per link it shows, each bound to the same
 * LegalInfo.
 */
package app.ui.detail;

import app.base.WebPageFragment;
import app.model.LegalInfo;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.web.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LegalPageClickListener implements View.OnClickListener {
    public final int index;
    public final LocationDetailFragment fragment;
    public final LegalInfo legalPages;

    public LegalPageClickListener(LocationDetailFragment fragment, LegalInfo legalPages, int index) {
        this.index = index;
        this.fragment = fragment;
        this.legalPages = legalPages;
    }

    @Override
    public final void onClick(View view) {
        LegalInfo legalPages = this.legalPages;
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                String policy = legalPages.getPolicy();
                // checkNotNull throws NullPointerException for a null URL; the observer attaches
                // this listener only after finding the URL non-empty.
                Intrinsics.checkNotNull(policy);
                WebPageFragment dialog = DialogFactory.create(policy);
                // The dialog goes on the parent fragment manager under its own tag, and each tap
                // creates and shows a new dialog.
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            case 1: {
                String terms = legalPages.getTerms();
                Intrinsics.checkNotNull(terms);
                WebPageFragment dialog = DialogFactory.create(terms);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
            default: {
                String gbpr = legalPages.getGbpr();
                Intrinsics.checkNotNull(gbpr);
                WebPageFragment dialog = DialogFactory.create(gbpr);
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                return;
            }
        }
    }
}
