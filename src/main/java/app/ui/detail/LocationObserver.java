/*
 * Updates the detail fragment's views from observed values, with the constructor's index choosing
 * which value arrives and which views change. 0 sets the slogan, 1 and 2 two info texts, 3 the
 * loading overlay, 4 the managed-by section, 5 the legal-page links, and any other index the store
 * itself. Each case that touches views reads the fragment's binding at call time and fails through
 * checkNotNull when it is null, so the observer must only run while the view exists. The
 * legal-link case attaches LegalPageClickListener instances bound to the posted LegalInfo.
 */
package app.ui.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

// the no-store branch's follow-up (PrefetchEight on the activity's view model) is lost: PrefetchEightWork is missing
// import app.base.AccountActionsViewModel;
// import app.base.PrefetchEight;
import app.binding.DetailFragmentBinding;
import app.model.LegalInfo;
import app.model.ManagedBy;
import app.util2.AppUtils;

import coroutines.CoroutineUtils;

import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.Location;

import app.ui.SnackbarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationObserver implements Function1 {
    public final int index;
    public final LocationDetailFragment fragment;

    public LocationObserver(LocationDetailFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LocationDetailFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                AppSettings settings = (AppSettings) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textSlogan = (TextView) binding.textSlogan;
                String slogan = null;
                // A null settings object or an empty slogan falls back to a string resource, so
                // the view never keeps an earlier slogan.
                if (AppUtils.isNonEmpty(settings != null ? settings.getSlogan() : null)) {
                    if (settings != null) {
                        slogan = settings.getSlogan();
                    }
                } else {
                    slogan = fragment.getString(2132017223);
                }
                textSlogan.setText(slogan);
                return unit;
            }
            case 1: {
                String text = (String) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.textInfo).setText(text);
                return unit;
            }
            case 2: {
                String text = (String) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.textExtraInfo).setText(text);
                return unit;
            }
            case 3: {
                Boolean visible = (Boolean) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((RelativeLayout) binding.layoutLoading).setVisibility(!visible.booleanValue() ? View.GONE : View.VISIBLE);
                return unit;
            }
            case 4: {
                ManagedBy managedBy = (ManagedBy) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // A null ManagedBy hides the whole section; otherwise the section is shown and its
                // name and logo are set up separately.
                if (managedBy != null) {
                    binding.layoutManagedBy.setVisibility(View.VISIBLE);
                    String name = managedBy.getName();
                    // An empty but non-null name still shows the text view, unlike the logo checks
                    // below, which treat empty like null.
                    if (name != null) {
                        binding.textManagedBy.setVisibility(View.VISIBLE);
                        binding.textManagedBy.setText(name);
                    } else {
                        binding.textManagedBy.setVisibility(View.GONE);
                    }
                    Context context = fragment.requireContext();
                    // The logo URL is chosen with the dark-mode result for the current context, so
                    // the same ManagedBy can give different images per theme.
                    String logoUrl = managedBy.getImageUrl(SnackbarHelper.isDarkMode(context));
                    if (logoUrl != null) {
                        binding.logoAgent.setVisibility(View.VISIBLE);
                        ImageView logoAgent = binding.logoAgent;
                        String currentName = managedBy.getName();
                        // Without a name next to it, the logo falls back to the default image.
                        SnackbarHelper.loadImage(logoAgent, logoUrl,
                                currentName == null || currentName.length() == 0 ? Integer.valueOf(2131231473) : null,
                                true);
                    } else {
                        // Without a URL, a name hides the logo, while no name shows the default
                        // image so the section is not left blank. Example: a null name and no URL
                        // shows the default image alone.
                        String currentName = managedBy.getName();
                        if (currentName != null && currentName.length() != 0) {
                            binding.logoAgent.setVisibility(View.GONE);
                        } else {
                            binding.logoAgent.setImageResource(2131231473);
                            binding.logoAgent.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.layoutManagedBy.setVisibility(View.GONE);
                }
                return unit;
            }
            case 5: {
                LegalInfo legalPages = (LegalInfo) obj;
                DetailFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                if (legalPages != null) {
                    boolean anyVisible;
                    boolean showLayout = true;
                    // A separator follows a link only when a later link is shown: the policy's
                    // needs terms or gbpr, the terms' needs gbpr, and gbpr has none.
                    if (AppUtils.isNonEmpty(legalPages.getPolicy())) {
                        binding.textPolicy.setVisibility(View.VISIBLE);
                        binding.separatorPolicy.setVisibility(
                                !AppUtils.isNonEmpty(legalPages.getTerms()) && !AppUtils.isNonEmpty(legalPages.getGbpr())
                                        ? View.GONE : View.VISIBLE);
                        // Each listener holds this LegalInfo, so a later post replaces the
                        // listeners together with the visibility.
                        binding.textPolicy.setOnClickListener(new LegalPageClickListener(fragment, legalPages, 0));
                        anyVisible = true;
                    } else {
                        binding.textPolicy.setVisibility(View.GONE);
                        binding.separatorPolicy.setVisibility(View.GONE);
                        anyVisible = false;
                    }
                    if (AppUtils.isNonEmpty(legalPages.getTerms())) {
                        binding.textTerms.setVisibility(View.VISIBLE);
                        binding.separatorTerms.setVisibility(AppUtils.isNonEmpty(legalPages.getGbpr()) ? View.VISIBLE : View.GONE);
                        binding.textTerms.setOnClickListener(new LegalPageClickListener(fragment, legalPages, 1));
                        anyVisible = true;
                    } else {
                        binding.textTerms.setVisibility(View.GONE);
                        binding.separatorTerms.setVisibility(View.GONE);
                    }
                    // showLayout starts true and drops to anyVisible only when gbpr is absent.
                    // Example: only terms present leaves anyVisible true, so the layout shows; all
                    // three empty give false and hide it.
                    if (AppUtils.isNonEmpty(legalPages.getGbpr())) {
                        binding.textGbpr.setVisibility(View.VISIBLE);
                        binding.textGbpr.setOnClickListener(new LegalPageClickListener(fragment, legalPages, 2));
                    } else {
                        binding.textGbpr.setVisibility(View.GONE);
                        showLayout = anyVisible;
                    }
                    View layoutLegalPages = (LinearLayout) binding.layoutLegalPages;
                    layoutLegalPages.setVisibility(!showLayout ? View.GONE : View.VISIBLE);
                } else {
                    // A null LegalInfo, which LoadLegalPagesCoroutine posts when no page exists,
                    // hides the whole legal section.
                    View layoutLegalPages = (LinearLayout) binding.layoutLegalPages;
                    layoutLegalPages.setVisibility(View.GONE);
                }
                return unit;
            }
            default: {
                ApiLocation location = (Location) obj;
                // A null store shows a message and leaves the views of any earlier store as they
                // were.
                if (location == null) {
                    fragment.showMessage(fragment.getString(2132017438));
                    // PrefetchEightWork (what runs on the activity's view model) is missing
                    // AccountActionsViewModel accountActionsViewModel = fragment.getAccountActionsViewModel();
                    // CoroutineUtils.launch(ViewModelKt.getViewModelScope(accountActionsViewModel), null, 0,
                            // new PrefetchEight(accountActionsViewModel, null), 3);
                } else {
                    DetailFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.textLocationName).setText(location.getName());
                    if (AppUtils.isNonEmpty(location.getDescription())) {
                        binding.layoutDescription.setVisibility(View.VISIBLE);
                        binding.textDescription.setText(location.getDescription());
                    } else {
                        binding.layoutDescription.setVisibility(View.GONE);
                    }
                    View layoutAddress = binding.layoutAddress;
                    Intrinsics.checkNotNull(layoutAddress);
                    // The address, phone and e-mail rows are each shown only for non-empty text.
                    layoutAddress.setVisibility(AppUtils.isNonEmpty(location.getAddress()) ? View.VISIBLE : View.GONE);
                    layoutAddress.setOnClickListener(new com.google.android.material.snackbar.a(6, fragment, location));
                    View layoutPhone = (LinearLayout) binding.layoutPhone;
                    // The phone row's visibility follows the phone text, but this branch does not
                    // write the number into any view.
                    layoutPhone.setVisibility(AppUtils.isNonEmpty(location.getPhone()) ? View.VISIBLE : View.GONE);
                    View layoutEmail = (LinearLayout) binding.layoutEmail;
                    layoutEmail.setVisibility(AppUtils.isNonEmpty(location.getContactEmail()) ? View.VISIBLE : View.GONE);
                    // The address and e-mail texts are set even when their rows are hidden.
                    binding.textAddress.setText(location.getAddress());
                    ((TextView) binding.textEmail).setText(location.getContactEmail());
                    DetailViewModel viewModel = fragment.viewModel;
                    // Throws if the fragment's view model is not yet set, even though only the
                    // phone is read afterwards.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String phone = location.getPhone();
                    // LoadPhoneCoroutine is missing (PhoneNumberLoadTask/PhoneNumberPublisher stay out); the page shows the phone itself
                    // CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadPhoneCoroutine(viewModel, phone, null), 3);
                }
                return unit;
            }
        }
    }
}
